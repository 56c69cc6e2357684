package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

/** Stand-in for the AdventNet SNMP object identifier, over an SNMP4J OID. */
public class SnmpOID {
	OID oid;

	public SnmpOID(String s) {
		oid = new OID(s);
	}

	public String toString() {
		return oid.toDottedString();
	}
}
