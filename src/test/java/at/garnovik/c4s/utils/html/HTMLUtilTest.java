package at.garnovik.c4s.utils.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests HTMLUtil's reading and writing of the head section. The text between the head tags comes
 * back as it is. Adding with false appends to the existing content, and adding with true replaces
 * it. A page without a head gives null and false.
 */
class HTMLUtilTest {

	@TempDir
	Path dir;

	@Test
	void readsAndAddsToHeadSection() throws Exception {
		File page = Files.writeString(dir.resolve("page.html"), "<html><head> <title>T</title> </head><body/></html>").toFile();
		// Leading and trailing spaces inside the head are kept when the section is read.
		assertEquals(" <title>T</title> ", HTMLUtil.getHeadSection(page));
		assertTrue(HTMLUtil.addHeadSection(page.getPath(), "<meta a>", false));
		// After appending, the expected text has no spaces around the title, so the existing
		// content is trimmed when the new text is added.
		assertEquals("<title>T</title><meta a>", HTMLUtil.getHeadSection(page.getPath()));
		assertTrue(HTMLUtil.addHeadSection(page.getPath(), "<meta b>", true));
		assertEquals("<html><head><meta b></head><body/></html>", Files.readString(page.toPath()));

		File noHead = Files.writeString(dir.resolve("nohead.html"), "<html><body/></html>").toFile();
		// Without a head element, the read gives null and the add reports false.
		assertNull(HTMLUtil.getHeadSection(noHead));
		assertFalse(HTMLUtil.addHeadSection(noHead.getPath(), "<meta a>", false));
	}
}
