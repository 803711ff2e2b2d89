package com.jallera.ui.utils;

import static org.junit.Assert.assertEquals;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.junit.Test;

/**
 * Checks the call format javascript:callAjax_<name>('<event>'), plus an optional second argument,
 * a JSON object or array written compactly with no spaces.
 */
public class AjaxCallableUtilsTest {

	@Test
	public void buildsTheCall() throws Exception {
		assertEquals("javascript:callAjax_a('b')", AjaxCallableUtils.buildJavaScriptCall("a", "b"));
		assertEquals("javascript:callAjax_a('b',{\"c\":1})", AjaxCallableUtils.buildJavaScriptCall("a", "b", new JSONObject("{\"c\":1}")));
		assertEquals("javascript:callAjax_a('b',[1])", AjaxCallableUtils.buildJavaScriptCall("a", "b", new JSONArray("[1]")));
	}
}
