package net.renvonia.common.http;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * Loads the key stores for https with a client certificate.
 */
public class SSLContextFactory {
	private static SSLContextFactory sInstance;

	public static synchronized SSLContextFactory getInstance() {
		if (sInstance == null) sInstance = new SSLContextFactory();
		return sInstance;
	}

	/** The client's key and certificate, from a PKCS12 file. */
	public KeyStore loadPKCS12KeyStore(InputStream in, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(in, password == null ? null : password.toCharArray());
		return keyStore;
	}

	/** A store holding the server's CA certificate, from a PEM (or DER) file. */
	public KeyStore loadPEMTrustStore(InputStream in) throws Exception {
		Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(in);
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		trustStore.load(null, null);
		trustStore.setCertificateEntry("ca", ca);
		return trustStore;
	}
}
