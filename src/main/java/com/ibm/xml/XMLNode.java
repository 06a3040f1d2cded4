package com.ibm.xml;

import java.util.NoSuchElementException;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of a parsed XML document.
 */
public class XMLNode {

	// CIM-XML element names
	public static final String XML_ELEMENT_CIM           = "CIM";
	public static final String XML_ELEMENT_MESSAGE       = "MESSAGE";
	public static final String XML_ELEMENT_SIMPLEIND     = "SIMPLEIND";
	public static final String XML_ELEMENT_SIMPLEEXPREQ  = "SIMPLEEXPREQ";
	public static final String XML_ELEMENT_EXPMETHODCALL = "EXPMETHODCALL";
	public static final String XML_ELEMENT_EXPPARAMVALUE = "EXPPARAMVALUE";

	private Element element;

	public XMLNode(Element element) {
		this.element = element;
	}

	public String getName() {
		return element.getTagName();
	}

	/**
	* The text inside the element
	*/
	public String getText() {
		return element.getTextContent();
	}

	public String mustGetAttribute(String name) {
		if (!element.hasAttribute(name))
			throw new NoSuchElementException("No attribute " + name + " in " + getName());
		return element.getAttribute(name);
	}

	/**
	* The child elements, in document order
	*/
	public Vector<XMLNode> getChildren() {
		Vector<XMLNode> children = new Vector<XMLNode>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				children.addElement(new XMLNode((Element) n));
		return children;
	}

	/**
	* The first child element, or null
	*/
	public XMLNode getChild() {
		Vector<XMLNode> children = getChildren();
		return children.isEmpty() ? null : children.firstElement();
	}

	/**
	* The first child element of that name, or null
	*/
	public XMLNode findChildElement(String name) {
		for (XMLNode child : getChildren())
			if (child.getName().equals(name))
				return child;
		return null;
	}

	public XMLNode mustChildFindElement(String name) {
		XMLNode child = findChildElement(name);
		if (child == null)
			throw new NoSuchElementException("No element " + name + " in " + getName());
		return child;
	}

	/**
	* This element, or the first one of that name below it
	*/
	public XMLNode mustFindElement(String name) {
		if (getName().equals(name))
			return this;
		Node found = element.getElementsByTagName(name).item(0);
		if (found == null)
			throw new NoSuchElementException("No element " + name + " in " + getName());
		return new XMLNode((Element) found);
	}
}
