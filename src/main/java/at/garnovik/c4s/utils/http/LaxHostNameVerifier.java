package at.garnovik.c4s.utils.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 
 * Class that verifies the received certificate with whatever hostname is
 * accessed (no check).
 * 
 * 
 */
public class LaxHostNameVerifier implements HostnameVerifier {
	/**
	 * Returns true for every host name, so the certificate's host is never compared.
	 */
	@Override
	public boolean verify(String hostName, SSLSession sslSession) {
           return true;
	}
}
