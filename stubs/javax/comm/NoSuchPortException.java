package javax.comm;

/** Stand-in for the Java Communications API's NoSuchPortException. */
public class NoSuchPortException extends Exception {
    public NoSuchPortException(String s) { super(s); }
}
