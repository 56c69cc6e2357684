/*
 * Holds working state in public 5-by-10 tables that can go through Java serialization: status,
 * timers, the last two events, limits, key and alarm switches, and fault codes.
 */
package pelrenex;

import java.io.Serializable;

public class UPSWorkingClass implements Serializable {
	public int[][]		iUPSStatus=new int[5][10];
	public int[][]		iCountdownTimer=new int[5][10];
  	public int[][]		iLastEvent1=new int[5][10];
	public int[][]		iLastEvent2=new int[5][10];
	/**
	 * These tables are long, unlike the int tables beside them, so values beyond the int range
	 * fit.
	 */
	public long[][]		lLastEventTime1=new long[5][10];
	public long[][]		lLastEventTime2=new long[5][10];
	public int[][]		iLostCount=new int[5][10];
	public int[][]		iLineType=new int[5][10];
	public int[][]		iInputFreqLow=new int[5][10];
	public int[][]		iInputFreqHigh=new int[5][10];
	public int[][]		iInputVoltLow=new int[5][10];
	public int[][]		iInputVoltHigh=new int[5][10];
	public int[][]		iEnableOffKey=new int[5][10];
	public int[][]		iEnableOnKey=new int[5][10];
	public int[][]		iAudibleBypAlarm=new int[5][10];
	public int[][]		iAudibleBatAlarm=new int[5][10];
	public int[][]		iEnableBypass=new int[5][10];
	public int[][]		iEnableReboot=new int[5][10];
	public int[][]		iLayout_Low=new int[5][10];
	public int[][]		iLayout_High=new int[5][10];
	public String[][]		sFaultCode=new String[5][10];
	/**
	 * Has 5 entries, matching the first size of the tables above rather than all 50 cells.
	 */
	public int[]bModuleStatus=new int[5];
  	}
