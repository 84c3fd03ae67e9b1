/*
 * Splits an http or https URL into protocol, host, port and path after matching it against a
 * regex. The constructor does all parsing once, and the getters only return the stored results.
 */
package at.garnovik.c4s.utils.http;

import java.net.MalformedURLException;
import java.util.regex.Pattern;

/**
 * Parser, which gets the info from the URL.
 * 
 *
 */
public class URLParser {

	/**
	 * Must match the whole string, and only lowercase http or https is accepted, so any other
	 * scheme or "HTTP" raises MalformedURLException.
	 */
	private static final String PATTERN = "(http|https)\\:\\/\\/\\S*(\\:[1-9]+[0-9]*)?(\\/\\S*)*\\/?";

	private final String protocol;
	private final String host;
	private int port;
	private String path;
	private final String urlString;

	public URLParser(final String url) throws MalformedURLException {

		if (Pattern.matches(PATTERN, url)) {
			// do nothing
		} else {
			throw new MalformedURLException("Could not parse URL: " + url);
		}
		urlString = url;
		int position = 0;
		int protocolEnd, hostEnd;
		protocolEnd = url.indexOf("://");
		protocol = url.substring(position, protocolEnd);
		position = protocolEnd + 3;
		hostEnd = url.indexOf(":", position);
		// only a colon before the first "/" after the host starts a port
		int firstSlash = url.indexOf("/", position);
		if (hostEnd >= 0 && (firstSlash < 0 || hostEnd < firstSlash)) {
			int pathStart = firstSlash;
			if (pathStart < 0) {
				pathStart = url.length();
			} else {
				path = url.substring(pathStart);
			}
			// The text between the colon and the path, or the end of the string, must be digits,
			// or parseInt throws NumberFormatException.
			String portString = url.substring(hostEnd + 1, pathStart);
			port = Integer.parseInt(portString);
		} else {
			if (protocol.equals("http")) {
				port = 80;
			} else if (protocol.equals("https")) {
				port = 443;
			}
			hostEnd = firstSlash;
			// With no slash after the host, path stays null.
			if (hostEnd < 0) {
				hostEnd = url.length();
			} else {
				path = url.substring(hostEnd);
			}
		}
		host = url.substring(position, hostEnd);
	}

	public String getProtocol() {
		return protocol;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getPath() {
		return path;
	}

	public String getURLString() {
		return urlString;
	}
}
