package sim;

import java.util.ArrayList;
import java.util.List;

import com.fazecast.jSerialComm.SerialPort;

/**
 * Stand-in device: a modem simulator on a serial device (the .dev end of a socat pty pair).
 * Lines end with CR; no echo; replies are CR LF framed: OK to AT..., ERROR to anything else.
 * AT+CMGS=n answers "> ", takes the PDU up to Ctrl-Z and answers +CMGS: 1 and OK.
 * Every line (and PDU) is logged as "RX line" and kept for received().
 * Run: java -cp ... sim.ModemSimulator /tmp/ttyMODEM.dev
 */
public class ModemSimulator extends Thread {
    private final SerialPort port;
    private final List<String> got = new ArrayList<>();
    private volatile boolean running = true;

    public ModemSimulator(String path) {
        port = SerialPort.getCommPort(path);
        if (!port.openPort()) throw new IllegalStateException("cannot open " + path);
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 200, 0);
        setDaemon(true);
    }

    public static void main(String[] a) throws Exception {
        ModemSimulator m = new ModemSimulator(a[0]);
        m.start();
        m.join();
    }

    /** The lines received so far. */
    public synchronized List<String> received() { return new ArrayList<>(got); }

    public void close() {
        running = false;
        try { join(1000); } catch (InterruptedException e) { }
        port.closePort();
    }

    public void run() {
        StringBuilder sb = new StringBuilder();
        boolean pdu = false;
        byte[] b = new byte[1];
        while (running) {
            int n = port.readBytes(b, 1);
            if (n < 0) try { sleep(100); } catch (InterruptedException e) { }
            if (n < 1) continue;
            char c = (char) (b[0] & 0xff);
            if (c != (pdu ? 26 : '\r')) {
                if (c != '\r' && c != '\n') sb.append(c);
                continue;
            }
            String line = sb.toString();
            sb.setLength(0);
            if (line.isEmpty() && !pdu) continue;
            synchronized (this) { got.add(line); }
            System.out.println("RX " + line);
            String u = line.toUpperCase();
            if (pdu) { pdu = false; send("\r\n+CMGS: 1\r\n\r\nOK\r\n"); }
            else if (u.startsWith("AT+CMGS=")) { pdu = true; send("\r\n> "); }
            else send(u.startsWith("AT") ? "\r\nOK\r\n" : "\r\nERROR\r\n");
        }
    }

    private void send(String s) { port.writeBytes(s.getBytes(), s.length()); }
}
