// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.components.listeners;

import com.axemble.vdp.ui.framework.components.events.ActionEvent;

public interface ActionListener {
	void onClick(ActionEvent actionEvent);
}
