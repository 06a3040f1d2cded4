package com.ibm.cim;

/**
 * A CIM error, with its CIM status code.
 */
public class CIMException extends Exception {

	public CIMException(int code) {
		super("CIM error " + code);
	}

	public CIMException(int code, String text) {
		super("CIM error " + code + ": " + text);
	}
}
