/*
 * Tests HTMLPathChanger on pages in a temporary directory tree. The logo rewrite must point each
 * page's image back to the root, with one ../ per directory level, whether or not the root path
 * ends in a slash. The single-image rewrite must change only the img whose alt matches.
 */
package at.garnovik.c4s.utils.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HTMLPathChangerTest {

	/**
	 * Only the img with alt Logo carries old.png, so each expected text is PAGE with that one name
	 * swapped. The other markup and the width attribute must stay exactly as they were.
	 */
	private static final String PAGE = "<p>x</p>\n<p><img alt=\"Logo\" src=\"old.png\" width=\"10\"></p>\n";

	@TempDir
	Path root;

	@Test
	void pointsEveryReportLogoAtRoot() throws Exception {
		Files.createDirectories(root.resolve("sub/deeper"));
		// Both spellings of the root run in turn. The pages are rewritten from PAGE in each round,
		// so the second pass starts again from old.png.
		for (String rootPath : new String[] { root.toString(), root + "/" }) {
			for (String page : new String[] { "index.html", "sub/a.html", "sub/deeper/b.html" }) {
				Files.writeString(root.resolve(page), PAGE);
			}
			HTMLPathChanger.changeNXPLogoPathForDirectory(rootPath);
			assertEquals(PAGE.replace("old.png", "NXP_logo.png"), Files.readString(root.resolve("index.html")));
			// a.html sits one level below the root and gets one ../ prefix; b.html, two levels
			// down, gets two.
			assertEquals(PAGE.replace("old.png", "../NXP_logo.png"), Files.readString(root.resolve("sub/a.html")));
			assertEquals(PAGE.replace("old.png", "../../NXP_logo.png"), Files.readString(root.resolve("sub/deeper/b.html")));
		}
	}

	@Test
	void changesOnlyImageWithGivenAlt() throws Exception {
		File page = Files.writeString(root.resolve("page.html"), PAGE + "<img alt=\"Chart\" src=\"chart.png\">\n").toFile();
		assertTrue(HTMLPathChanger.changePathForImage("Chart", "img/new.png", page));
		assertEquals(PAGE + "<img alt=\"Chart\" src=\"img/new.png\">\n", Files.readString(page.toPath()));
		Files.writeString(page.toPath(), PAGE);
		// With no Chart image in the page the call still returns true, and the file stays equal to
		// PAGE.
		assertTrue(HTMLPathChanger.changePathForImage("Chart", "img/new.png", page));
		assertEquals(PAGE, Files.readString(page.toPath()));
	}
}
