package at.garnovik.c4s.utils.exceptions;

import at.garnovik.c4s.utils.message.MessageCode;

/**
 * Encapsulates all exceptions that might happen during security util processing
 * 
 * 
 */
public class SecurityUtilException extends BaseException 
{

  /**
   * Narrows BaseException to code-based constructors only; no Message or parameter forms are
   * offered.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor of the {@link SecurityUtilException}
   * 
   * @param code The message code of this exception
   */
  public SecurityUtilException(final MessageCode code) 
  {
    super(code);
  }
  
  /**
   * Constructor of the {@link SecurityUtilException}
   * 
   * @param code The message code of this exception
   * @param message An additional message describing in more details the message code of this exception
   * @param cause Throwable causing this BaseException object
   */
  public SecurityUtilException(final MessageCode code, final String message, final Throwable cause) 
  {
    // The message argument becomes the detail message, not the Message text.
    super(code, message, cause);
  }
  
  /**
   * Constructor of the {@link SecurityUtilException}
   * 
   * @param code The message code of this exception
   * @param cause Throwable causing this BaseException object
   */
  public SecurityUtilException(final MessageCode code, final Throwable cause) 
  {
    super(code, cause);
  }
  
  /**
   * Constructor of the {@link SecurityUtilException}
   * 
   * @param code The message code of this exception
   * @param message An additional message describing in more details the message code of this exception
   */
  public SecurityUtilException(final MessageCode code, final String message) 
  {
    // Without a cause, this builds the super message with the detail appended in brackets.
    super(code, message);
  }
}
