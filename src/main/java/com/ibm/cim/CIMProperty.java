package com.ibm.cim;

/**
 * A property of a CIM instance: its value is a String, a Vector of Strings for an array,
 * or null when it has no value.
 */
public class CIMProperty {

	private String name;
	private Object value;

	public CIMProperty(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
