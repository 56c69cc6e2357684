/*
 * Holds battery readings and shutdown settings as public int tables, each sized 5 by 10 like
 * UPSConfigClass.UPSAddress, and can be written whole with Java object serialization; every entry
 * starts at zero.
 */
package pelrenex;

import java.io.Serializable;

public class BatteryClass implements Serializable {
  	public int[][]		iBatteryVolt=new int[5][10];
  	public int[][]		iBatteryTemperature=new int[5][10];
  	public int[][]		iSecsOnBattery=new int[5][10];
  	public int[][]		iEstMinsRemaining=new int[5][10];
  	public int[][]		iEstChargeRemaining=new int[5][10];
  	public int[][]		iCellNo=new int[5][10];
  	public int[][]		iConfigBattVoltage=new int[5][10];
  	public int[][]		iBatteryBackupTime=new int[5][10];
  	public int[][]		iUPSOffDelayTime=new int[5][10];
  	public int[][]		iShutdownBatteryLow=new int[5][10];
  	public int[][]		iShutdownByUPS=new int[5][10];
}
