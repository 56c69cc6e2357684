/*
 * Stores input readings as public 5-by-10 int tables with no behaviour of their own, so callers
 * read and write the arrays directly; every cell starts at zero.
 */
package pelrenex;

import java.io.Serializable;

public class InputClass implements Serializable {
  	public int[][]		iInputFreq=new int[5][10];
  	public int[][]		iInputVolt=new int[5][10];
  	public int[][]		iMaxVolt=new int[5][10];
  	public int[][]		iMinVolt=new int[5][10];
  	public int[][]		iPositiveBUSVolt=new int[5][10];
  	public int[][]		iNegativeBUSVolt=new int[5][10];
  	public int[][]		iInputVoltR=new int[5][10];
  	public int[][]		iInputVoltS=new int[5][10];
  	public int[][]		iInputVoltT=new int[5][10];
  	public int[][]		iPhaseType=new int[5][10];
}
