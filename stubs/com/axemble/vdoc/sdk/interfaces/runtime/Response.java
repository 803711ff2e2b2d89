// Stand-in for VDoc.
package com.axemble.vdoc.sdk.interfaces.runtime;

import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;

public class Response extends ServletResponseWrapper {
	public Response(ServletResponse response) {
		super(response);
	}

	public Object getNativeResponse() {
		return getResponse();
	}
}
