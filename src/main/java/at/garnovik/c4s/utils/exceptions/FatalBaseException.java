package at.garnovik.c4s.utils.exceptions;

import at.garnovik.c4s.utils.message.Message;
import at.garnovik.c4s.utils.message.MessageCode;

/**
 * Exception for fatal errors, holding the according message
 * 
 * 
 */
public class FatalBaseException extends AbstractBaseException {
	/**
	 * Fatal errors are distinguished only by type; behaviour and message format match
	 * BaseException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 * @param detailMessage
	 * @param cause
	 */
	public FatalBaseException(Message message, String detailMessage, Throwable cause) {
		super(message, detailMessage, cause);
	}

	/**
	 * @param message
	 * @param detailMessage
	 */
	public FatalBaseException(Message message, String detailMessage) {
		super(message, detailMessage);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public FatalBaseException(Message message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param message
	 */
	public FatalBaseException(Message message) {
		super(message);
	}

	/**
	 * @param messageCode
	 * @param detailMessage
	 * @param messageParams
	 */
	public FatalBaseException(final MessageCode messageCode, final String detailMessage, final String... messageParams) {
		// As in BaseException, every constructor here forwards unchanged to the abstract base.
		super(messageCode, detailMessage, messageParams);
	}

	/**
	 * @param messageCode
	 * @param detailMessage
	 * @param cause
	 * @param messageParams
	 */
	public FatalBaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause,
			final String... messageParams) {
		super(messageCode, detailMessage, cause, messageParams);
	}

	/**
	 * @param messageCode
	 * @param detailMessage
	 * @param cause
	 */
	public FatalBaseException(final MessageCode messageCode, final String detailMessage, final Throwable cause) {
		super(messageCode, detailMessage, cause);
	}

	/**
	 * @param messageCode
	 * @param detailMessage
	 */
	public FatalBaseException(final MessageCode messageCode, final String detailMessage) {
		super(messageCode, detailMessage);
	}

	/**
	 * @param messageCode
	 * @param messageParams
	 */
	public FatalBaseException(final MessageCode messageCode, final String[] messageParams) {
		// An explicit String[] binds here; loose strings bind to the varargs overloads.
		super(messageCode, messageParams);
	}

	/**
	 * @param messageCode
	 * @param cause
	 * @param messageParams
	 */
	public FatalBaseException(final MessageCode messageCode, final Throwable cause, final String... messageParams) {
		// The cause comes before the message parameters, so argument order selects the overload.
		super(messageCode, cause, messageParams);
	}

	/**
	 * @param messageCode
	 * @param cause
	 */
	public FatalBaseException(final MessageCode messageCode, final Throwable cause) {
		super(messageCode, cause);
	}

	/**
	 * @param messageCode
	 */
	public FatalBaseException(final MessageCode messageCode) {
		super(messageCode);
	}
}
