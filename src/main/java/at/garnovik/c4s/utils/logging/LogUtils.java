package at.garnovik.c4s.utils.logging;

import com.google.common.base.Strings;

/**
 * Class used to generate Log messages for further processing.
 * 
 * 
 */
public class LogUtils {

	private static final String separator = " | ";

	/**
	 * Constructs a log message based on the given log event, if the event
	 * failed/succeeded, message and further optional parameters
	 * 
	 * @param logEvent
	 * @param eventSuccess
	 * @param message
	 * @param user
	 * @param ip
	 * @return
	 */
	public static String getLogMessage(String logEvent, boolean eventSuccess, String message, String user,
			String ip) {
		// Omitted fields are passed as null and then left out of the message.
		return getLogMessage(logEvent, eventSuccess, message, user, ip, null);
	}

	/**
	 * Constructs a log message based on the given log event, if the event
	 * failed/succeeded, message and further optional parameters
	 * 
	 * @param logEvent
	 * @param eventSuccess
	 * @param message
	 * @param user
	 * @return
	 */
	public static String getLogMessage(String logEvent, boolean eventSuccess, String message, String user) {
		return getLogMessage(logEvent, eventSuccess, message, user, null, null);
	}

	/**
	 * Constructs a log message based on the given log event, if the event
	 * failed/succeeded, message and further optional parameters
	 * 
	 * @param logEvent
	 * @param eventSuccess
	 * @param message
	 * @return
	 */
	public static String getLogMessage(String logEvent, boolean eventSuccess, String message) {
		return getLogMessage(logEvent, eventSuccess, message, null, null, null);
	}

	/**
	 * Constructs a log message based on the given log event, if the event
	 * failed/succeeded, message and further optional parameters
	 * 
	 * @param logEvent
	 * @param eventSuccess
	 * @param message
	 * @param user
	 * @param ip
	 * @param accessedResource
	 * @return
	 */
	public static String getLogMessage(String logEvent, boolean eventSuccess, String message, String user, String ip,
			String accessedResource) {
		// Field order is event, success, user, ip, message, resource, which is not the parameter
		// order. Null or empty fields are dropped with no placeholder, so positions shift. Every
		// field, the last included, is followed by the separator: ("LOGIN", true, "done", "u1")
		// gives "LOGIN | true | u1 | done | ". The success flag is written only with a non-empty
		// event; if every field is empty the result is "".
		StringBuffer logMessage = new StringBuffer();
		if (!Strings.isNullOrEmpty(logEvent)) {
			logMessage.append(logEvent + separator + eventSuccess + separator);
		}
		if (!Strings.isNullOrEmpty(user)) {
			logMessage.append(user + separator);
		}
		if (!Strings.isNullOrEmpty(ip)) {
			logMessage.append(ip + separator);
		}
		if (!Strings.isNullOrEmpty(message)) {
			logMessage.append(message + separator);
		}
		if (!Strings.isNullOrEmpty(accessedResource)) {
			logMessage.append(accessedResource + separator);
		}
		return logMessage.toString();
	}
}
