/*
 * Forwards reads and writes of numbered data slots, global or per port and UPS, to the remote
 * server object stored in Monitor1.myServerObject, and turns every remote failure into a fixed
 * default return value. On top of those wrappers it drives the per-port worker threads (ThreadCom1
 * to ThreadCom4 and ThreadUSB) through their static flags. It runs the auto-search that opens
 * ports and writes the ones that found a UPS back to the server, and it keeps status, last-event
 * and remote-shutdown-agent data for each UPS up to date. It also sends notifications by SMS,
 * e-mail, network message, wall broadcast, dialog and sound, and parses interface tool output to
 * store broadcast addresses. Every field is static, so the many freshly created util instances
 * share one state, and the data wrappers only return server values once a server object has been
 * stored, as startRMIClient does.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import hello21.SimpleRMIInterface;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Naming;
import java.util.Date;
import java.util.Enumeration;
import java.util.MissingResourceException;

import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * util declares no instance fields, so a call on new util() behaves exactly like the same call on
 * this; the state shared with the port threads lives in the static fields below and in static
 * fields of ThreadTimer, ThreadCom1 to ThreadCom4, ThreadUSB and replySNMPAgent.
 */
public class util {

    /**
     * Holds the single warning dialog; mPopupWarn disposes any previous one before creating the
     * next, so through this field at most one warning is on screen at a time.
     */
    static WarnDialog warnFrame;
    /**
     * Holds the single schedule dialog, replaced the same way by mPopupSch.
     */
    static SchDialog schframe;
    /**
     * Each flag is 1 only after openBBPortN saw its thread report the port open, and goes back to
     * 0 in closeBBPortN; mAutoSearchComPort reads them to close every open port before a search
     * starts.
     */
    static int portOpen1 = 0,portOpen2=0,portOpen3=0,portOpen4=0;
    /**
     * Set to 1 by openUSB once ThreadUSB reported a device, and back to 0 by closeUSB.
     */
    static int usbOpen = 0;
    /**
     * Worker threads for port slots 0 to 3 and for USB; each is created and started on the first
     * open of its slot and stopped and set to null on close or on a failed open, so a null
     * reference means no thread is held for that slot.
     */
    static ThreadCom1 tCom1 = null;
    static ThreadCom2 tCom2 = null;
    static ThreadCom3 tCom3 = null;
    static ThreadCom4 tCom4 = null;
    static ThreadUSB tUSB = null;
    /**
     * Created by SendModemCommand only while null; nothing in this class sets it back to null, so
     * while a reference is held later modem commands are not started.
     */
    static ModemCom modemCom = null;
    /**
     * Created by SendTestPager or SendPager only while null, under the same rule as modemCom.
     */
    static DialModem dialmodem = null;
    /* Init global audio file */
    static AudioClip mus = null;


    /**
     * Starts the helper server process chosen by the platform code: the codes in the first group
     * run the default command array unchanged, code 6 runs the executable inside its application
     * bundle, and any other code runs it from the absolute install path. The call returns as soon
     * as the process is started; nothing here waits for it or reads its output.
     */
    void startRMIServer(int osName) {
        String cmdArray[] = {
            "hello21.exe", "  "
        };

        switch (osName) {
            case 1:
            case 2:
            case 10:
            case 11:
            case 12:
            case 23:
                break;
            case 6:
                cmdArray[0] = "./hello21.app/Contents/MacOS/hello21";
                cmdArray[1] = "&";
                break;
            default:
                cmdArray[0] = "/opt/upspilot/./hello21";
                cmdArray[1] = "&";
                break;
        }

        // Any failure to start the process prints the exception and ends the whole JVM with status
        // -1.
        try {
            Runtime rt = Runtime.getRuntime();
            rt.exec(cmdArray);

        } catch (Exception e) {
            System.out.println(e);
            System.exit(-1);
        }

    }

