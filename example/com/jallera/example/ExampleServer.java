// The example: plays the VDoc host on an embedded Jetty.
package com.jallera.example;

import com.axemble.vdoc.sdk.interfaces.runtime.IExecutionContext;
import com.axemble.vdoc.sdk.interfaces.runtime.IRenderer;
import com.axemble.vdp.ui.framework.foundation.Navigator;
import com.jallera.ui.IAjaxCallable;
import com.jallera.ui.utils.AjaxCallableUtils;
import com.jallera.ui.widgets.CtlAjaxCaller;
import com.jallera.ui.widgets.JavaScriptEndPoint;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;

/**
 * Jetty handler that serves one page with two AJAX endpoints and answers their POSTs. It is also
 * the callable named "notes", so notesEndPoint is handed this object and its calls reach call().
 */
public class ExampleServer extends AbstractHandler implements IAjaxCallable {

	/**
	 * Four %s slots, filled in order: script tags, the rendered endpoints, the add link's href and
	 * the list link's href. fireMessage posts the form fields with action set to the widget id,
	 * parses the answer as XML and evals the text of the first ajax-script element, if there is
	 * one.
	 */
	private static final String PAGE = """
		<!DOCTYPE html>
		<html><head>%s<script>
		function fireMessage(id) {
			fetch('/?action=' + id, {method: 'POST', body: new URLSearchParams(new FormData(document.forms[0]))}).then(answer => answer.text()).then(text => {
				var script = new DOMParser().parseFromString(text, 'text/xml').querySelector('ajax-script');
				if (script) eval(script.textContent);
			});
		}
		</script></head>
		<body><form>%s</form><a href="%s">add</a> <a href="%s">list</a><p id="notes"></p></body></html>
		""";

	/**
	 * One navigator serves both endpoints and every request, which is why handle is synchronized:
	 * it puts per-request state (execution context, current renderer) on this shared object.
	 */
	private final Navigator navigator = new Navigator();
	/**
	 * Grows with each call to call() and is never cleared, so notes persist across requests for
	 * the life of the server.
	 */
	private final JSONArray notes = new JSONArray();
	private final CtlAjaxCaller notesEndPoint = new CtlAjaxCaller(this);
	/**
	 * Builds a script that sets the notes paragraph's text to the JSON of all notes;
	 * JSONObject.quote turns that JSON into a quoted, escaped JavaScript string literal.
	 */
	private final JavaScriptEndPoint listEndPoint = new JavaScriptEndPoint("list", (eventName, eventParam) -> "document.getElementById('notes').textContent = " + JSONObject.quote(notes.toString()), 10);

	{
		// Runs after the field initializers, so both endpoints exist here; they get the same
		// navigator that handle dispatches through.
		notesEndPoint.setNavigator(navigator);
		listEndPoint.setNavigator(navigator);
	}

	public static void main(String[] args) throws Exception {
		// Port comes from the first argument, default 8080; join blocks until the server stops.
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
	}

	/**
	 * Port 0 lets Jetty pick a free port, which the test relies on.
	 */
	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		server.setHandler(new ExampleServer());
		server.start();
		return server;
	}

	public String getName() {
		return "notes";
	}

	/**
	 * Appends eventParam as given, whatever the event name; the test shows a non-JSON parameter
	 * arrives here as null and is stored as null.
	 */
	public void call(String eventName, JSONObject eventParam) {
		notes.put(eventParam);
	}

	@Override
	public synchronized void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws ServletException {
		// Marks the request handled so Jetty does not pass it on to other handlers.
		baseRequest.setHandled(true);
		// Each request gets a fresh context before any widget runs or renders.
		navigator.setExecutionContext(new IExecutionContext(request, response));
		try {
			if (target.startsWith("/resources/")) {
				getClass().getResourceAsStream(target).transferTo(response.getOutputStream());
			}
			else if ("POST".equals(request.getMethod())) {
				// The action parameter names the widget to dispatch to, and all its values are
				// handed on.
				navigator.getWidget(request.getParameter("action")).handleAction(navigator, request.getParameterValues("action"));
				Navigator root = navigator.getRootNavigator();
				IRenderer renderer = root.getCurrentRenderer();
				// Clearing the renderer stops a later POST from rendering this one's output again;
				// with no renderer set, the response body stays empty.
				root.setCurrentRenderer(null);
				if (renderer != null) {
					renderer.doRender(navigator.getExecutionContext());
				}
			}
			else {
				// The endpoints are rendered before the loop below reads the script dependencies;
				// the test expects those to include the ajaxcaller script.
				String endPoints = notesEndPoint.render() + "\n" + listEndPoint.render();
				String scripts = "";
				for (String script : navigator.getCurrentNavigation().getScriptDependencies()) {
					scripts += "<script src=\"" + script + "\"></script>\n";
				}
				// Gives javascript:callAjax_notes('add',{"note":"Hello"}); its double quotes must
				// be HTML-escaped to fit inside the href attribute.
				String addCall = AjaxCallableUtils.buildJavaScriptCall("notes", "add", new JSONObject().put("note", "Hello"));
				response.setContentType("text/html");
				response.getWriter().printf(PAGE, scripts, endPoints, StringEscapeUtils.escapeHtml(addCall), AjaxCallableUtils.buildJavaScriptCall("list", "show"));
			}
		}
		catch (Exception e) {
			throw new ServletException(e);
		}
	}
}
