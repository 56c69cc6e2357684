package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Remote shutdown between agents: the agent's remote-down list names agents by address, here the
 * agent itself (127.0.0.1) and this host's own address, both reaching the one SNMP port 16161.
 * The job runs first: once a remote shutdown has run, the timer shuts down at once on a later
 * request (startRemoteDownDelay stays 1; the host is down by then).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RemoteShutdownTest {
	/**
	 * Each test searches only the text it adds to this file, never what earlier tests wrote.
	 */
	static String fakeLog = System.getenv("FAKE_OS_LOG");

	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("remote");
		set(254, 16161, -1);
		set(263, 1, -1);
		set(210, 3, -1);
		// Written before start so the agent starts with port 16161 and these settings.
		Monitor1.myServerObject.WriteCFG(8);
		Monitor1.start();
		set(113, 1, -1);
		Monitor1.serveRequests();
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	/** Entry i of the list 219..223: after minutes on battery of this line's UPS, shut down ip. */
	static void downAfter(int i, int minutes, String ip) throws Exception {
		set(219, i + 1, -1);
		set(220, 1, i);
		set(221, minutes, i);
		// "port name(XX)", XX the UPS address 2204 in hex; 999 (no address) leaves "(XX)" out
		assertEquals(999, Monitor1.myServerObject.getDataIntExt(8, 2204, 0, 0, 0));
		Monitor1.myServerObject.setData(8, 222, -1, line + " " + Monitor1.myServerObject.getUPSInfoString(8, 502, 0, 0, -1, 0), i, 0);
		Monitor1.myServerObject.setData(8, 223, -1, ip, i, 0);
	}

	static String ownAddress() throws Exception {
		// The first non-loopback IPv4 address found; on a host with several, that one is used.
		for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
			for (InetAddress a : Collections.list(n.getInetAddresses()))
				if (a instanceof Inet4Address && !a.isLoopbackAddress())
					return a.getHostAddress();
		// Failing here keeps both entries from naming the loopback address.
		throw new AssertionError("no IPv4 address besides loopback");
	}

	/** Line fail, then the on-battery seconds (804) set ahead to 55, so the list is due 5 s later. */
	static void failAndSkipAhead() throws Exception {
		ups.set("fail");
		assertTrue(within(10, () -> (ups(701) & 32) != 0));
		assertTrue(within(5, () -> {
			// The value is written again on every retry until it reads at least 55, in case the
			// agent's own count replaces it.
			Monitor1.myServerObject.setUPSInfoData(8, 804, 55, "", -1L, 0, 0, -1, 0);
			return ups(804) >= 55;
		}));
	}

	static void normal() throws Exception {
		ups.set("normal");
		assertTrue(within(10, () -> (ups(701) & 32) == 0));
	}

	@Test
	public void listNamingItselfShutsItsHostDownAMinuteAfterLineFail() throws Exception {
		downAfter(0, 1, "127.0.0.1");
		// Offset into the log, so only lines from this test are matched.
		int from = file(fakeLog).length();
		ups.set("fail");
		assertTrue(within(10, () -> (ups(701) & 32) != 0));
		long failed = System.currentTimeMillis();
		assertTrue(within(75, () -> file(fakeLog).substring(from).contains("Receive shutdown signal from remote agent 127.0.0.1")));
		// With a 1-minute entry the request must not come before 55 s on battery (5 s slack).
		assertTrue(System.currentTimeMillis() - failed > 55000);
		assertTrue(file(fakeLog).substring(from).contains("System will be shutdown in 00:03 minute!"));
		assertTrue(within(20, () -> file(fakeLog).substring(from).contains("\ninit 0\n")));
		normal();
	}

	@Test
	public void requestsAreIgnoredUnlessAcceptedFromTheAllowedSender() throws Exception {
		// Cleared so that only a request accepted in this test can set it.
		ThreadTimer.sRemoteDownIP = "";
		set(263, 0, -1);
		replySNMPAgent.sDownAgents.append("127.0.0.1;");
		// The sleep gives the agent time to handle the request; with 263 at 0 nothing may be
		// accepted.
		Thread.sleep(4000);
		assertEquals("", ThreadTimer.sRemoteDownIP);

		set(263, 1, -1);
		Monitor1.myServerObject.setData(8, 264, -1, "10.1.2.3", -1, 0);
		replySNMPAgent.sDownAgents.append("127.0.0.1;");
		Thread.sleep(4000);
		assertEquals("", ThreadTimer.sRemoteDownIP);

		Monitor1.myServerObject.setData(8, 264, -1, "127.0.0.1", -1, 0);
		replySNMPAgent.sDownAgents.append("127.0.0.1;");
		assertTrue(within(5, () -> ThreadTimer.sRemoteDownIP.equals("127.0.0.1")));
	}

	/** At start the list of each UPS is rebuilt from the entries that name its port and name. */
	@Test
	public void startRebuildsTheListFromItsEntries() throws Exception {
		downAfter(0, 2, "127.0.0.1");
		new util().updateRemoteDownAgents();
		// Minutes, a comma, then the address ended by ';'.
		assertEquals("2,127.0.0.1;", ThreadTimer.sRemoteDownAgents[0][0].toString());
	}

	/** Both are sent in one pass, 127.0.0.1 first; 264 lets through one sender each time. */
	@Test
	public void twoAgentsDueAtOnceBothGetARequest() throws Exception {
		String own = ownAddress();
		downAfter(0, 1, "127.0.0.1");
		downAfter(1, 1, own);
		// Each pass lets only one of the two senders through, so both must be requested in the
		// same pass.
		for (String allowed : new String[] { own, "127.0.0.1" }) {
			ThreadTimer.sRemoteDownIP = "";
			Monitor1.myServerObject.setData(8, 264, -1, allowed, -1, 0);
			failAndSkipAhead();
			assertTrue(within(15, () -> ThreadTimer.sRemoteDownIP.equals(allowed)));
			// After the wait the value must still be the allowed sender, so the other request was
			// not accepted.
			Thread.sleep(3000);
			assertEquals(allowed, ThreadTimer.sRemoteDownIP);
			normal();
		}
	}
}
