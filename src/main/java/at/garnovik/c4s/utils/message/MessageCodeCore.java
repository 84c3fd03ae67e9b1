/*
 * Core message codes; getValue returns each constant's name, e.g. "everything_OK", since toString
 * is not overridden.
 */
package at.garnovik.c4s.utils.message;

import ch.qos.cal10n.BaseName;
import ch.qos.cal10n.Locale;
import ch.qos.cal10n.LocaleData;

/**
 * Declares cal10n resource bundles named messageCodes for de_DE and en_UK.
 */
@LocaleData(value = { @Locale("de_DE"), @Locale("en_UK") })
@BaseName("messageCodes")
public enum MessageCodeCore implements MessageCode {

	everything_OK,
	
	secure_password_creation_failed,
	secure_password_verification_failed,
	
	nothing_OK;

	@Override
	public String getValue() {
		return toString();
	}
}