    /**
     * Asks the remote server to exit with the given platform code; any remote error, including a
     * missing server object, is ignored.
     */
    void stopRMIServer(int platform) {
        try {
            Monitor1.myServerObject.RMIServerExit(platform);
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the remote object bound as SimpleRMIImpl in the RMI registry reached through the
     * local host name and stores it in Monitor1.myServerObject, where every ccl and m wrapper
     * below reads it.
     */
    void startRMIClient() {
        String serverName = "";

        try {
            serverName = InetAddress.getLocalHost().getHostName();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        // An empty name means the local host lookup failed, so no registry URL can be built and
        // the program exits with status 0.
        if (serverName.equals("")) {
            System.exit(0);
        }
        // A failed first lookup gets exactly one retry after five seconds, so a server still
        // starting can be reached on the second try; a second failure is ignored and leaves
        // Monitor1.myServerObject as it was.
        try {
            Monitor1.myServerObject = (SimpleRMIInterface)
                    Naming.lookup("rmi://" + serverName + "/SimpleRMIImpl");
        } catch (Exception ee) {
            try {
                Thread.sleep(5000);
            } catch (Exception e) {
            }
            try {
                Monitor1.myServerObject = (SimpleRMIInterface)
                        Naming.lookup("rmi://" + serverName + "/SimpleRMIImpl");
            } catch (Exception e) {
            }
        }

    } /* End startRMIClient */

    /**
     * Forwards the port index to the server's setAUPSMasterData; remote failures are ignored.
     */
    void setAUPSMasterData(int portIndex) {
        try {
            Monitor1.myServerObject.setAUPSMasterData(portIndex);
        } catch (Exception e) {
        }
    }

    /**
     * Forwards to the server's initPelreNex with errors ignored; mAutoSearchComPort calls it after
     * closing all ports and before clearing port information.
     */
    void cclInitPelreNex() {
        try {
            Monitor1.myServerObject.initPelreNex();
        } catch (Exception e) {
        }
    }

    /**
     * Does the same shift as cclwriteLastEvent with portIndex -1, but on the given view buffer and
     * with one timestamp, taken at entry, shared by every UPS updated in this call.
     */
    void setGeneralLastEvent(int eventID, int viewBuffer) {
        int portNo = 0, upsNo = 0;
        long tmpLong;
        int tmpInt;
        long currentTime = System.currentTimeMillis();

        // The value at 2201 bounds the loop over port positions at 2209; when the server cannot be
        // reached, cclgetDataInt returns 1, so one pass runs and every read inside returns its
        // default.
        portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);

        // Counts of 0 or below, or above 5, leave every stored event untouched.
        if (portNo <= 0 || portNo > 5) return;

        for (int i = 0; i < portNo; i++) {
            int portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
            // A position holding -1 has no port attached and is skipped.
            if (portIndex == -1) continue;

            upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);
            // For each UPS on the port, the current event at 706 and its time at 710 are first
            // copied to 705 and 709, so the previous event survives; only then are the new event
            // ID and the current time written to 706 and 710. Reversing the order would lose the
            // old values.
            for (int j = 0; j < upsNo; j++) {
                /* save last event before update */
                tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1, viewBuffer);
                cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1L, portIndex, j, -1, viewBuffer);
                tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, j, viewBuffer);
                cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong, portIndex, j, -1, viewBuffer);
                /* end save last event */
                cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1L, portIndex, j, -1, viewBuffer);
                cclsetUPSInfoData(Monitor1.osName, 710, -1, "", currentTime, portIndex, j, -1, viewBuffer);
            } /* end update one port's all UPS */

        } /* end update all port */

    } /* end setGeneralLastEvent */

    /* Add addCount to the remaining countdown time if it is running and not above oldBackup */
    void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer, int portIndex, int upsIndex) {
        // Example: with 702 at 120, oldBackup 300 and addCount -30 the stored value becomes 90;
        // with addCount -200 the sum is negative and is clamped to 0; with 702 at 0, or at 350,
        // nothing is written.
        long tmpLong = 0;

        tmpLong = System.currentTimeMillis();
        int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);
        if (tmpInt <= 0 || tmpInt > oldBackup) return;

        tmpInt += addCount;
        // Clamping keeps the stored countdown from going negative when addCount is a large
        // negative step.
        if (tmpInt < 0) tmpInt = 0;

        cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portIndex, upsIndex, -1, viewBuffer);

    } /* End updateCountdownTimer */


    /* Basic data access through the RMI server */
    int cclsetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
        // Defaults to 1 and keeps it when the remote call throws, including when no server object
        // is stored; the failure is logged every time, without the check of index 239 that the
        // getters make.
        int cclReturn = 1;

        try {
            cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
        } catch (Exception ee) {

            (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                    "UPSPILOT.TMP",
                    1000000,
                    "cclsetData error " + index);

        } /* end catch */
        return cclReturn;
    } /* cclsetData */

    /**
     * Same contract as cclsetData with an extra integer ext passed to the server; on failure the
     * default 1 is returned and the failure is always logged.
     */
    int cclsetDataIntExt(int platform, int index, int dataInt, int ext, long dataLong, int bufferIndex) {
        int cclReturn = 1;

        try {
            cclReturn = Monitor1.myServerObject.setDataIntExt(platform, index, dataInt, ext, dataLong, bufferIndex);
        } catch (Exception ee) {

            (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                    "UPSPILOT.TMP",
                    1000000,
                    "cclsetDataIntExt error " + index);

        } /* end catch */
        return cclReturn;
    } /* cclsetDataIntExt */


    /**
     * Returns 1L when the remote call fails.
     */
    long cclgetDataLong(int platform, int index, int bufferIndex) {
        long cclReturn = 1L;

        try {

            cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);

        } catch (Exception ee) {
            // The log flag is read through cclgetDataInt, which itself returns 1 when the server
            // cannot be reached, so an unreachable server makes this branch write the error log.
            if (cclgetDataInt(platform, 239, -1, 0) == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclgetDataLong error");

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclgetDataLong */

    /**
     * Returns 1 on failure, so a caller that reads a count from an unreachable server sees one
     * entry and runs its loop once with default values.
     */
    int cclgetDataInt(int platform, int index, int arrayIndex, int bufferIndex) {
        int cclReturn = 1;

        try {

            cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);

        } catch (Exception ee) {
            /* read the log flag directly, a failing server must not recurse */
            int logFlag = 0;
            try {
                logFlag = Monitor1.myServerObject.getDataInt(platform, 239, -1, 0);
            } catch (Exception e) {
            }
            // If the direct flag read also fails, logFlag stays 0 and nothing is logged.
            if (logFlag == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclgetDataInt error");

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclgetDataInt */

    /**
     * Never returns null: a remote failure and a null result both give the empty string, so
     * callers can call equals on the result directly.
     */
    String cclgetDataString(int platform, int index, int arrayIndex, int bufferIndex) {

	String cclReturn="";
        try {
            cclReturn = Monitor1.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
        } catch (Exception ee) {
        }
        if (cclReturn == null) cclReturn = "";
        return cclReturn;
    } /* cclgetDataString */

    /**
     * Same contract as cclgetDataString with the extra ext selector; failure and null both yield
     * "".
     */
    String cclgetDataStringExt(int platform,int index,int arrayIndex,int bufferIndex,int ext){
      String cclReturn="";
        try{
            cclReturn = Monitor1.myServerObject.getDataStringExt(platform,index,arrayIndex,bufferIndex,ext);
        }catch(Exception ee){

        }

        if(cclReturn==null) cclReturn="";
        return cclReturn;
    }

    /**
     * Returns -1 when the remote call fails; updateRemoteDownAgents and checkRemoteShutdownByUPS
     * format the value it returns as a hex suffix, so that default turns into "(FFFFFFFF)" there.
     */
    int cclgetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
        int cclReturn = -1;

        try {

            cclReturn = Monitor1.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);

        } catch (Exception ee) {
            // An unreachable server makes the flag read return 1, so this failure is then logged.
            if (cclgetDataInt(platform, 239, -1, 0) == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclgetDataIntExt error");

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclgetDataIntExt */


    /**
     * Returns -1 on failure; updateCountdownTimer treats any value of 0 or below as nothing to do,
     * so a failed read there writes nothing.
     */
    int cclgetUPSInfoInt(int platform, int index,
                         int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
        int cclReturn = -1;

        try {

            cclReturn = Monitor1.myServerObject.getUPSInfoInt(platform, index,
                    portIndex, UPSIndex, arrayIndex, bufferIndex);

        } catch (Exception ee) {
            if (cclgetDataInt(platform, 239, -1, 0) == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclgetUPSInfoInt error");

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclgetUPSInfoInt */

    /**
     * Returns 1L on failure, which setGeneralLastEvent and cclwriteLastEvent then copy into 709 as
     * the previous event time.
     */
    long cclgetUPSInfoLong(int platform, int index,
                           int portIndex, int UPSIndex, int bufferIndex) {
        long cclReturn = 1L;

        try {

            cclReturn = Monitor1.myServerObject.getUPSInfoLong(platform, index,
                    portIndex, UPSIndex, bufferIndex);

        } catch (Exception ee) {
            if (cclgetDataInt(platform, 239, -1, 0) == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclgetUPSInfoLong error");

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclgetUPSInfoLong */

    /**
     * Per-UPS counterpart of cclgetDataString: a failure or a null result both become "".
     */
    String cclgetUPSInfoString(int platform, int index,
                               int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
        String cclReturn = "";
        try {
            cclReturn = Monitor1.myServerObject.getUPSInfoString(platform, index,
                    portIndex, UPSIndex, arrayIndex, bufferIndex);
        } catch (Exception ee) {

        } /* end catch */
        if (cclReturn == null) cclReturn = "";
        return cclReturn;
    } /* cclgetUPSInfoString */


    /**
     * Default 1 on failure; like the getters, the failure is logged only when cclgetDataInt
     * reports 1 at index 239, which includes the case of an unreachable server.
     */
    int cclsetUPSInfoData(int platform, int index, int dataInt, String dataString, long dataLong,
                          int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
        int cclReturn = 1;

        try {

            cclReturn = Monitor1.myServerObject.setUPSInfoData(platform, index, dataInt, dataString, dataLong,
                    portIndex, UPSIndex, arrayIndex, bufferIndex);

        } catch (Exception ee) {
            if (cclgetDataInt(platform, 239, -1, 0) == 1) {

                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                        "UPSPILOT.TMP",
                        1000000,
                        "cclsetUPSInfoData error " + index);

            } /* end if */
        } /* end catch */
        return cclReturn;
    } /* cclsetUPSInfoData */


    /*** clear UPS data values to 0 and reset the countdown timer ***/
    void clearUPSInfoData(int portIndex, int UPSIndex) {
        // Writes 0 to each listed per-UPS slot on buffer 0, then resets the countdown at 702 from
        // the value at 809; the status handlers in setUPSStatusInfo and clearUPSStatusInfo make
        // the same 809 to 702 copy.
        int tmpInt = 0;

        cclsetUPSInfoData(Monitor1.osName, 902, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 901, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 906, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 907, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 908, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 909, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 910, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1003, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1006, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1007, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1008, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1002, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1004, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1005, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1009, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1010, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1011, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1012, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1013, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1014, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1015, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1016, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1017, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1018, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 1019, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 802, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 803, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 806, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 505, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 506, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 507, 0, "", -1, portIndex, UPSIndex, -1, 0);
        cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1, portIndex, UPSIndex, -1, 0);

        // 809 is not among the zeroed slots, so the value copied into 702 is the one stored before
        // this call.
        tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, UPSIndex, -1, 0);

        cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, UPSIndex, -1, 0);

    } /* end clearUPSInfoData */


    /* Operate ReadWrite CFG File */
    int mWriteCFG(int platform) {
        // Asks the server to write its configuration file; returns the server's result, or 0 when
        // the call fails.
        int cclReturn = 0;
        try {
            cclReturn = Monitor1.myServerObject.WriteCFG(platform);
        } /* end try */
        catch (Exception e) {
        } /* end catch */

        return cclReturn;
    } /* end mWriteCFG */

    /**
     * Returns the server's ReadCFG result, or 0 on failure.
     */
    int mReadCFG(int platform) {
        int cclReturn = 0;
        try {
            cclReturn = Monitor1.myServerObject.ReadCFG(platform);
        } /* end try */
        catch (Exception e) {
        } /* end catch */
        return cclReturn;
    } /* end mReadCFG */

    /**
     * Returns the server's InitMemoryWithCFG result, or 0 on failure.
     */
    int mInitMemoryWithCFG(int platform) {
        int cclReturn = 0;
        try {
            cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
        } /* end try */
        catch (Exception e) {
        } /* end catch */
        return cclReturn;
    } /* end mInitMemoryWithCFG */

    /**
     * Returns the server's InitMemoryWithoutCFG result, or 0 on failure.
     */
    int mInitMemoryWithoutCFG(int platform) {
        int cclReturn = 0;
        try {
            cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
        } /* end try */
        catch (Exception e) {
        } /* end catch */

        return cclReturn;
    } /* end mInitMemoryWithoutCFG */

    /* Basic Operate for Message Queue */
    int WriteMessageQueue(int messageIndex, int portIndex, int upsIndex) {
        // Stores "message,port,ups" in the 32-slot ring ThreadTimer.messageQueueBuffer;
        // messageQueueWrite always names the last slot written, and ReadMessageQueue moves
        // messageQueueRead the same way. Always returns 1.
        int cclReturn = 0;

        // Example: with messageQueueWrite at 30 the entry goes to slot 31 and the index becomes
        // 31; at 31 the next entry wraps to slot 0 and the index becomes 0. An index below -1 also
        // wraps to slot 0.
        if ((ThreadTimer.messageQueueWrite + 1) < 32 &&
                (ThreadTimer.messageQueueWrite + 1) >= 0) {
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =
                    messageIndex + "," + portIndex + "," + upsIndex;
            ThreadTimer.messageQueueWrite++;
        } else {
            ThreadTimer.messageQueueBuffer[0] = messageIndex + "," + portIndex + "," + upsIndex;
            ThreadTimer.messageQueueWrite = 0;
        }

        cclReturn = 1;
        return cclReturn;
    } /* end WriteMessageQueue */


    /**
     * Advances messageQueueRead first and then reads, so the read index, like the write index,
     * names the last slot consumed. The initial "-1" is overwritten on both paths, so the slot's
     * contents are returned as stored, which may be null for a slot never written.
     */
    String ReadMessageQueue() {
        String cclReturn = "-1";

        ThreadTimer.messageQueueRead++;
        if (ThreadTimer.messageQueueRead < 32 &&
                ThreadTimer.messageQueueRead >= 0) {
            cclReturn = ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
        } else {
            // Wrap example: a read index of 31 is incremented to 32, fails the range test and is
            // reset to 0 before slot 0 is read.
            ThreadTimer.messageQueueRead = 0;
            cclReturn = ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
        }

        return cclReturn;
    } /* end ReadMessageQueue */

    /* Auto search UPS on USB and serial ports and save the found ports */
    int mAutoSearchComPort() {
        // Returns 1 when at least one serial port or the USB device found a UPS and -1 otherwise;
        // the 1 written to 114 stays set for the whole search and is reset to 0 at the end.
        int cclReturn = -1;

        int portIndex = 0, tmpIndex = 0;

        cclsetData(Monitor1.osName, 114, 1, "", -1, 0);

        // Every open port and the USB device are closed first, so each search starts from stopped
        // threads and fresh open attempts.
        if (usbOpen == 1) closeUSB();
        if (portOpen1 == 1) closeBBPort1();
        if (portOpen2 == 1) closeBBPort2();
        if (portOpen3 == 1) closeBBPort3();
        if (portOpen4 == 1) closeBBPort4();

        // Server side state is re-initialized and port info cleared before updateCOMPort registers
        // the configured names with the port driver, so the enumeration below can list them.
        cclInitPelreNex();
	clearPortInfo();
        updateCOMPort();

        /*** reset search results ***/
	ThreadUSB.foundUPS = 0;
        // The found flags are cleared here so that after the wait below they only carry results of
        // this search.
        ThreadCom1.foundUPS = 0;
        ThreadCom2.foundUPS = 0;
        ThreadCom3.foundUPS = 0;
        ThreadCom4.foundUPS = 0;

        // USB is only tried on the platform codes listed here; the same list guards reading the
        // USB result further down.
        switch (Monitor1.osName) {
            case 1:
            case 10:
            case 11:
            case 12:
            case 23:
		openUSB();
		// autoSearch is raised only when openUSB actually opened the device, so the wait loop does
		// not wait on an absent device.
		if(usbOpen==1)
		{
			ThreadUSB.autoSearch = 1;
		}
                break;
            default:
                break;
        }

        portIndex = 0;

        Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
        // When the driver gives no enumeration, nothing is searched and -1 is returned, but the
        // configuration is still written and the flags at 114 and 135 are still set.
        if (autoports != null) {
            while (autoports.hasMoreElements()) {
                CommPortIdentifier autoportId = (CommPortIdentifier) autoports.nextElement();
                if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                    // Only serial ports that also appear in the configured list at 2208 are used,
                    // in enumeration order; the first four accepted go to ThreadCom1 to ThreadCom4
                    // and any further ones are ignored.
                    if(checkPortExist(autoportId.getName())){
                            // The slot counter advances before the open, so a port that fails to
                            // open still uses up its slot; continue then skips raising autoSearch
                            // for that thread.
                            tmpIndex = portIndex;
                            portIndex++;
                            if(tmpIndex==0){
                                // Every port is opened at 2400 baud for the search.
                                openBBPort1(2400,autoportId.getName());
                                if(portOpen1==0) continue;
                                ThreadCom1.autoSearch = 1;
                            }else if(tmpIndex==1){
                                openBBPort2(2400,autoportId.getName());
                                if(portOpen2==0) continue;
                                ThreadCom2.autoSearch = 1;
                            }else if(tmpIndex==2){
                                openBBPort3(2400,autoportId.getName());
                                if(portOpen3==0) continue;
                                ThreadCom3.autoSearch = 1;
                            }else if(tmpIndex==3){
                                openBBPort4(2400,autoportId.getName());
                                if(portOpen4==0) continue;
                                ThreadCom4.autoSearch = 1;
                            }
                    }
                }/* end if */
            } /* end do while for com */
            // Waits in one-second steps until no autoSearch flag is 1 any more, or for at most 600
            // seconds from this point, whichever comes first.
            long timeNow = System.currentTimeMillis();
            while(ThreadCom1.autoSearch==1||ThreadCom2.autoSearch==1||ThreadCom3.autoSearch==1||ThreadCom4.autoSearch==1||ThreadUSB.autoSearch==1)
            {
                if((System.currentTimeMillis()-timeNow)<(600*1000))
                {
                    try{ Thread.sleep(1000); }catch(Exception e){}
                }else break;
            }

            // Found ports are packed into consecutive positions: position p gets the port name at
            // 2202 and the thread number (0 to 3, or 4 for USB) at 2209, and 2201 finally receives
            // the number of positions used. Example: if only ThreadCom1 and USB found a UPS,
            // position 0 gets ThreadCom1's port name and 0, position 1 gets "USB" and 4, and 2201
            // becomes 2.
            portIndex=0;
            if(ThreadCom1.foundUPS == 1){
                cclReturn = 1;
                /* write port index */
                cclsetData(Monitor1.osName,2202,-1,ThreadCom1.sPortName,portIndex,0);
                cclsetData(Monitor1.osName, 2209, 0, "", portIndex, 0);
                portIndex ++;/* Add port index */
            }else{
                /* write upsno 0 */
                cclsetData(Monitor1.osName, 2203, 0, "", 0, 0);
                // A thread without a result gets a UPS count of 0 at 2203 under its own thread
                // number, passed through dataLong, and its port is closed so no thread stays
                // running for it.
                closeBBPort1();
            }

            if(ThreadCom2.foundUPS == 1){
                cclReturn = 1;
                /* write port index */
                cclsetData(Monitor1.osName,2202,-1,ThreadCom2.sPortName,portIndex,0);
                cclsetData(Monitor1.osName, 2209, 1, "", portIndex, 0);
                portIndex ++;/* Add port index */
            }else{
                /* write upsno 0 */
                cclsetData(Monitor1.osName, 2203, 0, "", 1, 0);
                closeBBPort2();
            }

            if(ThreadCom3.foundUPS == 1){
                cclReturn = 1;
                /* write port index */
                cclsetData(Monitor1.osName,2202,-1,ThreadCom3.sPortName,portIndex,0);
                cclsetData(Monitor1.osName, 2209, 2, "", portIndex, 0);
                portIndex ++;/* Add port index */
            }else{
                /* write upsno 0 */
                cclsetData(Monitor1.osName, 2203, 0, "", 2, 0);
                closeBBPort3();
            }

            if(ThreadCom4.foundUPS == 1){
                cclReturn = 1;
                /* write port index */
                cclsetData(Monitor1.osName,2202,-1,ThreadCom4.sPortName,portIndex,0);
                cclsetData(Monitor1.osName, 2209, 3, "", portIndex, 0);
                portIndex ++;/* Add port index */
            }else{
                /* write upsno 0 */
                cclsetData(Monitor1.osName, 2203, 0, "", 3, 0);
                closeBBPort4();
            }

            // The USB result is read only on the same platform codes that opened USB above; on
            // other codes the USB slot is neither written nor closed here.
            switch (Monitor1.osName) {
                case 1:
                case 10:
                case 11:
                case 12:
                case 23:
                    if(ThreadUSB.foundUPS == 1){
                        cclReturn = 1;
                        cclsetData(Monitor1.osName,2202,-1,"USB",portIndex,0);
                        cclsetData(Monitor1.osName, 2209, 4, "", portIndex, 0);
                        portIndex ++;/* Add port index */
                    }else{
                        /* write upsno 0 */
                        cclsetData(Monitor1.osName, 2203, 0, "", 4, 0);
                        closeUSB();
                    }
                    break;
                default:
                    break;
            }

            /* write total port no */
            cclsetData(Monitor1.osName,2201,portIndex,"",-1,0);

        } /* end found any port */
        else {
            /* not found any port */
            cclReturn = -1;
        }

        // The configuration is written on both paths, then 114 is reset to 0 and 135 is set to 1.
        mWriteCFG(Monitor1.osName);

        cclsetData(Monitor1.osName, 114, 0, "", -1, 0);
        cclsetData(Monitor1.osName, 135, 1, "", -1, 0);

        return cclReturn;
    } /* end mAutoSearchComPort */

    /**
     * Search com ports in this computer, and write them to data array
     * @param osName operating system name
     */
    public void InitComPort(int osName) {
        // Stores each port name the driver enumerates at 2208, with the slot number in dataLong,
        // and the count at 2207, but only on the platform codes listed; on any other code nothing
        // is stored and index stays 0.
        Enumeration ports;
        int index = 0;
        ports = CommPortIdentifier.getPortIdentifiers();

        // With no enumeration at all, the names already configured at 2208 are registered with the
        // driver instead.
        if (ports == null) {
            addComPort(osName);
            return;
        }
        index = 0;

        while (ports.hasMoreElements()) {
            CommPortIdentifier portId = (CommPortIdentifier) ports.nextElement();
            switch (osName) {
                case 1:
                case 2:
                case 6:
                case 10:
                case 11:
                case 12:
                case 23:
                    cclsetData(Monitor1.osName,2208, -1, portId.getName(), index, 0);
                    index++;
                    break;
                default:
                    break;

            } /* end switch*/
        }

        switch (osName) {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
                cclsetData(Monitor1.osName,2207, index, "", -1, 0);
                break;
            default:
                break;
        }


        // When nothing was stored, which includes every platform code outside the list, the
        // configured names are registered through addComPort.
        if (index == 0) {
            /* No ports found, add user input port */
            addComPort(osName);

        }

        /* Retest If port exist */
        index = 0;

        while (ports.hasMoreElements()) {
            CommPortIdentifier portId = (CommPortIdentifier) ports.nextElement();
            index++;

        } /* end while */

    } /* end InitComPort */

    /* Register the user configured com ports */
    void addComPort( int osName) {
        // Registers up to four names from 2208 as serial ports with the port driver; a count at
        // 2207 below 0 or above 4 is treated as 0, so nothing is registered.
        String sPortName = "";
        int tmpInt = cclgetDataInt(Monitor1.osName,2207,-1,0);

        if(tmpInt<0||tmpInt>4) tmpInt = 0;

        for(int i=0;i<tmpInt;i++)
        {
            sPortName = cclgetDataString(Monitor1.osName,2208,i,0);

            // Names are passed on as stored, including an empty string returned for a failed read.
            CommPortIdentifier.addPortName(sPortName,CommPortIdentifier.PORT_SERIAL,null);

        } /* end for */

    } /* end addComPort */

    /* Show warning dialog */
    int mPopupWarn(String message, int useTimer, int UpDown, int Secs) {
        // Always returns 1: on the platform codes listed below it returns without showing
        // anything, and any exception while building or showing the dialog is swallowed.
        int cclReturn = 0;

        boolean packFrame = false;

        switch (Monitor1.osName) {
            case 6:
            case 8:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 28:
                cclReturn = 1;
                return cclReturn;
            default:
                break;
        }

        try {

            // Switches Swing to the system look and feel before each dialog is built.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            // A dialog still held is disposed first, so only the newest message stays visible.
            if (warnFrame != null) {
                warnFrame.dispose();
                warnFrame = null;
            }

            warnFrame = new WarnDialog(message, useTimer, UpDown, Secs);

            if (packFrame) {
                warnFrame.pack();
            } else {
                warnFrame.validate();
            }
            //Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // The frame size is clamped to the screen before centering so the top-left corner
            // never becomes negative. Example: a 1024 by 768 screen and a 400 by 300 dialog give
            // the location (312, 234).
            Dimension frameSize = warnFrame.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            warnFrame.setLocation((screenSize.width - frameSize.width) / 2,
                    (screenSize.height - frameSize.height) / 2);
            warnFrame.setVisible(true);

            warnFrame.show();
            warnFrame.toFront();
            cclReturn = 1;
        } catch (java.lang.Exception ee) {
            cclReturn = 1;
        } /* end try and catch */

        return cclReturn;
    } /* end mPopupWarn */

    /* Show schedule dialog */
    int mPopupSch(String message, int useTimer, int UpDown, int Secs) {
        // Same flow as mPopupWarn for SchDialog and the schframe field, with the same platform
        // codes skipped and the same return value of 1.
        int cclReturn = 0;

        boolean packFrame = false;

        switch (Monitor1.osName) {
            case 6:
            case 8:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 28:
                cclReturn = 1;
                return cclReturn;
            default:
                break;
        }

        try {

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            // Any schedule dialog still held is disposed before the new one is created.
            if (schframe != null) {
                schframe.dispose();
                schframe = null;
            }

            schframe = new SchDialog(message, useTimer, UpDown, Secs);

            if (packFrame) {
                schframe.pack();
            } else {
                schframe.validate();
            }
            //Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = schframe.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            schframe.setLocation((screenSize.width - frameSize.width) / 2,
                    (screenSize.height - frameSize.height) / 2);
            schframe.setVisible(true);

            schframe.show();
            schframe.toFront();
            cclReturn = 1;
        } catch (java.lang.Exception ee) {
            cclReturn = 1;
        } /* end try and catch */

        return cclReturn;
    } /* end mPopupSch */

    /* open usb port */
    void openUSB()
    {
	// Does nothing when the device is already open. Otherwise the USB thread is started if none is
	// held, asked to open through openPortFlag, and polled every 100 ms for up to ten seconds
	// while openPortFlag or portOpening is 1.
	if(usbOpen==0)
	{
		// A thread still referenced from an earlier attempt is reused instead of starting another.
		if(tUSB==null)
		{
			tUSB = new ThreadUSB(123); /* start thread */
			tUSB.start();
		}
		ThreadUSB.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();

		while(ThreadUSB.openPortFlag==1||ThreadUSB.portOpening==1)
		{
			if((System.currentTimeMillis()-timeNow)<(10*1000))
			{
				try{ Thread.sleep(100); }catch(Exception e){}
			}else break;
		}

		// Without a device the thread is stopped and dropped and usbOpen stays 0; callers see the
		// failure only through usbOpen.
		if(ThreadUSB.foundDevice==false)
		{
			/* no device */
			tUSB.stop();
			tUSB = null;
			return ;
		}
		usbOpen = 1;
	}
    }

    /* close usb port */
    void closeUSB()
    {
        // Stops and drops the USB thread, and the 500 ms pause runs before usbOpen is cleared, so
        // a following open starts at least half a second after the stop.
        if(usbOpen==1)
        {
            if(tUSB!=null)
            {
                tUSB.stop();
		tUSB = null;
		try{
		Thread.sleep(500);
		}catch(InterruptedException e){}
            }
            usbOpen = 0;
        }
    }


    /* open port 1 */
    void openBBPort1(int iBaudRate,String sPortName)
    {
        // Does nothing when slot 0 is already open. Otherwise the port name and baud rate are
        // stored in ThreadCom1's static fields before openPortFlag is raised, so they are in place
        // when the request becomes visible, and the caller polls every 100 ms for up to ten
        // seconds.
        if(portOpen1==0)
        {
            if(tCom1==null)
            {
                tCom1 = new ThreadCom1(123); /* start thread */
                tCom1.start();
            }
            ThreadCom1.sPortName = sPortName;
            ThreadCom1.nBaudRate = iBaudRate;
            ThreadCom1.openPortFlag = 1;
            long timeNow = System.currentTimeMillis();

            while(ThreadCom1.openPortFlag==1||ThreadCom1.portOpening==1)
            {
                if((System.currentTimeMillis()-timeNow)<(10*1000))
                {
                    try{ Thread.sleep(100); }catch(Exception e){}
                }else break;
            }

            // If the thread did not report the port open within the wait, the port is closed, the
            // thread stopped and dropped, and portOpen1 stays 0, which mAutoSearchComPort checks
            // before raising autoSearch.
            if(ThreadCom1.portOpen==0)
            {
                /* no port */
                tCom1.closeBBPort();
                tCom1.stop();
                tCom1 = null;
                return ;
            }
            portOpen1 = 1;
        }
    }

    /* close port 1 */
    void closeBBPort1()
    {
        // Closes the port, stops and drops the thread, then waits 500 ms; portOpen1 is cleared
        // even when no thread reference was held.
        if(portOpen1==1)
        {
            if(tCom1!=null)
            {
		tCom1.closeBBPort();
                tCom1.stop();
                tCom1 = null;
                try{
		Thread.sleep(500);
		}catch(InterruptedException e){}
            }
            portOpen1 = 0;
        }
    }

    /* open port 2 */
    void openBBPort2(int iBaudRate,String sPortName)
    {
        // Same protocol as openBBPort1 for slot 1, using ThreadCom2 and portOpen2.
        if(portOpen2==0)
        {
            if(tCom2==null)
            {
                tCom2 = new ThreadCom2(123); /* start thread */
                tCom2.start();
            }
            ThreadCom2.sPortName = sPortName;
            ThreadCom2.nBaudRate = iBaudRate;
            ThreadCom2.openPortFlag = 1;
            long timeNow = System.currentTimeMillis();

            while(ThreadCom2.openPortFlag==1||ThreadCom2.portOpening==1)
            {
                if((System.currentTimeMillis()-timeNow)<(10*1000))
                {
                    try{ Thread.sleep(100); }catch(Exception e){}
                }else break;
            }

            if(ThreadCom2.portOpen==0)
            {
                /* no port */
                tCom2.closeBBPort();
                tCom2.stop();
                tCom2 = null;
                return ;
            }
            portOpen2 = 1;
        }
    }

    /* close port 2 */
    void closeBBPort2()
    {
        // Same as closeBBPort1 for slot 1.
        if(portOpen2==1)
        {
            if(tCom2!=null)
            {
		tCom2.closeBBPort();
                tCom2.stop();
                tCom2 = null;

                try{
		Thread.sleep(500);
		}catch(InterruptedException e){}
            }
            portOpen2 = 0;

        }
    }

    /* open port 3 */
    void openBBPort3(int iBaudRate,String sPortName)
    {
        // Same protocol as openBBPort1 for slot 2, using ThreadCom3 and portOpen3.
        if(portOpen3==0)
        {
            if(tCom3==null)
            {
                tCom3 = new ThreadCom3(123); /* start thread */
                tCom3.start();
            }
            ThreadCom3.sPortName = sPortName;
            ThreadCom3.nBaudRate = iBaudRate;
            ThreadCom3.openPortFlag = 1;
            long timeNow = System.currentTimeMillis();
            while(ThreadCom3.openPortFlag==1||ThreadCom3.portOpening==1)
            {
                if((System.currentTimeMillis()-timeNow)<(10*1000))
                {
                    try{ Thread.sleep(100); }catch(Exception e){}
                }else break;
            }

            if(ThreadCom3.portOpen==0)
            {
                /* no port */
                tCom3.closeBBPort();
                tCom3.stop();
                tCom3 = null;
                return ;
            }
            portOpen3 = 1;
        }
    }

    /* close port 3 */
    void closeBBPort3()
    {
        // Same as closeBBPort1 for slot 2.
        if(portOpen3==1)
        {
            if(tCom3!=null)
            {
		tCom3.closeBBPort();
                tCom3.stop();
                tCom3 = null;

                try{
		Thread.sleep(500);
		}catch(InterruptedException e){}
            }
            portOpen3 = 0;

        }
    }

    /* open port 4 */
    void openBBPort4(int iBaudRate,String sPortName)
    {
        // Same protocol as openBBPort1 for slot 3, using ThreadCom4 and portOpen4.
        if(portOpen4==0)
        {
            if(tCom4==null)
            {
                tCom4 = new ThreadCom4(123); /* start thread */
                tCom4.start();
            }
            ThreadCom4.sPortName = sPortName;
            ThreadCom4.nBaudRate = iBaudRate;
            ThreadCom4.openPortFlag = 1;
            long timeNow = System.currentTimeMillis();
            while(ThreadCom4.openPortFlag==1||ThreadCom4.portOpening==1)
            {
                if((System.currentTimeMillis()-timeNow)<(10*1000))
                {
                    try{ Thread.sleep(100); }catch(Exception e){}
                }else break;
            }

            if(ThreadCom4.portOpen==0)
            {
                /* no port */
                tCom4.closeBBPort();
                tCom4.stop();
                tCom4 = null;
                return ;
            }
            portOpen4 = 1;
        }
    }

    /* close port 4 */
    void closeBBPort4()
    {
        // Same as closeBBPort1 for slot 3.
        if(portOpen4==1)
        {
            if(tCom4!=null)
            {
		tCom4.closeBBPort();
                tCom4.stop();
                tCom4 = null;

                try{
		Thread.sleep(500);
		}catch(InterruptedException e){}
            }
            portOpen4 = 0;

        }
    }


    /* Make control characters in a group of bytes readable */
    String displayText(byte[] bytes, int byteCount) {

        // In the worst case every byte becomes a four-byte "<^X>" sequence, so the buffer is sized
        // byteCount times 4 and only the first idx bytes are turned into the string.
        byte[] nb = new byte[byteCount * 4];
        int idx = 0;
        String result;

        for (int i = 0; i < byteCount; i++) {
            // Control bytes other than whitespace are shown in caret form; tab, newline and
            // carriage return pass through unchanged.
            if (Character.isISOControl((char) bytes[i]) &&
                !Character.isWhitespace((char) bytes[i])) {
                nb[idx++] = '<';
                nb[idx++] = '^';
                // Adding 64 maps a control code to its caret character: byte 0x01 becomes "<^A>"
                // and byte 0x1B becomes "<^[>".
                nb[idx++] = (byte) (bytes[i] + 64);
                nb[idx++] = '>';

            } else {

                nb[idx++] = bytes[i];
            }
        }

        // The String(byte[], int, int) constructor decodes the bytes with the platform default
        // charset.
        result = new String(nb, 0, idx);
        return result;

    } /* end displayText */


    /* Test pager function */
    void SendTestPager() {
        // Starts a DialModem thread on the port stored at 297 at 9600 baud with ID 0, only when no
        // dialmodem is held; updateCOMPort first makes sure configured port names are known to the
        // driver.
        String sPort = "";
	sPort = cclgetDataString(Monitor1.osName,297,-1,0);
        if(dialmodem==null)
        {
            /* set com ports */
            updateCOMPort();

            dialmodem = new DialModem(123,sPort,9600,0);
            dialmodem.start();

        }
    }


    /* Dial Pager functions */
    void SendPager(int nID) {
        // Same as SendTestPager but hands nID to the thread instead of 0.
        String sPort = cclgetDataString(Monitor1.osName,297,-1,0);
	if(dialmodem==null)
        {
            /* set com ports */
            updateCOMPort();
            dialmodem = new DialModem(123,sPort,9600,nID);
            dialmodem.start();

        }
    } /* end SendPager */

    /*** Send Modem Command ***/

    void SendModemCommand(String tmpCommand,String sPort,int iBaudrate,String sContent)
    {
         // An empty command is ignored; otherwise a ModemCom thread starts only when none is held,
         // so a command given while one is held is dropped.
         if (tmpCommand.length() <= 0) return;

         if(modemCom == null)
         {
                modemCom = new ModemCom(123,sPort,iBaudrate,1000,tmpCommand,sContent); /* start thread */
                modemCom.start();
         }

    }

    public void SendSMS(String sContent)
    {
        // Slot 265 selects the path: 0 sends over the network through netSendSMS with gateway 266,
        // sender 267 and password 269, and any other value sends through the modem on the port at
        // 270 with the baud rate at 271; the recipients come from 268 on both paths.
        int sendWay = cclgetDataInt(Monitor1.osName,265,-1,0);
        String recvPhone = cclgetDataString(Monitor1.osName,268,-1,0);

         /* over net */
        if(sendWay == 0)
        {
           int iURL = cclgetDataInt(Monitor1.osName,266,-1,0);
           String sendPhone = cclgetDataString(Monitor1.osName,267,-1,0);
           String password = cclgetDataString(Monitor1.osName,269,-1,0);
           netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
        }else{
           /* send by modem */
           String sPort = cclgetDataString(Monitor1.osName,270,-1,0);
           int iBaudrate = cclgetDataInt(Monitor1.osName,271,-1,0);

           SendModemCommand("SMS",sPort,iBaudrate,sContent);

        }
    }

    public void SendTestSMS()
    {
        // Uses the separate test settings at 272 to 278 in the same layout as SendSMS, with a
        // fixed confirmation text as content.
        int sendWay = cclgetDataInt(Monitor1.osName,272,-1,0);
        String sContent = "Congratulations! Your SMS settings are right.";
        String recvPhone = cclgetDataString(Monitor1.osName,275,-1,0);

        if(sendWay == 0)
        {
           /* over net */
           int iURL = cclgetDataInt(Monitor1.osName,273,-1,0);
           String sendPhone = cclgetDataString(Monitor1.osName,274,-1,0);
           String password = cclgetDataString(Monitor1.osName,276,-1,0);
           netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
        }else{
           /* send by modem */
           String sPort = cclgetDataString(Monitor1.osName,277,-1,0);
           int iBaudrate = cclgetDataInt(Monitor1.osName,278,-1,0);

           SendModemCommand("TESTSMS",sPort,iBaudrate,sContent);
       }
    }


    /**
     * Sends sContent to comma-separated recipients over HTTP; iURL 0 selects the first gateway,
     * which takes two numbers per request, and iURL 1 the second, which takes one. Any other value
     * sends nothing.
     */
    public void netSendSMS(int iURL,String sendPhone,String recvPhone,String password,String sContent)
    {
      // A trailing comma is added so every number, including the last, ends at a comma that the
      // indexOf scans below can find.
      if(!recvPhone.endsWith(",")) recvPhone = recvPhone + ",";
      if(iURL==0)
       {
           int first = 0;
           int second = 0;
           String tmpNumber = "";

           first = 0;
           // Example for gateway 0: "111,222,333" becomes "111,222,333,"; the first request
           // carries "111,222", the second "333", and then second is -1 and tmpNumber stays empty,
           // which ends the loop.
           second = recvPhone.indexOf(',',0);

           /* up to two comma separated numbers per request */
           if(second != -1)
           {
               tmpNumber = recvPhone.substring(first,second);
               first = second+1;
               second = recvPhone.indexOf(',',first);
               if(second !=-1)
               {
                   tmpNumber += ","+recvPhone.substring(first,second);
               }
           }else tmpNumber = recvPhone;

           String url = "http://sms.sohu.com/message/freesend.php";

           try{
	      // Any exception, such as a connection error, prints a message and abandons the numbers
	      // not yet sent.
	      while(!tmpNumber.equals(""))
              {
                URL server =new URL(url);
                HttpURLConnection connection = (HttpURLConnection) server.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(true);
                // The parameters are joined into one query-style line that is written as the
                // request body.
                String tmpString=
		    "message=" + sContent +
		    "&tonumber=" + tmpNumber +
		    "&username= " +
		    "&usernumber=" + sendPhone +
		    "&password=" + password;

		PrintWriter out =
                        new PrintWriter(connection.getOutputStream());
		out.println(tmpString);
		out.close();
	        BufferedReader in =
		    new BufferedReader
		    (new InputStreamReader(connection.getInputStream()));

                String line;
		// The response is read to its end and discarded before the streams and the connection are
		// closed.
		while ((line = in.readLine()) != null) {
		}
		in.close();
		connection.disconnect();
               // tmpNumber is cleared first so the loop ends unless another number is found;
               // second still points at the comma after the last number sent.
               tmpNumber = "";
               if(second != -1)
               {
                 first = second+1;
                 second = recvPhone.indexOf(',',first);
                 if(second !=-1)
                 {
                    tmpNumber = recvPhone.substring(first,second);
                    first = second+1;
                    second = recvPhone.indexOf(',',first);
                    if(second !=-1)
                    {
                      tmpNumber += ","+recvPhone.substring(first,second);
                    } /* end if */
                 } /* end if */
              }

              } /* while loop */
           }catch(Exception e){
               System.out.println("sms exception=".concat(e.toString()));

           }

       }else if(iURL==1){
           int first = 0;
           int second = 0;
           String tmpNumber = "";

           first = 0;
           second = recvPhone.indexOf(',',0);

           // Gateway 1 sends one number per request: for "111,222," the requests carry "111" and
           // then "222".
           if(second != -1)
               tmpNumber = recvPhone.substring(first,second);
           else tmpNumber = recvPhone;

           String url = "http://www.smschina.com/sms/sendsms.php";

           try{
	      while(!tmpNumber.equals(""))
              {
                URL server =new URL(url);
                HttpURLConnection connection = (HttpURLConnection) server.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                String tmpString=
		    "phone=" + tmpNumber +
		    "&content=" + sContent +
		    "&mycode=" + sendPhone +
		    "&mypw=" + password;

		PrintWriter out =
                        new PrintWriter(connection.getOutputStream());
		out.println(tmpString);
		out.close();
	        BufferedReader in =
		    new BufferedReader
		    (new InputStreamReader(connection.getInputStream()));

                String line;
		while ((line = in.readLine()) != null) {
		}
		in.close();
		connection.disconnect();
               tmpNumber = "";
               // Each pass moves one comma further, so the next request carries the next single
               // number, and the loop ends when no comma remains.
               if(second != -1)
               {
                 first = second+1;
                 second = recvPhone.indexOf(',',first);
                 if(second !=-1)
                 {
                    tmpNumber = recvPhone.substring(first,second);
                 }
              }

              } /* while loop */
           }catch(Exception e){

               System.out.println("sms exception=".concat(e.toString()));

           }

       }

    } /* end netSendSMS */

    /*** TI PDU ***/
    /* translate phone number into SMS identify */
    String SmsPhoneTranslate(String number)
    {
        /* tmp is translated phone number */
        String csNum="";
        String first;
        String second;

        /* pad to an even length */
        if(number.length()%2 != 0) number = number + "F";
        // Swaps the two digits of each pair after padding an odd-length number with 'F'. Example:
        // "12345" becomes "12345F" and then "2143F5".
        for(int i=0,len=number.length();i<len;i++,i++)
        {
            first = number.substring(i,i+1);
            second = number.substring(i+1,i+2);
            csNum = csNum + second + first;
        }

        return csNum;
    } /* end SmsPhoneTranslate */

    /**
     * Packs each character's low seven bits into one continuous bit stream and returns the bytes
     * as upper-case hex, so eight characters fill seven bytes.
     */
    String SmsMessageTranslateE(String Content)
    {
        /* Translated message */
        String Tranmessage;
        /* Current and next ASC */
        int Cur;
        int Next;

        /* Message Length in Char */
        int len = Content.length();
        /* asc convert temp */
        int asc;
        char strRst[] = new char[50];
        int i, j;


        /* clear Translated message */
        Tranmessage = "";


        j = 0;
        // j is the bit shift for the current character and cycles from 0 to 6; the bits of Next
        // shifted left by 7-j fill the top of the current byte.
        for(i=0;i<len;i++,j=(j+1)%7)
        {
            Cur=Content.charAt(i);
            if(i<len-1)
            {
                 Next = Content.charAt(i+1);
                 // Example "hi": 'h' is 0x68 and 'i' is 0x69; at shift 0 the byte is 0x68 | ((0x69
                 // << 7) & 0xFF) = 0x68 | 0x80 = 0xE8, and at shift 1 'i' is the last character
                 // and gives 0x69 >> 1 = 0x34, so the result is "E834".
                 asc = ((Cur>>j)|((Next<<(7-j))&0xFF));
             }
             else
                 asc =((Cur>>j) & 0x7F);
            String strtemp = Integer.toHexString(asc);
	    strtemp = strtemp.toUpperCase();
	    // Single-digit hex values get a leading zero so each byte is always two characters.
	    if(strtemp.length()==1) strtemp = "0"+strtemp ;
            Tranmessage += strtemp;
            // At shift 6 all seven bits of the next character were already used in this byte, so
            // that character is skipped and j wraps to 0 for the one after it.
            if(j==6) i++;
        }

        Tranmessage = Tranmessage.toUpperCase();

        return Tranmessage;
    } /* end SmsMessageTranslateE */

    /* Test Email Settings procedure */
    void SendTestEMail(String title,String content)
    {
	// Reads one comma-separated setting from 215 with the fields recipient, sender, server,
	// authentication flag and password, and sends a test mail only when at least five commas are
	// present. Example: "a,b,c,1,p," yields recipient "a", sender "b", server "c", authentication
	// 1 and password "p".
	String numberString="";
        numberString = cclgetDataString(Monitor1.osName,215,-1,0);
	int first = 0, second = 0,third=0,fourth=0,fifth=0;
        first = numberString.indexOf(',', 0);
        second = numberString.indexOf(',',first+1);
        third = numberString.indexOf(',',second+1);
        fourth = numberString.indexOf(',',third+1);
        fifth = numberString.indexOf(',',fourth+1);
        if (first != -1 && second != -1 && third != -1 && fourth != -1 && fifth != -1)
	{

            String toAddress = numberString.substring(0, first);
            String fromAddress = numberString.substring(first+1, second);
            String serverName = numberString.substring(second+1, third);
	    String string = numberString.substring(third+1, fourth);
	    int AuthEnable = 0;
	    // A flag that is not a number is treated as 0.
	    try{
		AuthEnable = Integer.parseInt(string);
	    }catch(Exception e){
		AuthEnable = 0;
	    }
	    String pwd = numberString.substring(fourth+1,fifth);

            (new sutil()).SendEMail(Monitor1.osName,
                  title,                   /* title */
                  content,                 /* content */
                  serverName,              /* server */
                  fromAddress,             /* sender */
                  toAddress,               /* recipient */
		  AuthEnable,
		  pwd);
        } /* end get email address */

    } /* EMail settings */

    /* Send user email */
    void sendEMail2(String title,String content,int index)
    {
        // Sends only when the per-event flag at 316 for index is 1; the text is prefixed with the
        // current date and time and sent to each user entry at 2107 whose flag at 2108 is 1,
        // skipping empty addresses.
        int i=0,j=0;
        int tmpInt = 0,iEnableAuth = 0;
        String fromAddress = "";
        String serverName = "";
        String message = "",to="";
        String SMTPPassword="";


         /* send email */
         tmpInt = cclgetDataInt(Monitor1.osName,316,index,0);

        if(tmpInt != 1) return;

        /* Email */
        tmpInt = cclgetDataInt(Monitor1.osName,2106,-1,0);
        if(tmpInt <= 0 && tmpInt > 5) return ;
         /* get from address */
        fromAddress = cclgetDataString(Monitor1.osName, 214, -1, 0);
        // Sender 214, server 216, authentication flag 217 and SMTP password 218 are shared by all
        // recipients of this call.
        serverName = cclgetDataString(Monitor1.osName, 216, -1, 0);
        iEnableAuth = cclgetDataInt(Monitor1.osName, 217, -1, 0);
	SMTPPassword = cclgetDataString(Monitor1.osName,218,-1,0);

         Date today = new Date(System.currentTimeMillis());

         message = today.toString() + "\n";

          message += content;
          to = "";

          // The user count is read again from 2106 and bounds the loop over 2107 and 2108.
          tmpInt = cclgetDataInt(Monitor1.osName,2106,-1,0);

         /* check if each user should be send Email */
         for(j=0;j<tmpInt;j++)
         {
            i = cclgetDataInt(Monitor1.osName,2108,j,0);
            if(i==1)
            {
                 to = cclgetDataString(Monitor1.osName,2107, j, 0);
	         if(to!=null&&!to.equals(""))
    	         (new sutil()).SendEMail(Monitor1.osName,
          		     title,                   /* title */
           		     message,                 /* content */
            		     serverName ,             /* server */
            		     fromAddress,             /* sender */
           		     to ,                     /* recipient */
			     iEnableAuth, SMTPPassword );
            } /* end if */
          } /* end for loop */

    } /* end sendEMail2 */

    /* send user message */
    void sendMessage(int os,String content,int index)
    {
        // Only the platform codes listed send anything, and only when the per-event flag at 315
        // for index is 1. The sender name is the local host name, left empty if that lookup fails.
        int i=0,j=0,tmpInt = 0;
        String to="";
        String sComputer="";
        String from="";


        /* Windows */
        if(os == 11||
           os == 12||
           os == 1||
           os == 2||
           os == 10||
           os == 23)
        {
            /* check if message should be sent */
            tmpInt = cclgetDataInt(os,315,index,0);
            if(tmpInt != 1) return;

            /* get From name */

                        try{
                                  from = InetAddress.getLocalHost().getHostName();
                        }catch(Exception e){

                        }

                        // A value of 1 at 2101 sends one message with "*" as both computer and
                        // recipient.
                        tmpInt = cclgetDataInt(Monitor1.osName,2101,-1,0);

                        if(tmpInt ==1)
                        {


                            to = "*";
                            sComputer = "*";
                            try{
                                    (new WindowsMessage()).sendMessage(sComputer, from, to, content );
                                }catch(Exception e){

                                }
                        }

                tmpInt = cclgetDataInt(Monitor1.osName,2102,-1,0);
                if(tmpInt ==1)
                {
                        // A value of 1 at 2102 sends to the name returned by
                        // ShareMemFuns.getDomainName, used as both computer and recipient.
                        to = (new ShareMemFuns()).getDomainName(os);
                        sComputer = to;
                        try{
                            (new WindowsMessage()).sendMessage(sComputer, from, to, content );
                        }catch(Exception e){

                        }
                }


                // Then each entry at 2104 whose flag at 2105 is 1 gets the message, for the count
                // at 2103; every send catches its own exception, so one failure does not stop the
                // rest.
                j = cclgetDataInt(Monitor1.osName,2103,-1,0);

                for(i=0;i<j;i++)
                {
                        tmpInt = cclgetDataInt(Monitor1.osName,2105,i,0);
                        if(tmpInt ==1)
                        {
                            to = cclgetDataString(Monitor1.osName,2104,i,0);

                            if(to!=null&&!to.equals(""))
                            {
                                sComputer = to;
                                try{
                                    (new WindowsMessage()).sendMessage(sComputer, from, to, content );
                                    }catch(Exception e){

                                    }
                            }

                        }

                }

        }

    }   /* end sendMessage */

    /* Set UPS Status Info when status active */
    void setUPSStatusInfo(int statusID,int protocol,int portIndex,int upsIndex)
    {
            // Records a status that becomes active: each handled statusID writes an event through
            // cclwriteLastEvent and a value into 138, and some also queue a message through
            // WriteMessageQueue; IDs not listed do nothing.
            switch (statusID) {
                case 2:
                    cclwriteLastEvent(13,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,0,"",-1,portIndex,upsIndex,-1,0);
                    WriteMessageQueue(4,portIndex,upsIndex);
                    break;
                case 4:
                    cclwriteLastEvent(7,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,3,"",-1,portIndex,upsIndex,-1,0);
                    break;
                // Besides the common steps, this ID also writes 16 into 701 for the UPS, queues
                // message 0 and zeroes the UPS data through clearUPSInfoData.
                case 16:
                    cclsetUPSInfoData(Monitor1.osName,701,16,"",-1,portIndex,upsIndex,-1,0);
                    cclwriteLastEvent(3,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,4,"",-1,portIndex,upsIndex,-1,0);
                    WriteMessageQueue(0,portIndex,upsIndex);

                    /* Send Clear UPS Data */
                    clearUPSInfoData(portIndex,upsIndex);

                    /* for double conversion set other module as shutdown */
                    if(protocol==6)
		    {
				// With protocol 6, 0 is written at 726 with the port index in dataLong, and UPS
				// indexes 1 to 6 on the same port also get 16 at 701 and their data cleared.
				cclsetData(Monitor1.osName,726,0,"",portIndex,0);
                        	for(int tmpIndex=1;tmpIndex<7;tmpIndex++)
                        	{
                        		cclsetUPSInfoData(Monitor1.osName,701,
                                	    16,"",-1,portIndex,tmpIndex,-1,0);
                                	clearUPSInfoData(portIndex,tmpIndex);
                        	} /* end for */
                    } /* end if double conversion */
                    break;
                // Resets the countdown at 702 from 809, reloads ThreadTimer.AlarmIntervalCounter
                // from 211, rebuilds this UPS's remote agent list and queues message 2.
                case 32:
                    cclwriteLastEvent(6,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,5,"",-1,portIndex,upsIndex,-1,0);
                    int tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,809,portIndex,upsIndex,-1,0);
                    cclsetUPSInfoData(Monitor1.osName,702,tmpInt,"",-1,portIndex,upsIndex,-1,0);
                    ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName,211,-1,0);
                    updateRemoteDownAgents(portIndex,upsIndex);
                    WriteMessageQueue(2,portIndex,upsIndex);
                    break;
                // With protocol 6 the 512 status is merged into 701 of UPS indexes 0 to 6 through
                // sutil.sSetUPSStatus before the event is recorded.
                case 512:
                    if(protocol==6)
                    {
                        for(int i=0;i<7;i++)
                        {
                            int status = cclgetUPSInfoInt(Monitor1.osName,701,portIndex,i,-1,0);
                            status = (new sutil()).sSetUPSStatus(status,512);
                            cclsetUPSInfoData(Monitor1.osName,701,status,"",-1,portIndex,i,-1,0);
                        }
                    }
                    cclwriteLastEvent(19,portIndex,upsIndex);
                    // The value at 604 picks what goes into 138: 2 writes 26, 3 writes 29, 1
                    // writes 23, and any other value leaves 138 unchanged; 601 is set to 5 in
                    // every case.
                    int testMode = cclgetUPSInfoInt(Monitor1.osName,604,portIndex,upsIndex,-1,0);
                    if(testMode==2)
                    {
                        cclsetUPSInfoData(Monitor1.osName,138,26,"",-1,portIndex,upsIndex,-1,0);
                    }else if(testMode==3)
                    {
                        cclsetUPSInfoData(Monitor1.osName,138,29,"",-1,portIndex,upsIndex,-1,0);
                    }else if(testMode==1)
                    {
                        cclsetUPSInfoData(Monitor1.osName,138,23,"",-1,portIndex,upsIndex,-1,0);
                    }
                    cclsetUPSInfoData(Monitor1.osName,601,5,"",-1,portIndex,upsIndex,-1,0);
                    break;
                case 1024:
                    cclwriteLastEvent(29,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,9,"",-1,portIndex,upsIndex,-1,0);
                    break;
                case 2048:
                    cclwriteLastEvent(31,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,10,"",-1,portIndex,upsIndex,-1,0);
                    break;
                case 4096:
                    cclwriteLastEvent(30,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,13,"",-1,portIndex,upsIndex,-1,0);
                    break;
                case 8192:
                    cclwriteLastEvent(33,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,12,"",-1,portIndex,upsIndex,-1,0);
                    break;
                case 16384:
                    cclwriteLastEvent(32,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,11,"",-1,portIndex,upsIndex,-1,0);
                    break;
		default:
                    break;

            } /* end switch */
    } /* End setUPSStatusInfo */

    /* Clear UPS Status Info when status inactive */
    void clearUPSStatusInfo(int statusID,int protocol,int portIndex,int upsIndex)
    {
        // Counterpart of setUPSStatusInfo for a status that ends; statusIDs other than 16, 32 and
        // 512 do nothing.
        int tmpInt = 0;
        switch (statusID) {
            case 16:
                cclwriteLastEvent(4,portIndex,upsIndex);
                cclsetUPSInfoData(Monitor1.osName,138,16,"",-1,portIndex,upsIndex,-1,0);
                WriteMessageQueue(1,portIndex,upsIndex);
                if(protocol == 6)
		{
                	// With protocol 6 the 16 status is removed through sutil.sClearUPSStatus from
                	// 701 of UPS indexes 1 to 6 on the port, leaving index 0 to the caller.
                	for(int i1=1;i1<7;i1++)
                	{
				/* set UPS Status for each UPS */
				 tmpInt = cclgetUPSInfoInt(Monitor1.osName,
                                    701, portIndex, i1, -1, 0);
                              	 tmpInt = (new sutil()).sClearUPSStatus(tmpInt,16);

                              	cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1,
                                             portIndex, i1, -1, 0);
		        } /* end for */
		} /* end if */
		// For every protocol except 3, 116 is written with 3 and then with 5, in that order.
		if(protocol!=3)
		{
			cclsetData(Monitor1.osName,116,3,"",-1,0);
			cclsetData(Monitor1.osName,116,5,"",-1,0);
		}
                break;
            // Clears 804 and resets the countdown at 702 from 809 before recording the event and
            // queuing message 3.
            case 32:
                cclsetUPSInfoData(Monitor1.osName,804,0,"",-1,portIndex,upsIndex,-1,0);

                tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,
                        809, portIndex, upsIndex, -1, 0);

                cclsetUPSInfoData(Monitor1.osName,702,tmpInt,"",-1,portIndex,upsIndex,-1,0);

                cclwriteLastEvent(2,portIndex,upsIndex);
                cclsetUPSInfoData(Monitor1.osName,138,15,"",-1,portIndex,upsIndex,-1,0);
                WriteMessageQueue(3,portIndex,upsIndex);
                break;
            // With protocol 6 the 512 status is removed from 701 of UPS indexes 0 to 6; 601 is
            // then set to 1 for the given UPS.
            case 512:
                if(protocol == 6)
                {
                    for(int i=0;i<7;i++)
                    {
                        tmpInt = cclgetUPSInfoInt(Monitor1.osName,701,portIndex,i,-1,0);
                        tmpInt = (new sutil()).sClearUPSStatus(tmpInt,512);
                        cclsetUPSInfoData(Monitor1.osName,701,tmpInt,"",-1,portIndex,i,-1,0);
                    }
                }
                cclsetUPSInfoData(Monitor1.osName,601,1,"",-1,portIndex,upsIndex,-1,0);
                // The value at 604 picks both the event and 138: 2 writes 28, 3 writes 31, 1
                // writes 25, each with event 15, and any other value records no event; 604 is
                // reset to 0 afterwards in every case.
                int testMode = (new util()).cclgetUPSInfoInt(Monitor1.osName,604,portIndex,upsIndex,-1,0);
                if(testMode==2)
                {
                    cclwriteLastEvent(15,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,28,"",-1,portIndex,upsIndex,-1,0);
                }else if(testMode==3)
                {
                    cclwriteLastEvent(15,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,31,"",-1,portIndex,upsIndex,-1,0);
                }else if(testMode==1)
                {
                    cclwriteLastEvent(15,portIndex,upsIndex);
                    cclsetUPSInfoData(Monitor1.osName,138,25,"",-1,portIndex,upsIndex,-1,0);
                }
                cclsetUPSInfoData(Monitor1.osName,604,0,"",-1,portIndex,upsIndex,-1,0);
                break;
            default:
                break;

        } /* end switch */
    } /* end clearUPSStatusInfo */

    /* Rebuild the remote shutdown agent list of every UPS */
    void updateRemoteDownAgents()
    {
        // Rebuilds the whole 5 by 10 table ThreadTimer.sRemoteDownAgents from the agent entries on
        // the server; each cell collects "delay,agent;" or "off,agent;" pieces for one port and
        // UPS.
        int i = 0,j=0,tmpInt = 0,portIndex = 0,count = 0,first=0;
        String sUPS = "";
        String tmpStr1 = "";
        String tmpStr2 = "";
        String tmpString = "";

        // Every cell is reset first, so entries that no longer match any UPS disappear from the
        // table.
        for(i=0;i<5;i++)
        {
            for(j=0;j<10;j++)
                ThreadTimer.sRemoteDownAgents[i][j] = new StringBuffer("");
        } /* end for loop */

        // Each of the count entries at 222 has the form "<port name> <UPS label>"; entries without
        // a space are skipped.
        count = cclgetDataInt(Monitor1.osName,219,-1,0);

        for(i=0;i<count;i++)
        {
            tmpString = cclgetDataString(Monitor1.osName,222,i,0);
            first = tmpString.indexOf(" ",0);
            if(first != -1)
            {
              tmpStr2 = tmpString.substring(0,first);
              // The port name is mapped to a slot by comparing it with the names held by
              // ThreadCom1 to ThreadCom4, or with "USB" for slot 4; an unknown name skips the
              // entry.
              if(tmpStr2.equals(ThreadCom1.sPortName))
              {
                portIndex = 0;
              }else
              if(tmpStr2.equals(ThreadCom2.sPortName)){
                portIndex = 1;
              }else
              if(tmpStr2.equals(ThreadCom3.sPortName)){
                portIndex = 2;
              }else
              if(tmpStr2.equals(ThreadCom4.sPortName)){
                portIndex = 3;
              }else
              if(tmpStr2.equals("USB")){
                portIndex = 4;
              }else
                  continue;

              // The label is compared with each UPS on the port in turn, and the loop breaks on
              // the first match, leaving upsIndex below the count j.
              j = (new util()).cclgetDataInt(Monitor1.osName,2203,portIndex,0);
              int upsIndex = 0;
              for(upsIndex=0;upsIndex<j;upsIndex++) {
                // tmpStr2 is the part of the entry after the first space, which must equal the UPS
                // label built below.
                tmpStr2 = tmpString.substring(first+1, tmpString.length());

                  sUPS = (new util()).cclgetUPSInfoString(Monitor1.osName,
                      502,
                      portIndex,
                      upsIndex,
                      -1, 0);

              // The label is the name at 502 followed by the 2204 value in hex: 5 gives "(05)", 26
              // gives "(1A)", a value from 256 up adds nothing, and the -1 failure default falls
              // into the second branch and gives "(FFFFFFFF)".
              tmpInt = (new util()).cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);

              try{
                    tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
              }catch(Exception ee)
              {
                    tmpStr1 = "";
              }

              if(tmpInt>=0&&tmpInt<16)
              {
                sUPS = sUPS+"(0"+tmpStr1+")";
              }else if(tmpInt<256)
              {
                sUPS = sUPS + "(" + tmpStr1 + ")";
              }

              if(tmpStr2.equals(sUPS)) break;
              }/* end get upsName */

              // upsIndex below j means a match; the state at 220 then decides the piece: 0 gives
              // "off,", 1 gives the delay from 221 and a comma, and any other value skips the
              // entry. The agent from 223 and a semicolon complete it, so 1, 30 and "hostA" give
              // "30,hostA;".
              if(j!=upsIndex)
              {
                tmpInt = (new util()).cclgetDataInt(Monitor1.osName,220,i,0);
                if(tmpInt == 0)
                {
                    tmpString = "off,";
                }else if(tmpInt == 1)
                {
                    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,221,i,0);
                    tmpString = (new StringBuffer(String.valueOf(tmpInt))).append(",").toString();
                } else continue;
                tmpString = tmpString.concat((new StringBuffer(cclgetDataString(Monitor1.osName, 223, i, 0))).append(";").toString());
                ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].append(tmpString);
              }/* end valid ip agent */

            }

        } /* remote down agents count loop */

    } /* end updateRemoteDownAgents */

    /**
     * Rebuilds the agent list of one UPS only; the label here includes the port name, so it is
     * compared with the whole entry string at 222, and a port index outside 0 to 4 returns after
     * the cell was emptied.
     */
    void updateRemoteDownAgents(int portIndex,int upsIndex)
    {
        int i = 0,j=0,tmpInt = 0;
        String sUPS = "",ccltmp = "";
        String tmpStr1 = "";
        String tmpString = "";

        // The cell is emptied before matching entries are appended, so repeated calls do not
        // duplicate pieces.
        ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = new StringBuffer("");

        switch(portIndex)
        {
            case 0:
                sUPS = ThreadCom1.sPortName;
                break;
            case 1:
                sUPS = ThreadCom2.sPortName;
                break;
            case 2:
                sUPS = ThreadCom3.sPortName;
                break;
            case 3:
                sUPS = ThreadCom4.sPortName;
                break;
            case 4:
                sUPS = "USB";
                break;
            default:
                return;
        }

        ccltmp = (new util()).cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
        tmpInt = (new util()).cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);

        try{
            tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
        }catch(Exception ee)
        {
            tmpStr1 = "";
        }

        // Same label rule as the full rebuild: two hex digits for 0 to 15, plain hex for other
        // values below 256 including the -1 default, and no suffix from 256 up. Example: port name
        // COM1, UPS name U1 and value 10 give "COM1 U1(0A)".
        if(tmpInt>=0&&tmpInt<16)
        {
            sUPS = sUPS + " " + ccltmp+"(0"+tmpStr1+")";
        }else if(tmpInt<256)
        {
            sUPS = sUPS +" "+ ccltmp + "(" + tmpStr1 + ")";
        }else {
            sUPS = sUPS + " " + ccltmp;
        }

        j = (new util()).cclgetDataInt(Monitor1.osName,219,-1,0);
        for(i=0;i<j;i++)
        {
            tmpString = (new util()).cclgetDataString(Monitor1.osName,222,i,0);
            // Every entry equal to the label contributes a piece, so several agents can be
            // attached to one UPS.
            if(tmpString.equals(sUPS))
            {
                tmpInt = (new util()).cclgetDataInt(Monitor1.osName,220,i,0);
                if(tmpInt == 0) {
                    tmpString = "off,";
                }else if(tmpInt == 1)
                {
                    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,221,i,0);
                    tmpString = (new StringBuffer(String.valueOf(tmpInt))).append(",").toString();
                } else continue;
                tmpString = tmpString.concat((new StringBuffer((new util()).cclgetDataString(Monitor1.osName, 223, i, 0))).append(";").toString());
                ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].append(tmpString);
            }/* end valid ip agent */
        } /* remote down agents count loop */

    } /* end updateRemoteDownAgents */

    /* Play sound files */
    void PlaySound(String filestring) {
        // Plays a local sound file through a file URL, first stopping and dropping any clip still
        // held in mus, so only one clip plays through this field at a time.
        URL codeBase = null;
        try{

             codeBase = new URL ("file","localhost",filestring);

        }catch(MalformedURLException e){
        } /* end catch */

        if(mus!=null)
        {
            mus.stop();
            mus = null;
        }
        mus = Applet.newAudioClip(codeBase);
        mus.play();
        return ;
    } /* end PlaySound */


    /* Send a long command through the RMI server */
    int mSendLongCommand(int platform,int index,String longCommand,int bufferIndex,int portIndex)
    {
        // Forwards a command string to the server for the given port and buffer; returns the
        // server's result, or 0 on failure.
        int cclReturn = 0;
        try{
            cclReturn = Monitor1.myServerObject.SendLongCommand(platform,index,longCommand,bufferIndex,portIndex);
        } /* end try */
        catch(Exception  e){
        } /* end catch */

        return cclReturn;
    } /* end mSendLongCommand */

    /**
     * Splits this UPS's agent list into agents due now and agents still waiting: an entry whose
     * delay is at most onbatteryTime has its agent appended to replySNMPAgent.sDownAgents and is
     * removed, while "off" entries and longer delays stay in the list.
     */
    void checkShutdownOnBattery(int portIndex,int upsIndex,int onbatteryTime)
    {
      String ccltmp = "";
      String sIP = "";
      String tmpString = "";
      String tmpStr1 = "";
      int i = 0,tmpInt = 0,first,second;
      StringBuffer tmpBuffer = new StringBuffer("");

      tmpString = ThreadTimer.sRemoteDownAgents[portIndex][upsIndex].toString();

      first = 0;
      second = tmpString.indexOf(';',0);

      /* entries are "delay,agent;" or "off,agent;" */
      while(first!=-1&&second!=-1)
      {
        // Example: the list "30,hostA;off,hostB;120,hostC;" with onbatteryTime 60 appends "hostA;"
        // to sDownAgents and leaves "off,hostB;120,hostC;".
        ccltmp = tmpString.substring(first,second);
        i = ccltmp.indexOf(',',0);
          if(i != -1)
	  {
            tmpStr1 = ccltmp.substring(0,i);
	    if(tmpStr1.equals("off"))
	    {
            	tmpBuffer.append(ccltmp.concat(";"));
	    }else{
		try{
	            tmpInt = Integer.parseInt(tmpStr1); /* integer */
		}catch(Exception e){
		    // A delay that is not a number maps to -1, and such an entry, like one with a delay of
		    // exactly -1 or one without a comma, is dropped from the list without being sent.
		    tmpInt = -1;
		}
		if(tmpInt != -1)
		{
        	   if(tmpInt<=onbatteryTime)
        	   {
            		sIP = ccltmp.substring(i+1,ccltmp.length());
            		replySNMPAgent.sDownAgents.append(sIP + ";");
        	   } else {
            		tmpBuffer.append(ccltmp.concat(";"));
        	   }/* end if for ontime */
		} /* end if for valid tmpInt */
	    } /* end if check off */
	  }

	  // Scanning resumes after the semicolon; text after the last semicolon is never examined and
	  // is not kept.
	  first = second+1;
	  second = tmpString.indexOf(';',first);

      }/* end while loop */

      // The rebuilt buffer replaces the old one, so each due agent is sent once and then no longer
      // appears in the list.
      ThreadTimer.sRemoteDownAgents[portIndex][upsIndex] = tmpBuffer;

    } /* End checkShutdownOnBattery */

    /**
     * Appends to replySNMPAgent.sDownAgents the agent at 223 of every entry whose text equals this
     * UPS's label and whose state at 220 is 0; entries in any other state are left to
     * checkShutdownOnBattery.
     */
    void checkRemoteShutdownByUPS(int portIndex,int upsIndex)
    {
      String sUPS = "";
      String tmpString = "";
    int i = 0,j=0,tmpInt = 0;
    String tmpStr1 = "";

      switch(portIndex)
      {
        case 0:
            sUPS = ThreadCom1.sPortName;
            break;
        case 1:
            sUPS = ThreadCom2.sPortName;
            break;
        case 2:
            sUPS = ThreadCom3.sPortName;
            break;
        case 3:
            sUPS = ThreadCom4.sPortName;
            break;
        case 4:
            sUPS = "USB";
            break;
        default:
            return;
      }

          tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName,
          502,
          portIndex,
          upsIndex,
          -1,
          0);
          tmpInt = (new util()).cclgetDataIntExt(Monitor1.osName,
          2204,
          portIndex,
          0,
          upsIndex);
          try{
          tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
          }catch(Exception ee)
          {
          tmpStr1 = "";
          }
          // Label built by the same rule as in updateRemoteDownAgents(int, int), with the port
          // name, a space, the UPS name and the hex suffix.
          if(tmpInt>=0&&tmpInt<16)
          {
          sUPS = sUPS + " " +tmpString+"(0"+tmpStr1+")";
          }else if(tmpInt<256)
          {
          sUPS = sUPS + " " + tmpString + "(" + tmpStr1 + ")";
          }else sUPS += " " + tmpString;
      j = (new util()).cclgetDataInt(Monitor1.osName,219,-1,0);
          for(i=0;i<j;i++)
          {
              tmpString = (new util()).cclgetDataString(Monitor1.osName,222,i,0);
              if(tmpString.equals(sUPS))
              {
                   tmpInt = (new util()).cclgetDataInt(Monitor1.osName,220,i,0);
                   if(tmpInt == 0) {
                         tmpString = (new util()).cclgetDataString(Monitor1.osName,223,i,0);
                   replySNMPAgent.sDownAgents.append(tmpString + ";");
                   }
              }/* end valid ip agent */
    }
  } /* End checkRemoteShutdownByUPS */

    /* Reset port information on the server */
    void clearPortInfo()
    {
    // Resets port information on the server, ignoring errors; mAutoSearchComPort calls it before
    // configured ports are registered again.
    try{
            Monitor1.myServerObject.initPortInfo();
    }catch(Exception ee){

    }
    } /* End clearPortInfo */

    /* clear Command Buffer */
    void mClearCommandBuffer()
    {
        // Clears the server's command buffer, ignoring errors.
        try{
            Monitor1.myServerObject.ClearCommandBuffer();
        }catch(Exception e)
        {
        }
    } /* end mClearCommandBuffer */

    /* Record to Data Log record */
    int mDataLogRecord(int platform)
    {
        // Asks the server to record a data log entry; returns its result, or 0 on failure.
        int cclReturn = 0;
        try{
            cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
        } /* end try */
        catch(Exception  e){
        } /* end catch */
        return cclReturn;
    } /* end mDataLogRecord */

    /**
     * Passes an event record to the server unchanged; writeEventLog builds the description handed
     * in as string. Returns the server's result, or 0 on failure.
     */
    int mEventLogRecord(int platform,
                        int event_id,
                        String string,
                        String sPort,
                        String sUPS,
                        String sFaultCode,
                         int iModuleIndex)
    {
        int cclReturn = 0;
        try{
            cclReturn = Monitor1.myServerObject.EventLogRecord(platform,
            event_id,
            string,
            sPort,
            sUPS,
            sFaultCode,
            iModuleIndex);
        } /* end try */
        catch(Exception e)
        {
        }
        return cclReturn;
    } /* end mEventLogRecord */

    /* Get Information From Monitor Resource */
    String mgetResourceMsg(String string)
    {
        // Looks up the key in Monitor1.resMonitor after turning a null key into ""; a missing key
        // and a null value both yield "", so callers can test the result with equals("").
        String cclReturn = "";
        if(string == null) string = "";
        try{
            cclReturn = Monitor1.resMonitor.getString(string);
            if(cclReturn == null) cclReturn = "";
        } catch(MissingResourceException mre) {
            cclReturn = "";
        } /* end catch */

        return cclReturn;
    } /* end mgetResourceMsg */

    /**
     * Starts filename and waits up to maxRunTime milliseconds for it, polling exitValue every 100
     * ms; nothing is returned and a failure to start is ignored.
     */
    void mRunShutdownFile(int platform,String filename,long maxRunTime)
    {
        Runtime rt = null;
        Process child;
        int runStatus = -1;
        try{
            rt = Runtime.getRuntime();
            // exec with a single string splits it at whitespace, so a path containing spaces is
            // run as several arguments.
            child = rt.exec(filename);
            try{
                runStatus = -1;
                try{
                    // exitValue throws IllegalThreadStateException while the process is still
                    // running, which is mapped to -1 so the wait goes on.
                    runStatus = child.exitValue();
                }catch (Exception e) {
                    runStatus = -1;
                } /* end catch */
                long timeNow = System.currentTimeMillis();
                // Only exit status 0 ends the wait early; a process that exits with any other
                // status is polled until maxRunTime has passed.
                while(runStatus != 0)
                {
                 if((System.currentTimeMillis()-timeNow)<maxRunTime)
                 {
                    try{Thread.sleep(100);}catch(InterruptedException e){}
                    try{
                       runStatus = child.exitValue();
                    }catch (Exception e) {
                         runStatus = -1;
                     } /* end catch */
                 }else break; /* may return -1 */

                } /* end while loop */
            }catch(IllegalThreadStateException e){
               runStatus = -1;
            } /* end catch */
        }catch(IOException e){
        }/* end catch */
    } /* end mRunShutdownFile */


    /**
     * Broadcasts a message with wall, choosing the form by platform code: the first group returns
     * at once, codes 6, 16 and 17 hand the prefixed text to the server's WriteMsgFile and then run
     * wall with the string at 108, codes 14, 15 and 28 do the same with "wall -a", and any other
     * code runs wall with the prefixed text itself.
     */
    void mBroadcastMsg(int platform,String msg,int maxRunTime)
    {
        Runtime rt = null;
        Process child;
        int runStatus = -1;
        String tmpString = "";
        String cmdArray[] = {
            "wall", msg
        };
        tmpString = "Winpower Message: " + msg;
        cmdArray[1] = tmpString;

        switch(platform)
        {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
                return ;

            case 6:
            case 16:
            case 17:
                try{
                    Monitor1.myServerObject.WriteMsgFile(tmpString);
                } catch(Exception ee) {
                    // If writing the message file fails, the error is printed and no wall command
                    // is run.
                    System.err.println("error=" + ee.toString());
                    return;
                } /* end catch */

                cmdArray[0] = "wall";
                // For codes 6, 16 and 17 the wall argument is replaced by the string read from 108
                // instead of the message text.
                cmdArray[1] = cclgetDataString(Monitor1.osName,
                    108,
                    -1,
                    0);
                break;
            case 14:
            case 15:
            case 28:
                try{
                    Monitor1.myServerObject.WriteMsgFile(tmpString);
                } /* end try */
                catch(Exception  e){
                    return ;
                } /* end catch */
                String cmdArray2[] = {
                    "wall", "-a", "#"
                };
                // For codes 14, 15 and 28 the command becomes "wall", "-a" and the string read
                // from 108.
                cmdArray2[2] = cclgetDataString(Monitor1.osName, 108, -1, 0);
                cmdArray = cmdArray2;
                break;
            default:
                break;
        } /* end switch */

        // Waits for wall up to maxRunTime milliseconds by polling exitValue every 100 ms; the exit
        // status is not returned.
        try{
            rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            try{
                runStatus = -1;
                    runStatus = child.exitValue();

                long timeNow = System.currentTimeMillis();
                while(runStatus != 0)
                {
                 if((System.currentTimeMillis()-timeNow)< maxRunTime)
                 {
                    try{Thread.sleep(100);}catch(InterruptedException e){}
                    runStatus = child.exitValue();
                 }else break;

                } /* end while loop */
            }catch(IllegalThreadStateException e){
               runStatus = -1;
            }/* end catch */


        }catch(IOException e){
        }
    } /* end mBroadcastMsg */

