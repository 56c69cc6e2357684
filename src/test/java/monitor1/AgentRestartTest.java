/*
 * Checks that a port entry saved with WriteCFG is opened by Monitor1.start without a search, and
 * that a search finding the UPS silent clears that entry and closes the port.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AgentRestartTest {
	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("restart");
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	@Test
	public void savedPortOpensWithoutSearchAndASilentPortIsDropped() throws Exception {
		set(2201, 1, -1);
		Monitor1.myServerObject.setData(8, 2202, -1, line, 0, 0);
		set(2209, 0, 0);
		set(2203, 1, 0);
		Monitor1.myServerObject.setDataIntExt(8, 2205, 0, 4, 0L, 0);
		Monitor1.myServerObject.WriteCFG(8);
		set(2201, 0, -1);
		// 2201 was cleared in memory after saving, so portOpen being 1 as start returns shows that
		// start loads the saved file.
		Monitor1.start();
		assertEquals(1, ThreadCom1.portOpen);
		assertTrue(within(10, () -> ups(1004) == 21));
		assertFalse(ups.received().isEmpty());

		ups.set("silent");
		set(113, 1, -1);
		Monitor1.serveRequests();
		assertEquals(0, get(2201, -1));
		assertEquals(0, get(2203, 0));
		assertEquals(0, ThreadCom1.portOpen);
	}
}
