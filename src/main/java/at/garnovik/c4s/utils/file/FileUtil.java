package at.garnovik.c4s.utils.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Utility methods for finding files
 */
public class FileUtil
{
  /**
   * Lists the files of a directory whose extension is one of the given file types
   * 
   * @param directory The directory to search.
   * @param recursive true to search every directory below it too.
   * @param fileTypes The extensions without the dot, e.g. "html".
   * @return the matching files, without directories.
   */
  public static List<File> getFilesFromDirectory(final String directory, final boolean recursive, final List<String> fileTypes)
  {
    // An empty list becomes an empty array, which matches no file; only a null array would match
    // every file. The ArrayList copy turns the returned Collection into a List.
    return new ArrayList<File>(FileUtils.listFiles(new File(directory), fileTypes.toArray(new String[0]), recursive));
  }
}
