package sim;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.fazecast.jSerialComm.SerialPort;

/**
 * Stand-in for the UPS: answers the commands of Santak1Class's table (F, Q1, I, QS, QI, QP, QF;
 * no reply to T, TL, T<n>, S.., C, CT) at 2400 8N1 on a device path (the ".dev" end of a socat
 * pty pair). Every command received is kept (received()) and printed as "RX <command>".
 * State commands for set(): fail, low, load <n>, upsfail, bypass, silent (no replies at all),
 * talk, short (QF answered with a bare "("), badqp (letters in a number field of the QP reply),
 * normal (back to the start state). T and TL test for 10 s, T<n> for n minutes; CT, low and
 * normal end a test.
 * Process use: java -cp target/classes:jSerialComm.jar sim.UpsSimulator /tmp/ttyUPS0.dev,
 * with state commands as stdin lines.
 */
public class UpsSimulator extends Thread {
    private final SerialPort p;
    private final List<String> rx = new ArrayList<>();
    private volatile boolean running = true;
    private boolean fail, low, upsFail, bypass, silent, shortQF, badQP;
    private int load = 21;
    private long testEnd;

    public UpsSimulator(String dev) {
        p = SerialPort.getCommPort(dev);
        p.setComPortParameters(2400, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        p.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 200, 0);
        if (!p.openPort()) throw new IllegalStateException("cannot open " + dev);
        setDaemon(true);
    }

    public void run() {
        byte[] b = new byte[64];
        StringBuilder sb = new StringBuilder();
        while (running) {
            int n = p.readBytes(b, b.length);
            if (n < 0) break;
            for (int i = 0; i < n; i++) {
                if (b[i] == '\r') { command(sb.toString()); sb.setLength(0); }
                else if (b[i] != '\n') sb.append((char) b[i]);
            }
        }
    }

    private synchronized void command(String cmd) {
        rx.add(cmd);
        System.out.println("RX " + cmd);
        String c = cmd.indexOf(',') < 0 ? cmd : cmd.substring(0, cmd.indexOf(','));
        long now = System.currentTimeMillis();
        boolean test = now < testEnd && !low;
        String in = fail || low ? "000.0" : "230.0";
        String r = null;
        if (c.equals("F")) r = "#230.0 004 24.00 50.0";
        else if (c.equals("Q1")) r = "(" + in + " " + in + " 230.0 " + String.format("%03d", load)
            + " 50.0 " + (low ? "22.0" : fail ? "25.8" : "27.0") + " 25.0 " + bit(fail || low)
            + bit(low) + bit(bypass) + bit(upsFail) + bit(!bypass) + bit(test) + "00";
        else if (c.equals("I"))
            r = String.format("#%-15s %-10s %-10s", "SIMULATOR", "SIM-1K", "1.0");
        else if (c.equals("QS")) r = "(" + in + " 260.0 180.0 000.0 230.0 005 "
            + String.format("%03d", load) + " 50.0 380 370 "
            + (low ? "220.0" : fail ? "258.0" : "270.0") + " 25.0 " + (fail || low ? "A" : "")
            + (low ? "B" : "") + (bypass ? "C" : "") + (upsFail ? "D" : "") + (test ? "E" : "")
            + (load >= 110 ? "N" : "");
        else if (c.equals("QI")) r = "C3KS,001,000,220,000,08,12.0,000,000,";
        else if (c.equals("QP")) r = "(46.0 54.0 " + (badQP ? "1X0" : "160") + " 280 EpbkcDroa";
        else if (c.equals("QF")) r = shortQF ? "(" : "(1A" + "0".repeat(53);
        else if (c.equals("T") || c.equals("TL")) testEnd = now + 10000;
        else if (c.equals("CT")) testEnd = 0;
        else if (c.startsWith("T")) {
            try { testEnd = now + (long) (Double.parseDouble(c.substring(1)) * 60000); }
            catch (NumberFormatException e) { }
        }
        if (r != null && !silent) p.writeBytes((r + "\r").getBytes(), r.length() + 1);
    }

    private static String bit(boolean b) { return b ? "1" : "0"; }

    /** Changes the state: fail, low, load n, upsfail, bypass, silent, talk, short, badqp, normal. */
    public synchronized void set(String s) {
        s = s.trim();
        if (s.equals("fail")) fail = true;
        else if (s.equals("low")) low = true;
        else if (s.startsWith("load ")) load = Integer.parseInt(s.substring(5).trim());
        else if (s.equals("upsfail")) upsFail = true;
        else if (s.equals("bypass")) bypass = true;
        else if (s.equals("silent")) silent = true;
        else if (s.equals("talk")) silent = false;
        else if (s.equals("short")) shortQF = true;
        else if (s.equals("badqp")) badQP = true;
        else if (s.equals("normal")) {
            fail = low = upsFail = bypass = silent = shortQF = badQP = false;
            load = 21;
            testEnd = 0;
        }
    }

    /** The commands received so far, without their CR. */
    public synchronized List<String> received() { return new ArrayList<>(rx); }

    public void close() { running = false; p.closePort(); }

    public static void main(String[] a) throws Exception {
        UpsSimulator s = new UpsSimulator(a[0]);
        s.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String l; (l = in.readLine()) != null; ) s.set(l);
        s.join();
    }
}
