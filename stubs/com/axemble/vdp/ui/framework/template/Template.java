// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.template;

public interface Template {
	String getText();
}
