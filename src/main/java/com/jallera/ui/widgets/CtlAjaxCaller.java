/*
 * Action widget that passes a request's event on to an IAjaxCallable. The constructor registers a
 * click listener that reads the event name and JSON parameter from the request and calls the
 * target. When no event name was sent, it logs an error instead. The widget takes its name from
 * the target, and the timeout is 10 when none is given.
 */
package com.jallera.ui.widgets;

import com.axemble.vdoc.sdk.utils.Logger;
import com.axemble.vdp.ui.framework.components.events.ActionEvent;
import com.axemble.vdp.ui.framework.components.listeners.ActionListener;
import com.jallera.ui.IAjaxCallable;
import com.jallera.ui.widgets.base.BaseEndPoint;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jettison.json.JSONObject;

public class CtlAjaxCaller extends BaseEndPoint {

	private static Logger LOG = Logger.getLogger(CtlAjaxCaller.class);

	protected IAjaxCallable ajaxCallable;
	
	public CtlAjaxCaller(IAjaxCallable ajaxCallable, int eventTimeout) {
		this(ajaxCallable, eventTimeout, false);
	}
	
	public CtlAjaxCaller(IAjaxCallable ajaxCallable, int eventTimeout, boolean showPostAction) {
		// ajaxCallable must not be null, since getName is called on it before the field is set.
		super(ajaxCallable.getName(), showPostAction);
		this.ajaxCallable = ajaxCallable;
		// Base-class field that render writes into the client-side addEndPoint call.
		this.eventTimeout = eventTimeout;
		addActionListener(new ActionListener() {
			public void onClick(ActionEvent actionEvent) {
				String eventName = getEventName();
				JSONObject eventParam = getEventParam();
				if (StringUtils.isNotEmpty(eventName)) {
					// eventParam is null when the parameter is absent, empty or not valid JSON.
					getAjaxCallable().call(eventName, eventParam);
				}
				else {
					LOG.error("Call the '" + getAjaxCallable().getName() + "' end point without any eventName.");
				}
			}
		});
	}
	
	public CtlAjaxCaller(IAjaxCallable ajaxCallable, boolean showPostAction) {
		this(ajaxCallable, 10, showPostAction);
	}
	
	public CtlAjaxCaller(IAjaxCallable ajaxCallable) {
		this(ajaxCallable, 10);
	}
	
	public IAjaxCallable getAjaxCallable() {
		return ajaxCallable;
	}
	
}
