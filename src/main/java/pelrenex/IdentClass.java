/*
 * Keeps identity data in 5-by-10 tables; the two String tables start with null in every cell and
 * the int tables with zero until something fills them.
 */
package pelrenex;

import java.io.Serializable;

public class IdentClass implements Serializable {
  	public int[][]		iAutoDetectModel=new int[5][10];
  	public String[][]	sModel=new String[5][10];
  	public String[][]	sManufacturer=new String[5][10];
  	public int[][]		iConfigVolt=new int[5][10];
  	public int[][]		iModelDetected=new int[5][10];
  	public int[][]		iConfigPowerW=new int[5][10];
  	public int[][]		iConfigPowerVA=new int[5][10];
  	public int[][]		iBypVoltType=new int[5][10];
}
