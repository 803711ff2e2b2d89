// Stand-in for VDoc.
package com.axemble.vdoc.sdk.interfaces.runtime;

import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;

public class Request extends ServletRequestWrapper {
	public Request(ServletRequest request) {
		super(request);
	}

	public Object getNativeRequest() {
		return getRequest();
	}
}