/* Just Add variables through snmp */
SnmpPDU addvarbind(SnmpPDU pdu,SnmpOID oid, String type,String value)
{
    // Maps the type name to the SNMP tag byte given to SnmpVar.createVariable: INTEGER 2, STRING
    // and BITS 4, OID 6, IPADDRESS 64, COUNTER 65, GAUGE 66, TIMETICKS 67 and OPAQUE 68. An
    // unknown type or a value that cannot be converted returns null and leaves pdu untouched.
    byte dataType ;
    SnmpVar snmpVar = null;

    if( type.equals("INTEGER") )
      dataType= 2;
    else if( type.equals("STRING") )
      dataType= 4;
    else if( type.equals("GAUGE") )
      dataType = 66;
    else if( type.equals("TIMETICKS") )
      dataType = 67;
    else if( type.equals("OPAQUE") )
      dataType = 68;
    else if( type.equals("IPADDRESS") )
      dataType = 64;
    else if( type.equals("COUNTER") )
      dataType =65;
    else if( type.equals("OID") )
          dataType = 6;
    else if( type.equals("BITS") )
      dataType = 4;
    else return null;

    try{
        snmpVar =SnmpVar.createVariable( value,dataType ) ;
    } /* end try */
    catch( SnmpException  e ) {
        return null;
    } /* end catch */
    // The binding is added to the pdu passed in, so the returned object is that same pdu with one
    // more variable.
    SnmpVarBind varbind = new SnmpVarBind( oid, snmpVar );
    pdu.addVariableBinding( varbind ) ;

    return pdu;
} /* end addvarbind */

