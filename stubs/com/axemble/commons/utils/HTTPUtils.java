// Stand-in for VDoc.
package com.axemble.commons.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HTTPUtils {
	public static void setNoCacheResponseHeaders(HttpServletRequest request, HttpServletResponse response) {
		response.setHeader("Cache-Control", "no-cache, no-store");
	}
}
