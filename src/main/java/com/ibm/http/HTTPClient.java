package com.ibm.http;

import com.ibm.cimom.tools.SecurityProvider;
import com.ibm.cimom.util.Debugger;

/**
 * What the HTTP servers share: the debugger they write to, the line end they use,
 * and the key store settings of the SecurityProvider.
 */
public class HTTPClient {

	public Debugger debugger;
	public boolean unix = false;	// true: lines end in LF alone; false: CRLF

	private SecurityProvider securityProvider = new SecurityProvider();

	public HTTPClient(Debugger debugger) {
		this.debugger = debugger;
	}

	public String getTrustStore() {
		return securityProvider.getTrustStore();
	}

	public String getPassword() {
		return securityProvider.getPassWord();
	}
}
