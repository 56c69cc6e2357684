package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.VariableBinding;

/** Stand-in for the AdventNet SNMP variable binding, over an SNMP4J VariableBinding. */
public class SnmpVarBind {
	VariableBinding vb;

	public SnmpVarBind(SnmpOID oid, SnmpVar var) {
		vb = new VariableBinding(oid.oid, var.var);
	}
}
