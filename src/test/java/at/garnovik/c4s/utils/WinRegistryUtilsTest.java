/*
 * Checks that WinRegistryUtils.getRegValue returns a value whose data contains spaces, and that it
 * raises IOException when asked for a value that is not there.
 */
package at.garnovik.c4s.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/** Runs against stubs/reg and src/test/resources/registry.txt, which pom.xml hands to the tests */
class WinRegistryUtilsTest {

	private static final String PATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Garnovik\\C4S";

	@Test
	void readsValueWithSpacesAndFailsOnAbsentValue() throws IOException {
		// The same read is repeated twenty times, so a result that changes between calls would
		// fail the test.
		for (int i = 0; i < 20; i++) {
			assertEquals("C:\\Program Files\\C4S Utils", WinRegistryUtils.getRegValue(PATH, "InstallDir"));
		}
		assertThrows(IOException.class, () -> WinRegistryUtils.getRegValue(PATH, "Missing"));
	}
}
