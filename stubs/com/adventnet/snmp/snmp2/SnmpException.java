package com.adventnet.snmp.snmp2;

/** Stand-in for the AdventNet SNMP exception: thrown when a value cannot be made into a variable. */
public class SnmpException extends Exception {
	public SnmpException(String msg) {
		super(msg);
	}
}