/* Queue an immediate command for the port thread */
void addImmediateCommand(
        int command,
        int portIndex)
{
    // Appends command to the 120-slot immediate ring of the thread for portIndex, 0 to 3 for
    // ThreadCom1 to ThreadCom4 and 4 for ThreadUSB; other indexes are ignored. The write index
    // names the last slot written, and a step past 119 wraps to slot 0.
    switch(portIndex)
    {
        case 0:
            // Example: with cclImmediateWrite at 118 the command goes to slot 119; at 119 it goes
            // to slot 0 and the index becomes 0.
            if((ThreadCom1.cclImmediateWrite+1)<120&&
               (ThreadCom1.cclImmediateWrite+1)>=0)
            {
                ThreadCom1.cclImmediateBuffer[ThreadCom1.cclImmediateWrite+1] = command;
                ThreadCom1.cclImmediateWrite++;
            }else{
                ThreadCom1.cclImmediateBuffer[0] = command;
                ThreadCom1.cclImmediateWrite = 0;
            }
            break;
        case 1:
            if((ThreadCom2.cclImmediateWrite+1)<120&&
               (ThreadCom2.cclImmediateWrite+1)>=0)
            {
                ThreadCom2.cclImmediateBuffer[ThreadCom2.cclImmediateWrite+1] = command;
                ThreadCom2.cclImmediateWrite++;
            }else{
                ThreadCom2.cclImmediateBuffer[0] = command;
                ThreadCom2.cclImmediateWrite = 0;
            }
            break;
        case 2:
            if((ThreadCom3.cclImmediateWrite+1)<120&&
               (ThreadCom3.cclImmediateWrite+1)>=0)
            {
                ThreadCom3.cclImmediateBuffer[ThreadCom3.cclImmediateWrite+1] = command;
                ThreadCom3.cclImmediateWrite++;
            }else{
                ThreadCom3.cclImmediateBuffer[0] = command;
                ThreadCom3.cclImmediateWrite = 0;
            }
            break;
        case 3:
            if((ThreadCom4.cclImmediateWrite+1)<120&&
               (ThreadCom4.cclImmediateWrite+1)>=0)
            {
                ThreadCom4.cclImmediateBuffer[ThreadCom4.cclImmediateWrite+1] = command;
                ThreadCom4.cclImmediateWrite++;
            }else{
                ThreadCom4.cclImmediateBuffer[0] = command;
                ThreadCom4.cclImmediateWrite = 0;
            }
            break;
        case 4:
            if((ThreadUSB.cclImmediateWrite+1)<120&&
               (ThreadUSB.cclImmediateWrite+1)>=0)
            {
                ThreadUSB.cclImmediateBuffer[ThreadUSB.cclImmediateWrite+1] = command;
                ThreadUSB.cclImmediateWrite++;
            }else{
                ThreadUSB.cclImmediateBuffer[0] = command;
                ThreadUSB.cclImmediateWrite = 0;
            }
            break;
    }

}

