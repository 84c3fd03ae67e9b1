package at.garnovik.c4s.utils.exceptions;

import at.garnovik.c4s.utils.message.Message;
import at.garnovik.c4s.utils.message.MessageCode;

/**
 * Base exception holding the according message
 * 
 * 
 */
public class BaseException extends AbstractBaseException 
{
  /**
   * Concrete general-purpose subtype; every constructor only forwards to the matching
   * AbstractBaseException overload.
   */
  private static final long serialVersionUID = 1L;

  /**
   * @param message
   * @param detailMessage
   * @param cause
   */
  public BaseException(Message message, String detailMessage, Throwable cause) 
  {
    super(message, detailMessage, cause);
  }

  /**
   * @param message
   * @param detailMessage
   */
  public BaseException(Message message, String detailMessage) 
  {
    super(message, detailMessage);
  }

  /**
   * @param message
   * @param cause
   */
  public BaseException(Message message, Throwable cause) 
  {
    super(message, cause);
  }

  /**
   * @param message
   */
  public BaseException(Message message) 
  {
    super(message);
  }

  /**
   * @param messageCode
   * @param detailMessage
   * @param messageParams
   */
  public BaseException(final MessageCode messageCode, final String detailMessage, final String... messageParams) 
  {
    // This varargs overload and the String[] one below can both match some calls; the more
    // specific one is chosen at compile time.
    super(messageCode, detailMessage, messageParams);
  }

  /**
   * @param messageCode
   * @param detailMessage
   * @param cause
   * @param messageParams
   */
  public BaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause, final String... messageParams) 
  {
    super(messageCode, detailMessage, cause, messageParams);
  }

  /**
   * @param messageCode
   * @param detailMessage
   * @param cause
   */
  public BaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause) 
  {
    super(messageCode, detailMessage, cause);
  }

  /**
   * @param messageCode
   * @param detailMessage
   */
  public BaseException(final MessageCode messageCode, final String detailMessage) 
  {
    super(messageCode, detailMessage);
  }

  /**
   * @param messageCode
   * @param messageParams
   */
  public BaseException(final MessageCode messageCode, final String[] messageParams) 
  {
    // Takes an explicit array instead of varargs, so it only binds when a String[] is passed
    // directly.
    super(messageCode, messageParams);
  }

  /**
   * @param messageCode
   * @param cause
   * @param messageParams
   */
  public BaseException(final MessageCode messageCode, final Throwable cause, final String... messageParams) 
  {
    // The cause comes before the varargs parameters here, unlike the detail-first overloads.
    super(messageCode, cause, messageParams);
  }

  /**
   * @param messageCode
   * @param cause
   */
  public BaseException(final MessageCode messageCode, final Throwable cause) 
  {
    super(messageCode, cause);
  }

  /**
   * @param messageCode
   */
  public BaseException(final MessageCode messageCode) 
  {
    super(messageCode);
  }
}
