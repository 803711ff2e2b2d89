// Stand-in for VDoc.
package com.axemble.commons.xml;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomHelper {
	public static Document newDocument() {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Element addElement(Node parent, String name) {
		Document document = parent instanceof Document parentDocument ? parentDocument : parent.getOwnerDocument();
		return (Element) parent.appendChild(document.createElement(name));
	}
}
