/*
 * Holds output readings as public 5-by-10 int tables with no logic: frequency and load, per-letter
 * voltage, current, W and VA tables, and totals. Each cell starts at zero, and the object can go
 * through Java serialization.
 */
package pelrenex;

import java.io.Serializable;

public class OutputClass implements Serializable {
  	public int[][]		iOutputFreq=new int[5][10];
  	public int[][]		iOutputVolt=new int[5][10];
  	public int[][]		iOutputLoad=new int[5][10];
  	public int[][]		iOutputCurrent=new int[5][10];
  	public int[][]		iOutputVoltR=new int[5][10];
  	public int[][]		iOutputVoltS=new int[5][10];
  	public int[][]		iOutputVoltT=new int[5][10];
  	public int[][]		iOutputCurrentR=new int[5][10];
  	public int[][]		iOutputCurrentS=new int[5][10];
  	public int[][]		iOutputCurrentT=new int[5][10];
  	public int[][]		iOutputWR=new int[5][10];
  	public int[][]		iOutputWS=new int[5][10];
  	public int[][]		iOutputWT=new int[5][10];
  	public int[][]		iOutputVAR=new int[5][10];
  	public int[][]		iOutputVAS=new int[5][10];
  	public int[][]		iOutputVAT=new int[5][10];
  	/**
  	 * Totals are tables of their own and nothing here derives them from the per-letter tables, so
  	 * a writer must set both.
  	 */
  	public int[][]		iOutputTotalKW=new int[5][10];
  	public int[][]		iOutputTotalKVA=new int[5][10];
  	public int[][]		iOutputPhase=new int[5][10];
}
