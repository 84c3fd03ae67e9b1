/*
 * Pairs a message code with optional parameters and resolves its text through MessageCodeUtil,
 * picking the overload with or without parameters and locale.
 */
package at.garnovik.c4s.utils.message;

import java.io.Serializable;
import java.util.Locale;

public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	private final MessageCode messageCode;
	/**
	 * Null when built with the one-argument constructor; the array is stored and returned by
	 * reference, not copied.
	 */
	private final String messageParams[];

	public Message(MessageCode messageCode) {
		this(messageCode, null);
	}

	public Message(MessageCode messageCode, String messageParams[]) {
		this.messageCode = messageCode;
		this.messageParams = messageParams;
	}

	public MessageCode getMessageCode() {
		return messageCode;
	}

	public String[] getMessageParams() {
		return messageParams;
	}

	/**
	 * Only a null array selects the parameterless lookup; an empty array still goes to the
	 * parameterised one.
	 */
	public String getMessage() {
		if (messageParams == null) {
			return MessageCodeUtil.getMessageCodeMessage(messageCode);
		} else {
			return MessageCodeUtil.getMessageCodeMessage(messageCode, messageParams);
		}
	}

	public String getMessage(Locale locale) {
		if (messageParams == null) {
			return MessageCodeUtil.getMessageCodeMessage(messageCode, locale);
		} else {
			return MessageCodeUtil.getMessageCodeMessage(messageCode, messageParams, locale);
		}
	}
}
