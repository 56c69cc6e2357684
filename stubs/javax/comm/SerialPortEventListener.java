package javax.comm;

/** Stand-in for the Java Communications API's SerialPortEventListener. */
public interface SerialPortEventListener extends java.util.EventListener {
    void serialEvent(SerialPortEvent ev);
}
