package com.ibm.http;

/**
 * An HTTP error, with its status code.
 */
public class HTTPException extends Exception {

	public HTTPException(String message, int code) {
		super(message + " " + code);
	}
}
