/*
 * Drives the agent against a simulated serial UPS whose mode ups.set switches, and checks its
 * reactions in UPS info codes read with ups(), in the OS log and in the event and data log files.
 * All tests share the one agent and simulator started here, so a test that switches the simulator
 * into another mode switches it back before it ends. The setup waits until code 902 reads 230, so
 * no test starts before the UPS has answered.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The agent on a serial UPS: power failure through to the host shutdown, lost communication, commands, logs. */
public class PowerFailureTest {
	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("power");
		Monitor1.start();
		set(113, 1, -1);
		Monitor1.serveRequests();
		assertTrue(within(10, () -> ups(902) == 230));
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	static void setUps(int code, int value) throws Exception {
		Monitor1.myServerObject.setUPSInfoData(8, code, value, "", -1L, 0, 0, -1, 0);
	}

	/**
	 * Counts occurrences of part. Pattern.quote makes the dots literal, as in S.5R0001. The limit
	 * -1 keeps trailing empty pieces, so "a-b-" split on "-" gives 3 pieces and a count of 2,
	 * where the default split would give 1.
	 */
	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void powerFailureEndsInUpsOffAndHostShutdown() throws Exception {
		// Setting 810 to 30 is what makes the off command read S.5R0001, as upsOff in
		// ThreadTimerTest shows. 14 is the value 702 must read again once power returns.
		setUps(809, 14);
		setUps(810, 30);
		set(211, 3, -1);
		Monitor1.myServerObject.setData(8, 235, -1, "wall user-command", -1, 0);
		set(262, 1, -1);
		set(236, 5, -1);

		ups.set("fail");
		assertTrue(within(10, () -> (ups(701) & 32) != 0));
		assertTrue(within(5, () -> osLog().contains("input power failed, System will be shutdown in 00:1")));
		assertTrue(within(8, () -> count(osLog(), "input power failed") >= 2));
		assertTrue(ups(804) > 0);
		assertTrue(ups(702) < 14);
		ups.set("normal");
		assertTrue(within(10, () -> osLog().contains("input power restored")));
		assertEquals(14, ups(702));
		assertEquals(0, ups(804));

		// The later checks look only at commands received after this point, that is, during the
		// second failure.
		int sent = ups.received().size();
		ups.set("fail");
		assertTrue(within(30, () -> ups.received().subList(sent, ups.received().size()).contains("S.5R0001")));
		assertEquals(-100, ups(702));
		assertTrue(within(30, () -> osLog().contains("init 0")));
		String log = osLog();
		// The OS log must show, in this order, the shutdown notice, the 00:10 delay message, the
		// command text stored at 235 above, and then init 0.
		int shutdown = log.indexOf("is being shut down"), delay = log.indexOf("will be shut down in 00:10");
		assertTrue(shutdown > 0 && delay > shutdown);
		assertTrue(log.indexOf("wall user-command") > delay);
		assertTrue(log.indexOf("init 0") > log.indexOf("wall user-command"));
		assertEquals(1, count(String.join(" ", ups.received().subList(sent, ups.received().size())), "S.5R0001"));
		assertTrue(file("event.log").contains("Input power failed"));
		ups.set("normal");
	}

	@Test
	public void lostCommunicationAndItsReturn() throws Exception {
		ups.set("silent");
		assertTrue(within(15, () -> ups(701) == 16));
		assertTrue(within(5, () -> osLog().contains("Communication Lost with")));
		assertTrue(file("event.log").contains("lost"));
		assertEquals(0, ups(902));
		ups.set("talk");
		assertTrue(within(10, () -> ups(902) == 230));
		assertTrue(within(5, () -> osLog().contains("Restored")));
		assertEquals(0, ups(701) & 16);
	}

	@Test
	public void immediateCommandsReachTheUpsAndTheTestIsLogged() throws Exception {
		setUps(604, 1);
		String[] texts = {"T", "TL", "T05"};
		for (int i = 0; i < 3; i++) {
			Monitor1.myServerObject.setData(8, 119, -1, texts[i], 0, 0);
			set(112, 8 + i, 0);
		}
		Monitor1.myServerObject.SendLongCommand(8, 11, "S.5R0001", 0, 0);
		assertTrue(within(10, () -> ups.received().containsAll(java.util.Arrays.asList("T", "TL", "T05", "S.5R0001"))));
		assertTrue(within(5, () -> (ups(701) & 512) != 0));
		assertEquals(5, ups(601));
		ups.set("normal");
		assertTrue(within(5, () -> ups(601) == 1));
		assertTrue(within(5, () -> file("event.log").contains("Self-test: Passed")));
	}

	@Test
	public void logsFollowTheirSettings() throws Exception {
		set(302, 2, -1);
		ThreadTimer.DataLogRecordInterval = 0;
		int lines = file("data.log").split("\n").length;
		assertTrue(within(8, () -> file("data.log").split("\n").length >= lines + 2));
		set(312, 0, 0);
		set(312, 0, 5);
		ups.set("low");
		assertTrue(within(10, () -> (ups(701) & 2) != 0));
		// Gives the agent time to write the battery-low event, which the 312 settings just above
		// are expected to keep out of the event log.
		Thread.sleep(2000);
		assertFalse(file("event.log").contains("Battery low"));
		ups.set("normal");
	}
}
