package Serialio;

import java.io.FilterOutputStream;
import java.io.IOException;

/** Stand-in for Serialio's SerOutputStream: the port's jSerialComm output stream. */
public class SerOutputStream extends FilterOutputStream {
    public SerOutputStream(SerialPortLocal sp) { super(sp.p.getOutputStream()); }

    public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }
}
