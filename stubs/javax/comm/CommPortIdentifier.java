package javax.comm;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Stand-in for the Java Communications API's CommPortIdentifier: knows only the names
 * registered with addPortName; open() opens the device through jSerialComm.
 */
public class CommPortIdentifier {
    public static final int PORT_SERIAL = 1;
    private static final Vector<CommPortIdentifier> ports = new Vector<>();
    private final String name;
    private final int type;

    private CommPortIdentifier(String name, int type) { this.name = name; this.type = type; }

    /** The registered ports; names added later still show up in an enumeration in use. */
    public static Enumeration<CommPortIdentifier> getPortIdentifiers() { return ports.elements(); }

    public static synchronized CommPortIdentifier getPortIdentifier(String name)
            throws NoSuchPortException {
        for (CommPortIdentifier p : ports) if (p.name.equals(name)) return p;
        throw new NoSuchPortException(name);
    }

    /** Registers a name once; the driver argument is ignored (callers pass null). */
    public static synchronized void addPortName(String name, int type, Object driver) {
        for (CommPortIdentifier p : ports) if (p.name.equals(name)) return;
        ports.add(new CommPortIdentifier(name, type));
    }

    public String getName() { return name; }

    public int getPortType() { return type; }

    /** Opens the device at getName(); the timeout is ignored. */
    public SerialPort open(String app, int timeout) throws PortInUseException {
        try {
            com.fazecast.jSerialComm.SerialPort p =
                com.fazecast.jSerialComm.SerialPort.getCommPort(name);
            if (p.openPort()) return new SerialPort(p);
        } catch (RuntimeException e) { } // no such device
        // Any failure to open, a missing device included, throws PortInUseException here;
        // javax.comm throws it only for a port owned elsewhere.
        throw new PortInUseException(name);
    }
}
