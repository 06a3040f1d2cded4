/*
 * Stand-in for the outside class com.ibm.net.ssl.TrustManagerFactory, which no registry serves.
 * It hands on to javax.net.ssl.TrustManagerFactory; "IbmX509" means the JDK's X.509 trust manager
 * of a key store, and "Null_Trust" a trust manager that trusts any certificate.
 */
package com.ibm.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustManagerFactory {

	private javax.net.ssl.TrustManagerFactory factory;	// null for Null_Trust

	private TrustManagerFactory(javax.net.ssl.TrustManagerFactory factory) {
		this.factory = factory;
	}

	public static TrustManagerFactory getInstance(String algorithm) throws GeneralSecurityException {
		if (algorithm.equals("Null_Trust"))
			return new TrustManagerFactory(null);
		if (algorithm.equals("IbmX509"))
			algorithm = javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm();
		return new TrustManagerFactory(javax.net.ssl.TrustManagerFactory.getInstance(algorithm));
	}

	public void init(KeyStore keyStore) throws GeneralSecurityException {
		if (factory != null)
			factory.init(keyStore);
	}

	public TrustManager[] getTrustManagers() {
		if (factory != null)
			return factory.getTrustManagers();
		return new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };
	}
}
