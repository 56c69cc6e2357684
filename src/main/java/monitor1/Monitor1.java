package monitor1;

import hello21.SimpleRMIInterface;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.util.ResourceBundle;

import privozo.sutil;

/**
 * The agent's start: starts and joins the data server, sets up the memory and the ports, starts
 * the timer and the SNMP agent, then serves the manager's requests once a second.
 */
public class Monitor1 {
    static int osName;
    static ResourceBundle resMonitor;
    static SimpleRMIInterface myServerObject;

    public static void main(String[] args) {
        osName = new sutil().getosName();
        resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage");
        util u = new util();
        u.startRMIServer(osName);
        u.startRMIClient();
        start();
        while (true) {
            serveRequests();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Reads the config (or sets up and saves the defaults), registers the PC ports, opens each
     * configured port, schedules the next UPS off and test, starts the timer and the SNMP agent
     * and queues the "agent start" event.
     */
    static void start() {
        util u = new util();
        if (u.mReadCFG(osName) != 1) {
            u.mInitMemoryWithoutCFG(osName);
            u.mWriteCFG(osName);
        } else {
            u.mInitMemoryWithCFG(osName);
        }
        u.InitComPort(osName);
        switch (osName) {
            case 1:
            case 2:
            case 10:
            case 11:
            case 12:
            case 23:
                u.cclsetWinBCastIP();
                break;
            case 8:
                u.cclsetLinuxBCastIP();
                break;
            case 13:
                u.cclsetAIXBCastIP();
                break;
            case 14:
                u.cclsetHpUxBCastIP();
                break;
            case 16:
                u.cclsetTRU64BCastIP();
                break;
            default:
                break;
        }
        int portNo = u.cclgetDataInt(osName, 2201, -1, 0);
        for (int i = 0; i < portNo; i++) {
            String sPortName = u.cclgetDataString(osName, 2202, i, 0);
            switch (u.cclgetDataInt(osName, 2209, i, 0)) {
                case 0:
                    u.openBBPort1(2400, sPortName);
                    break;
                case 1:
                    u.openBBPort2(2400, sPortName);
                    break;
                case 2:
                    u.openBBPort3(2400, sPortName);
                    break;
                case 3:
                    u.openBBPort4(2400, sPortName);
                    break;
                case 4:
                    u.openUSB();
                    break;
                default:
                    break;
            }
        }
        // the agents' list names the UPSs by their port names, so it is built once the ports are open
        u.updateRemoteDownAgents();
        scheduleOff();
        scheduleTest();
        new ThreadTimer(123).start();
        new replySNMPAgent().start();
        u.cclsetUPSInfoData(osName, 138, 17, "", -1L, -1, 0, -1, 0);
    }

    /**
     * One pass over the manager's requests: while 115 is 1 nothing is done; actions 3 and 5 from
     * queue 116 schedule the next UPS off and the next test; 113 = 1 searches the ports; 133 = 1,
     * 2 or 3 sends the e-mail, SMS or pager test. Each request is set back to 0.
     */
    static void serveRequests() {
        util u = new util();
        if (u.cclgetDataInt(osName, 115, -1, 0) == 1)
            return;
        for (int a; (a = u.cclgetDataInt(osName, 116, -1, 0)) != -1; ) {
            if (a == 3)
                scheduleOff();
            else if (a == 5)
                scheduleTest();
        }
        if (u.cclgetDataInt(osName, 113, -1, 0) == 1) {
            u.mAutoSearchComPort();
            u.cclsetData(osName, 113, 0, "", -1, 0);
        }
        int test = u.cclgetDataInt(osName, 133, -1, 0);
        if (test == 1)
            u.SendTestEMail(u.mgetResourceMsg("DialogEMailSettings"), u.mgetResourceMsg("DialogEventSettingsTestPass"));
        else if (test == 2)
            u.SendTestSMS();
        else if (test == 3)
            u.SendTestPager();
        else
            return;
        u.cclsetData(osName, 133, 0, "", -1, 0);
    }

    /** Time of the entry found by next(), epoch ms. */
    static long due;

    /**
     * Hands ThreadTimer the next due UPS off (SchOnOff row with action 1) and, as its restart
     * time, the first on entry (action 2) after it; with none, the longest restart, 9999 minutes.
     */
    static void scheduleOff() {
        int n = next(1500, 1, System.currentTimeMillis());
        if (n >= 0) {
            ThreadTimer.schOffTime = due;
            ThreadTimer.schOffUPSList = new util().cclgetDataString(osName, 1512, n, 0);
            next(1500, 2, due);
            ThreadTimer.schOnTime = Math.min(due, ThreadTimer.schOffTime + 9999 * 60000L);
        }
        ThreadTimer.offNumber = n;
    }

    /** Hands ThreadTimer the next due battery test (SchTest, any test type). */
    static void scheduleTest() {
        int n = next(1600, -1, System.currentTimeMillis());
        ThreadTimer.schTestTime = due;
        ThreadTimer.testNumber = n;
    }

    /**
     * The row of the schedule at base (1500 off/on, 1600 tests) with this action (-1 any) that
     * falls due first after the time given, with its time in due; -1 if none does.
     */
    static int next(int base, int action, long after) {
        util u = new util();
        int n = -1;
        due = Long.MAX_VALUE;
        for (int i = 0, rows = u.cclgetDataInt(osName, base + 1, -1, 0); i < rows; i++) {
            long t = dueTime(base, i, after);
            if (t < due && (action < 0 || u.cclgetDataInt(osName, base + 2, i, 0) == action)) {
                due = t;
                n = i;
            }
        }
        return n;
    }

    /**
     * When row i of the schedule at base next falls due after the time given (epoch ms, local
     * time), or Long.MAX_VALUE. Frequency 1 = once at its date and time; 3 = weekly on its weekday
     * (0 = Sunday); 4 = monthly on its day of the month; any other = every iDays (1612) days from
     * its date, every day for SchOnOff.
     */
    static long dueTime(int base, int i, long after) {
        util u = new util();
        int[] f = new int[8]; // year, month, day, hour, min, sec, weekday, frequency
        for (int k = 0; k < 8; k++)
            f[k] = u.cclgetDataInt(osName, base + 3 + k, i, 0);
        long days = f[7] == 3 ? 7 : base == 1600 ? Math.max(1, u.cclgetDataInt(osName, 1612, i, 0)) : 1;
        ZoneId zone = ZoneId.systemDefault();
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(after), zone);
        try {
            LocalDateTime first = LocalDateTime.of(f[0], f[1], f[2], f[3], f[4], f[5]);
            if (f[7] == 3)
                first = first.with(ChronoField.DAY_OF_WEEK, f[6] == 0 ? 7 : f[6]);
            LocalDateTime t = first;
            for (int k = 1; f[7] != 1 && !t.isAfter(now); k++)
                t = f[7] == 4 ? first.plusMonths(k) : first.plusDays(k * days);
            return t.isAfter(now) ? t.atZone(zone).toInstant().toEpochMilli() : Long.MAX_VALUE;
        } catch (DateTimeException e) {
            return Long.MAX_VALUE;
        }
    }
}
