/*
 * Runs the schedule on a started agent. entry writes a row, and epoch gives the milliseconds that
 * the schedule fields are compared with. Each test sets a row count and calls serveRequests before
 * watching the simulator and the logs. The setup waits until code 802 reads 270.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScheduleTest {
	@BeforeClass
	public static void startAgent() throws Exception {
		setUp("schedule");
		Monitor1.start();
		set(212, 4, -1);
		set(211, 1, -1);
		set(113, 1, -1);
		Monitor1.serveRequests();
		assertTrue(within(10, () -> ups(802) == 270));
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	/** Writes row i of the schedule at base (1500 or 1600): action, date and time, weekday, frequency, UPS list. */
	static void entry(int base, int i, int action, LocalDateTime t, int frequency, String list) throws Exception {
		// Columns run from base+2 to base+10. getDayOfWeek gives Monday 1 through Sunday 7, and %
		// 7 turns Sunday into 0.
		int[] v = { action, t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond(),
				t.getDayOfWeek().getValue() % 7, frequency };
		for (int k = 0; k < v.length; k++)
			set(base + 2 + k, v[k], i);
		// The list column is 1512 for base 1500 but 1613 for base 1600, so it is not an offset
		// from base like the others.
		Monitor1.myServerObject.setData(8, base == 1500 ? 1512 : 1613, -1, list, i, 0);
	}

	static long epoch(LocalDateTime t) {
		return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	@Test
	public void onceOffEntryTurnsTheUpsOffUntilTheOnEntryThenTheWeeklyOneIsNext() throws Exception {
		LocalDateTime off = LocalDateTime.now().withNano(0).plusSeconds(8);
		LocalDateTime weekly = LocalDateTime.now().withNano(0).minusHours(1);
		entry(1500, 0, 1, off, 1, "LINE-INT," + line + ";");
		entry(1500, 1, 2, off.plusMinutes(10), 1, "LINE-INT," + line + ";");
		entry(1500, 2, 1, weekly, 3, "LINE-INT," + line + ";");
		set(1501, 3, -1);
		set(116, 3, -1);
		Monitor1.serveRequests();
		assertEquals(0, ThreadTimer.offNumber);

		assertTrue(within(8, () -> file(System.getenv("FAKE_OS_LOG")).contains(line + " LINE-INT will be shut down in 00:0")));
		// Right after the warning no S command has gone out yet; the off command follows later.
		assertFalse(ups.received().stream().anyMatch(c -> c.startsWith("S")));
		assertTrue(within(10, () -> ups.received().stream().anyMatch(c -> c.matches("S\\d\\dR0010"))));
		assertTrue(within(8, () -> file("event.log").contains("LINE-INT in " + line + " special date shutdown")));
		// Once the used once-only row 0 is dropped, counts and rows shift: 1501 becomes 2, the on
		// entry becomes row 0 (action 2 at 1502), and the weekly entry becomes row 1. That row is
		// next due a week after its time.
		assertTrue(within(5, () -> {
			Monitor1.serveRequests();
			return ThreadTimer.offNumber == 1;
		}));
		assertEquals(2, get(1501, -1));
		assertEquals(2, get(1502, 0));
		assertEquals(epoch(weekly.plusDays(7)), ThreadTimer.schOffTime);
	}

	@Test
	public void testEntrySendsTheTestCommandToTheUpsInItsList() throws Exception {
		entry(1600, 0, 1, LocalDateTime.now().withNano(0).plusSeconds(3), 1, "LINE-INT," + line + ";");
		set(1601, 1, -1);
		set(116, 5, -1);
		Monitor1.serveRequests();
		assertEquals(0, ThreadTimer.testNumber);
		assertTrue(within(8, () -> ups.received().contains("T")));
		// The fired once-only test row is taken off the list.
		assertEquals(0, get(1601, -1));
		assertTrue(within(10, () -> file("event.log").contains("Daily self-test: Start")));
		assertTrue(within(20, () -> file("event.log").contains("Daily self-test: End")));
	}
}
