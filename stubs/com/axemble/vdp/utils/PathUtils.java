// Stand-in for VDoc.
package com.axemble.vdp.utils;

public class PathUtils {
	public static String normalize(String path) {
		return path.replaceAll("/{2,}", "/");
	}
}
