package pelrenex;

import java.io.Serializable;

/**
 * Serializable battery test schedule: iNumber entries of up to 20, one row per array index.
 */
public class SchTestClass implements Serializable {
  	/**
  	 * Counts the used rows; the capacity is 20, half the 40 of the off/on schedule.
  	 */
  	public int	iNumber;
  	public int[]		iAction=new int[20];
  	public int[]		iYear=new int[20];
  	public int[]		iMonth=new int[20];
  	public int[]		iDay=new int[20];
  	public int[]		iHour=new int[20];
  	public int[]		iMin=new int[20];
  	public int[]		iSec=new int[20];
  	public int[]		iWeek=new int[20];
  	public int[]		iFrequency=new int[20];
  	public int[]		iDelay=new int[20];
  	public int[]		iDays=new int[20];
  	/**
  	 * Entries stay null until their row is filled.
  	 */
  	public String[]		sUPSList=new String[20];
}
