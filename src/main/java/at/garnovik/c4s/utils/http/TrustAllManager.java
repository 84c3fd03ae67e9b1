package at.garnovik.c4s.utils.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Class that helps to overcome issues regarding the SSL certificate validation.
 * 
 *
 */
public class TrustAllManager implements X509TrustManager {
	private static Logger log = LoggerFactory.getLogger(TrustAllManager.class);

	/**
	 * Returns an empty array of accepted issuers
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// An empty array advertises no issuer, for example when a client certificate is requested.
		return new X509Certificate[0];
	}

	/**
	 * Always trust the provided certificate
	 */
	@Override
	public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		// Neither check throws, so every chain passes, including null or empty ones; only a debug
		// line is written.
		if (log.isDebugEnabled()) {
			log.debug("Automatically accepting client certificate as trusted.");
		}
	}

	/**
	 * Always trust the provided certificate
	 */
	@Override
	public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		if (log.isDebugEnabled()) {
			log.debug("Automatically accepting server certificate as trusted.");
		}
	}
}
