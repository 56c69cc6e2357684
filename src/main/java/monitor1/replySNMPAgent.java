package monitor1;

import java.net.InetAddress;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * SNMP thread for remote shutdown between agents, on the agents' SNMP port (setting 254, default
 * 11161). It sends a SET of UPS-MIB upsShutdownAfterDelay (value: the remote delay 210) to every
 * address that util queued in sDownAgents, and turns such a SET received from an accepted sender
 * (settings 263 and 264) into ThreadTimer's remote shutdown.
 */
public class replySNMPAgent extends Thread {

	/** Agents still to be told to shut down, each address followed by ';'. */
	static StringBuffer sDownAgents = new StringBuffer("");
	static final String DOWN_OID = "1.3.6.1.2.1.33.1.8.2.0";

	public void run() {
		util u = new util();
		int port = u.cclgetDataInt(Monitor1.osName, 254, -1, 0);
		// A setting of 0 or below falls back to 11161; sends use the same port.
		if (port <= 0)
			port = 11161;
		SnmpSession session;
		try {
			session = new SnmpSession(port);
		} catch (Exception e) {
			// If the port cannot be bound the thread ends, and no shutdown is sent or received.
			return;
		}
		while (true) {
			try {
				// Waits at most one second, so queued agents are still sent when nothing arrives.
				SnmpPDU pdu = session.receive(1000);
				if (pdu != null && pdu.getCommand() == SnmpAPI.SET_REQ_MSG
						&& pdu.getObjectID(0) != null && DOWN_OID.equals(pdu.getObjectID(0).toString())
						&& u.cclgetDataInt(Monitor1.osName, 263, -1, 0) == 1) {
					// an empty 264 accepts any sender
					String ip = u.cclgetDataString(Monitor1.osName, 264, -1, 0).trim();
					// A set 264 is resolved and compared as IP text with the sender's address.
					if (ip.length() == 0
							|| InetAddress.getByName(ip).getHostAddress().equals(pdu.getRemoteHost())) {
						ThreadTimer.sRemoteDownIP = pdu.getRemoteHost();
						ThreadTimer.remoteShutdownFlag = 1;
					}
				}
				String list;
				// Take and clear under one lock, so addresses added meanwhile wait for the next
				// pass.
				synchronized (sDownAgents) {
					list = sDownAgents.toString();
					sDownAgents.setLength(0);
				}
				String[] ips = list.split(";");
				for (int i = 0; i < ips.length; i++) {
					// Skips empty pieces, such as from an empty queue or ";;".
					if (ips[i].trim().length() == 0)
						continue;
					pdu = new SnmpPDU();
					pdu.setCommand(SnmpAPI.SET_REQ_MSG);
					pdu.setRemoteHost(ips[i].trim());
					pdu.setRemotePort(port);
					u.addvarbind(pdu, new SnmpOID(DOWN_OID), "INTEGER",
							String.valueOf(u.cclgetDataInt(Monitor1.osName, 210, -1, 0)));
					// A failed send is dropped; the address has already left the queue, so it is
					// not retried.
					try {
						session.send(pdu);
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
