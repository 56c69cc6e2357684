package pelrenex;

import java.io.Serializable;

/**
 * Serializable message recipients: up to 20 users for broadcasts and 20 e-mail addresses, and
 * sVerify, the end marker that uReadCFG checks.
 */
public class CustomerClass implements Serializable {
  	public int	iBroadcastAllUser;
  	public int	iBroadcastDomainUser;
  	public int	iBroadcastUserNo;
  	/**
  	 * Index i pairs with sBroadcastUserName[i]; there are 20 slots in each.
  	 */
  	public int[]		iBroadcastEnable=new int[20];
  	public String[]		sBroadcastUserName=new String[20];
  	public int	iEmailToNumber;
  	public int[]		iEMailToEnable=new int[20];
  	public String[]		sEMailTo=new String[20];
  	/**
  	 * A saved value other than the expected marker makes ReadCFG return -1.
  	 */
  	public String	sVerify;
}
