package at.garnovik.c4s.utils.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.MalformedURLException;

import org.junit.jupiter.api.Test;

/**
 * Checks how URLParser splits http and https URLs into protocol, host, port and path, and that
 * other protocols are refused.
 */
class URLParserTest {

	@Test
	void partsWithGivenAndDefaultPorts() throws MalformedURLException {
		URLParser url = new URLParser("https://example.org:8443/soap/service");
		assertEquals("https", url.getProtocol());
		assertEquals("example.org", url.getHost());
		assertEquals(8443, url.getPort());
		assertEquals("/soap/service", url.getPath());
		url = new URLParser("http://example.org/index.html");
		assertEquals("example.org", url.getHost());
		// Without a port in the URL, http falls back to 80 and https, below, to 443.
		assertEquals(80, url.getPort());
		assertEquals("/index.html", url.getPath());
		// The colon in the query must not be read as a port separator, and the query stays part of
		// the path.
		url = new URLParser("http://example.org/search?q=a:b");
		assertEquals("example.org", url.getHost());
		assertEquals(80, url.getPort());
		assertEquals("/search?q=a:b", url.getPath());
		url = new URLParser("https://example.org");
		assertEquals(443, url.getPort());
		// With nothing after the host, the path is null rather than an empty string.
		assertNull(url.getPath());
		// Protocols other than http and https raise MalformedURLException.
		assertThrows(MalformedURLException.class, () -> new URLParser("ftp://example.org/file"));
	}
}
