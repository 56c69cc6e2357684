package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import com.fazecast.jSerialComm.SerialPortDataListener;

/**
 * Stand-in for the Java Communications API's SerialPort over a jSerialComm port. Reads block
 * until data come (no receive timeout); DATA_AVAILABLE reaches the listener once
 * notifyOnDataAvailable(true) is set. CTS/DSR events are not sent.
 */
public class SerialPort {
    public static final int DATABITS_8 = 8, STOPBITS_1 = 1, PARITY_NONE = 0;
    private final com.fazecast.jSerialComm.SerialPort p;
    private SerialPortEventListener listener;
    private volatile boolean notifyData;

    SerialPort(com.fazecast.jSerialComm.SerialPort p) {
        this.p = p;
        p.setComPortTimeouts(com.fazecast.jSerialComm.SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 0, 0);
    }

    public void setSerialPortParams(int baud, int data, int stop, int parity)
            throws UnsupportedCommOperationException {
        if (!p.setComPortParameters(baud, data, stop, parity))
            throw new UnsupportedCommOperationException(p.getSystemPortPath());
    }

    public void setDTR(boolean on) { if (on) p.setDTR(); else p.clearDTR(); }

    public void setRTS(boolean on) { if (on) p.setRTS(); else p.clearRTS(); }

    public InputStream getInputStream() throws IOException { return p.getInputStream(); }

    public OutputStream getOutputStream() throws IOException { return p.getOutputStream(); }

    public void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
        if (listener != null) throw new TooManyListenersException();
        listener = l;
        p.addDataListener(new SerialPortDataListener() {
            public int getListeningEvents() {
                return com.fazecast.jSerialComm.SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
            }
            public void serialEvent(com.fazecast.jSerialComm.SerialPortEvent e) {
                SerialPortEventListener l = listener;
                if (notifyData && l != null)
                    l.serialEvent(new SerialPortEvent(SerialPort.this, SerialPortEvent.DATA_AVAILABLE));
            }
        });
    }

    public void removeEventListener() { p.removeDataListener(); listener = null; }

    public void notifyOnDataAvailable(boolean on) { notifyData = on; }

    /**
     * The argument is ignored here and in notifyOnDSR. In the Java Communications API, turning
     * these on makes the listener receive CTS and DSR change events, but here the listener only
     * ever gets DATA_AVAILABLE.
     */
    public void notifyOnCTS(boolean on) { }

    public void notifyOnDSR(boolean on) { }

    public void close() { p.removeDataListener(); p.closePort(); }
}
