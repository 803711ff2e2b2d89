// Stand-in for VDoc.
package com.axemble.vdoc.sdk.interfaces.runtime;

import java.io.IOException;

public interface IRenderer {
	void doRender(IExecutionContext context) throws IOException;
}
