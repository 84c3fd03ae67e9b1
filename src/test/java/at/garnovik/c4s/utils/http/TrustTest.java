/*
 * Starts one HttpsServer on a loopback port for the whole class, using a key and certificate
 * loaded from the localhost.p12 test resource. A plain connection must fail its handshake with
 * this server. Two routes must still reach it: the Apache client from
 * HttpUtils.configureDefaultHttpClient, and an HttpsURLConnection given a TrustAllManager and a
 * LaxHostNameVerifier. The static server and url are set in startServer, used by both tests, and
 * the server is ended in stopServer.
 */
package at.garnovik.c4s.utils.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/** Both trust-all ways against an HTTPS server on 127.0.0.1 with a self-signed certificate */
class TrustTest {

	private static HttpsServer server;
	private static String url;

	@BeforeAll
	static void startServer() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = TrustTest.class.getResourceAsStream("/localhost.p12")) {
			// The same password opens the keystore here and the private key in the init call
			// below.
			keyStore.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, "changeit".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		// Only key managers are given, so the server can present its certificate. Null trust
		// managers and a null random source take the defaults.
		context.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", exchange -> {
			// The content length of 2 matches the two bytes of "ok".
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes());
			exchange.close();
		});
		server.start();
		url = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

	@Test
	void configuredHttpClientReachesSelfSignedServer() throws Exception {
		// The test expects the body "ok" for both values of the flag.
		for (boolean trustAll : new boolean[] { true, false }) {
			assertEquals("ok", EntityUtils.toString(HttpUtils.configureDefaultHttpClient(trustAll).execute(new HttpGet(url)).getEntity()));
		}
	}

	@Test
	void trustAllManagerAndLaxVerifierReachSelfSignedServer() throws Exception {
		// With the default trust store, the self-signed certificate is rejected, so the handshake
		// fails.
		assertThrows(SSLHandshakeException.class, () -> new URL(url).openConnection().getInputStream());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new TrustAllManager() }, null);
		// The socket factory and the verifier are set on this one connection before getInputStream
		// connects it.
		HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
		connection.setSSLSocketFactory(context.getSocketFactory());
		connection.setHostnameVerifier(new LaxHostNameVerifier());
		assertEquals("ok", new String(connection.getInputStream().readAllBytes()));
	}
}
