// Stand-in for VDoc.
package com.axemble.commons.xml;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DomWriter {
	public static void stdWrite(Document document, OutputStream output, boolean indent) throws IOException {
		try {
			if (document != null) {
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
				transformer.transform(new DOMSource(document), new StreamResult(output));
			}
		}
		catch (TransformerException e) {
			throw new IOException(e);
		}
	}
}
