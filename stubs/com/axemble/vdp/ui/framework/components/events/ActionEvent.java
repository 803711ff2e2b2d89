// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.components.events;

public class ActionEvent {
}
