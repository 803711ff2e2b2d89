// Stand-in for VDoc.
package com.axemble.vdoc.sdk.utils;

public record Logger(Class<?> type) {
	public static Logger getLogger(Class<?> type) {
		return new Logger(type);
	}

	public void error(Object message) {
		System.err.println("ERROR " + type.getName() + ": " + message);
	}
}
