/*
 * Stand-in for the outside log formatter class com.ibm.log.Formatter, which no registry serves.
 * It is a java.util.logging.Formatter: a log handler turns each record into
 * "date time message" followed by lineSep.
 */
package com.ibm.log;

import java.text.DateFormat;
import java.util.Date;
import java.util.logging.LogRecord;

public class Formatter extends java.util.logging.Formatter {

	protected String lineSep = System.lineSeparator();
	private DateFormat dateFormat = DateFormat.getDateInstance();
	private DateFormat timeFormat = DateFormat.getTimeInstance();

	public void setDateFormat(DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setTimeFormat(DateFormat timeFormat) {
		this.timeFormat = timeFormat;
	}

	public String format(LogRecord record) {
		Date date = new Date(record.getMillis());
		return dateFormat.format(date) + " " + timeFormat.format(date) + " " + formatMessage(record) + lineSep;
	}
}
