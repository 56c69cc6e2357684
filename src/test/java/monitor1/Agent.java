package monitor1;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.ResourceBundle;

import hello21.SimpleRMIImpl;
import sim.UpsSimulator;

/**
 * Test helper: a socat pseudo-terminal pair with the UPS simulator on its ".dev" end, and the
 * agent's data server in this JVM with its files in a temp directory.
 */
class Agent {
	static File dir;
	static String line;
	static Process socat;
	static UpsSimulator ups;

	/**
	 * Starts the line and the simulator and sets up the agent's server; the saved port list names
	 * only the line (the default list names /dev/ttyS0, this machine's console).
	 */
	static void setUp(String name) throws Exception {
		dir = Files.createTempDirectory(name).toFile();
		// Clears the fake OS log so that osLog shows only this class's calls.
		new File(System.getenv("FAKE_OS_LOG")).delete();
		line = dir + "/tty";
		// socat links two ptys: the agent opens line and the simulator opens ".dev"; raw and
		// echo=0 pass bytes unchanged and without echo.
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + line, "pty,raw,echo=0,link=" + line + ".dev").start();
		// Waits up to 5 s (50 x 100 ms) for socat to create the link before the simulator opens
		// it.
		for (int i = 0; i < 50 && !new File(line + ".dev").exists(); i++)
			Thread.sleep(100);
		ups = new UpsSimulator(line + ".dev");
		ups.start();
		Monitor1.osName = 8;
		Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ROOT);
		Monitor1.myServerObject = SimpleRMIImpl.create(8, dir + "/");
		set(2207, 1, -1);
		// The list has one entry (2207 set to 1), and entry 0 is the line, so a search tries only
		// it.
		Monitor1.myServerObject.setData(8, 2208, -1, line, 0, 0);
		// Saved now so that later ReadCFG calls see this port list.
		Monitor1.myServerObject.WriteCFG(8);
	}

	/** What the fake init, shutdown and wall recorded (surefire puts them first on PATH). */
	static String osLog() throws Exception {
		return file(System.getenv("FAKE_OS_LOG"));
	}

	static void tearDown() {
		ups.close();
		socat.destroy();
	}

	static void set(int code, int value, int index) throws Exception {
		Monitor1.myServerObject.setData(8, code, value, "", index, 0);
	}

	static int get(int code, int index) throws Exception {
		return Monitor1.myServerObject.getDataInt(8, code, index, 0);
	}

	static int ups(int code) throws Exception {
		return Monitor1.myServerObject.getUPSInfoInt(8, code, 0, 0, -1, 0);
	}

	static String file(String name) throws Exception {
		File f = new File(name.startsWith("/") ? name : dir + "/" + name);
		return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
	}

	interface Check {
		boolean ok() throws Exception;
	}

	/** True once the check holds, false if it does not within the given seconds. */
	static boolean within(int seconds, Check check) throws Exception {
		// Polls every 200 ms; the check after the loop gives one last try at the deadline.
		for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; Thread.sleep(200))
			if (check.ok())
				return true;
		return check.ok();
	}
}
