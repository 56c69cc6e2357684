/*
 * Holds runtime state as public fields: flags, file paths, and several queues kept as triples of
 * write counter, read counter and buffer. Unlike the other pelrenex classes it is not
 * Serializable, so Java serialization will not write it.
 */
package pelrenex;

public class WorkingClass{
public int iMonitorRunning=0;
public String sDataLogFile=null;
public String sEventLogFile=null;
public String sCfgFile=null;
public String sTempFile=null;
public String sErrorFile=null;
public int iOSName;
public String sTrapFile=null;
public int[]iImmediateWrite=new int[5];
public int[]iImmediateRead=new int[5];
/**
 * Five 128-slot buffers, one for each entry of iImmediateWrite and iImmediateRead.
 */
public int[][]iImmediateBuffer=new int[5][128];
public int iSearchComPort;
public int iSearchingComPort;
public int iStopMonitor;
public int iMonitorActionWrite=0;
public int iMonitorActionRead=0;
public int[]iMonitorActionBuffer= new int[32];
public String sGeneralMessage;
public int iSettingLanguage;
public int[]iLongCommandWrite = new int[5];

public int[]iLongCommandRead=new int[5];
public String[][]sLongCommandBuffer=new String[5][128];
public int iRunningInitCFGFile=0;
public int iInitedCFGFile=0;
public int iMonitorIniting=0;
public String sFilePath;
public int iManagerRunning=0;
public int iMonitorRunTest=0;
public int iShutdownExtraWait=0;
public int iGeneralMessageTime;
public int iLayout_Tree;
public int iLineType;

public int iEventActionWrite=0;
public int iEventActionRead=0;
/**
 * A single 128-slot String buffer that goes by name with the iEventActionWrite and
 * iEventActionRead counters.
 */
public String[]sEventActionBuffer= new String[128];
}