/* Update last event of one UPS, or of all UPS when portIndex is -1 */
public void cclwriteLastEvent(int nEventID,int portIndex,int upsIndex)
{
    // With portIndex -1 every UPS of every port position listed at 2209 is updated, for a port
    // count at 2201 from 1 to 5; otherwise only the given port and UPS. Each update copies 706 and
    // 710 into 705 and 709, then stores nEventID and the current time, always on buffer 0.
    int i,j,tmpInt = 0,portNo = 0,upsNo = 0,iPortIndex = 0;
    long tmpLong = 0;

    if(portIndex == -1)
    {
        portNo = (new util()).cclgetDataInt(Monitor1.osName, 2201, -1, 0);

            if (portNo > 0 && portNo <= 5) {
                for (i = 0; i < portNo; i++) {
                    iPortIndex = (new util()).cclgetDataInt(Monitor1.osName, 2209, i, 0);
                    // Positions holding -1 have no port attached and are skipped.
                    if (iPortIndex != -1) {
                        upsNo = (new util()).cclgetDataInt(Monitor1.osName, 2203, iPortIndex, 0);

                        // On this path the current time is read anew for each UPS, so UPS updated
                        // later in the loop can carry a later timestamp.
                        for (j = 0; j < upsNo; j++) {
                            /* save last event before update */
                            tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,
                                706,
                                iPortIndex,
                                j,
                                -1,
                                0);
                            (new util()).cclsetUPSInfoData(Monitor1.osName,
                                705,
                                tmpInt,
                                "",
                                -1L,
                                iPortIndex,
                                j,
                                -1,
                                0);
                            tmpLong = (new util()).cclgetUPSInfoLong(Monitor1.osName,
                                710,
                                iPortIndex,
                                j,
                                0);
                            (new util()).cclsetUPSInfoData(Monitor1.osName,
                                709,
                                -1,
                                "",
                                tmpLong,
                                iPortIndex,
                                j,
                                -1,
                                0);
                            /* end save last event */

                            (new util()).cclsetUPSInfoData(Monitor1.osName,
                                706,
                                nEventID,
                                "",
                                -1L,
                                iPortIndex,
                                j,
                                -1,
                                0);
                            (new util()).cclsetUPSInfoData(Monitor1.osName,
                                710,
                                -1,
                                "",
                                System.currentTimeMillis(),
                                iPortIndex,
                                j,
                                -1,
                                0);

                        } /* end update one port's all UPS */

                    } /* end valid port index */
                } /* end update all port */
            } /* end PortNo > 0 */
        } else
        {
            /* save last event before update */
            tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,
                706,
                portIndex,
                upsIndex,
                -1,
                0);
            (new util()).cclsetUPSInfoData(Monitor1.osName,
                705,
                tmpInt,
                "",
                -1L,
                portIndex,
                upsIndex,
                -1,
                0);
            tmpLong = (new util()).cclgetUPSInfoLong(Monitor1.osName,
                710,
                portIndex,
                upsIndex,
                0);
            (new util()).cclsetUPSInfoData(Monitor1.osName,
                709,
                -1,
                "",
                tmpLong,
                portIndex,
                upsIndex,
                -1,
                0);
            /* end save last event */

            (new util()).cclsetUPSInfoData(Monitor1.osName,
                706,
                nEventID,
                "",
                -1L,
                portIndex,
                upsIndex,
                -1,
                0);
            (new util()).cclsetUPSInfoData(Monitor1.osName,
                710,
                -1,
                "",
                System.currentTimeMillis(),
                portIndex,
                upsIndex,
                -1,
                0);
        } /* end one group */

    } /* end cclwriteLastEvent */


    /* Write system event log */
    public void writeEventLog(int Event_ID, String sPort, String sUPS, String sFaultCode, int iModuleIndex) {
        // Builds a localized event description and passes it, with the raw fields, to
        // mEventLogRecord; unknown event IDs and IDs whose resource text is empty write nothing.
        String Event_Description = "";
        String tmpStr = "";
        int i = 0;
        String sFrom = "";

        /* set from */
        if (sUPS != null && !sUPS.equals(""))
        {
            // The source text is the UPS name, plus the "ModuleName" text and the module number
            // for event 16 with a module from 1 to 6, followed by the "EVENT_UPSINPORT" text and
            // the port; without a UPS name the literal "UPS" takes its place.
            if((Event_ID == 16)&&iModuleIndex>0&&iModuleIndex<=6)
            {
                sFrom = sUPS+(new util()).mgetResourceMsg("ModuleName")+iModuleIndex + (new util()).mgetResourceMsg("EVENT_UPSINPORT") + sPort;
            }else	sFrom = sUPS + (new util()).mgetResourceMsg("EVENT_UPSINPORT") + sPort;
        }else sFrom = "UPS" + (new util()).mgetResourceMsg("EVENT_UPSINPORT") + sPort;


        // Each event ID from 0 to 35 selects one resource key; the text looked up becomes the
        // description.
        switch (Event_ID) {
            case 0:
                Event_Description = (new util()).mgetResourceMsg("EVENT_POWER_FAILURE");
                break;
            case 1:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BATTERY_LOW");
                break;
            case 2:
                Event_Description = (new util()).mgetResourceMsg("EVENT_SHUTDOWN");
                break;
            case 3:
                Event_Description = (new util()).mgetResourceMsg("EVENT_POWER_RESTORE");
                break;
            case 4:
                Event_Description = (new util()).mgetResourceMsg("EVENT_COMM_LOST");
                break;
            case 5:
                Event_Description = (new util()).mgetResourceMsg("EVENT_COMM_NORMAL");
                break;
            case 6:
                Event_Description = (new util()).mgetResourceMsg("EVENT_OVERLOAD");
                break;
            case 7:
                Event_Description = (new util()).mgetResourceMsg("EVENT_OUTPUT_NORMAL");
                break;
            case 8:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;
            case 9:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;
            case 10:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BYPASS");
                break;
            case 11:
                Event_Description = (new util()).mgetResourceMsg("EVENT_ON_BATTERY");
                break;
            case 12:
                Event_Description = (new util()).mgetResourceMsg("EVENT_TEST_PASSED");
                break;
            case 13:
                Event_Description = (new util()).mgetResourceMsg("EVENT_TEST_FAILED");
                break;
            case 14:
                Event_Description = (new util()).mgetResourceMsg("EVENT_TEST_ABORTED");
                break;
            case 15:
                Event_Description = (new util()).mgetResourceMsg("EVENT_MONITOR_BOOT");
                break;
	    case 16:
		Event_Description = (new util()).mgetResourceMsg("EP_UPSFail");
		// Event 16 gets the fault code appended only when both the description and the port are
		// non-empty.
		if(!Event_Description.equals("")&&!sPort.equals(""))
		{ Event_Description +=sFaultCode; }
		break;
            case 17:
                Event_Description = (new util()).mgetResourceMsg("EVENT_AGENTSTOP");
                break;
            case 18:
                Event_Description = (new util()).mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
                break;
            case 19:
                Event_Description = (new util()).mgetResourceMsg("EVENT_DAYCLOSE");
                break;
            case 20:
                Event_Description = (new util()).mgetResourceMsg("EVENT_WEEKCLOSE");
                break;
            case 21:
                Event_Description = (new util()).mgetResourceMsg("EVENT_TESTSTART");
                break;
            case 22:
                Event_Description = (new util()).mgetResourceMsg("EVENT_TESTCANCEL");
                break;
            case 23:
                Event_Description = (new util()).mgetResourceMsg("EVENT_DAYTESTSTART");
                break;
            case 24:
                Event_Description = (new util()).mgetResourceMsg("EVENT_DAYTESTCANCEL");
                break;
            case 25:
                Event_Description = (new util()).mgetResourceMsg("EVENT_DAYTESTEND");
                break;
            case 26:
                Event_Description = (new util()).mgetResourceMsg("EVENT_MONTHTESTBEGIN");
                break;
            case 27:
                Event_Description = (new util()).mgetResourceMsg("EVENT_MONTHTESTCANCEL");
                break;
            case 28:
                Event_Description = (new util()).mgetResourceMsg("EVENT_MONTHTESTEND");
                break;
            case 29:
                Event_Description = (new util()).mgetResourceMsg("EVENT_LOADHIGH");
                break;
            case 30:
                Event_Description = (new util()).mgetResourceMsg("EVENT_LOADUNBANLANCE");
                break;
            case 31:
                Event_Description = (new util()).mgetResourceMsg("EVENT_PHASEWRONG");
                break;
            case 32:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BATNOTENGAGED");
                break;
            case 33:
                Event_Description = (new util()).mgetResourceMsg("EVENT_INTERNALWARN");
                break;
            case 34:
                Event_Description = (new util()).mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;
            case 35:
                Event_Description = (new util()).mgetResourceMsg("EVENT_COVER_OPEN");
                break;

	    default:
		break;	
        } /* end switch */

        /* get UPS names */
        if (Event_Description.equals("")) return ;

        // If the description contains the text of the "UPS_NAME" resource, the source text is
        // spliced in at that position.
        tmpStr = (new util()).mgetResourceMsg("UPS_NAME");

        i = Event_Description.indexOf(tmpStr, 0);

        if (i != -1) {
            /* ups name exist replace */
            tmpStr = Event_Description.substring(0, i) + sFrom + Event_Description.substring(i + 3, Event_Description.length());
            Event_Description = tmpStr;
        }

        (new util()).mEventLogRecord(Monitor1.osName,
            Event_ID, /* index for event */
            Event_Description, /* index for description */
            sPort,
            sUPS,
            sFaultCode,
            iModuleIndex); /* write event log */
    } /* writeEventLog*/

