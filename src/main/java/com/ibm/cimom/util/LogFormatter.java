/*
 * Sets the inherited com.ibm.log Formatter to an empty line separator, yyyy:MM:dd dates and
 * HH.mm.ss,zzz times.
 */
package com.ibm.cimom.util;

import com.ibm.log.Formatter;

import java.text.SimpleDateFormat;

public class LogFormatter extends Formatter {

	public LogFormatter() 
	{
		// setup properties first
		lineSep = "";
		setDateFormat(new SimpleDateFormat("yyyy:MM:dd"));
		setTimeFormat(new SimpleDateFormat("HH.mm.ss,zzz"));

	}


}
