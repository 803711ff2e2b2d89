// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.template;

import com.axemble.vdoc.sdk.exceptions.RenderException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TemplateFactory {
	public static Template create(String path) throws RenderException {
		try (InputStream input = TemplateFactory.class.getResourceAsStream(path)) {
			if (input == null) {
				throw new RenderException("No template " + path);
			}
			String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
			return () -> text;
		}
		catch (IOException e) {
			throw new RenderException(e.toString());
		}
	}
}
