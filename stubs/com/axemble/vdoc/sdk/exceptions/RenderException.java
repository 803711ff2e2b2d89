// Stand-in for VDoc.
package com.axemble.vdoc.sdk.exceptions;

public class RenderException extends Exception {
	public RenderException(String message) {
		super(message);
	}
}
