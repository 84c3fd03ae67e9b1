package at.garnovik.c4s.utils.exceptions;

import at.garnovik.c4s.utils.message.Message;
import at.garnovik.c4s.utils.message.MessageCode;

/**
 * This is the abstract {@link RuntimeException} which holds the according {@link Message} object.<br>
 * <br>
 * 
 */
public abstract class AbstractBaseException extends RuntimeException 
{
  /**
   * Subclasses declare their own serialVersionUID, since this one covers only this class's fields.
   */
  private static final long serialVersionUID = 1L;

  /** message of the Exception */
  private final Message message;
  
  /** Additional detail message appended to the exception message */
  private String detailMessage;

  /**
   * @param message
   */
  public AbstractBaseException(final Message message) 
  {
    // The super message is built eagerly as "code: text", so message must not be null here or
    // createMessage throws.
    super(createMessage(message));
    this.message = message;
  }

  /**
   * @param message
   * @param detailMessage
   */
  public AbstractBaseException(final Message message, final String detailMessage) 
  {
    // A null detailMessage still formats, appearing as " [null] " in the super message.
    super(createMessage(message, detailMessage));
    this.message = message;
    this.detailMessage = detailMessage;
  }

  /**
   * @param messageCode
   */
  public AbstractBaseException(final MessageCode messageCode) 
  {
    this(new Message(messageCode));
  }
  
  /**
   * @param messageCode
   * @param messageParams
   */
  public AbstractBaseException(final MessageCode messageCode, final String[] messageParams) 
  {
    this(new Message(messageCode, messageParams));
  }
  
  /**
   * @param messageCode
   * @param detailMessage
   */
  public AbstractBaseException(final MessageCode messageCode, final String detailMessage) 
  {
    this(new Message(messageCode), detailMessage);
  }

  /**
   * @param messageCode
   * @param detailMessage
   * @param messageParams
   */
  public AbstractBaseException(final MessageCode messageCode, final String detailMessage, final String... messageParams) 
  {
    // An overload with no detail argument can bind here with an empty varargs array rather than to
    // the String[] overload.
    this(new Message(messageCode, messageParams), detailMessage);
  }
  
  /**
   * @param message
   * @param cause
   */
  public AbstractBaseException(final Message message, final Throwable cause) 
  {
    // Only this and the other cause overloads hand a cause to RuntimeException; the rest leave it
    // unset.
    super(createMessage(message), cause);
    this.message = message;
  }
  
  /**
   * @param message
   * @param detailMessage
   * @param cause
   */
  public AbstractBaseException(final Message message, final String detailMessage, final Throwable cause) 
  {
    super(createMessage(message, detailMessage), cause);
    this.message = message;
    this.detailMessage = detailMessage;
  }
  
  /**
   * @param messageCode
   * @param cause
   */
  public AbstractBaseException(final MessageCode messageCode, final Throwable cause) 
  {
    this(new Message(messageCode), cause);
  }
  
  /**
   * @param messageCode
   * @param cause
   * @param messageParams
   */
  public AbstractBaseException(final MessageCode messageCode, final Throwable cause, final String... messageParams) 
  {
    this(new Message(messageCode, messageParams), cause);
  }
  
  /**
   * @param messageCode
   * @param detailMessage
   * @param cause
   */
  public AbstractBaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause) 
  {
    this(new Message(messageCode), detailMessage, cause);
  }
  
  /**
   * @param messageCode
   * @param detailMessage
   * @param cause
   * @param messageParams
   */
  public AbstractBaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause, final String... messageParams) 
  {
    this(new Message(messageCode, messageParams), detailMessage, cause);
  }
  
  /**
   * Returns the message code
   * 
   * @return the messageCode
   */
  public MessageCode getMessageCode() 
  {
    return this.message.getMessageCode();
  }
  
  /**
   * Returns the message
   * 
   * @return the message
   */
  @Override
  public String getMessage() 
  {
    // This returns only the Message text, without the code prefix or the detail that went to the
    // superclass.
    return this.message.getMessage();
  }
  
  /**
   * Returns the get detail message
   * 
   * @return the detail message
   */
  public String getDetailMessage() 
  {
    return detailMessage;
  }

  /**
   * Sets the detail message
   * 
   * @param detailMessage the detail message to set
   */
  public void setDetailMessage(String detailMessage) 
  {
    // Changing the detail afterwards does not alter the message text already passed to
    // RuntimeException.
    this.detailMessage = detailMessage;
  }

  /**
   * @param message
   * @return the message code value followed by the message text
   */
  private static String createMessage(final Message message) 
  {
    // For example, a code value "E1" with text "failed" gives "E1: failed".
    return message.getMessageCode().getValue() + ": " + message.getMessage();
  }
  
  /**
   * @param message
   * @param detailMessage
   * @return the created message with the detail message appended in brackets
   */
  private static String createMessage(final Message message, final String detailMessage) 
  {
    // The bracketed detail keeps a trailing space, e.g. "E1: failed [disk] ".
    return createMessage(message) + " [" + detailMessage + "] ";
  }
}