/* get broadcasting ip address for Windows */
void cclsetWinBCastIP()
{
    // Runs ipconfig and reads its output byte by byte, handling one line at a time; up to four
    // address and broadcast pairs are stored, addresses at 1925 and broadcasts at 1927 with the
    // pair number in dataLong, and the pair count at 1926.
    String tmpString = "";
    String sIP = "";
    String strtmp = "";
    String ccltmp = "";
    String cmdArray[] = {
        "ipconfig"
    };
    int bcastNo = 0;
              // If starting or reading the process throws, the exception is swallowed and the
              // count at 1926 is not written.
              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);
           if(c == '\n')
            {
                 // A line containing "IP Address" stores the text after ": ", up to the last three
                 // characters of the line, which include the line end, if sutil accepts it as an
                 // address.
                 int first = ccltmp.indexOf("IP Address",0);
                 if(first!=-1)
                 {
                   int second = ccltmp.indexOf(":",first);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                      if(
    (new sutil()).sutilCheckIPAddress(strtmp)==1)
                    (new util()).cclsetData(Monitor1.osName,
                        1925,-1,
                                strtmp,bcastNo,0);
                    }
                 }else {
                     // A later "Subnet Mask" line reads back the address stored for the current
                     // pair and stores the broadcast computed by getBcastIP; only then does the
                     // pair count advance.
                     first = ccltmp.indexOf("Subnet Mask",0);
                     if(first!=-1)
                     {
                       int second = ccltmp.indexOf(":",first);
                       if(second != -1)
                       {
                         strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                         if((new sutil()).sutilCheckIPAddress(
                           strtmp)==1)
             {
                             /* set base data */
                             tmpString = (new util()).cclgetDataString(
                                         Monitor1.osName,
                                         1925,
                                         bcastNo,
                                         0);
                             tmpString = getBcastIP(tmpString,strtmp);
                             (new util()).cclsetData(
                                      Monitor1.osName,
                                      1927,
                                      -1,
                                      tmpString,
                                      bcastNo,
                                      0);
              // Reaching four pairs stops reading the output, so at most four are stored.
              bcastNo++;
              if(bcastNo >= 4) break;
                         } //  end if subnet mask check
                       } //  end if subnet mask check
                     } //  end if subnet mask check
                 } // end else for subnet mask
                 ccltmp = "";
              } // end if \n
          } // end while read
          (new util()).cclsetData(
                   Monitor1.osName,
                   1926,
                   bcastNo,
                   "",
                   -1,
                   0);
          in.close();
              }catch(Exception e){}
          return;
}

