/*
 * Endpoint widget that answers an action request with an XML document instead of a normal page.
 * handleAction puts a custom renderer in place. That renderer reads the event name and parameter
 * from the request, asks the Callback for JavaScript text and writes it inside
 * ajax-response/ajax-script. The constructor installs the renderer, so super.handleAction runs
 * only if setCustomRenderer(null) is called later.
 */
package com.jallera.ui.widgets;

import com.axemble.commons.utils.HTTPUtils;
import com.axemble.commons.xml.DomHelper;
import com.axemble.commons.xml.DomWriter;
import com.axemble.vdoc.sdk.interfaces.runtime.IExecutionContext;
import com.axemble.vdoc.sdk.interfaces.runtime.IRenderer;
import com.axemble.vdoc.sdk.utils.Logger;
import com.axemble.vdoc.sdk.utils.StringUtils;
import com.axemble.vdp.ui.framework.foundation.Navigator;
import com.jallera.ui.widgets.base.BaseEndPoint;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jettison.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JavaScriptEndPoint extends BaseEndPoint {

	private static final Logger LOG = Logger.getLogger(JavaScriptEndPoint.class);

	/**
	 * Returns the JavaScript source that becomes the text of the ajax-script element.
	 */
	public static interface Callback {
		String processEvent(String eventName, JSONObject eventParam);
	}

	protected IRenderer customRenderer = null;
	protected Callback callback;

	public Callback getCallback() {
		return this.callback;
	}

	public JavaScriptEndPoint(String name, Callback callback, int timeout) {
		this(name, callback, timeout, false);
	}

	public JavaScriptEndPoint(String name, Callback callback, int timeout, boolean showPostAction) {
		super(name, showPostAction);
		this.callback = callback;
		this.eventTimeout = timeout;
		setCustomRenderer(new IRenderer() {
			@Override
			public void doRender(IExecutionContext ec) throws IOException {

				String eventName = getEventName();
				JSONObject eventParam = getEventParam();
				buildXMLResponse(ec, eventName, eventParam);
			}
		});
	}

	private void buildXMLResponse(IExecutionContext ec, String eventName, JSONObject eventParam) throws IOException {
		// The content type and no-cache headers are set before the output stream is taken.
		ec.getResponse().setContentType("text/xml");
		HTTPUtils.setNoCacheResponseHeaders((HttpServletRequest)ec.getRequest().getNativeRequest(), (HttpServletResponse)ec.getResponse().getNativeResponse());
		OutputStream output = ec.getResponse().getOutputStream();
		Document document  = null;
		if (StringUtils.isNotEmpty(eventName)) {
			document = DomHelper.newDocument();
			Element ajaxResponseElement = DomHelper.addElement(document, "ajax-response");
			Element ajaxScriptElement = DomHelper.addElement(ajaxResponseElement, "ajax-script");
			String jsCode = getCallback().processEvent(eventName, eventParam);
			// setTextContent stores the script as a text node, so characters such as < or & are
			// escaped when the document is written.
			ajaxScriptElement.setTextContent(jsCode);
		}
		else {
			LOG.error("Call the '" + getName() + "' end point without any eventName.");
		}
		DomWriter.stdWrite(document, output, true);
		output.flush();
		// The stream is closed here, so nothing else can add to this response.
		output.close();
	}

	public void setCustomRenderer(IRenderer customRenderer) {
		this.customRenderer = customRenderer;
	}

	@Override
	public void handleAction(Navigator navigator, String[] values) {
		if (customRenderer != null) {
			// Swapping the root navigator's renderer makes this request's output come from the XML
			// renderer rather than the usual page render.
			navigator.getRootNavigator().setCurrentRenderer(customRenderer);
		}
		else {
			super.handleAction(navigator, values);
		}
	}

}
