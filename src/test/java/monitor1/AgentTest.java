/*
 * Starts the agent once, with only the line in its port list. A 113 request must then search,
 * record the UPS found under port entry 0 and start polling. The simulator's fail and normal
 * states must show in bit 32 of code 701 and in the event log.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AgentTest {
	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("agent");
		Monitor1.start();
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	@Test
	public void searchFindsTheUpsAndPollsIt() throws Exception {
		set(113, 1, -1);
		Monitor1.serveRequests();
		assertEquals(0, get(113, -1));
		assertEquals(1, get(2201, -1));
		assertEquals(line, Monitor1.myServerObject.getDataString(8, 2202, 0, 0));
		assertEquals(0, get(2209, 0));
		assertEquals(1, get(2203, 0));
		assertEquals(4, Monitor1.myServerObject.getDataIntExt(8, 2205, 0, 0, 0));
		assertTrue(within(10, () -> ups(802) == 270));
		assertEquals(230, ups(902));
		assertEquals(230, ups(1003));
		assertEquals(21, ups(1004));
		assertEquals(500, ups(901));
		assertEquals(25, ups(803));
		assertTrue(within(5, () -> file("event.log").contains("Agent started")));

		ups.set("fail");
		assertTrue(within(10, () -> (ups(701) & 32) != 0));
		assertTrue(within(5, () -> file("event.log").contains("Input power failed")));
		ups.set("normal");
		assertTrue(within(10, () -> file("event.log").contains("Input power restored")));
		assertEquals(0, ups(701) & 32);
	}

	@Test
	public void requestsWaitWhileTheAgentIsStopped() throws Exception {
		set(115, 1, -1);
		set(133, 2, -1);
		// While 115 is 1 the pending 133 request stays at 2; once 115 is 0, the next serveRequests
		// handles it and resets it to 0.
		Monitor1.serveRequests();
		assertEquals(2, get(133, -1));
		set(115, 0, -1);
		Monitor1.serveRequests();
		assertEquals(0, get(133, -1));
	}
}
