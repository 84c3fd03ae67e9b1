package at.garnovik.c4s.utils.html;

import com.google.common.base.Strings;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for reading and modifying the head section of HTML files
 */
public class HTMLUtil
{
  /**
   * The logger used for all log messages
   */
  static Logger log = LoggerFactory.getLogger(HTMLUtil.class);

  /**
   * Obtains the content of the head section from the provided HTML file
   * 
   * @param file
   * @return the content of the head section, or null if it couldn't be obtained
   */
  public static String getHeadSection(final File file)
  {
    if (file != null && file.exists())
    {
      try
      {
        final String htmlContent = FileUtils.readFileToString(file);
        // Returns null when either head tag is missing; the tags are matched in lower case only.
        return StringUtils.substringBetween(htmlContent, "<head>", "</head>");
      } catch (Exception e)
      {
        log.error("Couldn't obtain head section from file: " + file.getName() + ". Reason: " + e.getMessage());
      }
    }
    return null;
  }

  /**
   * Obtains the content of the head section from the provided HTML file
   * 
   * @param htmlFile
   * @return the content of the head section, or null if it couldn't be obtained
   */
  public static String getHeadSection(final String htmlFile)
  {
    // Null or empty names return null without touching the file system.
    if (!Strings.isNullOrEmpty(htmlFile))
    {
      final File file = new File(htmlFile);
      return getHeadSection(file);
    }
    return null;
  }

  /**
   * Adds the header section provided as input in the html page referenced by the provided file
   * 
   * @param htmlFile
   * @param htmlHeader
   * @return true if the header section has been added, false otherwise
   */
  public static boolean addHeadSection(final String htmlFile, final String htmlHeader, final boolean replace)
  {
    if (!Strings.isNullOrEmpty(htmlFile))
    {
      final File file = new File(htmlFile);
      if (file != null && file.exists())
      {
        try
        {
          String newContent = null;
          String htmlContent = FileUtils.readFileToString(file);
          // With no head tags substringBetween returns null and trim throws, which lands in the
          // catch and yields false.
          final String header = StringUtils.substringBetween(htmlContent, "<head>", "</head>").trim();
          // The new header replaces the existing content, or is appended after its trimmed form.
          String newHeader = replace ? htmlHeader : header + htmlHeader;
          int startIndex = StringUtils.indexOf(htmlContent, "<head>");
          int endIndex = StringUtils.indexOf(htmlContent, "</head>");

          // Overlay replaces the text between the tags, so surrounding whitespace inside the head
          // is dropped.
          newContent = StringUtils.overlay(htmlContent, newHeader, startIndex + "<head>".length(), endIndex);
          // Both read and write use the platform default charset.
          FileUtils.writeStringToFile(file, newContent);
          htmlContent = null;
          newHeader = null;
          newContent = null;
          return true;
        } catch (Exception e)
        {
          log.error("Couldn't add header section. Reason: " + e.getMessage());
        }
      }
    }
    return false;
  }
}
