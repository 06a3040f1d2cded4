package com.ibm.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses the XML document of a stream into XMLNodes.
 */
public class XMLParse {

	private InputStream in;

	public XMLParse(InputStream in) {
		this.in = in;
	}

	/**
	* Parses the next document of the stream
	* @return its root element
	*/
	public XMLNode parse() {
		try {
			return new XMLNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		} catch (Exception e) {
			throw new IllegalArgumentException("Malformed XML: " + e, e);
		}
	}
}
