package com.adventnet.snmp.snmp2;

/** Stand-in for the AdventNet SNMP API class: only the PDU type the agents send. */
public class SnmpAPI {
	public static final byte SET_REQ_MSG = (byte) 0xA3;
}
