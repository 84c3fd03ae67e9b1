package at.garnovik.c4s.utils.html;

import at.garnovik.c4s.utils.file.FileUtil;
import at.garnovik.c4s.utils.logging.LogEvent;
import at.garnovik.c4s.utils.logging.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for changing paths within HTML files 
 */
public class HTMLPathChanger 
{
  /**
   * The logger used for all log messages
   */
  private static Logger log = LoggerFactory.getLogger(HTMLPathChanger.class);
  
  /**
   * The String which represents the start of an img tag with the content being the ID
   */
  private static final String IMAGE_START_TAG = "<img alt=\"";
  
  /**
   * The String which represents the start tag for the image source
   */
  private static final String SRC_START_TAG = "src=\"";
  
  /**
   * Method to change the source for an image identified by the ID. Will look for img tags with <img alt="imageID"
   * inside of the HTML file and set the source to newPath
   * 
   * @param imageID The ID (name) of the img tag.
   * @param newPath The new path which should be set for the image.
   * @param htmlFile The HTML file which should be modified.
   * @return true if the processing was successful, false otherwise.
   */
  public static boolean changePathForImage(final String imageID, final String newPath, final File htmlFile)
  {
    try (final BufferedReader htmlReader = new BufferedReader(new FileReader(htmlFile)))
    {
      final StringBuffer modifiedContent = new StringBuffer();
      String inputLine = "";
      
      while ((inputLine = htmlReader.readLine()) != null)
      {
        // Matches only the exact prefix <img alt="ID, so the alt attribute must come first; a
        // longer ID sharing the prefix also matches.
        int start = inputLine.indexOf(IMAGE_START_TAG + imageID);
        // With start at -1 the search begins at index 0, so the start >= 0 check below is what
        // rejects the line.
        int end = inputLine.indexOf(">", start);
        // Only the first matching tag per line is changed, and a tag split across lines is never
        // changed.
        if(start >= 0 && end > 0 && start < end)
        {
          int srcStart = -1;
          int srcEnd = -1;
          String imageTag = inputLine.substring(start, end + 1);
          srcStart = imageTag.indexOf(SRC_START_TAG);
          // srcEnd is the closing quote of the src value, found after the opening quote.
          srcEnd = imageTag.indexOf("\"", srcStart + SRC_START_TAG.length());
          // srcStart must be above zero since index 0 is the img tag's own "<".
          if(srcStart > 0 && srcEnd > 0 && srcStart < srcEnd)
          {
            log.debug("Found img tag with id: " + imageID + " in file: " + htmlFile.getName());
            imageTag = imageTag.substring(0, srcStart + SRC_START_TAG.length()) + newPath + "\"" + imageTag.substring(srcEnd + 1);
          }
          inputLine = inputLine.substring(0, start) + imageTag + inputLine.substring(end + 1);
        }
        // Lines are rejoined with "\n", so original CRLF endings are normalized and a trailing
        // newline is always written.
        modifiedContent.append(inputLine + "\n");
      } 
      
      // The reader is closed before the file is written; the try closes it on an IOException too.
      htmlReader.close();
      FileUtils.writeStringToFile(htmlFile, modifiedContent.toString());
    } catch (IOException ioe)
    {
      // Any read or write failure yields false without logging.
      return false;
    }
    return true;
  }
  
  /**
   * Sets the relative path of the logo image in every HTML file below the given root directory.
   */
  public static void changeNXPLogoPathForDirectory(String rootPath)
  {
    try
    {
      // Forward slashes become the platform's separator so the root matches the paths from getPath.
      rootPath = rootPath.replace("/", File.separator);
      
      List<String> fileTypes = new ArrayList<String>();
      fileTypes.add("html");
      
      List<File> htmlFiles = FileUtil.getFilesFromDirectory(rootPath, true, fileTypes);
      boolean allChanged = true;
      log.debug(LogUtils.getLogMessage(LogEvent.LOOP_PROCESSING, true, "Using root path: " + rootPath));
      for(File htmlFile : htmlFiles)
      {
        log.debug(LogUtils.getLogMessage(LogEvent.LOOP_PROCESSING, true, "Checking file: " + htmlFile.getPath()));
        // Compared ignoring case, since Windows paths do not depend on case.
        if(!htmlFile.getAbsolutePath().equalsIgnoreCase(rootPath))
        {
          // Strip the root path and a leading separator to get the path relative to the root
          String subtractedPath = StringUtils.removeStart(htmlFile.getPath().replace(rootPath, ""), File.separator);
          log.debug(LogUtils.getLogMessage(LogEvent.LOOP_PROCESSING, true, "Subtracted path: " + subtractedPath));
          // The separator is quoted because a backslash is a regex escape in split.
          String[] directory = subtractedPath.split(Pattern.quote(File.separator));
          String newPath = "";
          // One "../" per directory level; "sub/a.html" splits to ["sub", "a.html"] and gives "../".
          for(int index = 0; index < directory.length - 1; index++)
          {
            // Add a jump in order to get to the root of the report (and the NXP logo)
            newPath += "../";
          }
          newPath += "NXP_logo.png";
          log.debug(LogUtils.getLogMessage(LogEvent.LOOP_PROCESSING, true, "New path: " + newPath));
          
          // A failed file does not stop the loop, but it keeps the final success log from showing.
          allChanged &= HTMLPathChanger.changePathForImage("Logo", newPath, htmlFile);
        }
      }
      
      log.info(allChanged ? "All logo paths have been modified successfully." : "Couldn't change the logo path of every file.");
    } catch (Exception e)
    {
      // Every failure, including a null root path, is logged at info and swallowed.
      log.info("Couldn't change logo path. Reason: " + e.getMessage());
    }
  }
}
