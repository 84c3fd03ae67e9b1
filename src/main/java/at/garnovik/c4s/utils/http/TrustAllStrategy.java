/*
 * Accepts every certificate chain for any auth type: isTrusted returns true without inspecting the
 * certificates, so configureDefaultHttpClient(true) does no chain checks.
 */
package at.garnovik.c4s.utils.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.TrustStrategy;

/**
 * 
 * Class that accepts all provided certificates
 * 
 *
 */
public class TrustAllStrategy implements TrustStrategy {
    public boolean isTrusted(X509Certificate[] certificate, String authType) throws CertificateException {
        return true;
    }
}
