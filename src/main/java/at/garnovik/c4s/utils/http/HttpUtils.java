package at.garnovik.c4s.utils.http;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContextBuilder;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.impl.client.HttpClients;

public class HttpUtils {

	/**
	 * This method returns a http client based on the configurations below
	 * 
	 * @param trustAllCertificates
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws KeyManagementException
	 */
	public static HttpClient configureDefaultHttpClient(boolean trustAllCertificates)
			throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		// A null keystore keeps the JVM default trust store; the strategy is consulted before it.
		SSLContextBuilder builder = new SSLContextBuilder();

		if (trustAllCertificates) {
			// we assume we trust them all!!!
			builder.loadTrustMaterial(null, new TrustAllStrategy());
		} else {			
			// Accepts certificates from the default trust store plus self-signed ones.
			builder.loadTrustMaterial(null, new TrustSelfSignedStrategy());
		}
		SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(builder.build());
		// No hostname verifier is set, so the factory's default host check still applies.
		return HttpClients.custom().setSSLSocketFactory(sslsf).build();
	}

}
