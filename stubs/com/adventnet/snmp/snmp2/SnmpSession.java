package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Stand-in for the AdventNet SNMP session: an SNMP4J UDP session (community "public") bound to a
 * local port on all addresses, which sends PDUs and queues the requests it receives.
 */
public class SnmpSession implements CommandResponder {
	Snmp snmp;
	LinkedBlockingQueue<SnmpPDU> in = new LinkedBlockingQueue<SnmpPDU>();

	public SnmpSession(int localPort) throws IOException {
		snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/" + localPort)));
		snmp.addCommandResponder(this);
		snmp.listen();
	}

	/** Sends pdu to its remote host and port; waits at most a second for a reply, which is dropped. */
	public void send(SnmpPDU pdu) throws IOException {
		snmp.send(pdu.pdu, new CommunityTarget<UdpAddress>(new UdpAddress(
				InetAddress.getByName(pdu.remoteHost), pdu.remotePort), new OctetString("public")));
	}

	/** The next request received, or null after timeout ms. */
	public SnmpPDU receive(long timeout) throws InterruptedException {
		return in.poll(timeout, TimeUnit.MILLISECONDS);
	}

	public <A extends Address> void processPdu(CommandResponderEvent<A> e) {
		SnmpPDU p = new SnmpPDU();
		p.pdu = e.getPDU();
		p.remoteHost = ((IpAddress) e.getPeerAddress()).getInetAddress().getHostAddress();
		in.add(p);
	}
}
