package com.ibm.http;

import com.ibm.cimom.util.GlobalParms;

/**
 * Holds the parameter set that the start publishes for the transactions it serves.
 */
public class TransactionThread {

	public static GlobalParms globalParms = null;
}
