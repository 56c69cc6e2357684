package monitor1;

import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/**
 * Polling thread for one UPS on a serial port: ThreadUSB's engine over a javax.comm port. The
 * flags util sets (port name, speed, open and search handshakes, immediate queue, relay) are the
 * statics of the subclass ThreadCom1..4, one class per port id 0..3.
 */
class ThreadCom extends ThreadUSB {
    SerialPort port;
    InputStream in;
    OutputStream out;

    ThreadCom(long minPrime, int portIndex) {
        super(minPrime);
        cclportIndex = portIndex;
    }

    /**
     * Every 800 ms: open the port when util asks (portOpening stays 1 until portOpen is set),
     * pulse DTR off for a second when the relay flag is set (protocol 3), then poll while the
     * port is open.
     */
    public void run() {
        while (true) {
            if (flag("openPortFlag") == 1) {
                setFlag("portOpening", 1);
                setFlag("portOpen", openPort() ? 1 : 0);
                setFlag("openPortFlag", 0);
                setFlag("portOpening", 0);
            }
            if (flag("UPSTurnOffRelay") == 1) {
                if (port != null) {
                    port.setDTR(false);
                    try { sleep(1000); } catch (InterruptedException e) { }
                    port.setDTR(true);
                }
                setFlag("UPSTurnOffRelay", 0);
            }
            if (flag("portOpen") == 1 || flag("autoSearch") == 1) reDraw();
            try {
                sleep(800);
            } catch (InterruptedException e) { }
        }
    }

    /** Opens sPortName at nBaudRate 8N1 with DTR on and RTS off (the usual cable power). */
    boolean openPort() {
        try {
            port = (SerialPort) CommPortIdentifier.getPortIdentifier((String) field("sPortName")).open("monitor", 2000);
            port.setSerialPortParams(flag("nBaudRate"), SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            port.setDTR(true);
            port.setRTS(false);
            in = port.getInputStream();
            out = port.getOutputStream();
            return true;
        } catch (Exception e) {
            closeBBPort();
            return false;
        }
    }

    /** Closes the port if there is one and sets portOpen to 0; sPortName is kept. */
    void closeBBPort() {
        if (port != null) port.close();
        port = null;
        setFlag("portOpen", 0);
    }

    boolean findDevice() {
        return flag("portOpen") == 1;
    }

    /**
     * Drops any unread input, writes the command and collects the reply until upsEnd, len
     * characters or readTime2 ms. Returns what came, "" on nothing or on an I/O error.
     */
    String transfer(String command, int len) {
        StringBuilder r = new StringBuilder();
        try {
            while (in.available() > 0) in.read();
            out.write(command.getBytes("ISO-8859-1"));
            out.flush();
            long end = System.currentTimeMillis() + readTime2;
            while (r.length() < len && !r.toString().endsWith(Santak1Class.upsEnd) && System.currentTimeMillis() < end) {
                if (in.available() > 0) r.append((char) in.read());
                else sleep(delay);
            }
        } catch (Exception e) { }
        return r.toString();
    }
}
