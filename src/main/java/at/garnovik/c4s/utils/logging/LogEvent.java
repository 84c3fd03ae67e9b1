package at.garnovik.c4s.utils.logging;

/**
 * Events supported by the logging mechanism.
 * 
 */
public interface LogEvent {

	/**
	 * Static values for the correct Log Event messages. Access with
	 * LogEvent.INITIALIZATION
	 */
	public static final String LOGIN = "LOGIN";
	public static final String ACCOUNT_CREATE = "ACCOUNT_CREATE";
	public static final String ACCOUNT_DELETE = "ACCOUNT_DELETE";
	public static final String ACCOUNT_MODIFY = "ACCOUNT_MODIFY";
	public static final String RESET_PASSWORD = "RESET_PASSWORD";
	public static final String API_CALL = "API_CALL";
	public static final String INITIALIZATION = "INITIALIZATION";
	public static final String RESOURCE_ACCESS = "RESOURCE_ACCESS";
	public static final String LOOP_PROCESSING = "LOOP_PROCESSING";
	public static final String PARSING_INPUT_DATA = "PARSING_INPUT_DATA";
	/**
	 * Each value is its constant's own name, written verbatim as the first field by
	 * LogUtils.getLogMessage.
	 */
	public static final String LOGOUT = "LOGOUT";
}
