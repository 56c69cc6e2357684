/*
 * Holds port and unit addressing in serializable public arrays: five-entry port lists alongside
 * 5-by-10 address and protocol tables.
 */
package pelrenex;

import java.io.Serializable;

public class UPSConfigClass implements Serializable {
  	public int	iPortNo;
  	public String[]		sComPort=new String[5];
  	public int[]		UPSNumber=new int[5];
  	public int[][]		UPSAddress=new int[5][10];
  	public int[][]		Protocol=new int[5][10];
  	public int	iPCPortNo;
  	public String[]		sPCPortList=new String[5];
  	public int []iPortIndex=new int[5];

}
