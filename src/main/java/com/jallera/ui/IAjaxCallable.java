/*
 * Named target that handles an event name with an optional JSON parameter.
 */
package com.jallera.ui;

import org.codehaus.jettison.json.JSONObject;

public interface IAjaxCallable {
	String getName();
	void call(String eventName, JSONObject eventParam);
}
