// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.foundation;

import com.axemble.vdoc.sdk.interfaces.runtime.IExecutionContext;
import com.axemble.vdoc.sdk.interfaces.runtime.IRenderer;
import com.axemble.vdp.ui.framework.composites.base.CtlAbstractNavigation;
import com.axemble.vdp.ui.framework.widgets.CtlAbstractAction;

import java.util.HashMap;
import java.util.Map;

public class Navigator {
	private final Map<String, CtlAbstractAction> widgets = new HashMap<>();
	private final CtlAbstractNavigation currentNavigation = new CtlAbstractNavigation();
	private IExecutionContext executionContext;
	private IRenderer currentRenderer;

	public IExecutionContext getExecutionContext() {
		return executionContext;
	}

	public void setExecutionContext(IExecutionContext executionContext) {
		this.executionContext = executionContext;
	}

	public CtlAbstractNavigation getCurrentNavigation() {
		return currentNavigation;
	}

	public String registerWidget(CtlAbstractAction widget) {
		widgets.put(widget.getUserId(), widget);
		return widget.getUserId();
	}

	public CtlAbstractAction getWidget(String id) {
		return widgets.get(id);
	}

	public Navigator getRootNavigator() {
		return this;
	}

	public IRenderer getCurrentRenderer() {
		return currentRenderer;
	}

	public void setCurrentRenderer(IRenderer currentRenderer) {
		this.currentRenderer = currentRenderer;
	}
}
