// Stand-in for VDoc.
package com.axemble.vdp.utils;

import org.apache.commons.lang.StringEscapeUtils;

public class HTMLUtils {
	public static String getJSString(String text) {
		return StringEscapeUtils.escapeJavaScript(text);
	}
}
