/*
 * Runs the agent's data server in this JVM behind a real RMI registry and calls it only through
 * the looked-up remote reference, so every call crosses RMI marshalling. The tests cover set and
 * get round trips, the FIFO queues behind codes 112, 116, 119 and 138, rejection of bad codes and
 * indexes, the config file and its end marker, and appends to data.log and event.log. All tests
 * share one server, its temp directory and the static UB.Local, and their order is not fixed.
 */
package hello21;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

import pelrenex.UB;

public class SimpleRMIImplTest {
	static File dir;
	static SimpleRMIInterface server;

	@BeforeClass
	public static void startServer() throws Exception {
		dir = Files.createTempDirectory("hello21").toFile();
		// A port taken from the process id keeps test JVMs apart within 20000 to 29999; pid 12345
		// gives 20000 + 2345 = 22345.
		int port = 20000 + (int) (ProcessHandle.current().pid() % 10000);
		LocateRegistry.createRegistry(port).bind("SimpleRMIImpl", SimpleRMIImpl.create(8, dir.getPath() + "/"));
		server = (SimpleRMIInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + ":" + port + "/SimpleRMIImpl");
	}

	static int lines(String name) throws Exception {
		File f = new File(dir, name);
		return f.exists() ? Files.readAllLines(f.toPath()).size() : 0;
	}

	@Test
	public void serverJobThroughRMI() throws Exception {
		// The lookup must return the SimpleRMIImpl_Stub class, not a dynamic proxy.
		assertEquals(SimpleRMIImpl_Stub.class, server.getClass());
		assertEquals(1, server.setData(8, 211, 45, "", -1L, 0));
		assertEquals(45, server.getDataInt(8, 211, -1, 0));
		server.setUPSInfoData(8, 702, 300, "", -1L, 0, 1, -1, 0);
		assertEquals(300, server.getUPSInfoInt(8, 702, 0, 1, -1, 0));

		for (int i = 1; i <= 3; i++) {
			server.setData(8, 112, 7 + i, "", 2, 0);
			server.setUPSInfoData(8, 138, i, "", -1L, -1, 0, -1, 0);
		}
		for (int i = 1; i <= 3; i++) {
			assertEquals(7 + i, server.getDataInt(8, 112, 2, 0));
			// Entries leave each queue in the order they went in. A 138 entry comes back as its
			// value and three of the setUPSInfoData arguments joined by commas, so i = 2 gives
			// "2,-1,0,-1".
			assertEquals(i + ",-1,0,-1", server.getDataString(8, 138, -1, 0));
		}
		assertEquals(-1, server.getDataInt(8, 112, 2, 0));
		assertEquals("", server.getDataString(8, 138, -1, 0));

		assertEquals(1, server.WriteCFG(8));
		server.setData(8, 211, 99, "", -1L, 0);
		assertEquals(1, server.ReadCFG(8));
		assertEquals(45, server.getDataInt(8, 211, -1, 0));

		// Log lengths are taken first because the files persist in the shared directory across
		// tests.
		int data = lines("data.log"), events = lines("event.log");
		server.setData(8, 2201, 1, "", -1L, 0);
		server.setData(8, 2209, 0, "", 0, 0);
		server.setData(8, 2203, 1, "", 0, 0);
		server.setDataIntExt(8, 2205, 0, 4, 0L, 0);
		assertEquals(0, server.DataLogRecord(8));
		assertEquals(0, server.EventLogRecord(8, 5, "Input Power Fail.", "COM1", "UPS", "", -1));
		assertTrue(lines("data.log") > data);
		assertEquals(events + 1, lines("event.log"));
	}

	@Test
	public void queuesKeepOrderAcrossTheWrap() throws Exception {
		// One push and one pop per round for 300 rounds moves the queue positions far from their
		// start, while each pop must still return the entry just pushed.
		for (int i = 0; i < 300; i++) {
			server.setData(8, 116, i, "", -1L, 0);
			server.setData(8, 119, -1, "T" + i, 1, 0);
			server.SendLongCommand(8, 11, "S" + i, 0, 3);
			assertEquals(i, server.getDataInt(8, 116, -1, 0));
			assertEquals("T" + i, server.getDataString(8, 119, 1, 0));
			assertEquals(11, server.getDataInt(8, 112, 3, 0));
			assertEquals("S" + i, server.getDataString(8, 119, 3, 0));
		}
		assertEquals(-1, server.getDataInt(8, 116, -1, 0));
		assertEquals("", server.getDataString(8, 119, 1, 0));
		server.setData(8, 112, 5, "", 4, 0);
		server.ClearCommandBuffer();
		assertEquals(-1, server.getDataInt(8, 112, 4, 0));
	}

	@Test
	public void unknownCodesAndBadIndexesAreRejected() throws Exception {
		assertEquals(-1, server.getDataInt(8, 9999, -1, 0));
		assertEquals(-1, server.setData(8, 9999, 1, "x", -1L, 0));
		assertEquals(-1, server.setData(8, 2208, -1, "/dev/x", 9, 0));
		assertEquals("", server.getDataString(8, 2208, 9, 0));
		assertEquals(-1, server.getUPSInfoInt(8, 701, 5, 0, -1, 0));
		assertEquals(-1, server.getDataInt(8, 211, -1, 7));
		assertEquals(-1, server.getDataInt(8, 2202, 0, 0));
		assertEquals(-1, server.getDataInt(8, 112, 9, 0));
		// Negative values are stored as given, so a -1 result alone cannot tell a rejected request
		// from a stored -1.
		server.setUPSInfoData(8, 702, -100, "", -1L, 1, 2, -1, 0);
		assertEquals(-100, server.getUPSInfoInt(8, 702, 1, 2, -1, 0));
		assertEquals("", server.getUPSInfoString(8, 725, 4, 9, -1, 0));
	}

	@Test
	public void readCFGChecksTheEndMarker() throws Exception {
		UB.Local.Customer.sVerify = "broken";
		assertEquals(1, server.WriteCFG(8));
		assertEquals(-1, server.ReadCFG(8));
		UB.Local.Customer.sVerify = "PelreNex End";
		assertEquals(1, server.WriteCFG(8));
		assertEquals(1, server.ReadCFG(8));
		new File(dir, "agent.cfg").delete();
		assertEquals(-1, server.ReadCFG(8));
	}
}
