package privozo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The error log and the history request parser. */
public class HelpersTest {
	/** A log that cannot be written leaves no write in progress, so the next line is not held up. */
	@Test
	public void failedErrorLogWriteDoesNotHoldUpTheNext() throws Exception {
		File dir = Files.createTempDirectory("errlog").toFile();
		// The folder "missing" does not exist, so this write fails; afterwards writeFlag must be 0
		// again.
		new ErrorLog().WriteErrorLog(dir + "/missing/error.log", dir + "/tmp", 1000, "lost");
		assertEquals(0, ErrorLog.writeFlag);
		new ErrorLog().WriteErrorLog(dir + "/error.log", dir + "/tmp", 1000, "kept");
		// A write flag left set would keep this line from being written.
		assertTrue(new String(Files.readAllBytes(new File(dir, "error.log").toPath())).endsWith(" kept\n"));
	}

	/** Two dates, or a date part too short for two dates, which is refused. */
	@Test
	public void historyRequestTakesTwoDates() {
		sutil s = new sutil();
		assertEquals(1, s.SNMPHistoryOperatorStringtoData(0, "GET, data.log, 03/01/2024, 03/07/2024"));
		// 7 for March 1 to March 7.
		assertEquals(7, sutil.sutilSec);
		assertEquals(-1, s.SNMPHistoryOperatorStringtoData(0, "GET, data.log, 03/01"));
	}
}
