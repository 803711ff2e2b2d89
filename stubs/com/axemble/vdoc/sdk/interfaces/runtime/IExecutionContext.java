// Stand-in for VDoc.
package com.axemble.vdoc.sdk.interfaces.runtime;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public record IExecutionContext(ServletRequest request, ServletResponse response) {
	public Request getRequest() {
		return new Request(request);
	}

	public Response getResponse() {
		return new Response(response);
	}
}
