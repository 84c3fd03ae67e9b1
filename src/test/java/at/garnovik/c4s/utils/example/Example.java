/*
 * Each argument is parsed by URLParser, and its protocol, host, port and path are formatted
 * through LogUtils.getLogMessage under PARSING_INPUT_DATA. A BaseException is then thrown and
 * caught to print its default text next to the German text of the same code and its detail. Last,
 * a generated unique id is printed.
 */
package at.garnovik.c4s.utils.example;

import java.util.Locale;

import at.garnovik.c4s.utils.exceptions.BaseException;
import at.garnovik.c4s.utils.http.URLParser;
import at.garnovik.c4s.utils.logging.LogEvent;
import at.garnovik.c4s.utils.logging.LogUtils;
import at.garnovik.c4s.utils.message.Message;
import at.garnovik.c4s.utils.message.MessageCodeCore;
import at.garnovik.c4s.utils.security.IDUtils;

/**
 * A caller's program: parses each URL given as argument, and reports a failure in both locales.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			// A malformed argument throws out of main, so the arguments after it are not parsed.
			URLParser url = new URLParser(arg);
			System.out.println(LogUtils.getLogMessage(LogEvent.PARSING_INPUT_DATA, true, url.getProtocol() + " "
					+ url.getHost() + " " + url.getPort() + " " + url.getPath(), "example"));
		}
		try {
			throw new BaseException(MessageCodeCore.nothing_OK, "example failure");
		} catch (BaseException e) {
			// e.getMessage() gives the code's text in the default locale, while the Message built
			// from the same code is asked for Locale.GERMANY, so both languages appear side by
			// side.
			System.out.println(e.getMessage() + " / " + new Message(e.getMessageCode()).getMessage(Locale.GERMANY)
					+ " [" + e.getDetailMessage() + "]");
		}
		System.out.println("id: " + IDUtils.generateUniqueId());
	}
}
