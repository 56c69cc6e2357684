package com.adventnet.snmp.snmp2;

import org.snmp4j.PDU;

/** Stand-in for the AdventNet SNMP PDU, over an SNMP4J PDU plus the peer's address. */
public class SnmpPDU {
	PDU pdu = new PDU();
	String remoteHost;
	int remotePort;

	public void addVariableBinding(SnmpVarBind vb) {
		pdu.add(vb.vb);
	}

	public void setCommand(byte c) {
		pdu.setType(c);
	}

	public byte getCommand() {
		return (byte) pdu.getType();
	}

	public void setRemoteHost(String h) {
		remoteHost = h;
	}

	/** The peer's IP address as text (the sender of a received PDU). */
	public String getRemoteHost() {
		return remoteHost;
	}

	public void setRemotePort(int p) {
		remotePort = p;
	}

	/** The object of binding i, or null. */
	public SnmpOID getObjectID(int i) {
		if (i >= pdu.size())
			return null;
		return new SnmpOID(pdu.get(i).getOid().toDottedString());
	}
}
