/*
 * Stand-in for the outside class com.ibm.net.ssl.KeyManagerFactory, which no registry serves.
 * It hands on to javax.net.ssl.KeyManagerFactory; "IbmX509" means the JDK's X.509 key manager.
 */
package com.ibm.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;

public class KeyManagerFactory {

	private javax.net.ssl.KeyManagerFactory factory;

	private KeyManagerFactory(javax.net.ssl.KeyManagerFactory factory) {
		this.factory = factory;
	}

	public static KeyManagerFactory getInstance(String algorithm) throws GeneralSecurityException {
		if (algorithm.equals("IbmX509"))
			algorithm = javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm();
		return new KeyManagerFactory(javax.net.ssl.KeyManagerFactory.getInstance(algorithm));
	}

	public void init(KeyStore keyStore, char[] password) throws GeneralSecurityException {
		factory.init(keyStore, password);
	}

	public KeyManager[] getKeyManagers() {
		return factory.getKeyManagers();
	}
}
