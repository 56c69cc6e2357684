/*
 * Calls ThreadTimer and util directly against a SimpleRMIImpl server created in a temporary
 * directory, with osName and the message bundle set by hand, so no agent thread or port is
 * started. upsOff stores a protocol, address and off delay for UPS 1 and runs ShutdownUPS. It then
 * checks that 112 reads 11 and returns the command text left in 119.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.BeforeClass;
import org.junit.Test;

import hello21.SimpleRMIImpl;

/** ThreadTimer's shutdown rules, called directly against a server in this JVM (no ports, no timer thread). */
public class ThreadTimerTest {
	@BeforeClass
	public static void setUpServer() throws Exception {
		dir = Files.createTempDirectory("timer").toFile();
		new File(System.getenv("FAKE_OS_LOG")).delete();
		Monitor1.osName = 8;
		Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ROOT);
		Monitor1.myServerObject = SimpleRMIImpl.create(8, dir + "/");
	}

	static String upsOff(int protocol, int address, int offDelay) throws Exception {
		Monitor1.myServerObject.setDataIntExt(8, 2205, 1, protocol, 0L, 0);
		Monitor1.myServerObject.setDataIntExt(8, 2204, 1, address, 0L, 0);
		Monitor1.myServerObject.setUPSInfoData(8, 810, offDelay, "", -1L, 1, 0, -1, 0);
		new ThreadTimer(1).ShutdownUPS(1, 0, 0);
		assertEquals(11, get(112, 1));
		return Monitor1.myServerObject.getDataString(8, 119, 1, 0);
	}

	@Test
	public void upsOffDelayGoesOutInTenthsOfAMinuteOrWholeMinutes() throws Exception {
		// Worked values: a delay of 5 goes out as .2, 30 as .5 and 90 as 02, and 7000 is capped at
		// 99. With protocol 1, the address 10 is appended in hex as 0A.
		assertEquals("S.2R0001", upsOff(4, 999, 5));
		assertEquals("S.5R0001", upsOff(4, 999, 30));
		assertEquals("S02R0001", upsOff(4, 999, 90));
		assertEquals("S99R0001", upsOff(4, 999, 7000));
		assertEquals("S.5,0A", upsOff(1, 10, 30));
	}

	@Test
	public void hostShutdownWaitsTheClientDelay() throws Exception {
		ThreadTimer timer = new ThreadTimer(1);
		int queued = ThreadTimer.messageQueueWrite;
		timer.ShutdownNow(1);
		assertNotEquals(queued, ThreadTimer.messageQueueWrite);
		// After the first call only queues a message, a call with 9 runs no shutdown; the next
		// call with 1 writes init 0.
		timer.ShutdownNow(9);
		assertFalse(osLog().contains("init 0"));
		timer.ShutdownNow(1);
		assertTrue(osLog().contains("init 0"));

		set(139, 1, -1);
		// With 139 set to 1, none of these three calls adds an init 0; only the call with 1 that
		// follows them does.
		timer.ShutdownNow(1);
		timer.ShutdownNow(10);
		timer.ShutdownNow(59);
		assertEquals(1, osLog().split("init 0", -1).length - 1);
		timer.ShutdownNow(1);
		assertEquals(2, osLog().split("init 0", -1).length - 1);
	}

	/** A double-conversion unit (protocol 6) in test marks each of its modules. */
	@Test
	public void testStatusReachesEveryModule() throws Exception {
		new util().setUPSStatusInfo(512, 6, 1, 0);
		for (int module = 0; module < 7; module++)
			assertEquals(512, Monitor1.myServerObject.getUPSInfoInt(8, 701, 1, module, -1, 0) & 512);
	}

	/** The event text names the UPS in place of "UPS"; a text without it stays as it is. */
	@Test
	public void eventTextsNameTheUps() throws Exception {
		assertEquals("A in B battery low", new util().utilTransferUPS("UPS battery low", "A in B"));
		assertEquals("Battery low", new util().utilTransferUPS("Battery low", "A in B"));
	}
}
