package com.jallera.example;

import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLConnection;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExampleServerTest {

	private Server server;
	private String page;

	@Before
	public void openPage() throws Exception {
		server = ExampleServer.start(0);
		page = send(null);
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * Starts the server on a free port and loads the page with a GET before each test, then stops
	 * the server after it. send issues a GET when form is null and otherwise POSTs the form body,
	 * returning the response text. The tests check the rendered endpoints and script tag, one
	 * add-then-list round trip, and what happens when the event name is missing or the parameter
	 * is not JSON.
	 */
	private String send(String form) throws Exception {
		// The server was started on port 0, so the real port must be read back from its connector.
		URLConnection connection = new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()).openConnection();
		if (form != null) {
			// For an HTTP connection, enabling output turns the request into a POST.
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.getBytes());
		}
		return new String(connection.getInputStream().readAllBytes());
	}

	@Test
	public void pageHoldsBothEndPointsAndLoadsTheScript() {
		assertTrue(page.contains("<script src=\"/resources/ajaxcaller/js/ajaxcaller.js\">"));
		assertTrue(page.contains("callAjax_notes(eventName"));
		assertTrue(page.contains("callAjax_list(eventName"));
	}

	@Test
	public void addedNoteIsListed() throws Exception {
		// Form fields carry the endpoint name as a prefix: notes_eventName and notes_eventParam.
		send("action=notes&notes_eventName=add&notes_eventParam={\"a\":1}");
		// The notes JSON [{"a":1}] arrives inside a quoted JavaScript string, so its quotes show
		// up escaped as \".
		assertTrue(send("action=list&list_eventName=show").contains("[{\\\"a\\\":1}]"));
	}

	@Test
	public void callWithoutEventNameOrJsonHandsOnNothingOrNull() throws Exception {
		send("action=notes&notes_eventParam={}");
		// Without an event name the list endpoint renders nothing, so the body is empty.
		assertTrue(send("action=list").isEmpty());
		send("action=notes&notes_eventName=add&notes_eventParam=a");
		// The parameter "a" is not JSON, so null is stored and the list shows "[null]".
		assertTrue(send("action=list&list_eventName=show").contains("\"[null]\""));
	}
}
