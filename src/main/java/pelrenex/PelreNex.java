/*
 * Holds one complete state buffer for a UPS monitor as a set of group objects, one field per
 * group, all created together in the constructor. initBuffer(platform) writes default values into
 * every group and picks a serial port name list from the platform code. copyBuffer(d, copyWorking)
 * pulls the persistent values out of another buffer field by field, taking the Working group only
 * when asked. Most per-unit tables share a 5 by 10 shape, remote-site tables add a third level of
 * 5 × 5 × 10, and the two methods mostly use the same loop bounds, so resizing an array means
 * changing the loops in both. Clone instead gives a shallow copy whose group objects are shared
 * with the original.
 */
package pelrenex;

import java.awt.Color;
import java.io.Serializable;

/**
 * Serializable lets the whole buffer be written and read as one object graph; default
 * serialization fails with NotSerializableException unless every non-transient group object it
 * reaches is itself serializable.
 */
public class PelreNex implements Serializable, Cloneable {

    /**
     * Being transient, Working is skipped by default serialization, and deserialization does not
     * run this class's constructor, so a restored PelreNex has Working == null until something
     * assigns it; initBuffer, and copyBuffer with copyWorking 1, would then throw
     * NullPointerException.
     */
    public transient WorkingClass       Working;
    /**
     * Every group from here down is non-transient, so it is saved and restored with the buffer,
     * and both initBuffer and copyBuffer write into each of them.
     */
    public SettingsClass        Settings;
    public HistoryClass         History;
    public RunClass             Run;
    public IdentClass           Ident;
    public TestClass            Test;
    public UPSWorkingClass      UPSWorking;
    public BatteryClass         Battery;
    public InputClass           Input;
    public OutputClass          Output;
    public PreferenceClass      Preference;
    public ControlClass         Control;
    public SchOnOffClass        SchOnOff;
    public SchTestClass         SchTest;
    public NetworkClass         Network;
    public UPSConfigClass       UPSConfig;
    public CustomerClass        Customer;

    /** Creates a new instance of PelreNex */
    public PelreNex() {
        // Each group gets a fresh object of its own, so two buffers built this way share nothing
        // until copyBuffer copies string or array references across; no defaults from initBuffer
        // are applied here, so values stay whatever the group constructors give until initBuffer
        // or copyBuffer runs.
        Working = new WorkingClass();
        Settings = new SettingsClass();
        History = new HistoryClass();
        Run = new RunClass();
        Ident = new IdentClass();
        Test = new TestClass();
        UPSWorking = new UPSWorkingClass();
        Battery = new BatteryClass();
        Input = new InputClass();
        Output = new OutputClass();
        Preference = new PreferenceClass();
        Control = new ControlClass();
        SchOnOff = new SchOnOffClass();
        SchTest = new SchTestClass();
        Network = new NetworkClass();
        UPSConfig = new UPSConfigClass();
        Customer = new CustomerClass();
    }

    public static void main(String args[]) {
        try {
            // Only pauses the calling thread for three seconds and then returns; an
            // InterruptedException ends the wait early and is swallowed, so main itself never
            // fails.
            Thread.sleep(3000);
        } catch (InterruptedException e) {}
    }

    // Shallow Clone////////////////
    public Object Clone() {
        // This is a shallow copy. The clone shares the same Settings, History, Network and other
        // group objects with the original, so writing through either one changes both. Use
        // copyBuffer with a separately built PelreNex when the copy must be independent.
        try {
            // Object.clone copies every field into a new PelreNex without running the constructor,
            // including the transient Working reference; since the class implements Cloneable, the
            // call does not throw here.
            return clone();
        } catch (CloneNotSupportedException cnse) {
            // Callers get null rather than an exception on this path and would need to check for
            // it before using the result.
            return null;
        }
    }

