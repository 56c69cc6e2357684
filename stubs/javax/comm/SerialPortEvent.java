package javax.comm;

/** Stand-in for the Java Communications API's SerialPortEvent (standard event codes). */
public class SerialPortEvent extends java.util.EventObject {
    public static final int DATA_AVAILABLE = 1, OUTPUT_BUFFER_EMPTY = 2, CTS = 3, DSR = 4,
        RI = 5, CD = 6, OE = 7, PE = 8, FE = 9, BI = 10;
    private final int type;

    /**
     * Unlike javax.comm's event, this one carries no old and new value.
     */
    public SerialPortEvent(SerialPort src, int type) { super(src); this.type = type; }

    public int getEventType() { return type; }
}