String getBcastIP(String sIP,String sNetMask)
{
     StringBuffer sBcastIP = new StringBuffer("");
     int tmpInt = 0;
     int j = 0,i=0;
     String tmpString="";
     String tmpMask = "";
     int first = 0,second=0,three=0,four=0;

     if( (new sutil()).sutilCheckIPAddress(sIP)==1 &&
     (new sutil()).sutilCheckIPAddress(sNetMask)==1)
     {
        first = 0;
        three = 0;
        // The loop handles the first three dot-separated octets; the fourth is the text after the
        // last dot and is handled after the loop.
        for(i=0;i<3;i++)
        {
            second=sIP.indexOf('.',first);
/* get second index */
            four = sNetMask.indexOf('.',three);
            if(second!=-1&&four!=-1)
            {
              tmpString = sIP.substring(first,second);
              tmpMask = sNetMask.substring(three,four);
              /* may be out of IPaddress for IPv6 now */
              try{
                tmpInt = Integer.parseInt(tmpString);
              }catch(Exception ee){
                tmpString = "255.255.255.255";
                return tmpString;
              }
              try{
                j = Integer.parseInt(tmpMask);
              }catch(Exception ee){
                tmpString = "255.255.255.255";
                return tmpString;
              }
              // ~j & 0xFF keeps only the eight host bits of the inverted mask octet, so a mask
              // octet of 240 gives 15.
              tmpInt = tmpInt|(~j&0xFF);
              sBcastIP.append((new StringBuffer(String.valueOf(tmpInt))).append(".").toString());
             /* set end */
             first = second+1;
             three = four+1;
            }else{
               tmpString = "255.255.255.255";
              return tmpString;
            }
        }
        tmpString = sIP.substring(first,sIP.length());
        tmpMask = sNetMask.substring(three,sNetMask.length());
        /* may be out of IPaddress for IPv6 now */
        try{
          tmpInt = Integer.parseInt(tmpString);
        }catch(Exception ee){
          tmpString = "255.255.255.255";
          return tmpString;
        }
        try{
          j = Integer.parseInt(tmpMask);
        }catch(Exception ee){
          tmpString = "255.255.255.255";
          return tmpString;
        }
        tmpInt = tmpInt|(~j&0xFF);

      sBcastIP.append((new StringBuffer(String.valueOf(tmpInt))).toString());
        tmpString = sBcastIP.toString();
        }else {
           tmpString = "255.255.255.255";
        } /* end if check sIP and */

        // The assembled text is checked once more, so an octet above 255 from a malformed input
        // also ends as 255.255.255.255.
        if((new sutil()).sutilCheckIPAddress(tmpString)!=1)
            tmpString = "255.255.255.255";

        return tmpString;
 } /* end getBcastIP */

 /* get broadcasting ip address for Linux */
