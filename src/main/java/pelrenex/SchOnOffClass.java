package pelrenex;

import java.io.Serializable;

/**
 * Serializable UPS off/on schedule: iNumber entries of up to 40, one row per array index.
 */
public class SchOnOffClass implements Serializable {
  	/**
  	 * Only the first iNumber rows are meaningful; no more than 40 can be stored.
  	 */
  	public int	iNumber;
  	public int[]		iAction=new int[40];
  	public int[]		iYear=new int[40];
  	public int[]		iMonth=new int[40];
  	public int[]		iDay=new int[40];
  	public int[]		iHour=new int[40];
  	public int[]		iMin=new int[40];
  	public int[]		iSec=new int[40];
  	public int[]		iWeek=new int[40];
  	public int[]		iFrequency=new int[40];
  	public int[]		iDelay=new int[40];
  	/**
  	 * Entries stay null until their row is filled.
  	 */
  	public String[]		sUPSList=new String[40];
}
