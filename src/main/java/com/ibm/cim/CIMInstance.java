/*
 * Builds an instance from an INSTANCE element: the CLASSNAME attribute, then one CIMProperty per
 * PROPERTY or PROPERTY.ARRAY child, in document order. A PROPERTY gives its VALUE text, and a
 * PROPERTY.ARRAY gives a Vector of its VALUE texts. A missing attribute throws
 * NoSuchElementException.
 */
package com.ibm.cim;

import com.ibm.xml.XMLNode;

import java.util.Vector;

/**
 * A CIM instance, read from an INSTANCE element.
 */
public class CIMInstance {

	private String className;
	private Vector properties = new Vector();

	public CIMInstance(XMLNode instance) {
		className = instance.mustGetAttribute("CLASSNAME");
		for (XMLNode prop : instance.getChildren()) {
			Object value = null;
			if (prop.getName().equals("PROPERTY")) {
				XMLNode node = prop.findChildElement("VALUE");
				// A PROPERTY without a VALUE child keeps the value null.
				if (node != null)
					value = node.getText();
			} else if (prop.getName().equals("PROPERTY.ARRAY")) {
				XMLNode node = prop.findChildElement("VALUE.ARRAY");
				if (node != null) {
					Vector values = new Vector();
					for (XMLNode v : node.getChildren())
						values.addElement(v.getText());
					value = values;
				}
			} else {
				// Any other child element is skipped and adds no property.
				continue;
			}
			properties.addElement(new CIMProperty(prop.mustGetAttribute("NAME"), value));
		}
	}

	public String getClassName() {
		return className;
	}

	public Vector getProperties() {
		return properties;
	}
}
