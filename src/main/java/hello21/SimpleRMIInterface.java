/*
 * Declares the remote contract a Java RMI server exports and clients call through a stub. It has
 * readers that take an mAddr/sAddr pair plus index or port arguments and return long, String or
 * int values. It has setters that return an int result, and commands that each take an nMode
 * argument. Every method throws RemoteException, so any call can fail on the network or server
 * side and each caller must handle that.
 */
package hello21;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote is what lets RMI hand out stubs for this type; only methods declared here can
 * be called remotely.
 */
public interface SimpleRMIInterface extends Remote {
	public long getDataLong(int mAddr, int sAddr, int nIndex) throws RemoteException;
	public String getDataString(int mAddr, int sAddr, int nAlarmIndex, int nAbsIndex) throws RemoteException;
	public String getDataStringExt(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex) throws RemoteException;
	public int getDataInt(int mAddr, int sAddr, int nPortID, int nAlarmIndex) throws RemoteException;
	public int getDataIntExt(int mAddr, int sAddr, int nIndex, int nNum, int nType) throws RemoteException;
	public int getUPSInfoInt(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex, int nType) throws RemoteException;
	public long getUPSInfoLong(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex) throws RemoteException;
	public String getUPSInfoString(int mAddr, int sAddr, int nPortID, int nAlarmIndex, int nAbsIndex, int nType) throws RemoteException;
	public int setData(int mAddr, int sAddr, int nIndex, String strSource, long dwValue, int nIP) throws RemoteException;
	public int setDataIntExt(int mAddr, int sAddr, int nIndex, int nValue, long dwValue, int nIP) throws RemoteException;
	/**
	 * Takes both a String and a long value in one call, plus port, type and mode selectors.
	 */
	public int setUPSInfoData(int mAddr, int sAddr, int nIndex, String strSource, long dwValue, int nIP, 
			int nPortID, int nType, int nMode) throws RemoteException;
	public int RMIServerExit(int nMode) throws RemoteException;
	public int ReadCFG(int nMode) throws RemoteException;
	public int WriteCFG(int nMode) throws RemoteException;
	public int InitMemoryWithCFG(int nMode) throws RemoteException;
	public int InitMemoryWithoutCFG(int nMode) throws RemoteException;
	public void ClearCommandBuffer() throws RemoteException;
	public int SendLongCommand(int part, int type, String name, int index, int num) throws RemoteException;
	public int DataLogRecord(int i) throws RemoteException;
	public int EventLogRecord(int dest,int eventcode,String name,String oid,String mmessage,String message,int status) throws RemoteException;
	public int WriteMsgFile(String content) throws RemoteException;
	public void initPelreNex() throws RemoteException;
	public void initPortInfo() throws RemoteException;
	public void setAUPSMasterData(int num) throws RemoteException;
}