    /**
     * Copies the persistent parts of d into this buffer, field by field. Ints are copied by value.
     * Strings and any array held directly in a field are copied by reference. Working is copied
     * only when copyWorking is 1; for every other value this buffer keeps its own Working. d and all
     * of its nested arrays must be at least as large as the loop bounds below, or an
     * ArrayIndexOutOfBoundsException stops the copy partway through.
     */
    public void copyBuffer(PelreNex d, int copyWorking) {
        if (copyWorking == 1) { // Buffer_Sentential
            // The Working copy has to come first and stay inside this branch. Any other copyWorking
            // value must leave this buffer's Working state exactly as it is.
            Working.iSearchComPort = d.Working.iSearchComPort;
            Working.iSearchingComPort = d.Working.iSearchingComPort;
            Working.iStopMonitor = d.Working.iStopMonitor;
            // iImmediateRead and iImmediateWrite, like iLongCommandRead and iLongCommandWrite
            // below, are arrays that initBuffer indexes 0 to 4, so this copies the array
            // reference; afterwards both buffers share one array, and an element cleared through
            // either buffer, for instance by initBuffer, is cleared for both.
            Working.iImmediateRead = d.Working.iImmediateRead; // this flag will be clear just after reading, so insert it in the sentential.
            Working.iImmediateWrite = d.Working.iImmediateWrite; // this flag will be clear just after writing, so insert it in the sentential.
            Working.iMonitorActionRead = d.Working.iMonitorActionRead;
            Working.iMonitorActionWrite = d.Working.iMonitorActionWrite;
            Working.iEventActionRead = d.Working.iEventActionRead;
            Working.iEventActionWrite = d.Working.iEventActionWrite;
            // The message and the file name fields are strings, which cannot change in place;
            // reassigning one of them later in either buffer does not affect the other.
            Working.sGeneralMessage = d.Working.sGeneralMessage;
            Working.iGeneralMessageTime = d.Working.iGeneralMessageTime;
            Working.iSettingLanguage = d.Working.iSettingLanguage;
            Working.iLongCommandRead = d.Working.iLongCommandRead; // for the operation that needs much time
            Working.iLongCommandWrite = d.Working.iLongCommandWrite;
            // initBuffer never assigns sCfgFile through sTrapFile, so these names survive a reset
            // and move between buffers only through this branch.
            Working.sCfgFile = d.Working.sCfgFile;
            Working.sDataLogFile = d.Working.sDataLogFile;
            Working.sEventLogFile = d.Working.sEventLogFile;
            Working.sErrorFile = d.Working.sErrorFile;
            Working.sTempFile = d.Working.sTempFile;
            Working.sTrapFile = d.Working.sTrapFile;
            Working.iLayout_Tree = d.Working.iLayout_Tree;
        }

        // History limits are plain ints taken by value; the per-event tables below are copied
        // element by element into this buffer's own arrays, so the two buffers keep separate event
        // arrays.
        History.iMaxErrorFileLength = d.History.iMaxErrorFileLength;
        History.iDataRecordInterval = d.History.iDataRecordInterval;
        History.iMaxDataFileLength = d.History.iMaxDataFileLength;
        History.iMaxEventFileLength = d.History.iMaxEventFileLength;
        History.iEventFileNumbers = d.History.iEventFileNumbers;
        History.iDataFileNumbers = d.History.iDataFileNumbers;
        // Event tables run from index 0 to 31, so all five arrays in both buffers need at least 32
        // entries; initBuffer uses the same bound when it resets them.
        for (int j = 0; j < 32; j++) {
            History.iEP_RC_Record[j] = d.History.iEP_RC_Record[j];
            History.iEP_RC_Broadcast[j] = d.History.iEP_RC_Broadcast[j];
            History.iEP_RC_EMail[j] = d.History.iEP_RC_EMail[j];
            History.iEP_RC_SMS[j] = d.History.iEP_RC_SMS[j];
            History.iEP_RC_Pager[j] = d.History.iEP_RC_Pager[j];
        }

        // Run holds each display colour as three separate R, G and B ints, and every triple is
        // copied component by component; for example, the gradient defaults (0, 255, 0) from
        // Color.green arrive as three separate values.
        Run.iBottomImage = d.Run.iBottomImage;
        Run.iBottomImageColorR = d.Run.iBottomImageColorR;
        Run.iBottomImageColorG = d.Run.iBottomImageColorG;
        Run.iBottomImageColorB = d.Run.iBottomImageColorB;
        Run.iBottomImageGradientR = d.Run.iBottomImageGradientR;
        Run.iBottomImageGradientG = d.Run.iBottomImageGradientG;
        Run.iBottomImageGradientB = d.Run.iBottomImageGradientB;
        Run.iBottomImageGradientArray = d.Run.iBottomImageGradientArray;
        Run.iBottomImageTextR = d.Run.iBottomImageTextR;
        Run.iBottomImageTextG = d.Run.iBottomImageTextG;
        Run.iBottomImageTextB = d.Run.iBottomImageTextB;
        Run.sBottomImageTextString = d.Run.sBottomImageTextString;
        Run.iBottomImageTextSize = d.Run.iBottomImageTextSize;
        Run.iBottomImageTextBackground = d.Run.iBottomImageTextBackground;
        Run.iBottomImageTextGlassy = d.Run.iBottomImageTextGlassy;
        Run.iBottomImageGridR = d.Run.iBottomImageGridR;
        Run.iBottomImageGridG = d.Run.iBottomImageGridG;
        Run.iBottomImageGridB = d.Run.iBottomImageGridB;
        Run.iBottomImageGridOffset = d.Run.iBottomImageGridOffset;
        Run.iBottomImageGridSize = d.Run.iBottomImageGridSize;
        Run.iBottomImageGridBackground = d.Run.iBottomImageGridBackground;
        Run.iBottomImageGridGlassy = d.Run.iBottomImageGridGlassy;
        Run.sBottomImagePictureName = d.Run.sBottomImagePictureName;
        Run.iGeneralTextR = d.Run.iGeneralTextR;
        Run.iGeneralTextG = d.Run.iGeneralTextG;
        Run.iGeneralTextB = d.Run.iGeneralTextB;
        Run.iDataTextR = d.Run.iDataTextR;
        Run.iDataTextG = d.Run.iDataTextG;
        Run.iDataTextB = d.Run.iDataTextB;
        Run.iWarnTextR = d.Run.iWarnTextR;
        Run.iWarnTextG = d.Run.iWarnTextG;
        Run.iWarnTextB = d.Run.iWarnTextB;

        Preference.iLanguageIndex = d.Preference.iLanguageIndex;
        Preference.iDateFormat = d.Preference.iDateFormat;
        Preference.iTempCF = d.Preference.iTempCF;

        // Settings is updated field by field instead of swapping the Settings object, so any
        // Settings field not named in this list keeps this buffer's own value and the two Settings
        // objects stay distinct.
        Settings.iSystemDownType = d.Settings.iSystemDownType;
        Settings.iRemoteDownDelay = d.Settings.iRemoteDownDelay;
        Settings.iAlarmInterval = d.Settings.iAlarmInterval;
        Settings.iAlarmDelay = d.Settings.iAlarmDelay;
        Settings.sEMailFrom = d.Settings.sEMailFrom;
        Settings.sEMailTo = d.Settings.sEMailTo;
        Settings.sEMailSMTPServer = d.Settings.sEMailSMTPServer;
        Settings.iEnableEMailAuth = d.Settings.iEnableEMailAuth;
        Settings.sEMAILPassword = d.Settings.sEMAILPassword;
        Settings.sSoundBatteryLow = d.Settings.sSoundBatteryLow;
        Settings.sSoundPowerRestore = d.Settings.sSoundPowerRestore;
        Settings.sSoundAlarm = d.Settings.sSoundAlarm;
        Settings.sSoundShutdown = d.Settings.sSoundShutdown;
        Settings.iLostCheckNumbers = d.Settings.iLostCheckNumbers;
        Settings.iSendCommandTime = d.Settings.iSendCommandTime;
        Settings.sShutdownFile = d.Settings.sShutdownFile;
        Settings.iAppOffDelay = d.Settings.iAppOffDelay;
        Settings.iSendCheckAlarm = d.Settings.iSendCheckAlarm;
        Settings.iRecordErrorLog = d.Settings.iRecordErrorLog;
        Settings.iUseProxy = d.Settings.iUseProxy;
        // The proxy address, port, user, password and realm are copied even when iUseProxy is 0,
        // so the destination holds the full proxy setup whichever way that flag is set.
        Settings.ProxyIP = d.Settings.ProxyIP;
        Settings.ProxyPort = d.Settings.ProxyPort;
        Settings.iNeedProxyAuth = d.Settings.iNeedProxyAuth;
        Settings.ProxyUser = d.Settings.ProxyUser;
        Settings.ProxyPassword = d.Settings.ProxyPassword;
        Settings.ProxyRealm = d.Settings.ProxyRealm;
        Settings.iOneByteOnce = d.Settings.iOneByteOnce;
        Settings.iDTR = d.Settings.iDTR;
        Settings.iRTS = d.Settings.iRTS;
        Settings.iMonitorProvideSNMPPort = d.Settings.iMonitorProvideSNMPPort;
        Settings.iMonitorSNMPAlwaysUseProvide = d.Settings.iMonitorSNMPAlwaysUseProvide;
        Settings.iManagerProvideSNMPPort = d.Settings.iManagerProvideSNMPPort;
        Settings.iManagerSNMPAlwaysUseProvide = d.Settings.iManagerSNMPAlwaysUseProvide;
        Settings.sFontName = d.Settings.sFontName;
        Settings.iFontSize = d.Settings.iFontSize;
        Settings.iFontUse = d.Settings.iFontUse;
        Settings.iEnableRemoteCtl = d.Settings.iEnableRemoteCtl;
        Settings.iEnableShutdownFile = d.Settings.iEnableShutdownFile;
        Settings.iAcceptRemoteDown = d.Settings.iAcceptRemoteDown;
        Settings.sRemoteDownAgentIP = d.Settings.sRemoteDownAgentIP;
        Settings.sShutdownBeAgent = d.Settings.sShutdownBeAgent;
        Settings.smsSendWay = d.Settings.smsSendWay;
        Settings.smsURL = d.Settings.smsURL;
        Settings.smsPort = d.Settings.smsPort;
        Settings.smsBaudrate = d.Settings.smsBaudrate;
        Settings.smsPassword = d.Settings.smsPassword;
        Settings.sendPhone = d.Settings.sendPhone;
        Settings.receivePhone = d.Settings.receivePhone;
        Settings.iPagerDialDirectly = d.Settings.iPagerDialDirectly;
        Settings.iPagerExteriorWait = d.Settings.iPagerExteriorWait;
        Settings.iPagerAccessWait = d.Settings.iPagerAccessWait;
        Settings.iPagerNumberWait = d.Settings.iPagerNumberWait;
        Settings.iPagerMsgWait = d.Settings.iPagerMsgWait;
        Settings.iPagerBeforeMsg = d.Settings.iPagerBeforeMsg;
        Settings.sPagerBeforeDialing = d.Settings.sPagerBeforeDialing;
        Settings.CallbackNumber = d.Settings.CallbackNumber;
        Settings.AccessNumber = d.Settings.AccessNumber;
        Settings.PagerNumber = d.Settings.PagerNumber;
        Settings.iPagerAfterMsg = d.Settings.iPagerAfterMsg;
        Settings.sCodeACFail = d.Settings.sCodeACFail;
        Settings.sCodeBatLow = d.Settings.sCodeBatLow;
        Settings.sCodeOverload = d.Settings.sCodeOverload;
        Settings.sCodeUPSFail = d.Settings.sCodeUPSFail;
        Settings.sPagerPort = d.Settings.sPagerPort;
        Settings.sTestPort = d.Settings.sTestPort;
        Settings.sPagerTestCfg = d.Settings.sPagerTestCfg;
        // The task count is copied, yet the loop below copies all 200 slots regardless of it, so
        // slots past the count come across too; all four arrays in both buffers need at least 200
        // entries.
        Settings.iRemoteDownTaskCount = d.Settings.iRemoteDownTaskCount;
        for (int k = 0; k < 200; k++) {
            Settings.iRemoteDownConditionType[k] = d.Settings.iRemoteDownConditionType[k];
            Settings.iRemoteDownBatteryTime[k] = d.Settings.iRemoteDownBatteryTime[k];
            Settings.sRemoteDownByUPS[k] = d.Settings.sRemoteDownByUPS[k];
            Settings.sRemoteDownAgentIPs[k] = d.Settings.sRemoteDownAgentIPs[k];
        }

        // Ident, Input, Output, Battery, UPSWorking and Test share one loop over 5 rows of 10
        // entries, so each of their two-dimensional arrays in both buffers needs at least 5 rows
        // of at least 10 entries; the first short array stops the copy with the earlier fields
        // already written.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 10; j++) {
                Ident.iAutoDetectModel[i][j] = d.Ident.iAutoDetectModel[i][j];
                Ident.sModel[i][j] = d.Ident.sModel[i][j];
                Ident.sManufacturer[i][j] = d.Ident.sManufacturer[i][j];
                Ident.iConfigVolt[i][j] = d.Ident.iConfigVolt[i][j];
                Ident.iModelDetected[i][j] = d.Ident.iModelDetected[i][j];
                Ident.iConfigPowerW[i][j] = d.Ident.iConfigPowerW[i][j];
                Ident.iConfigPowerVA[i][j] = d.Ident.iConfigPowerVA[i][j];
                Ident.iBypVoltType[i][j] = d.Ident.iBypVoltType[i][j];

                Input.iInputFreq[i][j] = d.Input.iInputFreq[i][j];
                Input.iInputVolt[i][j] = d.Input.iInputVolt[i][j];
                Input.iMaxVolt[i][j] = d.Input.iMaxVolt[i][j];
                Input.iMinVolt[i][j] = d.Input.iMinVolt[i][j];
                Input.iPositiveBUSVolt[i][j] = d.Input.iPositiveBUSVolt[i][j];
                Input.iNegativeBUSVolt[i][j] = d.Input.iNegativeBUSVolt[i][j];
                Input.iInputVoltR[i][j] = d.Input.iInputVoltR[i][j];
                Input.iInputVoltS[i][j] = d.Input.iInputVoltS[i][j];
                Input.iInputVoltT[i][j] = d.Input.iInputVoltT[i][j];
                Input.iPhaseType[i][j] = d.Input.iPhaseType[i][j];

                Output.iOutputFreq[i][j] = d.Output.iOutputFreq[i][j];
                Output.iOutputVolt[i][j] = d.Output.iOutputVolt[i][j];
                Output.iOutputLoad[i][j] = d.Output.iOutputLoad[i][j];
                Output.iOutputCurrent[i][j] = d.Output.iOutputCurrent[i][j];
                Output.iOutputCurrentR[i][j] = d.Output.iOutputCurrentR[i][j];
                Output.iOutputCurrentS[i][j] = d.Output.iOutputCurrentS[i][j];
                Output.iOutputCurrentT[i][j] = d.Output.iOutputCurrentT[i][j];
                Output.iOutputVoltR[i][j] = d.Output.iOutputVoltR[i][j];
                Output.iOutputVoltS[i][j] = d.Output.iOutputVoltS[i][j];
                Output.iOutputVoltT[i][j] = d.Output.iOutputVoltT[i][j];
                Output.iOutputWR[i][j] = d.Output.iOutputWR[i][j];
                Output.iOutputWS[i][j] = d.Output.iOutputWS[i][j];
                Output.iOutputWT[i][j] = d.Output.iOutputWT[i][j];
                Output.iOutputVAR[i][j] = d.Output.iOutputVAR[i][j];
                Output.iOutputVAS[i][j] = d.Output.iOutputVAS[i][j];
                Output.iOutputVAT[i][j] = d.Output.iOutputVAT[i][j];
                Output.iOutputTotalKW[i][j] = d.Output.iOutputTotalKW[i][j];
                Output.iOutputTotalKVA[i][j] = d.Output.iOutputTotalKVA[i][j];
                Output.iOutputPhase[i][j] = d.Output.iOutputPhase[i][j];

                Battery.iBatteryVolt[i][j] = d.Battery.iBatteryVolt[i][j];
                Battery.iBatteryTemperature[i][j] = d.Battery.iBatteryTemperature[i][j];
                Battery.iSecsOnBattery[i][j] = d.Battery.iSecsOnBattery[i][j];
                Battery.iEstMinsRemaining[i][j] = d.Battery.iEstMinsRemaining[i][j];
                Battery.iEstChargeRemaining[i][j] = d.Battery.iEstChargeRemaining[i][j];
                Battery.iCellNo[i][j] = d.Battery.iCellNo[i][j];
                Battery.iConfigBattVoltage[i][j] = d.Battery.iConfigBattVoltage[i][j];
                Battery.iBatteryBackupTime[i][j] = d.Battery.iBatteryBackupTime[i][j];
                Battery.iUPSOffDelayTime[i][j] = d.Battery.iUPSOffDelayTime[i][j];
                Battery.iShutdownBatteryLow[i][j] = d.Battery.iShutdownBatteryLow[i][j];
                Battery.iShutdownByUPS[i][j] = d.Battery.iShutdownByUPS[i][j];

                UPSWorking.iUPSStatus[i][j] = d.UPSWorking.iUPSStatus[i][j];
                UPSWorking.iCountdownTimer[i][j] = d.UPSWorking.iCountdownTimer[i][j];
                UPSWorking.iLastEvent1[i][j] = d.UPSWorking.iLastEvent1[i][j];
                UPSWorking.iLastEvent2[i][j] = d.UPSWorking.iLastEvent2[i][j];
                UPSWorking.iLostCount[i][j] = d.UPSWorking.iLostCount[i][j];
                UPSWorking.iLineType[i][j] = d.UPSWorking.iLineType[i][j];
                UPSWorking.iInputFreqHigh[i][j] = d.UPSWorking.iInputFreqHigh[i][j];
                UPSWorking.iInputFreqLow[i][j] = d.UPSWorking.iInputFreqLow[i][j];
                UPSWorking.iInputVoltHigh[i][j] = d.UPSWorking.iInputVoltHigh[i][j];
                UPSWorking.iInputVoltLow[i][j] = d.UPSWorking.iInputVoltLow[i][j];
                UPSWorking.iEnableOffKey[i][j] = d.UPSWorking.iEnableOffKey[i][j];
                UPSWorking.iEnableOnKey[i][j] = d.UPSWorking.iEnableOnKey[i][j];
                UPSWorking.iAudibleBypAlarm[i][j] = d.UPSWorking.iAudibleBypAlarm[i][j];
                UPSWorking.iAudibleBatAlarm[i][j] = d.UPSWorking.iAudibleBatAlarm[i][j];
                UPSWorking.iEnableBypass[i][j] = d.UPSWorking.iEnableBypass[i][j];
                UPSWorking.iEnableReboot[i][j] = d.UPSWorking.iEnableReboot[i][j];
                UPSWorking.iLayout_Low[i][j] = d.UPSWorking.iLayout_Low[i][j];
                UPSWorking.iLayout_High[i][j] = d.UPSWorking.iLayout_High[i][j];
                UPSWorking.sFaultCode[i][j] = d.UPSWorking.sFaultCode[i][j];

                Test.iTestResultsSummary[i][j] = d.Test.iTestResultsSummary[i][j];
                Test.iTestType[i][j] = d.Test.iTestType[i][j];
            }
            // bModuleStatus has one entry per row, so it is copied once per outer pass after the
            // inner loop, five entries in all.
            UPSWorking.bModuleStatus[i] = d.UPSWorking.bModuleStatus[i];
        }

        // As with the remote-down tasks, all 20 user and e-mail slots below are copied whatever
        // iBroadcastUserNo or iEmailToNumber say.
        Customer.iBroadcastAllUser = d.Customer.iBroadcastAllUser;
        Customer.iBroadcastDomainUser = d.Customer.iBroadcastDomainUser;
        Customer.iBroadcastUserNo = d.Customer.iBroadcastUserNo;
        Customer.iEmailToNumber = d.Customer.iEmailToNumber;
        for (int i = 0; i < 20; i++) {
            Customer.iBroadcastEnable[i] = d.Customer.iBroadcastEnable[i];
            Customer.sBroadcastUserName[i] = d.Customer.sBroadcastUserName[i];
            Customer.iEMailToEnable[i] = d.Customer.iEMailToEnable[i];
            Customer.sEMailTo[i] = d.Customer.sEMailTo[i];
        }
        // sVerify gets a fixed marker text from initBuffer, so copying from an initialised buffer
        // carries that text over unchanged.
        Customer.sVerify = d.Customer.sVerify;

        Control.sAdministratorPassword = d.Control.sAdministratorPassword;

        // SchOnOff has 40 schedule slots and SchTest below has 20, and every slot is copied
        // whatever iNumber holds; this method is the only code here that writes these slot arrays,
        // because initBuffer resets just the counts.
        SchOnOff.iNumber = d.SchOnOff.iNumber;
        for (int i = 0; i < 40; i++) {
            SchOnOff.iAction[i] = d.SchOnOff.iAction[i];
            SchOnOff.iYear[i] = d.SchOnOff.iYear[i];
            SchOnOff.iMonth[i] = d.SchOnOff.iMonth[i];
            SchOnOff.iDay[i] = d.SchOnOff.iDay[i];
            SchOnOff.iHour[i] = d.SchOnOff.iHour[i];
            SchOnOff.iMin[i] = d.SchOnOff.iMin[i];
            SchOnOff.iSec[i] = d.SchOnOff.iSec[i];
            SchOnOff.iWeek[i] = d.SchOnOff.iWeek[i];
            SchOnOff.iFrequency[i] = d.SchOnOff.iFrequency[i];
            SchOnOff.iDelay[i] = d.SchOnOff.iDelay[i];
            SchOnOff.sUPSList[i] = d.SchOnOff.sUPSList[i];
        }

        SchTest.iNumber = d.SchTest.iNumber;
        for (int i = 0; i < 20; i++) {
            SchTest.iAction[i] = d.SchTest.iAction[i];
            SchTest.iYear[i] = d.SchTest.iYear[i];
            SchTest.iMonth[i] = d.SchTest.iMonth[i];
            SchTest.iDay[i] = d.SchTest.iDay[i];
            SchTest.iHour[i] = d.SchTest.iHour[i];
            SchTest.iMin[i] = d.SchTest.iMin[i];
            SchTest.iSec[i] = d.SchTest.iSec[i];
            SchTest.iWeek[i] = d.SchTest.iWeek[i];
            SchTest.iFrequency[i] = d.SchTest.iFrequency[i];
            SchTest.iDelay[i] = d.SchTest.iDelay[i];
            // The SchTest loop also copies iDays, which the SchOnOff loop above does not copy.
            SchTest.iDays[i] = d.SchTest.iDays[i];
            SchTest.sUPSList[i] = d.SchTest.sUPSList[i];
        }

        // Remote data goes 5 entries deep, each with 5 ports of 10 units, so the innermost
        // statements run 5 × 5 × 10 = 250 times per field; every nested array in both buffers
        // needs that full shape.
        Network.iInternetEntry = d.Network.iInternetEntry;
        for (int i = 0; i < 5; i++) {
            Network.sRemoteHostName[i] = d.Network.sRemoteHostName[i];
            Network.sRemoteIpAddress[i] = d.Network.sRemoteIpAddress[i];
            Network.sRemoteSrcIpAddress[i] = d.Network.sRemoteSrcIpAddress[i];
            Network.iRemotePortNo[i] = d.Network.iRemotePortNo[i];
            for (int j = 0; j < 5; j++) {
                Network.sRemoteComPort[i][j] = d.Network.sRemoteComPort[i][j];
                Network.RemoteUPSNumber[i][j] = d.Network.RemoteUPSNumber[i][j];
                Network.RemotePortIndex[i][j] = d.Network.RemotePortIndex[i][j];
                for (int k = 0; k < 10; k++) {
                    Network.RemoteUPSAddress[i][j][k] = d.Network.RemoteUPSAddress[i][j][k];
                    Network.RemoteProtocol[i][j][k] = d.Network.RemoteProtocol[i][j][k];
                    Network.RemoteupsStatus[i][j][k] = d.Network.RemoteupsStatus[i][j][k];
                    Network.sRemoteUPSModel[i][j][k] = d.Network.sRemoteUPSModel[i][j][k];
                    Network.RemoteupsLoadPercent[i][j][k] = d.Network.RemoteupsLoadPercent[i][j][k];
                }
            }
        }
        // The broadcast and local address lists use 4 slots, the same bound initBuffer uses when
        // it resets them.
        Network.iBcastNo = d.Network.iBcastNo;
        for (int i = 0; i < 4; i++) {
            Network.sBcastIP[i] = d.Network.sBcastIP[i];
            Network.sLocalIP[i] = d.Network.sLocalIP[i];
        }

        // iPCPortNo comes across together with sPCPortList, so the destination gets the source's
        // port name list and count as one pair, whatever platform choice the source was given.
        UPSConfig.iPortNo = d.UPSConfig.iPortNo;
        UPSConfig.iPCPortNo = d.UPSConfig.iPCPortNo;
        for (int i = 0; i < 5; i++) {
            // This loop copies 5 port-name slots while initBuffer writes at most 4 (indices 0 to
            // 3), so the fifth slot carries whatever the source array holds there.
            UPSConfig.sPCPortList[i] = d.UPSConfig.sPCPortList[i];
            UPSConfig.sComPort[i] = d.UPSConfig.sComPort[i];
            UPSConfig.UPSNumber[i] = d.UPSConfig.UPSNumber[i];
            UPSConfig.iPortIndex[i] = d.UPSConfig.iPortIndex[i];
            for (int j = 0; j < 10; j++) {
                UPSConfig.UPSAddress[i][j] = d.UPSConfig.UPSAddress[i][j];
                UPSConfig.Protocol[i][j] = d.UPSConfig.Protocol[i][j];
            }
        }
    }

    /**
     * Writes defaults into every group and then picks a serial port list by the platform code;
     * counters and tables are overwritten, but some fields keep earlier values, such as Working's
     * file names, the SchOnOff and SchTest slot arrays, and any sPCPortList slot the chosen case
     * does not write.
     */
    public void initBuffer(int platform) {

        Working.iSearchComPort = 0; // 如果iSearchComPort=0, Monitor正常執行, 檢查UPS;如果iSearchComPort=1, Monitor不執行, 並且停留在此行.
        Working.iSearchingComPort = 0; // if iSearchingComPort=1, 現在正搜索COM Port的過程中;if iSearchingComPort=0, 已搜索COM Port完畢.
        Working.iStopMonitor = 0; // 如果iStopMonitor=1, 把Monitor掛起, 並且停留在此行;iStopMonitor=0, Monitor正常執行;
        // The four per-port flag arrays are cleared over 5 slots, the same bound used for
        // UPSConfig's port arrays further down.
        for (int i = 0 ; i < 5 ; i ++) {
            Working.iImmediateRead[i] = 0;
            Working.iImmediateWrite[i] = 0;
            Working.iLongCommandRead[i] = 0; // for the operation that needs much time
            Working.iLongCommandWrite[i] = 0;
        }
        Working.iMonitorActionRead = 0;
        Working.iMonitorActionWrite = 0;
        Working.iEventActionRead = 0;
        Working.iEventActionWrite = 0;
        // sGeneralMessage becomes an empty string rather than null, so it holds a non-null value
        // right after a reset.
        Working.sGeneralMessage = "";
        Working.iGeneralMessageTime = 0;
        Working.iSettingLanguage = 0;
        Working.iLayout_Tree = 0;

        // Error, data and event files each get a 32000 length limit and the data interval is 60;
        // the two file counters restart at 0.
        History.iMaxErrorFileLength = 32000; 
        History.iDataRecordInterval = 60; 
        History.iMaxDataFileLength = 32000;
        History.iMaxEventFileLength = 32000;
        History.iEventFileNumbers = 0;
        History.iDataFileNumbers = 0;
        for (int j = 0; j < 32; j ++) {
            // Every event is recorded by default, while broadcast and e-mail start at 0; for
            // example, event 1 ends with Record 1, SMS 2, Pager 2, Broadcast 0 and EMail 0, and
            // event 5 with Record 1, SMS 0, Pager 0, Broadcast 0 and EMail 0.
            History.iEP_RC_Record[j] = 1;
            // events 0, 2, 3 and 5 send no SMS or pager message by default
            if (j == 5 || j == 0 || j == 2 || j == 3) {
                History.iEP_RC_SMS[j] = 0;
                History.iEP_RC_Pager[j] = 0;
            } else {
                History.iEP_RC_SMS[j] = 2;
                History.iEP_RC_Pager[j] = 2;
            }
            History.iEP_RC_Broadcast[j] = 0;
            History.iEP_RC_EMail[j] = 0;
        }

        Run.iBottomImage = 0;
        // The base colour triple (255, 220, 255) is written out as numbers; the other colour
        // defaults below come from java.awt.Color constants.
        Run.iBottomImageColorR = 255;
        Run.iBottomImageColorG = 220;
        Run.iBottomImageColorB = 255;
        // Color.green yields (0, 255, 0), so the gradient default is pure green.
        Run.iBottomImageGradientR = Color.green.getRed();
        Run.iBottomImageGradientG = Color.green.getGreen();
        Run.iBottomImageGradientB = Color.green.getBlue();
        Run.iBottomImageGradientArray = 1;
        Run.iBottomImageTextR = Color.lightGray.getRed();
        Run.iBottomImageTextG = Color.lightGray.getGreen();
        Run.iBottomImageTextB = Color.lightGray.getBlue();
        Run.sBottomImageTextString = "Winpower";
        Run.iBottomImageTextSize = 16;
        Run.iBottomImageTextBackground = 0;
        Run.iBottomImageTextGlassy = 100;
        Run.iBottomImageGridR = Color.lightGray.getRed();
        Run.iBottomImageGridG = Color.lightGray.getGreen();
        Run.iBottomImageGridB = Color.lightGray.getBlue();
        Run.iBottomImageGridOffset = 0;
        Run.iBottomImageGridSize = 20;
        Run.iBottomImageGridBackground = 0;
        Run.iBottomImageGridGlassy = 50;
        Run.sBottomImagePictureName = "clouds.jpg";
        // Color.black gives (0, 0, 0) for general text, then Color.blue (0, 0, 255) for data text
        // and Color.red (255, 0, 0) for warning text.
        Run.iGeneralTextR = Color.black.getRed();
        Run.iGeneralTextG = Color.black.getGreen();
        Run.iGeneralTextB = Color.black.getBlue();
        Run.iDataTextR = Color.blue.getRed();
        Run.iDataTextG = Color.blue.getGreen();
        Run.iDataTextB = Color.blue.getBlue();
        Run.iWarnTextR = Color.red.getRed();
        Run.iWarnTextG = Color.red.getGreen();
        Run.iWarnTextB = Color.red.getBlue();

        Preference.iLanguageIndex = 0;
        Preference.iDateFormat = 0;
        Preference.iTempCF = 0;

        Settings.iSystemDownType = 0;
        Settings.iRemoteDownDelay = 0;
        // The alarm interval defaults to 60 and the alarm delay to 600; iLostCheckNumbers and
        // iSendCommandTime below get 3 and 400.
        Settings.iAlarmInterval = 60;
        Settings.iAlarmDelay = 600;
        Settings.iSendCheckAlarm = 0;
        Settings.sEMailFrom = "";
        Settings.sEMailTo = "";
        Settings.sEMailSMTPServer = "";
        Settings.iEnableEMailAuth = 0;
        Settings.sEMAILPassword = "";
        Settings.sSoundBatteryLow = "";
        Settings.sSoundPowerRestore = "";
        Settings.sSoundAlarm = "";
        Settings.sSoundShutdown = "";
        Settings.iLostCheckNumbers = 3;
        Settings.iSendCommandTime = 400; // Write/Read Interval之間預設之等待時間(ms)
        Settings.sShutdownFile = "";
        Settings.iAppOffDelay = 60; // 關閉應用程式延遲時間(second)
        Settings.iRecordErrorLog = 0;
        Settings.iUseProxy = 0;

        Settings.ProxyIP = "";
        // ProxyPort holds 8080 while the proxy stays off (iUseProxy 0), and the address and
        // credentials start as empty strings.
        Settings.ProxyPort = 8080;
        Settings.iNeedProxyAuth = 0;
        Settings.ProxyUser = "";
        Settings.ProxyPassword = "";
        Settings.ProxyRealm = "";
        Settings.iOneByteOnce = 0;
        Settings.iDTR = 0;
        Settings.iRTS = 0;
        // Monitor and manager both default to SNMP port 11161, and both of their always-use flags
        // start at 0.
        Settings.iMonitorProvideSNMPPort = 11161;
        Settings.iMonitorSNMPAlwaysUseProvide = 0;
        Settings.iManagerProvideSNMPPort = 11161;
        Settings.iManagerSNMPAlwaysUseProvide = 0;
        Settings.sFontName = "Serif";
        Settings.iFontSize = 12;
        Settings.iFontUse = 0;
        // iEnableRemoteCtl starts at 1, while the shutdown file, remote shutdown acceptance and
        // proxy flags start at 0.
        Settings.iEnableRemoteCtl = 1;
        Settings.iEnableShutdownFile = 0;
        Settings.iAcceptRemoteDown = 0;
        Settings.sRemoteDownAgentIP = "";
        Settings.sShutdownBeAgent = "";
        Settings.smsSendWay = 1;
        Settings.smsBaudrate = 9600;
        Settings.smsURL = 0;
        Settings.sendPhone = "";
        Settings.smsPassword = "";
        Settings.receivePhone = "";
        Settings.smsPort = "";
        Settings.smsBaudrate = 9600;
        Settings.iPagerDialDirectly = 0;
        Settings.iPagerExteriorWait = 1;
        Settings.iPagerAccessWait = 0;
        Settings.iPagerNumberWait = 0;
        Settings.iPagerMsgWait = 0;
        Settings.iPagerBeforeMsg = 0;
        Settings.sPagerBeforeDialing = "";
        Settings.CallbackNumber = "";
        Settings.AccessNumber = "";
        Settings.PagerNumber = "";
        Settings.iPagerAfterMsg = 0;
        // The pager codes are held as strings, set to "101", "102", "103" and "104" in field
        // order.
        Settings.sCodeACFail = "101";
        Settings.sCodeBatLow = "102";
        Settings.sCodeOverload = "103";
        Settings.sCodeUPSFail = "104";
        Settings.sPagerPort = "";
        Settings.sTestPort = "";
        Settings.sPagerTestCfg = "";
        Settings.iRemoteDownTaskCount = 0;
        // All 200 remote-down slots are reset even though the task count is 0, and each slot's
        // battery time starts at 60 rather than 0.
        for (int i = 0; i < 200; i++) {
            Settings.iRemoteDownConditionType[i] = 0;
            Settings.iRemoteDownBatteryTime[i] = 60;
            Settings.sRemoteDownByUPS[i] = "";
            Settings.sRemoteDownAgentIPs[i] = "";
        } 

        // The per-unit tables are reset over the same 5 by 10 range that copyBuffer copies;
        // readings mostly start at 0, while configuration fields get non-zero defaults.
        for (int i = 0; i < 5; i ++) {
            for (int j = 0; j < 10; j ++) {
                Ident.iAutoDetectModel[i][j] = 0;
                Ident.sModel[i][j] = "";
                Ident.sManufacturer[i][j] = "";
                Ident.iConfigVolt[i][j] = 0;
                Ident.iModelDetected[i][j] = 0;
                Ident.iConfigPowerW[i][j] = 0;
                Ident.iConfigPowerVA[i][j] = 0;
                Ident.iBypVoltType[i][j] = 0;

                Input.iInputFreq[i][j] = 0;
                Input.iInputVolt[i][j] = 0;
                Input.iMaxVolt[i][j] = 0;
                Input.iMinVolt[i][j] = 0;
                Input.iPositiveBUSVolt[i][j] = 0;
                Input.iNegativeBUSVolt[i][j] = 0;
                Input.iInputVoltR[i][j] = 0;
                Input.iInputVoltS[i][j] = 0;
                Input.iInputVoltT[i][j] = 0;
                Input.iPhaseType[i][j] = 0;

                Output.iOutputFreq[i][j] = 0;
                Output.iOutputVolt[i][j] = 0;
                Output.iOutputLoad[i][j] = 0;
                Output.iOutputCurrent[i][j] = 0;
                Output.iOutputVoltR[i][j] = 0;
                Output.iOutputVoltS[i][j] = 0;
                Output.iOutputVoltT[i][j] = 0;
                Output.iOutputCurrentR[i][j] = 0;
                Output.iOutputCurrentS[i][j] = 0;
                Output.iOutputCurrentT[i][j] = 0;
                Output.iOutputWR[i][j] = 0;
                Output.iOutputWS[i][j] = 0;
                Output.iOutputWT[i][j] = 0;
                Output.iOutputVAR[i][j] = 0;
                Output.iOutputVAS[i][j] = 0;
                Output.iOutputVAT[i][j] = 0;
                Output.iOutputTotalKW[i][j] = 0;
                Output.iOutputTotalKVA[i][j] = 0;
                Output.iOutputPhase[i][j] = 0;

                Battery.iBatteryVolt[i][j] = 0;
                Battery.iBatteryTemperature[i][j] = 0;
                Battery.iSecsOnBattery[i][j] = 0;
                Battery.iEstMinsRemaining[i][j] = 0;
                Battery.iEstChargeRemaining[i][j] = 0;
                // Battery defaults: 1 cell, a configured voltage of 120, a backup time of 600, an
                // off delay of 120, and both shutdown flags set to 1.
                Battery.iCellNo[i][j] = 1;
                Battery.iConfigBattVoltage[i][j] = 120;
                Battery.iBatteryBackupTime[i][j] = 600;
                Battery.iUPSOffDelayTime[i][j] = 120;
                Battery.iShutdownBatteryLow[i][j] = 1;
                Battery.iShutdownByUPS[i][j] = 1;

                UPSWorking.iUPSStatus[i][j] = 0;
                // iCountdownTimer starts at 600, the same value given to iBatteryBackupTime a few
                // lines above.
                UPSWorking.iCountdownTimer[i][j] = 600;
                UPSWorking.iLastEvent1[i][j] = 0;
                UPSWorking.iLastEvent2[i][j] = 0;
                UPSWorking.iLostCount[i][j] = 0;
                UPSWorking.iLineType[i][j] = 0;
                // Input limits default to 540 and 460 for frequency and 264 and 80 for voltage,
                // with the high value above the low one in each pair.
                UPSWorking.iInputFreqHigh[i][j] = 540;
                UPSWorking.iInputFreqLow[i][j] = 460;
                UPSWorking.iInputVoltHigh[i][j] = 264;
                UPSWorking.iInputVoltLow[i][j] = 80;
                // The front panel keys, both audible alarms and reboot start at 1, and bypass
                // alone starts at 0.
                UPSWorking.iEnableOffKey[i][j] = 1;
                UPSWorking.iEnableOnKey[i][j] = 1;
                UPSWorking.iAudibleBypAlarm[i][j] = 1;
                UPSWorking.iAudibleBatAlarm[i][j] = 1;
                UPSWorking.iEnableBypass[i][j] = 0;
                UPSWorking.iEnableReboot[i][j] = 1;
                UPSWorking.iLayout_Low[i][j] = 0;
                UPSWorking.iLayout_High[i][j] = 0;
                UPSWorking.sFaultCode[i][j] = "";

                // The test summary starts at 6 rather than 0 for every unit.
                Test.iTestResultsSummary[i][j] = 6;
                Test.iTestType[i][j] = 0;
            }
            // The module status is reset once per row, five entries in all, matching copyBuffer.
            UPSWorking.bModuleStatus[i] = 0;
        }

        Customer.iBroadcastAllUser = 0;
        Customer.iBroadcastDomainUser = 0;
        Customer.iBroadcastUserNo = 0;
        Customer.iEmailToNumber = 0;
        for (int i = 0 ; i < 20 ; i ++) {
            Customer.iBroadcastEnable[i] = 0;
            Customer.iEMailToEnable[i] = 0;
            Customer.sBroadcastUserName[i] = "";
            Customer.sEMailTo[i] = "";
        }
        // A fixed marker text, which copyBuffer then passes on to any buffer copied from this one.
        Customer.sVerify = "PelreNex End";

        // The administrator password starts as a fixed text and is later carried to other buffers
        // by copyBuffer like any other setting.
        Control.sAdministratorPassword = "Administrator";

        // Only the two schedule counts are reset here; the slot arrays keep whatever they held,
        // and copyBuffer still copies all of them.
        SchOnOff.iNumber = 0; // 沒有加入排程表

        SchTest.iNumber = 0; // 沒有加入排程表.

        Network.iBcastNo = 1;
        for (int i = 0 ; i < 4 ; i ++) {
            Network.sBcastIP[i] = "255.255.255.255";
            Network.sLocalIP[i] = "";
        }
        Network.iInternetEntry = 0;
        // Remote sites are reset over the same 5 × 5 × 10 shape that copyBuffer copies, and every
        // unit address starts at 999.
        for (int i = 0; i < 5; i ++) {
            Network.sRemoteHostName[i] = "";
            Network.sRemoteIpAddress[i] = "";
            Network.sRemoteSrcIpAddress[i] = ""; 
            Network.iRemotePortNo[i] = 0;
            for (int j = 0; j < 5; j ++) {
                Network.sRemoteComPort[i][j] = "";
                Network.RemoteUPSNumber[i][j] = 0;
                Network.RemotePortIndex[i][j] = 0;
                for (int k = 0; k < 10; k ++) {
                    Network.RemoteUPSAddress[i][j][k] = 999; // 999代表沒有啟用, 0~9代表UPS No. of Remote Site
                    Network.RemoteProtocol[i][j][k] = 0;
                    Network.RemoteupsStatus[i][j][k] = 0;
                    Network.sRemoteUPSModel[i][j][k] = "";
                    Network.RemoteupsLoadPercent[i][j][k] = 0;
                }
            }
        }      

        // iPortNo returns to 0 and every port's ten unit addresses return to 999; iPCPortNo is not
        // set here but in the switch below.
        UPSConfig.iPortNo = 0;
        for (int i = 0; i < 5; i ++) {
            UPSConfig.sComPort[i] = "";
            UPSConfig.UPSNumber[i] = 0;
            UPSConfig.iPortIndex[i] = 0;
            for (int j = 0; j < 10; j ++) {
                // 999代表沒有啟用, 0~9代表目地UPS No.
                UPSConfig.UPSAddress[i][j] = 999; 
                UPSConfig.Protocol[i][j] = 0;
            }
        }

        // default serial port names for each platform
        switch (platform) {
            // Each case writes only the first two to four sPCPortList entries and sets iPCPortNo
            // on its own, so the count need not equal the number of names written: case 6 writes
            // three names and sets 3, while case 8 writes four and sets 2.
            case 6:
                UPSConfig.sPCPortList[0] = "USA19QW2b2P1.1";
                UPSConfig.sPCPortList[1] = "USA28Xb2P1.1";
                UPSConfig.sPCPortList[2] = "USA28Xb2P2.2";
                UPSConfig.iPCPortNo = 3;
                break;
            case 8:
                UPSConfig.sPCPortList[0] = "/dev/ttyS0";
                UPSConfig.sPCPortList[1] = "/dev/ttyS1";
                UPSConfig.sPCPortList[2] = "/dev/ttyS2";
                UPSConfig.sPCPortList[3] = "/dev/ttyS3";
                UPSConfig.iPCPortNo = 2;
                break;
            // Codes 9 and 28 fall through to the same four names and count.
            case 9:
            case 28:
                UPSConfig.sPCPortList[0] = "/dev/ttya";
                UPSConfig.sPCPortList[1] = "/dev/ttyb";
                UPSConfig.sPCPortList[2] = "/dev/ttyc";
                UPSConfig.sPCPortList[3] = "/dev/ttyd";
                UPSConfig.iPCPortNo = 2;
                break;
            case 13:
                UPSConfig.sPCPortList[0] = "/dev/tty0";
                UPSConfig.sPCPortList[1] = "/dev/tty1";
                UPSConfig.sPCPortList[2] = "/dev/tty2";
                UPSConfig.sPCPortList[3] = "/dev/tty3";
                UPSConfig.iPCPortNo = 2;
                break;
            // This is the one case that writes four names and sets iPCPortNo to 4.
            case 14:
                UPSConfig.sPCPortList[0] = "/dev/tty0p0";
                UPSConfig.sPCPortList[1] = "/dev/tty0p1";
                UPSConfig.sPCPortList[2] = "/dev/tty0p2";
                UPSConfig.sPCPortList[3] = "/dev/tty1p0";
                UPSConfig.iPCPortNo = 4;
                break;
            case 15:
                UPSConfig.sPCPortList[0] = "/dev/tty1a";
                UPSConfig.sPCPortList[1] = "/dev/tty2a";
                UPSConfig.sPCPortList[2] = "/dev/tty3a";
                UPSConfig.sPCPortList[3] = "/dev/tty4a";
                UPSConfig.iPCPortNo = 2;
                break;
            case 16:
                UPSConfig.sPCPortList[0] = "/dev/tty00";
                UPSConfig.sPCPortList[1] = "/dev/tty01";
                UPSConfig.sPCPortList[2] = "/dev/tty02";
                UPSConfig.sPCPortList[3] = "/dev/tty03";
                UPSConfig.iPCPortNo = 2;
                break;
            // Only slots 0 and 1 are written here, so slots 2 and up keep whatever values they
            // held before.
            case 17:
                UPSConfig.sPCPortList[0] = "/dev/ttyd0";
                UPSConfig.sPCPortList[1] = "/dev/ttyd1";
                UPSConfig.iPCPortNo = 2;
                break;
            case 20:
                UPSConfig.sPCPortList[0] = "/dev/ttyf1";
                UPSConfig.sPCPortList[1] = "/dev/ttyf2";
                UPSConfig.sPCPortList[2] = "/dev/ttyf3";
                UPSConfig.sPCPortList[3] = "/dev/ttyf4";
                UPSConfig.iPCPortNo = 2;
                break;
            // Any code not listed gets exactly the same four names and count as case 13.
            default:
                UPSConfig.sPCPortList[0] = "/dev/tty0";
                UPSConfig.sPCPortList[1] = "/dev/tty1";
                UPSConfig.sPCPortList[2] = "/dev/tty2";
                UPSConfig.sPCPortList[3] = "/dev/tty3";
                UPSConfig.iPCPortNo = 2;
                break;
        }
    }
}
