// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.widgets;

import com.axemble.vdoc.sdk.exceptions.RenderException;
import com.axemble.vdoc.sdk.interfaces.ui.IWritable;
import com.axemble.vdp.ui.framework.components.events.ActionEvent;
import com.axemble.vdp.ui.framework.components.listeners.ActionListener;
import com.axemble.vdp.ui.framework.foundation.Navigator;

import java.util.ArrayList;
import java.util.List;

public abstract class CtlAbstractAction {
	private final String name;
	private final List<ActionListener> actionListeners = new ArrayList<>();
	private Navigator navigator;

	public CtlAbstractAction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getUserId() {
		return name;
	}

	public Navigator getNavigator() {
		return navigator;
	}

	public void setNavigator(Navigator navigator) {
		this.navigator = navigator;
	}

	public void addActionListener(ActionListener actionListener) {
		actionListeners.add(actionListener);
	}

	public void handleAction(Navigator navigator, String[] values) {
		for (ActionListener actionListener : actionListeners) {
			actionListener.onClick(new ActionEvent());
		}
	}

	protected String buildFireMessage(String id, String value, boolean validate, boolean showPostAction) {
		return "fireMessage('" + id + "');";
	}

	public abstract IWritable render() throws RenderException;
}
