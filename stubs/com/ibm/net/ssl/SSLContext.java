/*
 * Stand-in for the outside class com.ibm.net.ssl.SSLContext, which no registry serves.
 * It hands on to javax.net.ssl.SSLContext.
 */
package com.ibm.net.ssl;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManager;

public class SSLContext {

	private javax.net.ssl.SSLContext context;

	private SSLContext(javax.net.ssl.SSLContext context) {
		this.context = context;
	}

	public static SSLContext getInstance(String protocol) throws GeneralSecurityException {
		return new SSLContext(javax.net.ssl.SSLContext.getInstance(protocol));
	}

	public void init(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws GeneralSecurityException {
		context.init(keyManagers, trustManagers, random);
	}

	public SSLServerSocketFactory getServerSocketFactory() {
		return context.getServerSocketFactory();
	}
}
