/*
 * Holds history settings, namely six plain int limits and counts plus five 32-entry int arrays
 * whose entries start at zero; the whole object can go through Java serialization.
 */
package pelrenex;

import java.io.Serializable;

public class HistoryClass implements Serializable {
  	public int	iMaxErrorFileLength;
  	public int	iDataRecordInterval;
  	public int	iMaxDataFileLength;
  	public int	iMaxEventFileLength;
  	public int	iEventFileNumbers;
  	public int	iDataFileNumbers;
public int[]	iEP_RC_Record=new int[32];
public int[]	iEP_RC_Broadcast=new int[32];
public int[]	iEP_RC_EMail=new int[32];
public int[]	iEP_RC_SMS=new int[32];
public int[]	iEP_RC_Pager=new int[32];
}
