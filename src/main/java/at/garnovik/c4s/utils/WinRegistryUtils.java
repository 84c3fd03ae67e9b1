package at.garnovik.c4s.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class offers static methods to read values from windows registry
 */
public final class WinRegistryUtils 
{
  /**
   * Private Constructor will prevent the instantiation of this class directly
   */
  private WinRegistryUtils() 
  {
   
  }

  /**
   * GETS the registry value of a key
   * @param path path inside the windows registry
   * @param key key for read the value from
   * @return The value which is located under the key
   * @throws IOException Thrown if the registry query fails or its output cannot be read
   */
  public static String getRegValue(final String path, final String key) throws IOException 
  {
    final Process p = Runtime.getRuntime().exec(new String[] { "reg", "query", path, "/v", key });
    p.getOutputStream().close();
    final String out = readStream(p.getInputStream());
    // Stdout is read to its end before stderr; a child that fills the error pipe first can block
    // both sides.
    final String err = readStream(p.getErrorStream());
    // The end of both streams does not mean the process has ended, so wait for it before reading
    // its exit value.
    if (p.onExit().join().exitValue() != 0)
      throw new IOException("Program execution failed! Error-stream: " + err + "\nOutput-stream: " + out);
    // Parsing depends on the output layout: text after the first occurrence of the key in the
    // indented value lines below the key path, then after the next space, which skips the type column.
    String val = out.substring(out.indexOf(key, out.indexOf("\n    ")) + key.length()).trim();
    // If the value itself contains spaces, only the first space is cut, so the rest of the value
    // is kept whole.
    val = val.substring(val.indexOf(' ') + 1).trim();
    return val;
  }
  
  /**
   * Returns the String read from the stream
   * 
   * @param inputStream to be used to read a String from
   * @return String which has been read from the stream
   * @throws IOException 
   *          Thrown in case the stream is corrupted
   */
  private static String readStream(final InputStream inputStream) throws IOException
  {
    // The platform default charset decodes the command output.
    final InputStreamReader isr = new InputStreamReader(inputStream);
    final char[] buf = new char[1024];
    int len = -1;
    final StringBuffer sb = new StringBuffer();
    // Reading stops on -1 at end of stream; a zero-length read cannot occur with a non-empty
    // buffer.
    while (( len = isr.read(buf)) > 0) 
    {
      sb.append(buf, 0, len);
    }
    isr.close();
    return sb.toString();
  }
}