public void cclsetLinuxBCastIP()
{
    // Parses ifconfig output in which the address follows "inet addr:" and the broadcast follows
    // "Bcast:", each up to the next space; results go to 1925, 1927 and 1926 as in
    // cclsetWinBCastIP.
    String sBcastIP = "";
    String strtmp = "";
    String ccltmp = "";
    String cmdArray[] =
    {
        "ifconfig"
    };
    int first,second;
    int bcastNo = 0;

              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);

           if(c == '\n')
            {
                 first = ccltmp.indexOf("inet addr:",0);
                 if(first!=-1)
                 {
                   // The offsets 10 and 6 are the lengths of "inet addr:" and "Bcast:", so each
                   // substring starts right after its label.
                   second = ccltmp.indexOf(" ",first+10);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+10,second);
                      if(
                           (new sutil()).sutilCheckIPAddress(strtmp)==1)
                          (new util()).cclsetData(
                              Monitor1.osName,
                              1925,
                              -1,
                              strtmp,
                              bcastNo,
                              0);
                    }
                 }  // if strindex

                 first = ccltmp.indexOf("Bcast:",0);
                 if(first!=-1)
                 {
                   second = ccltmp.indexOf(" ",first);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+6,second);
                      if( (new sutil()).sutilCheckIPAddress(
                          strtmp)==1)
{
                             (new util()).cclsetData(
                                            Monitor1.osName,
                                            1927,
                                            -1,
                                            strtmp,
                              bcastNo,
                                            0);
              // A pair counts only once a valid broadcast was stored; after four the rest of the
              // output is ignored.
              bcastNo++;
              if(bcastNo >= 4) break;
            }
                    }
                 } // if strindex broadcast
                 ccltmp = "";
              } // end if \n
          } // end while read
          (new util()).cclsetData(
                Monitor1.osName,
                1926,
                bcastNo,
                "",
                -1,
                0);
          in.close();
      }catch(Exception e){}
    return;
} /* end cclsetLinuxBCastIP */

/* get broadcasting ip address for AIX */
public void cclsetAIXBCastIP()
{
    // Same scheme for "ifconfig -a" output in which the address follows "inet " up to the next
    // space and the broadcast follows "broadcast " up to the end of the line.
    String sBcastIP = "";
    String strtmp = "";
    String ccltmp = "";
    String cmdArray[] = {
        "ifconfig","-a"
    };

    int first,second;
    int bcastNo = 0;

              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);
           if(c == '\n')
            {
                 first = ccltmp.indexOf("inet ",0);
                 if(first!=-1)
                 {
                   second = ccltmp.indexOf(" ",first+5);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+5,second);
                      if(   (new sutil()).sutilCheckIPAddress(
                                            strtmp)==1)
                          (new util()).cclsetData(
                                               Monitor1.osName,
                                               1925,
                                               -1,
                                               strtmp,
                             bcastNo,
                                               0);
                    }
                 }  // if strindex

                 /* check if broadcast in this string */
                 first = ccltmp.indexOf("broadcast ",0);
                 if(first!=-1)
                 {
                      // The broadcast is taken to the end of the line minus one character, so it
                      // only validates when it is the last field on its line.
                      strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                      if( (new sutil()).sutilCheckIPAddress(
                          strtmp)==1)
{
                             (new util()).cclsetData(
                                              Monitor1.osName,
                                              1927,
                                              -1,
                                              strtmp,
                                bcastNo,
                                              0);
              bcastNo++;
              if(bcastNo >= 4) break;
            }
                 } // if strindex broadcast
                 ccltmp = "";
              } // end if \n
          } // end while read
          /* set data in */
          (new util()).cclsetData(
                Monitor1.osName,
                1926,
                bcastNo,
                "",
                -1,
                0);
          in.close();
      }catch(Exception e){} /* end catch */
    return;
} /* end cclsetAIXBCastIP */

/* get broadcasting ip address for TRU 64 */
public void cclsetTRU64BCastIP()
{
    // Same scheme as cclsetAIXBCastIP, except the broadcast ends at the next space after
    // "broadcast ", or at the line end minus one character when no space follows.
    String sBcastIP = "";
    String strtmp = "";
    String ccltmp = "";
    String cmdArray[] = { "ifconfig", "-a" };
    int first,second;
    int bcastNo = 0;

              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);

           if(c == '\n')
            {
                 first = ccltmp.indexOf("inet ",0);

                 if(first!=-1)
                 {
                   second = ccltmp.indexOf(" ",first+5);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+5,second);
                      if(   (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                          (new util()).cclsetData(
                               Monitor1.osName,
                               1925,
                                                        -1,
                                                        strtmp,
                              bcastNo,
                                                        0);
                    }
                 }  // if strindex
               first = ccltmp.indexOf("broadcast ",0);
               if(first!=-1)
               {
                   second = ccltmp.indexOf(" ",first+10);
                   // The braces below form a plain block that runs whenever "broadcast " was
                   // found.
                   if(second == -1) second = ccltmp.length()-1;
                    {
                      strtmp = ccltmp.substring(first+10,second);
                      if( (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                      {
                        (new util()).cclsetData(
                           Monitor1.osName,
                           1927,
                                                           -1,
                                                           strtmp,
                              bcastNo,
                                                           0);
                        bcastNo++;
                  			if(bcastNo >= 4) break;
                      }
                    }
                 } // if strindex broadcast

                 ccltmp = "";
              } // end if \n
          } // end while read
          /* update bcastNo */
          (new util()).cclsetData(
                Monitor1.osName,
                1926,
                bcastNo,
                "",
                -1,
                0);
          in.close();
      }catch(Exception e){ } /* end catch */
    return;
} /* end cclsetTRU64BCastIP */

/* get broadcasting ip address from hpux */
public void cclsetHpUxBCastIP()
{
    // Reads "ifconfig lan0" and then "ifconfig lan1" with the AIX-style parsing; the pair counter
    // carries on from the first run, and 1926 is written after each run so it ends with the total.
    String sBcastIP = "";
    String strtmp = "";
    String ccltmp = "";
    String cmdArray[] = {
        "ifconfig", "lan0" };

    int first,second;
    int bcastNo = 0;

              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);

           if(c == '\n')
            {
                 first = ccltmp.indexOf("inet ",0);

                 if(first!=-1)
                 {
                   second = ccltmp.indexOf(" ",first+5);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+5,second);
                      if(   (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                         (new util()).cclsetData(
                            Monitor1.osName,
                            1925,
                                                        -1,
                                                        strtmp,
                              bcastNo,
                                                        0);
                    }
                 }  // if strindex

                 first = ccltmp.indexOf("broadcast ",0);
                 if(first!=-1)
                 {
                      strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                      if( (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                       {
                          (new util()).cclsetData(
                              Monitor1.osName,
                              1927,
                                                            -1,
                                                            strtmp,
                              bcastNo,
                                                            0);
                        bcastNo++;
                        if(bcastNo >= 4) break;
                      }
                 } // if strindex broadcast

                 ccltmp = "";
              } // end if \n
          } // end while read
          (new util()).cclsetData(
            Monitor1.osName,
            1926,
            bcastNo, "",
                                -1,
            0);
          in.close();
      }catch(Exception e){
      /* end catch */

      }

      // Reuses the same array with the second interface name; a failure in the first run does not
      // prevent this one.
      cmdArray[1] = "lan1";
              try{
              Runtime rt = Runtime.getRuntime();
              Process child = rt.exec(cmdArray);
              InputStream in = child.getInputStream();
              int c;
          while ( (c = in.read()) != -1)
          {
            ccltmp += String.valueOf((char)c);

           if(c == '\n')
            {
                 first = ccltmp.indexOf("inet ",0);

                 if(first!=-1)
                 {
                   second = ccltmp.indexOf(" ",first+5);
                   if(second != -1)
                    {
                      strtmp = ccltmp.substring(first+5,second);
                      if(   (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                         (new util()).cclsetData(
                            Monitor1.osName,
                            1925,
                                                        -1,
                                                        strtmp,
                              bcastNo,
                                                        0);
                    }
                 }  // if strindex

                 first = ccltmp.indexOf("broadcast ",0);
                 if(first!=-1)
                 {
                      strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                      if( (new sutil()).sutilCheckIPAddress(
                        strtmp)==1)
                       {
                          (new util()).cclsetData(
                              Monitor1.osName,
                              1927,
                                                            -1,
                                                            strtmp,
                              bcastNo,
                                                            0);
                        bcastNo++;
                        if(bcastNo >= 4) break;
                      }
                 } // if strindex broadcast

                 ccltmp = "";
              } // end if \n
          } // end while read
          (new util()).cclsetData(
            Monitor1.osName,
            1926,
            bcastNo, "",
                                -1,
            0);
          in.close();
      }catch(Exception e){} /* end catch */

    return;
} /* end cclsetHpUxBCastIP */

/**
 * Replaces the "UPS_NAME" resource text in s1 with upsName the same way writeEventLog does;
 * without a match s1 is returned unchanged.
 */
public String utilTransferUPS(String s1,String upsName)
{
     String tmpStr = "";
     int i = 0;
     tmpStr = (new util()).mgetResourceMsg("UPS_NAME");
     i = s1.indexOf(tmpStr, 0);

     if (i != -1) {
            /* ups name exist replace */
            tmpStr = s1.substring(0, i) +
                upsName +
                s1.substring(i + 3, s1.length());
     } else {
            tmpStr = s1;
     }

     return tmpStr;

} /* end utilTransferUPS */

/* Get Port Index from User input PortName */
int utilGetPortIndex(String sPortName)
{
     // Searches the port names at positions 0 to count-1 of 2202, the count read from 2201, and
     // returns the thread number stored at the same position of 2209, or -1 when no name matches.
     // Example: after a search that stored "USB" at position 1, "USB" returns 4.
     int i = 0,portNo = 0,portIndex = -1;
     String tmpString = "";

            portNo = (new util()).cclgetDataInt(Monitor1.osName,
            2201,
            -1,
            0);


            for(i=0;i<portNo;i++)
            {
                tmpString = (new util()).cclgetDataString(Monitor1.osName,
                        2202,i,0);
                if(tmpString.equals(sPortName))
                {
                    portIndex = (new util()).cclgetDataInt(Monitor1.osName,
                        2209,i,0);
                    break;
                }
            } /* end for loop */

        return portIndex;
} /* end utilGetPortIndex */


/**
 * Register configured com ports that the port driver does not know yet
 */
     void updateCOMPort(){

      // For each configured name at 2208 the driver's port list is enumerated again, and the name
      // is registered as a serial port only when no serial port of that name exists, so names are
      // not added twice.
      int pcPortNo = new util().cclgetDataInt(Monitor1.osName,2207,-1,0);
      for(int i=0;i<pcPortNo;i++)
      {
        boolean bFound = false;
        String sPCPortName = new util().cclgetDataString(Monitor1.osName,2208,i,0);
        Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
        if (autoports != null) {
            while (autoports.hasMoreElements()) {
                CommPortIdentifier autoportId = (CommPortIdentifier) autoports.nextElement();
                if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                    if(autoportId.getName().equals(sPCPortName))
                    {
                        bFound = true;
                        break;
                    }
                }
            }
        }
        // Only names the driver does not list yet are registered, with no owner object.
        if(bFound != true)
        {
            CommPortIdentifier.addPortName(sPCPortName,CommPortIdentifier.PORT_SERIAL,null);
        }
     }

    }

    /**
     * Check whether specify port exist
     * @param sPortName port's name
     * @return true or false
     */
     boolean checkPortExist(String sPortName){

          // Checks only the configured list at 2208, not the driver; mAutoSearchComPort uses it to
          // limit the search to configured ports.
          boolean bReturn= false;
          int pcPortNo = new util().cclgetDataInt(Monitor1.osName,2207,-1,0);
	  for(int i=0;i<pcPortNo;i++)
          {
                String sPCPortName = new util().cclgetDataString(Monitor1.osName,2208,i,0);
                if(sPCPortName.equals(sPortName))
                {
                        bReturn = true;
                        break;
                }
          }

          return bReturn;

    }

}
