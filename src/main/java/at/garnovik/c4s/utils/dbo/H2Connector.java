package at.garnovik.c4s.utils.dbo;

import at.garnovik.c4s.utils.logging.LogEvent;
import at.garnovik.c4s.utils.logging.LogUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens file-based H2 databases below the relative directory ./data/db, resolved against the
 * working directory.
 */
public class H2Connector
{
  /**
   * The logger used for all log messages
   */
  private static Logger log = LoggerFactory.getLogger(H2Connector.class);
  
  /**
   * JDBC driver class of the H2 database
   */
  private static String DB_DRIVER = "org.h2.Driver";
  
  /**
   * Utility method to open a connection to standard internal DB for data logging.
   * @return the connection. If an error occurrs, connection will be null.
   */
  public static Connection getStandardDBConnection(String dbName, String user, String password)
  {
    Connection dbConnection = null;
    
    try
    {
      // A missing driver class is only logged, and the connect attempt below still runs and fails
      // on its own.
      Class.forName(DB_DRIVER);
    } catch (ClassNotFoundException e)
    {
      log.error(LogUtils.getLogMessage(LogEvent.API_CALL, false, "Couldn't load H2 ODBC driver. Reason: " + e.getMessage()));
    }
    try
    {
      // Any connection failure is logged and swallowed, so callers must check the result for null.
      dbConnection = DriverManager.getConnection("jdbc:h2:file:./data/db/" + dbName, user, password);
    } catch (SQLException e)
    {
      log.error(LogUtils.getLogMessage(LogEvent.API_CALL, false, "Couldn't connect to H2 DB. Reason: " + e.getMessage()));
    }
    // The caller owns the returned connection and must close it.
    return dbConnection;
  }
}
