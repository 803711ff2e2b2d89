/*
 * Builds a javascript: URL string that calls the client-side function callAjax_ followed by the
 * target name. It passes the event name in single quotes and, if present, a raw parameter text.
 * The JSON overloads turn their argument into text, and every overload ends in the String one.
 */
package com.jallera.ui.utils;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class AjaxCallableUtils {

	private AjaxCallableUtils() {
		//prevents construction and subclassing
	}

	public static String buildJavaScriptCall(String targetName, String eventName) {
		// The cast is needed because a bare null would match all three parameter overloads.
		return buildJavaScriptCall(targetName, eventName, (String)null);
	}

	public static String buildJavaScriptCall(String targetName, String eventName,  JSONArray eventParam) {
		return buildJavaScriptCall(targetName, eventName, eventParam.toString());
	}

	public static String buildJavaScriptCall(String targetName, String eventName, JSONObject eventParam) {
		return buildJavaScriptCall(targetName, eventName, eventParam.toString());
	}

	public static String buildJavaScriptCall(String targetName, String eventName, String eventParam) {
		StringBuilder builder = new StringBuilder("javascript:callAjax_");
		builder.append(targetName).append("('");
		builder.append(eventName).append('\'');
		// With a null or empty parameter only the event is passed, e.g. target "x" and event
		// "save" give javascript:callAjax_x('save').
		if (StringUtils.isNotEmpty(eventParam)) {
			builder.append(',').append(eventParam);
		}
		builder.append(')');
		return builder.toString();
	}
}
