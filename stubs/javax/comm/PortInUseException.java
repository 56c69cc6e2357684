package javax.comm;

/** Stand-in for the Java Communications API's PortInUseException. */
public class PortInUseException extends Exception {
    public PortInUseException(String s) { super(s); }
}
