package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.AbstractVariable;
import org.snmp4j.smi.AssignableFromString;
import org.snmp4j.smi.Variable;

/** Stand-in for the AdventNet SNMP variable, over an SNMP4J Variable. */
public class SnmpVar {
	Variable var;

	/** type is the BER tag (2 INTEGER, 4 STRING, 6 OID, 64 IPADDRESS, 65 COUNTER, 66 GAUGE, 67 TIMETICKS, 68 OPAQUE). */
	public static SnmpVar createVariable(String value, byte type) throws SnmpException {
		SnmpVar v = new SnmpVar();
		try {
			v.var = AbstractVariable.createFromSyntax(type);
			((AssignableFromString) v.var).setValue(value);
		} catch (RuntimeException e) {
			throw new SnmpException(e.toString());
		}
		return v;
	}
}
