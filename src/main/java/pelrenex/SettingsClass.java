/*
 * Holds the agent's settings as plain public fields with no logic, so code reads and writes them
 * directly and each value is only as valid as its last writer made it. No serialVersionUID is
 * declared, so Java serialization computes one from the class's shape. Adding, removing or
 * retyping a field changes that value, and a stream written before the change then fails to read
 * back with InvalidClassException.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Serializable agent settings: shutdown, alarms, e-mail, sounds, proxy, serial lines, SNMP ports,
 * remote shutdown, SMS and pager; the remote-down task arrays hold 200 entries.
 */
public class SettingsClass implements Serializable {
  	public int	iSystemDownType;
  	public int	iRemoteDownDelay;
  	public int	iAlarmInterval;
  	public int	iAlarmDelay;
  	public String	sEMailFrom;
  	public String	sEMailTo;
  	public String	sEMailSMTPServer;
  	public int	iEnableEMailAuth;
  	public String	sEMAILPassword;
  	public String	sSoundBatteryLow;
  	public String	sSoundPowerRestore;
  	public String	sSoundAlarm;
  	public String	sSoundShutdown;
  	public int	iLostCheckNumbers;
  	public int	iSendCommandTime;
  	public String	sShutdownFile;
  	public int	iAppOffDelay;
  	public int	iSendCheckAlarm;
  	public int	iRecordErrorLog;
  	public int	iUseProxy;
  	public String	ProxyIP;
  	/**
  	 * The proxy port is an int kept apart from ProxyIP, a String; the two fields together name one
  	 * proxy.
  	 */
  	public int	ProxyPort;
  	public int	iNeedProxyAuth;
  	public String	ProxyUser;
  	public String	ProxyPassword;
  	public String	ProxyRealm;
  	public int	iOneByteOnce;
  	public int	iDTR;
  	public int	iRTS;
  	public int	iMonitorProvideSNMPPort;
  	public int	iMonitorSNMPAlwaysUseProvide;
  	public int	iManagerProvideSNMPPort;
  	public int	iManagerSNMPAlwaysUseProvide;
  	public String	sFontName;
  	public int	iFontSize;
  	public int	iFontUse;
  	public int	iEnableRemoteCtl;
  	public int	iEnableShutdownFile;
  	public int	iAcceptRemoteDown;
  	public String	sRemoteDownAgentIP;
  	public String	sShutdownBeAgent;
  	public int	smsSendWay;
  	public int	smsURL;
  	public String	smsPort;
  	public int	smsBaudrate;
  	public String	smsPassword;
  	public String	sendPhone;
  	public String	receivePhone;
  	public int	testSmsSendWay;
  	public int	testSmsURL;
  	public String	testSendPhone;
  	public String	testReceivePhone;
  	public String	testSmsPassword;
  	public String	testSmsPort;
  	public int	testSmsBaudrate;
  	public int	iPagerDialDirectly;
  	public int	iPagerExteriorWait;
  	public int	iPagerAccessWait;
  	public int	iPagerNumberWait;
  	public int	iPagerMsgWait;
  	public int	iPagerBeforeMsg;
  	public String	sPagerBeforeDialing;
  	public String	CallbackNumber;
  	public String	AccessNumber;
  	public String	PagerNumber;
  	public int	iPagerAfterMsg;
  	public String	sCodeACFail;
  	public String	sCodeBatLow;
  	public String	sCodeOverload;
  	public String	sCodeUPSFail;
  	public String	sPagerPort;
  	public String	sTestPort;
  	public String	sPagerTestCfg;
  	/**
  	 * Number of remote-down tasks in use. The four arrays below are read in parallel, with index i
  	 * in each describing task i. Only indexes 0 to 199 exist, so any index of 200 or more throws
  	 * ArrayIndexOutOfBoundsException.
  	 */
  	public int	iRemoteDownTaskCount;
  	public int[]		iRemoteDownConditionType=new int[200];
  	public int[]		iRemoteDownBatteryTime=new int[200];
  	public String[]		sRemoteDownByUPS=new String[200];
  	public String[]		sRemoteDownAgentIPs=new String[200];
}
