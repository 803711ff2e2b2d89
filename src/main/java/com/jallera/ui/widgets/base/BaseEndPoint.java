/*
 * Base for action widgets that client-side script can call. render adds the ajaxcaller.js script,
 * registers the widget and fills the CtlAjaxCaller.htm template with an addEndPoint call. That
 * call holds the fire-message URL and the event timeout. Subclasses read request parameters named
 * after the widget's user id plus _eventName or _eventParam. The second is URL-decoded as UTF-8
 * and parsed as a JSON object.
 */
package com.jallera.ui.widgets.base;

import com.axemble.vdoc.sdk.exceptions.RenderException;
import com.axemble.vdoc.sdk.interfaces.ui.IWritable;
import com.axemble.vdoc.sdk.utils.Logger;
import com.axemble.vdp.ui.framework.Constants;
import com.axemble.vdp.ui.framework.composites.base.CtlAbstractNavigation;
import com.axemble.vdp.ui.framework.template.Template;
import com.axemble.vdp.ui.framework.template.TemplateFactory;
import com.axemble.vdp.ui.framework.template.TemplateWriter;
import com.axemble.vdp.ui.framework.widgets.CtlAbstractAction;
import com.axemble.vdp.utils.HTMLUtils;
import com.axemble.vdp.utils.PathUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public abstract class BaseEndPoint extends CtlAbstractAction {

	private static final Logger LOG = Logger.getLogger(BaseEndPoint.class);

	/**
	 * Set by subclass constructors; it stays 0 if none sets it.
	 */
	protected int eventTimeout;
	private boolean showPostAction = false;
	
	public BaseEndPoint(String name) {
		super(name);
	}
	
	public BaseEndPoint(String name, boolean showPostAction) {
		this(name);
		this.showPostAction = showPostAction;
	}
	
	public boolean isShowPostAction() {
		return showPostAction;
	}

	public void setShowPostAction(boolean showPostAction) {
		this.showPostAction = showPostAction;
	}

	protected final String getEventName() {
		// Only the first value of the parameter is used; null is returned when it is absent or has
		// no values.
		String[] eventNameTab = getNavigator().getExecutionContext().getRequest().getParameterMap().get(this.getUserId()+"_eventName");
		String eventName = null;
		if(eventNameTab != null && eventNameTab.length > 0){
			eventName = eventNameTab[0];
		}
		return eventName;
	}
	
	protected final JSONObject getEventParam() {
		String[] eventParamTab = getNavigator().getExecutionContext().getRequest().getParameterMap().get(this.getUserId()+"_eventParam");
		JSONObject eventParam = null;
		if(eventParamTab != null && eventParamTab.length > 0) {
			try {
				// An empty value gives null without parsing. A decoding or JSON error is logged
				// and also gives null.
				if(!StringUtils.isEmpty(eventParamTab[0])) {
					eventParam = new JSONObject(URLDecoder.decode(eventParamTab[0], "UTF-8"));
				}
			} catch (JSONException | UnsupportedEncodingException e) {
				LOG.error(e);
			}
		}
		return eventParam;
	}
	
	public IWritable render() throws RenderException {
		((CtlAbstractNavigation) getNavigator().getCurrentNavigation()).addScriptDependency("/resources/ajaxcaller/js/ajaxcaller.js");
		TemplateWriter tw = getTemplateWriter("CtlAjaxCaller.htm");
		// Registration comes first because its returned identifier is used in both the fire
		// message and the template.
		String uniqueIdentifier = getNavigator().registerWidget(this);
		// getJSString escapes the message for a double-quoted JavaScript string; with a timeout of
		// 10 the entry ends in ", 10);".
		tw.setEntry("callJS", "addEndPoint(\"" + HTMLUtils.getJSString(buildFireMessage(uniqueIdentifier, "",false, showPostAction)) + "\", " + this.eventTimeout + ");");
		tw.setEntry("callName", getName());
		tw.setEntry("__uniqueidentifier", uniqueIdentifier);
		
		return tw;
	}

	protected final TemplateWriter getTemplateWriter(final String relativePath) throws RenderException {
		// relativePath is resolved under the default storage's custom/controls folder and
		// normalized.
		Template template = TemplateFactory.create(PathUtils.normalize(Constants.DEFAULT_STORAGE + "/custom/controls/" + relativePath));
		return new TemplateWriter(template);
	}
	
}
