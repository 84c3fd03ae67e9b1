package at.garnovik.c4s.utils.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Checks how getLogMessage joins its parts with " | " and ends with a trailing separator.
 */
class LogUtilsTest {

	@Test
	void fieldsInOrderAndEmptyOnesLeftOut() {
		// The first text argument is printed after the others, and an empty text is dropped. With
		// a null event, the success flag is dropped too.
		assertEquals("LOGIN | true | alice | 10.0.0.1 | logged in | /home | ",
				LogUtils.getLogMessage(LogEvent.LOGIN, true, "logged in", "alice", "10.0.0.1", "/home"));
		assertEquals("API_CALL | false | bob | failed | ", LogUtils.getLogMessage(LogEvent.API_CALL, false, "failed", "bob", ""));
		assertEquals("failed | ", LogUtils.getLogMessage(null, false, "failed"));
	}
}
