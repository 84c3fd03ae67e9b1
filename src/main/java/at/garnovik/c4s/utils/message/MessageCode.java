package at.garnovik.c4s.utils.message;

import java.io.Serializable;

/**
 * Interface for all message codes used within the application.
 * 
 */
public interface MessageCode extends Serializable {

	/**
	 * Key for the message text; MessageCodeCore returns its constant name.
	 */
	public String getValue();
}
