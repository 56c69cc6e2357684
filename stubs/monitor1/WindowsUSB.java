package monitor1;

import com.fazecast.jSerialComm.SerialPort;

/**
 * Stand-in for the Windows USB HID layer of the UPS: talks to the serial device named by the
 * system property usb.device (for example a socat pty) through jSerialComm, 2400 8N1.
 */
public class WindowsUSB {

    static SerialPort port;

    /** True when usb.device is set and the port is (or now gets) open; never throws. */
    static synchronized boolean findUSBDevices() {
        try {
            if (port != null && port.isOpen()) return true;
            String name = System.getProperty("usb.device");
            if (name == null) return false;
            port = SerialPort.getCommPort(name);
            port.setComPortParameters(2400, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
            port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
            return port.openPort();
        } catch (Exception e) {
            return false;
        }
    }

    /** Sends cmd and returns the reply up to its CR, at most replyLen chars, or "" after about 1 s. */
    static synchronized String OrderUPS(String cmd, int replyLen) {
        StringBuilder r = new StringBuilder();
        try {
            port.flushIOBuffers();
            byte[] b = cmd.getBytes("ISO-8859-1");
            port.writeBytes(b, b.length);
            long end = System.currentTimeMillis() + 1000;
            while (r.length() < replyLen && System.currentTimeMillis() < end) {
                if (port.readBytes(b, 1) == 1) {
                    r.append((char) (b[0] & 255));
                    if (b[0] == '\r') return r.toString();
                }
            }
        } catch (Exception e) { }
        return r.length() < replyLen ? "" : r.toString();
    }
}
