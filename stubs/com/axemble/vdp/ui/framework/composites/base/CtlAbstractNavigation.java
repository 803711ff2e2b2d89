// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.composites.base;

import java.util.LinkedHashSet;
import java.util.Set;

public class CtlAbstractNavigation {
	private final Set<String> scriptDependencies = new LinkedHashSet<>();

	public void addScriptDependency(String path) {
		scriptDependencies.add(path);
	}

	public Set<String> getScriptDependencies() {
		return scriptDependencies;
	}
}
