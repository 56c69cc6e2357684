/*
 * Serves a UPS agent's shared data over RMI by turning numeric index codes into PelreNex fields.
 * The static block parses CODES into FIELDS once, and access then uses reflection to read or write
 * the named field in the chosen buffer, following array dimensions with up to two indexes. Codes
 * 112, 116, 119 and 138 never reach access: they are ring-buffer queues in WorkingClass that the
 * getters pop and the setters push. The create method must run before any call, because it
 * allocates UB.Local and UB.UpsRemote and sets the file paths that UpsTools uses; main then binds
 * the object.
 */
package hello21;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

import pelrenex.PelreNex;
import pelrenex.UB;
import pelrenex.UpsTools;
import pelrenex.WorkingClass;
import privozo.sutil;

/**
 * The data server: holds the two PelreNex buffers (UB.Local = 0, UB.UpsRemote = 1), answers every
 * SimpleRMIInterface call by index code, keeps the command and event queues and reads and writes
 * the files through UpsTools. No call throws to the caller: an unknown code, a bad index or any
 * other failure gives -1, -1L or "" and leaves the data as it was.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {
	/** Index code and the field it selects, as "Group.field" of PelreNex. */
	static final String CODES = "139 Working.iShutdownExtraWait 254 Settings.iMonitorProvideSNMPPort "
		+ "263 Settings.iAcceptRemoteDown 264 Settings.sRemoteDownAgentIP "
		+ "108 Working.sTrapFile 114 Working.iSearchingComPort 117 Working.sGeneralMessage 132 "
		+ "Working.iMonitorRunning 134 Working.iGeneralMessageTime 135 Working.iLayout_Tree 204 "
		+ "Settings.iSystemDownType 210 Settings.iRemoteDownDelay 211 Settings.iAlarmInterval 212 "
		+ "Settings.iAlarmDelay 214 Settings.sEMailFrom 215 Settings.sEMailTo 216 "
		+ "Settings.sEMailSMTPServer 217 Settings.iEnableEMailAuth 218 Settings.sEMAILPassword 219 "
		+ "Settings.iRemoteDownTaskCount 220 Settings.iRemoteDownConditionType 221 "
		+ "Settings.iRemoteDownBatteryTime 222 Settings.sRemoteDownByUPS 223 Settings.sRemoteDownAgentIPs "
		+ "224 Settings.sSoundPowerRestore 225 Settings.sSoundBatteryLow 226 Settings.sSoundAlarm 235 "
		+ "Settings.sShutdownFile 236 Settings.iAppOffDelay 239 Settings.iRecordErrorLog 262 "
		+ "Settings.iEnableShutdownFile 265 Settings.smsSendWay 266 Settings.smsURL 267 Settings.sendPhone "
		+ "268 Settings.receivePhone 269 Settings.smsPassword 270 Settings.smsPort 271 "
		+ "Settings.smsBaudrate 272 Settings.testSmsSendWay 273 Settings.testSmsURL 274 "
		+ "Settings.testSendPhone 275 Settings.testReceivePhone 276 Settings.testSmsPassword 277 "
		+ "Settings.testSmsPort 278 Settings.testSmsBaudrate 281 Settings.iPagerDialDirectly 282 "
		+ "Settings.iPagerExteriorWait 283 Settings.iPagerAccessWait 284 Settings.iPagerNumberWait 287 "
		+ "Settings.sPagerBeforeDialing 289 Settings.AccessNumber 290 Settings.PagerNumber 291 "
		+ "Settings.iPagerAfterMsg 297 Settings.sTestPort 298 Settings.sPagerTestCfg 302 "
		+ "History.iDataRecordInterval 312 History.iEP_RC_Record 315 History.iEP_RC_Broadcast 316 "
		+ "History.iEP_RC_EMail 319 History.iEP_RC_SMS 320 History.iEP_RC_Pager 501 Ident.iAutoDetectModel "
		+ "502 Ident.sModel 503 Ident.sManufacturer 504 Ident.iConfigVolt 505 Ident.iModelDetected 506 "
		+ "Ident.iConfigPowerW 507 Ident.iConfigPowerVA 508 Ident.iBypVoltType 601 "
		+ "Test.iTestResultsSummary 604 Test.iTestType 701 UPSWorking.iUPSStatus 702 "
		+ "UPSWorking.iCountdownTimer 705 UPSWorking.iLastEvent1 706 UPSWorking.iLastEvent2 709 "
		+ "UPSWorking.lLastEventTime1 710 UPSWorking.lLastEventTime2 711 UPSWorking.iLostCount 712 "
		+ "UPSWorking.iLineType 713 UPSWorking.iInputFreqLow 714 UPSWorking.iInputFreqHigh 715 "
		+ "UPSWorking.iInputVoltLow 716 UPSWorking.iInputVoltHigh 717 UPSWorking.iEnableOffKey 718 "
		+ "UPSWorking.iEnableOnKey 719 UPSWorking.iAudibleBypAlarm 720 UPSWorking.iAudibleBatAlarm 721 "
		+ "UPSWorking.iEnableBypass 722 UPSWorking.iEnableReboot 725 UPSWorking.sFaultCode 726 "
		+ "UPSWorking.bModuleStatus 802 Battery.iBatteryVolt 803 Battery.iBatteryTemperature 804 "
		+ "Battery.iSecsOnBattery 806 Battery.iEstChargeRemaining 807 Battery.iCellNo 808 "
		+ "Battery.iConfigBattVoltage 809 Battery.iBatteryBackupTime 810 Battery.iUPSOffDelayTime 811 "
		+ "Battery.iShutdownBatteryLow 812 Battery.iShutdownByUPS 901 Input.iInputFreq 902 "
		+ "Input.iInputVolt 904 Input.iMaxVolt 905 Input.iMinVolt 906 Input.iPositiveBUSVolt 907 "
		+ "Input.iNegativeBUSVolt 908 Input.iInputVoltR 909 Input.iInputVoltS 910 Input.iInputVoltT 1002 "
		+ "Output.iOutputFreq 1003 Output.iOutputVolt 1004 Output.iOutputLoad 1005 Output.iOutputCurrent "
		+ "1006 Output.iOutputVoltR 1007 Output.iOutputVoltS 1008 Output.iOutputVoltT 1009 "
		+ "Output.iOutputCurrentR 1010 Output.iOutputCurrentS 1011 Output.iOutputCurrentT 1012 "
		+ "Output.iOutputWR 1013 Output.iOutputWS 1014 Output.iOutputWT 1015 Output.iOutputVAR 1016 "
		+ "Output.iOutputVAS 1017 Output.iOutputVAT 1018 Output.iOutputTotalKW 1019 Output.iOutputTotalKVA "
		+ "1501 SchOnOff.iNumber 1502 SchOnOff.iAction 1503 SchOnOff.iYear 1504 SchOnOff.iMonth 1505 "
		+ "SchOnOff.iDay 1506 SchOnOff.iHour 1507 SchOnOff.iMin 1508 SchOnOff.iSec 1509 SchOnOff.iWeek "
		+ "1510 SchOnOff.iFrequency 1511 SchOnOff.iDelay 1512 SchOnOff.sUPSList 1601 SchTest.iNumber 1602 "
		+ "SchTest.iAction 1603 SchTest.iYear 1604 SchTest.iMonth 1605 SchTest.iDay 1606 SchTest.iHour "
		+ "1607 SchTest.iMin 1608 SchTest.iSec 1609 SchTest.iWeek 1610 SchTest.iFrequency 1611 "
		+ "SchTest.iDelay 1612 SchTest.iDays 1613 SchTest.sUPSList 1925 Network.sLocalIP 1926 "
		+ "Network.iBcastNo 1927 Network.sBcastIP 2101 Customer.iBroadcastAllUser 2102 "
		+ "Customer.iBroadcastDomainUser 2103 Customer.iBroadcastUserNo 2104 Customer.sBroadcastUserName "
		+ "2105 Customer.iBroadcastEnable 2106 Customer.iEmailToNumber 2107 Customer.sEMailTo 2108 "
		+ "Customer.iEMailToEnable 2201 UPSConfig.iPortNo 2202 UPSConfig.sComPort 2203 UPSConfig.UPSNumber "
		+ "2204 UPSConfig.UPSAddress 2205 UPSConfig.Protocol 2207 UPSConfig.iPCPortNo 2208 "
		+ "UPSConfig.sPCPortList 2209 UPSConfig.iPortIndex 113 Working.iSearchComPort 115 "
		+ "Working.iStopMonitor 133 Working.iMonitorRunTest ";
	/**
	 * Maps each index code to its "Group.field" name; because HashMap.put replaces, a code listed
	 * twice would keep its later name.
	 */
	static final HashMap<Integer, String> FIELDS = new HashMap<Integer, String>();
	static {
		// Trimming removes the trailing space of CODES, so the split gives an even count of tokens
		// in code/name order; a token that is not a number here would fail the class's static
		// initialisation.
		String[] s = CODES.trim().split(" +");
		// Steps through pairs, so "139 Working.iShutdownExtraWait" becomes key 139 with value
		// "Working.iShutdownExtraWait".
		for (int i = 0; i < s.length; i += 2)
			FIELDS.put(Integer.valueOf(s[i]), s[i + 1]);
	}
	/**
	 * One UpsTools instance is shared by the static create and by the instance methods that read
	 * and write the files.
	 */
	static UpsTools tools = new UpsTools();

	/**
	 * Exporting happens in the UnicastRemoteObject constructor; create calls this only after the
	 * UB buffers and paths are set.
	 */
	public SimpleRMIImpl() throws RemoteException {
		super();
	}

	/**
	 * Reads (write false) or writes the field of code in buffer buf. Array fields take index i,
	 * and j for a second dimension; a write stores iv, sv or lv, as the field's type asks.
	 */
	synchronized Object access(int code, int buf, int i, int j, boolean write, int iv, String sv, long lv) throws Exception {
		// An unknown code gives null here, so the indexOf below throws NullPointerException, which
		// every caller catches and turns into its failure value.
		String name = FIELDS.get(code);
		// A buf other than 0 or 1 leaves p null, and Field.get on an instance field with a null
		// object throws, which again ends in the failure value.
		PelreNex p = buf == 0 ? UB.Local : buf == 1 ? UB.UpsRemote : null;
		// Splits at the first dot, so "UPSWorking.iUPSStatus" gives group "UPSWorking" and field
		// "iUPSStatus"; getField only finds public fields.
		int dot = name.indexOf('.');
		Object group = PelreNex.class.getField(name.substring(0, dot)).get(p);
		Field f = group.getClass().getField(name.substring(dot + 1));
		Object v = f.get(group), array = null;
		int[] index = {i, j};
		int n = 0, last = -1;
		// Descends one array dimension on each pass, using i first and j second. For
		// UPSWorking.iUPSStatus with i=2 and j=3, v goes from int[][] to int[] to the boxed value
		// at [2][3], and array/last end as that row and 3. A scalar skips the loop and ignores the
		// -1 index; a negative or too-large index throws.
		while (v != null && v.getClass().isArray()) {
			array = v;
			last = index[n++];
			v = Array.get(v, last);
		}
		// Primitives come back boxed; a null field, such as an unset String, reads as "".
		if (!write)
			return v == null ? "" : v;
		// Uses the element type when the loop reached an array and the field's own type otherwise,
		// so the right kind of value is stored.
		Class<?> t = array == null ? f.getType() : array.getClass().getComponentType();
		// An int slot takes iv and a long slot takes lv; any other type receives sv, and a
		// mismatch makes set throw IllegalArgumentException.
		Object nv = t == int.class ? (Object) iv : t == long.class ? (Object) lv : sv;
		if (array == null)
			f.set(group, nv);
		else
			Array.set(array, last, nv);
		return null;
	}

	/**
	 * Unlike access, any value other than 1 selects UB.Local here.
	 */
	static WorkingClass working(int buf) {
		return (buf == 1 ? UB.UpsRemote : UB.Local).Working;
	}

	/**
	 * Advances a ring position and wraps it: next(5,128)=6 and next(127,128)=0.
	 */
	static int next(int pos, int size) {
		return pos + 1 >= size ? 0 : pos + 1;
	}

	/** Takes the next immediate command of a port's queue (112); -1 when it is empty. */
	synchronized int popImmediate(WorkingClass w, int port) {
		// Equal read and write positions mean the queue is empty; each read first advances and
		// then takes that slot, mirroring the push, which advances and then stores.
		if (w.iImmediateRead[port] == w.iImmediateWrite[port])
			return -1;
		w.iImmediateRead[port] = next(w.iImmediateRead[port], 128);
		return w.iImmediateBuffer[port][w.iImmediateRead[port]];
	}

	/**
	 * Starting from read=write=0, a push stores at slot 1 and the next pop advances read to 1 and
	 * returns that same slot.
	 */
	synchronized void pushImmediate(WorkingClass w, int port, int command) {
		w.iImmediateWrite[port] = next(w.iImmediateWrite[port], 128);
		w.iImmediateBuffer[port][w.iImmediateWrite[port]] = command;
	}

	/**
	 * This is the per-port text queue that getDataString code 119 drains.
	 */
	synchronized void pushLongCommand(WorkingClass w, int port, String text) {
		w.iLongCommandWrite[port] = next(w.iLongCommandWrite[port], 128);
		w.sLongCommandBuffer[port][w.iLongCommandWrite[port]] = text;
	}

	/**
	 * Returns -1L for every code; long fields are read through getUPSInfoLong.
	 */
	public synchronized long getDataLong(int mAddr, int sAddr, int nIndex) {
		return -1L;
	}

	/**
	 * nAbsIndex picks the buffer, and nAlarmIndex is the port for code 119 and the first array
	 * index otherwise.
	 */
	public synchronized String getDataString(int mAddr, int sAddr, int nAlarmIndex, int nAbsIndex) {
		try {
			WorkingClass w = working(nAbsIndex);
			if (sAddr == 119) {
				if (w.iLongCommandRead[nAlarmIndex] == w.iLongCommandWrite[nAlarmIndex])
					return "";
				w.iLongCommandRead[nAlarmIndex] = next(w.iLongCommandRead[nAlarmIndex], 128);
				return w.sLongCommandBuffer[nAlarmIndex][w.iLongCommandRead[nAlarmIndex]];
			}
			// A single queue shared by all ports, holding "a,b,c,d" strings that setUPSInfoData
			// code 138 builds.
			if (sAddr == 138) {
				if (w.iEventActionRead == w.iEventActionWrite)
					return "";
				w.iEventActionRead = next(w.iEventActionRead, 128);
				return w.sEventActionBuffer[w.iEventActionRead];
			}
			// The cast fails for an int field and returns "", so a caller can try the string first
			// and then fall back to getDataInt when it gets "".
			return (String) access(sAddr, nAbsIndex, nAlarmIndex, -1, false, 0, null, 0L);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Passes nPortID on as the index and its own nAlarmIndex as the buffer; the Ext method's
	 * nAbsIndex is unused.
	 */
	public String getDataStringExt(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex) {
		return getDataString(mAddr, sAddr, nPortID, nAlarmIndex);
	}

	/**
	 * Here nAlarmIndex picks the buffer and nPortID is the port or first index.
	 */
	public synchronized int getDataInt(int mAddr, int sAddr, int nPortID, int nAlarmIndex) {
		try {
			WorkingClass w = working(nAlarmIndex);
			if (sAddr == 112)
				return popImmediate(w, nPortID);
			// A 32-slot queue of monitor actions that is not kept per port.
			if (sAddr == 116) {
				if (w.iMonitorActionRead == w.iMonitorActionWrite)
					return -1;
				w.iMonitorActionRead = next(w.iMonitorActionRead, 32);
				return w.iMonitorActionBuffer[w.iMonitorActionRead];
			}
			// A String or long field fails this cast and gives -1.
			return (Integer) access(sAddr, nAlarmIndex, nPortID, -1, false, 0, null, 0L);
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Maps nIndex to the port, nType to the second index and nNum to the buffer.
	 */
	public int getDataIntExt(int mAddr, int sAddr, int nIndex, int nNum, int nType) {
		return getUPSInfoInt(mAddr, sAddr, nIndex, nType, -1, nNum);
	}

	/**
	 * nType picks the buffer, and nPortID and nAlarmIndex are the two indexes, for example port
	 * and UPS for the two-dimensional arrays; nAbsIndex is unused.
	 */
	public int getUPSInfoInt(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex, int nType) {
		try {
			return (Integer) access(sAddr, nType, nPortID, nAlarmIndex, false, 0, null, 0L);
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Unlike the Int and String variants, this one takes the buffer from nAbsIndex.
	 */
	public long getUPSInfoLong(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex) {
		try {
			return (Long) access(sAddr, nAbsIndex, nPortID, nAlarmIndex, false, 0, null, 0L);
		} catch (Exception e) {
			return -1L;
		}
	}

	public String getUPSInfoString(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex, int nType) {
		try {
			return (String) access(sAddr, nType, nPortID, nAlarmIndex, false, 0, null, 0L);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * nIP picks the buffer. For a plain field, nIndex is the int value, strSource the string, and
	 * dwValue (cut to int) the first index; long fields receive 0. For example, setData(8, 2207,
	 * 1, "1", -1, 0) writes 1 into the scalar UPSConfig.iPCPortNo of Local.
	 */
	public synchronized int setData(int mAddr, int sAddr, int nIndex, String strSource, long dwValue, int nIP) {
		try {
			WorkingClass w = working(nIP);
			// For codes 112 and 119, dwValue names the port; 112 queues the number nIndex and 119
			// queues the text.
			if (sAddr == 112)
				pushImmediate(w, (int) dwValue, nIndex);
			else if (sAddr == 119)
				pushLongCommand(w, (int) dwValue, strSource);
			else if (sAddr == 116) {
				w.iMonitorActionWrite = next(w.iMonitorActionWrite, 32);
				w.iMonitorActionBuffer[w.iMonitorActionWrite] = nIndex;
			} else
				access(sAddr, nIP, (int) dwValue, -1, true, nIndex, strSource, 0L);
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Reorders the arguments, so setDataIntExt(8, 2204, port, value, ups, 0) writes value into
	 * Local's UPSConfig.UPSAddress[port][ups].
	 */
	public int setDataIntExt(int mAddr, int sAddr, int nIndex, int nValue, long dwValue, int nIP) {
		return setUPSInfoData(mAddr, sAddr, nValue, "", -1L, nIndex, (int) dwValue, -1, nIP);
	}

	/**
	 * nMode picks the buffer, nIP and nPortID are the two indexes, and nIndex, strSource and
	 * dwValue are the int, string and long values; nType is used only by code 138.
	 */
	public synchronized int setUPSInfoData(int mAddr, int sAddr, int nIndex, String strSource, long dwValue, int nIP,
			int nPortID, int nType, int nMode) {
		try {
			// The call setUPSInfoData(x, 138, 17, "", -1L, -1, 0, -1, 0) queues "17,-1,0,-1" on
			// Local's event queue.
			if (sAddr == 138) {
				WorkingClass w = working(nMode);
				w.iEventActionWrite = next(w.iEventActionWrite, 128);
				w.sEventActionBuffer[w.iEventActionWrite] = nIndex + "," + nIP + "," + nPortID + "," + nType;
			} else
				access(sAddr, nMode, nIP, nPortID, true, nIndex, strSource, dwValue);
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}

	/** Ends the server: unbinds its name, then exits from a short-delay thread so that this call returns. */
	public int RMIServerExit(int nMode) {
		try {
			// A failed unbind is ignored so that the exit still follows.
			Naming.unbind("SimpleRMIImpl");
		} catch (Exception e) {
		}
		new Thread() {
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				System.exit(0);
			}
		}.start();
		return 1;
	}

	/**
	 * Returns what UpsTools returns; create reads 1 as a successful read.
	 */
	public synchronized int ReadCFG(int nMode) {
		return tools.uReadCFG(nMode);
	}

	public synchronized int WriteCFG(int nMode) {
		return tools.uWriteCFG(nMode);
	}

	public synchronized int InitMemoryWithCFG(int nMode) {
		return tools.uInitMemoryWithCFG(nMode);
	}

	public synchronized int InitMemoryWithoutCFG(int nMode) {
		return tools.uInitMemoryWithoutCFG(nMode);
	}

	/**
	 * Setting read equal to write empties both command queues of ports 0 to 4 in Local without
	 * clearing their slots; the 116 and 138 queues are left as they are.
	 */
	public synchronized void ClearCommandBuffer() {
		WorkingClass w = UB.Local.Working;
		for (int i = 0; i < 5; i++) {
			w.iImmediateRead[i] = w.iImmediateWrite[i] = 0;
			w.iLongCommandRead[i] = w.iLongCommandWrite[i] = 0;
		}
	}

	/** Queues the command text for the port's thread, then the command number that makes it send the text. */
	public synchronized int SendLongCommand(int part, int type, String name, int index, int num) {
		// index picks the buffer, num the port, type the command number and name the text; part is
		// unused. For example, SendLongCommand(8, 11, "S.5R0001", 0, 0) queues both entries on
		// port 0 of Local.
		try {
			WorkingClass w = working(index);
			pushLongCommand(w, num, name);
			pushImmediate(w, num, type);
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}

	public synchronized int DataLogRecord(int i) {
		return tools.uDataLogRecord(i);
	}

	public synchronized int EventLogRecord(int dest, int eventcode, String name, String oid, String mmessage, String message, int status) {
		return tools.uEventLogRecord(dest, eventcode, name, oid, mmessage, message, status);
	}

	public synchronized int WriteMsgFile(String content) {
		return tools.uWriteMsgFile(content);
	}

	/** Clears the per-UPS runtime state (status, countdown, events, lost count, fault, test) and keeps the settings. */
	public synchronized void initPelreNex() {
		// Only Local is reset, across ports 0 to 4 and UPS slots 0 to 9.
		PelreNex l = UB.Local;
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 10; j++) {
				l.UPSWorking.iUPSStatus[i][j] = 0;
				// Each countdown restarts from the battery backup time of the same port and UPS
				// slot.
				l.UPSWorking.iCountdownTimer[i][j] = l.Battery.iBatteryBackupTime[i][j];
				l.UPSWorking.iLastEvent1[i][j] = 0;
				l.UPSWorking.iLastEvent2[i][j] = 0;
				l.UPSWorking.iLostCount[i][j] = 0;
				l.UPSWorking.sFaultCode[i][j] = "";
				l.Test.iTestResultsSummary[i][j] = 6;
			}
		}
	}

	/** Resets the port layout found by a search; the PC port list stays. */
	public synchronized void initPortInfo() {
		PelreNex l = UB.Local;
		l.UPSConfig.iPortNo = 0;
		for (int i = 0; i < 5; i++) {
			l.UPSConfig.sComPort[i] = "";
			l.UPSConfig.UPSNumber[i] = 0;
			l.UPSConfig.iPortIndex[i] = 0;
			for (int j = 0; j < 10; j++) {
				l.UPSConfig.UPSAddress[i][j] = 999;
				l.UPSConfig.Protocol[i][j] = 0;
			}
		}
	}

	public void setAUPSMasterData(int num) {
	}

	/**
	 * Sets up both buffers with their files in directory path, reads the config (or writes the
	 * defaults) and returns the server object.
	 */
	public static SimpleRMIImpl create(int osName, String path) throws RemoteException {
		// Every call replaces both buffers, so any data held before is dropped.
		UB.Local = new PelreNex();
		UB.UpsRemote = new PelreNex();
		WorkingClass w = UB.Local.Working;
		w.iOSName = osName;
		w.sFilePath = path;
		// The file names are appended directly, so path must end with a separator, as in "/opt/x/"
		// giving "/opt/x/agent.cfg".
		w.sCfgFile = path + "agent.cfg";
		w.sDataLogFile = path + "data.log";
		w.sEventLogFile = path + "event.log";
		w.sTrapFile = path + "message.txt";
		w.sErrorFile = path + "error.log";
		w.sTempFile = path + "temp.tmp";
		// When no config can be read, defaults are set up and written at once, so a config file
		// exists for the next start.
		if (tools.uReadCFG(osName) != 1) {
			tools.uInitMemoryWithoutCFG(osName);
			tools.uWriteCFG(osName);
		}
		return new SimpleRMIImpl();
	}

	/**
	 * Starts the server with its files in the directory of this OS and binds "SimpleRMIImpl" in
	 * the registry on this host's port 1099; a second server finds the name bound and ends.
	 */
	public static void main(String[] args) {
		try {
			sutil s = new sutil();
			// The OS code chooses both the file directory and the code that create stores in
			// iOSName.
			int osName = s.getosName();
			SimpleRMIImpl server = create(osName, s.getPath(osName));
			try {
				// Failure here is taken to mean that port 1099 already has a registry, so the
				// server joins that registry.
				LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
			} catch (RemoteException e) {
				// a registry already runs on this host
			}
			// bind rather than rebind, so an existing name fails; that failure, like any other
			// startup error, ends the process with status -1.
			Naming.bind("SimpleRMIImpl", server);
			System.out.println("SimpleRMIImpl bound");
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
}
