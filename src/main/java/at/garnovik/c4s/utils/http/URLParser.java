package at.garnovik.c4s.utils.http;

import java.net.MalformedURLException;
import java.util.regex.Pattern;

/**
 * Parser, which gets the info from the URL.
 * 
 *
 */
public class URLParser {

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
		int cut1, cut2;
		cut1 = url.indexOf("://");
		protocol = url.substring(position, cut1);
		position = cut1 + 3;
		cut2 = url.indexOf(":", position);
		// only a colon before the first "/" after the host starts a port
		int hostEnd = url.indexOf("/", position);
		if (cut2 >= 0 && (hostEnd < 0 || cut2 < hostEnd)) {
			int cut3 = url.indexOf("/", cut2);
			if (cut3 < 0) {
				cut3 = url.length();
			} else {
				path = url.substring(cut3);
			}
			String portString = url.substring(cut2 + 1, cut3);
			port = Integer.parseInt(portString);
		} else {
			if (protocol.equals("http")) {
				port = 80;
			} else if (protocol.equals("https")) {
				port = 443;
			}
			cut2 = url.indexOf("/", position);
			if (cut2 < 0) {
				cut2 = url.length();
			} else {
				path = url.substring(cut2);
			}
		}
		host = url.substring(position, cut2);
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
