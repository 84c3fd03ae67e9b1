package at.garnovik.c4s.utils.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Checks the formats of the identifiers and random strings that IDUtils produces.
 */
class IDUtilsTest {

	@Test
	void uniqueAndRandomIdsAndStrings() {
		String id = IDUtils.generateUniqueId();
		// The round trip through UUID.fromString shows that the unique id is a UUID in its
		// canonical lowercase form.
		assertEquals(id, UUID.fromString(id).toString());
		assertNotEquals(id, IDUtils.generateUniqueId());
		assertTrue(IDUtils.generateRandomId().matches("[A-Za-z0-9]{40}"));
		// The mode name is matched regardless of case. With 200 characters, both the digit and the
		// letter required by the lookaheads are near-certain to appear.
		assertTrue(IDUtils.generateRandomString(200, "Alphanumeric").matches("(?=.*[0-9])(?=.*[A-Za-z])[A-Za-z0-9]{200}"));
		assertTrue(IDUtils.generateRandomString(20, "NUMERIC").matches("[0-9]{20}"));
		assertTrue(IDUtils.generateRandomString(20, "alphabetic").matches("[A-Za-z]{20}"));
		// A mode name that is none of the known ones serves as the set of characters to draw from.
		assertTrue(IDUtils.generateRandomString(50, "xy").matches("[xy]{50}"));
	}
}
