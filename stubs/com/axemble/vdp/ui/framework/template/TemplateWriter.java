// Stand-in for VDoc.
package com.axemble.vdp.ui.framework.template;

import com.axemble.vdoc.sdk.interfaces.ui.IWritable;

public class TemplateWriter implements IWritable {
	private String text;

	public TemplateWriter(Template template) {
		this.text = template.getText();
	}

	public void setEntry(String name, String value) {
		text = text.replace("{" + name + "}", value);
	}

	@Override
	public String toString() {
		return text;
	}
}
