/*
 * Runs the agent with its UPS on USB port 4. The setup points the usb.device property at the
 * simulator line and saves the port settings with WriteCFG before start. usb reads UPS info for
 * unit 4, module 0, and the last test opens the warning windows directly through util.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The UPS on USB (WindowsUSB on the simulator's pty, port id 4), and the warning windows. */
public class UsbTest {
	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("usb");
		System.setProperty("usb.device", line);
		set(2201, 1, -1);
		Monitor1.myServerObject.setData(8, 2202, -1, "USB", 0, 0);
		set(2209, 4, 0);
		set(2203, 1, 4);
		Monitor1.myServerObject.setDataIntExt(8, 2205, 4, 4, 0L, 0);
		Monitor1.myServerObject.WriteCFG(8);
		Monitor1.start();
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	static int usb(int code) throws Exception {
		return Monitor1.myServerObject.getUPSInfoInt(8, code, 4, 0, -1, 0);
	}

	@Test
	public void savedUsbPortIsPolled() throws Exception {
		// badRepliesDoNotStopThePolling sets 2205 to 1, and the test order is not fixed, so the
		// value is written back before polling is checked.
		Monitor1.myServerObject.setDataIntExt(8, 2205, 4, 4, 0L, 0);
		assertTrue(within(10, () -> usb(802) == 270));
		assertEquals(230, usb(902));
		assertEquals(21, usb(1004));
		ups.set("fail");
		assertTrue(within(10, () -> (usb(701) & 32) != 0));
		assertTrue(within(5, () -> file("event.log").contains("in USB Input power failed")));
		ups.set("normal");
		assertTrue(within(10, () -> file("event.log").contains("in USB Input power restored")));
		assertEquals(0, usb(701) & 32);
	}

	/**
	 * Bad replies are dropped and the polling goes on: a UPS fault flag (D) in the QS reply queues
	 * the fault-code query QF, answered short; then a QP reply with letters in a number field.
	 */
	@Test
	public void badRepliesDoNotStopThePolling() throws Exception {
		Monitor1.myServerObject.setDataIntExt(8, 2205, 4, 1, 0L, 0);
		ups.set("short");
		ups.set("upsfail");
		pollsAfter("QF");
		ups.set("normal");
		ups.set("badqp");
		pollsAfter("QP");
		ups.set("normal");
	}

	/**
	 * The first wait looks only at commands received from now on. The second needs QS at or after
	 * the last send of command, which shows the poll cycle went on. lastIndexOf cannot return -1
	 * there, because the first wait already found command.
	 */
	static void pollsAfter(String command) throws Exception {
		int from = ups.received().size();
		assertTrue(within(20, () -> ups.received().subList(from, ups.received().size()).contains(command)));
		assertTrue(within(10, () -> {
			List<String> rx = ups.received();
			return rx.subList(rx.lastIndexOf(command), rx.size()).contains("QS");
		}));
	}

	@Test
	public void warningWindowsShowTheMessageAndCount() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		// osName is 1 only while the windows open, and the finally block sets it back to 8 even if
		// a popup call throws.
		Monitor1.osName = 1;
		try {
			new util().mPopupWarn("Shutdown in #TIME# min!", 1, 0, 125);
			new util().mPopupSch("UPS off in #TIME#", 1, 1, 0);
		} finally {
			Monitor1.osName = 8;
		}
		WarnDialog w = util.warnFrame, s = util.schframe;
		assertTrue(w.isShowing() && s.isShowing());
		// 125 seconds shows as 02:05 at most, and the label must count down to 02:02 or less
		// within 5 seconds.
		assertTrue(w.timeLabel.getText().compareTo("02:05") <= 0);
		assertTrue(within(5, () -> w.timeLabel.getText().compareTo("02:02") <= 0));
		assertTrue(w.msgLabel.getText().matches(" Shutdown in 0[12]:\\d\\d min! "));
		assertTrue(within(5, () -> s.timeLabel.getText().compareTo("00:03") >= 0));
		assertTrue(s.msgLabel.getText().matches(" UPS off in 00:\\d\\d "));
		w.dispose();
		s.dispose();
	}
}
