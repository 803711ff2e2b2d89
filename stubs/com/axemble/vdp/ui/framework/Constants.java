// Stand-in for VDoc.
package com.axemble.vdp.ui.framework;

public class Constants {
	public static final String DEFAULT_STORAGE = "/templates/";
}
