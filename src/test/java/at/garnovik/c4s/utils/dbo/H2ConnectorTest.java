/*
 * Opens a connection through H2Connector.getStandardDBConnection, creates a table, writes one row
 * and reads it back. It then checks that the same database, opened with a wrong password, gives
 * null instead of a connection.
 */
package at.garnovik.c4s.utils.dbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class H2ConnectorTest {

	@Test
	void writesAndReadsRowAndRefusesWrongPassword() throws Exception {
		try (Connection connection = H2Connector.getStandardDBConnection("c4s-test", "sa", "secret")) {
			// The table is dropped first so that the test can run again on a database that may
			// already hold it. Both statements go in one execute call, separated by a semicolon.
			connection.createStatement().execute("DROP TABLE IF EXISTS log; CREATE TABLE log(id INT, text VARCHAR(50))");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO log VALUES (?, ?)");
			insert.setInt(1, 1);
			insert.setString(2, "started");
			insert.executeUpdate();
			ResultSet rows = connection.createStatement().executeQuery("SELECT text FROM log WHERE id = 1");
			assertTrue(rows.next());
			assertEquals("started", rows.getString(1));
		}
		// This runs after the try block has closed the first connection.
		assertNull(H2Connector.getStandardDBConnection("c4s-test", "sa", "wrong"));
	}
}
