/*
 * Collects network settings: up to 4 local and broadcast addresses, 5 remote hosts with their port
 * numbers, and tables for remote units. Entries start as null or zero and are used directly as
 * public arrays.
 */
package pelrenex;

import java.io.Serializable;

public class NetworkClass implements Serializable {
  	public String[]		sLocalIP=new String[4];
  	public int			iBcastNo;
  	public String[]		sBcastIP=new String[4];
  	public int			iInternetEntry;
  	public String[]		sRemoteHostName=new String[5];
  	public String[]		sRemoteIpAddress=new String[5];
  	public int[]		iRemotePortNo=new int[5];
  	public String[][]	sRemoteComPort=new String[5][5];
  	public int[][]		RemoteUPSNumber=new int[5][5];
  	/**
  	 * Three levels, 5 by 5 by 10; the first size matches the 5 remote hosts and the last matches
  	 * the 10 columns of UPSConfigClass.UPSAddress.
  	 */
  	public int[][][]	RemoteUPSAddress=new int[5][5][10];
  	public int[][][]	RemoteProtocol=new int[5][5][10];
  	public int[][][]	RemoteupsStatus=new int[5][5][10];
  	public String[][][] sRemoteUPSModel=new String[5][5][10];
  	/**
  	 * A flat 254-entry list, unlike the arrays above that are sized by the 5 remote hosts.
  	 */
  	public String[]sRemoteSrcIpAddress=new String[254];
  	public int[][][]	RemoteupsLoadPercent=new int[5][5][10];
  	public int[][]RemotePortIndex=new int[5][5];

}
