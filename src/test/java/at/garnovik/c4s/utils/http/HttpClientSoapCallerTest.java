package at.garnovik.c4s.utils.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs a JDK HttpServer on a free loopback port. Its /soap handler records the SOAPAction header
 * and the request body, then answers with a fixed XML text. The test checks that
 * callSoapOverHttpClient returns that answer, sends the action as the header and wraps the payload
 * in a soapenv Envelope and Body. It also checks that the call returns null once the server is
 * stopped.
 */
class HttpClientSoapCallerTest {

	@Test
	void postsEnvelopedPayloadAndReturnsAnswer() throws Exception {
		// The handler lambda can only capture effectively final variables, so it passes its values
		// back to the test through the slots of this array.
		String[] received = new String[2];
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/soap", exchange -> {
			received[0] = exchange.getRequestHeaders().getFirst("SOAPAction");
			received[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] answer = "<answer>42</answer>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/soap";
		try {
			assertEquals("<answer>42</answer>", new HttpClientSoapCaller().callSoapOverHttpClient("<ask/>", "urn:ask", url, false));
		} finally {
			// Stopping in finally frees the port even if the call fails. The null check below runs
			// against the stopped server.
			server.stop(0);
		}
		assertEquals("urn:ask", received[0]);
		// The attributes of the envelope are matched with .*, so only the nesting around the
		// payload is fixed. received[1] is shown if the check fails.
		assertTrue(received[1].matches("<soapenv:Envelope .*><soapenv:Body><ask/></soapenv:Body></soapenv:Envelope>"), received[1]);
		assertNull(new HttpClientSoapCaller().callSoapOverHttpClient("<ask/>", "urn:ask", url, false));
	}
}
