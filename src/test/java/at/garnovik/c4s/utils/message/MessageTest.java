package at.garnovik.c4s.utils.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import at.garnovik.c4s.utils.exceptions.AbstractBaseException;
import at.garnovik.c4s.utils.exceptions.BaseException;
import at.garnovik.c4s.utils.exceptions.SecurityUtilException;
import ch.qos.cal10n.MessageConveyorException;

/**
 * Checks Message texts from the English and German bundles, with parameters filled in and English
 * used when no locale is given. Also checks that both exception types expose their code, its
 * English text and the detail text.
 */
class MessageTest {

	@Test
	void textsInBothLocalesWithParametersAndEnglishByDefault() {
		Message ok = new Message(MessageCodeCore.everything_OK);
		// The same code gives the UK English text here and the German text on the next line.
		assertEquals("Everything is OK.", ok.getMessage(new Locale("en", "UK")));
		assertEquals("Alles ist in Ordnung.", ok.getMessage(new Locale("de", "DE")));
		assertEquals("Everything is OK.", ok.getMessage());
		Message failed = new Message(MessageCodeCore.secure_password_verification_failed, new String[] { "too short" });
		// The single parameter fills the placeholder at the end of each language's text.
		assertEquals("Das sichere Passwort konnte nicht \u00fcberpr\u00fcft werden: too short", failed.getMessage(Locale.GERMANY));
		assertEquals("The secure password could not be verified: too short", failed.getMessage());
		// A locale with no bundle, here French, does not fall back to English; the lookup throws
		// MessageConveyorException.
		assertThrows(MessageConveyorException.class, () -> ok.getMessage(Locale.FRANCE));
	}

	@Test
	void exceptionsCarryCodeTextAndDetail() {
		// Both exception types run the same checks through their common base type.
		for (AbstractBaseException e : new AbstractBaseException[] {
				new BaseException(MessageCodeCore.nothing_OK, "disk full"),
				new SecurityUtilException(MessageCodeCore.nothing_OK, "disk full") }) {
			assertSame(MessageCodeCore.nothing_OK, e.getMessageCode());
			// getMessage gives the English text of the code, not the detail passed to the
			// constructor.
			assertEquals("Nothing is OK.", e.getMessage());
			assertEquals("disk full", e.getDetailMessage());
		}
	}
}
