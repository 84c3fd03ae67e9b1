package at.garnovik.c4s.utils.message;

import java.util.Locale;

import ch.qos.cal10n.MessageConveyor;

/**
 * Looks up the localized texts of message codes in their cal10n bundles.
 */
public class MessageCodeUtil {

	/** Locale of the texts when no locale is given */
	private static final Locale DEFAULT_LOCALE = new Locale("en", "UK");

	/**
	 * Without a locale the English texts are used.
	 */
	public static String getMessageCodeMessage(MessageCode messageCode) {
		return getMessageCodeMessage(messageCode, DEFAULT_LOCALE);
	}

	public static String getMessageCodeMessage(MessageCode messageCode, String messageParams[]) {
		return getMessageCodeMessage(messageCode, messageParams, DEFAULT_LOCALE);
	}

	public static String getMessageCodeMessage(MessageCode messageCode, Locale locale) {
		// An empty array means the text takes no parameters.
		return getMessageCodeMessage(messageCode, new String[0], locale);
	}

	/**
	 * @return the code's text in the given locale, with the parameters filling {0}, {1}, ...
	 */
	public static String getMessageCodeMessage(MessageCode messageCode, String messageParams[], Locale locale) {
		// The code must be an enum, or the cast throws ClassCastException. The cast to Object[]
		// passes the parameters as the varargs array, not as a single element.
		return new MessageConveyor(locale).getMessage((Enum<?>) messageCode, (Object[]) messageParams);
	}
}
