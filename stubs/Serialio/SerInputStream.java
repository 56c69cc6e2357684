package Serialio;

import java.io.FilterInputStream;

/** Stand-in for Serialio's SerInputStream: the port's jSerialComm input stream. */
public class SerInputStream extends FilterInputStream {
    public SerInputStream(SerialPortLocal sp) { super(sp.p.getInputStream()); }
}
