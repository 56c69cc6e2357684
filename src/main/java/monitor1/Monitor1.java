package monitor1;

import hello21.SimpleRMIInterface;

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
     * configured port, starts the timer and the SNMP agent and queues the "agent start" event.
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
        new ThreadTimer(123).start();
        new replySNMPAgent().start();
        u.cclsetUPSInfoData(osName, 138, 17, "", -1L, -1, 0, -1, 0);
    }

    /**
     * One pass over the manager's requests: while 115 is 1 nothing is done; 113 = 1 searches the
     * ports; 133 = 1, 2 or 3 sends the e-mail, SMS or pager test. Each request is set back to 0.
     */
    static void serveRequests() {
        util u = new util();
        if (u.cclgetDataInt(osName, 115, -1, 0) == 1)
            return;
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
}
