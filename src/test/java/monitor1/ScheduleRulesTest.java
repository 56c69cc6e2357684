/*
 * Checks Monitor1's schedule arithmetic with no timer running. dueTime and next are run over test
 * rows at base 1600, and scheduleOff and scheduleTest over the 1500 and 1600 lists, whose row
 * counts sit at 1501 and 1601. Rows are written with ScheduleTest.entry.
 */
package monitor1;

import static monitor1.Agent.*;
import static monitor1.ScheduleTest.*;
import static org.junit.Assert.*;

import java.time.LocalDateTime;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Which entry falls due next (the timer is not running here). */
public class ScheduleRulesTest {
	@BeforeClass
	public static void server() throws Exception {
		setUp("rules");
	}

	@AfterClass
	public static void stop() {
		tearDown();
	}

	@Test
	public void dueTimesByFrequency() throws Exception {
		long now = epoch(LocalDateTime.parse("2024-03-15T12:00:00")); // a Friday
		entry(1600, 0, 1, LocalDateTime.parse("2024-03-10T10:00:00"), 1, "");
		entry(1600, 1, 1, LocalDateTime.parse("2024-03-20T09:00:00"), 1, "");
		entry(1600, 2, 1, LocalDateTime.parse("2024-01-31T10:00:00"), 4, "");
		// The expected 16 March fits steps of 3 days from 1 March (…13, then 16), the first step
		// after now.
		entry(1600, 3, 1, LocalDateTime.parse("2024-03-01T10:00:00"), 2, "");
		set(1612, 3, 3);
		// The 5 written into 1609, the weekday column of entry, at rows 4 and 5 is Friday, the
		// same weekday as now. Row 4's 08:00 has already passed today, so it falls on the 22nd.
		// Row 5's 13:00 is still ahead today, which makes it the row next returns.
		entry(1600, 4, 1, LocalDateTime.parse("2024-01-01T08:00:00"), 3, "");
		set(1609, 5, 4);
		entry(1600, 5, 1, LocalDateTime.parse("2024-01-01T13:00:00"), 3, "");
		set(1609, 5, 5);
		set(1601, 6, -1);
		assertEquals(Long.MAX_VALUE, Monitor1.dueTime(1600, 0, now));
		assertEquals(epoch(LocalDateTime.parse("2024-03-20T09:00:00")), Monitor1.dueTime(1600, 1, now));
		assertEquals(epoch(LocalDateTime.parse("2024-03-31T10:00:00")), Monitor1.dueTime(1600, 2, now));
		assertEquals(epoch(LocalDateTime.parse("2024-03-16T10:00:00")), Monitor1.dueTime(1600, 3, now));
		assertEquals(epoch(LocalDateTime.parse("2024-03-22T08:00:00")), Monitor1.dueTime(1600, 4, now));
		assertEquals(epoch(LocalDateTime.parse("2024-03-15T13:00:00")), Monitor1.dueTime(1600, 5, now));
		assertEquals(5, Monitor1.next(1600, -1, now));
	}

	@Test
	public void offTakesTheFirstOnEntryAfterItAndAnEmptyListSchedulesNothing() throws Exception {
		LocalDateTime off = LocalDateTime.now().withNano(0).plusDays(1);
		// Off is row 1. Row 0's on entry lies before it, so the on time comes from row 2, the
		// first on entry after it.
		entry(1500, 0, 2, off.minusHours(1), 1, "");
		entry(1500, 1, 1, off, 1, "LINE-INT,/tmp/x;");
		entry(1500, 2, 2, off.plusHours(2), 1, "");
		entry(1500, 3, 1, off.plusDays(1), 1, "");
		set(1501, 4, -1);
		Monitor1.scheduleOff();
		assertEquals(1, ThreadTimer.offNumber);
		assertEquals(epoch(off), ThreadTimer.schOffTime);
		assertEquals(epoch(off.plusHours(2)), ThreadTimer.schOnTime);
		assertEquals("LINE-INT,/tmp/x;", ThreadTimer.schOffUPSList);
		set(1501, 2, -1);
		Monitor1.scheduleOff();
		assertEquals(epoch(off) + 9999 * 60000L, ThreadTimer.schOnTime);

		entry(1600, 0, 1, off, 1, "");
		set(1601, 1, -1);
		Monitor1.scheduleTest();
		assertEquals(0, ThreadTimer.testNumber);
		set(1501, 0, -1);
		set(1601, 0, -1);
		Monitor1.scheduleOff();
		Monitor1.scheduleTest();
		assertEquals(-1, ThreadTimer.offNumber);
		assertEquals(-1, ThreadTimer.testNumber);
	}
}
