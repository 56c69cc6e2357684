package Serialio.modem;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Stand-in for Serialio's Modem. Each request runs at once with real AT commands and then
 * reports to the acceptor: type 5 (done) on OK, else type 1 with the reply or failure text.
 * 1 = init (DTR on, ATZ, ATE0), 3 = dial (ATDT number;), 7 = hang up (ATH), 5 = release
 * (DTR off), 6 = wait for the previous request (already finished here). Never throws.
 */
public class Modem {
    private final ModemInterfaceProvider mip;
    private final OutputStream out;
    private final InputStream in;
    private ModemStatusAcceptor msa;
    private boolean expert;
    private String number = "", connectMsg = "";

    public Modem(ModemInterfaceProvider mip, OutputStream out, InputStream in) {
        this.mip = mip;
        this.out = out;
        this.in = in;
    }

    public void setLocale(Locale l) { }

    public void setModemStatusAcceptor(ModemStatusAcceptor a) { msa = a; }

    /** true: every command and reply line goes to statusMsgEvent. */
    public void setShowModemStatusExpert(boolean on) { expert = on; }

    public void setNotifyBeforeModemEvent(boolean on) { }

    public void setPhoneNumber(String n) { number = n; }

    /** The final reply to the last dial. */
    public String getConnectMsg() { return connectMsg; }

    public void request(int req) {
        String r = "OK";
        try {
            switch (req) {
            case 1: mip.setDTR(true); r = at("ATZ", 5000); if (r.equals("OK")) r = at("ATE0", 5000); break;
            case 3: r = connectMsg = at("ATDT" + number + ";", 60000); break;
            case 7: r = at("ATH", 5000); break;
            case 5: mip.setDTR(false); break;
            case 6: return;
            }
        } catch (Exception e) {
            r = e.toString();
        }
        if (msa != null) msa.modemEvent(new ModemEvent(req, r.equals("OK") ? 5 : 1, r));
    }

    /** Sends cmd + CR and returns the final result line (echo and other lines skipped). */
    private String at(String cmd, long ms) throws Exception {
        while (in.available() > 0) in.read();
        show("-> " + cmd);
        out.write((cmd + "\r").getBytes());
        out.flush();
        StringBuilder line = new StringBuilder();
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if (in.available() == 0) { Thread.sleep(20); continue; }
            int c = in.read();
            if (c != '\r' && c != '\n') { line.append((char) c); continue; }
            String s = line.toString().trim();
            line.setLength(0);
            if (s.isEmpty() || s.equals(cmd)) continue;
            show("<- " + s);
            if (s.equals("OK") || s.equals("ERROR") || s.equals("BUSY") || s.startsWith("NO ") || s.startsWith("CONNECT"))
                return s;
        }
        return "no reply to " + cmd + " on " + mip.getDevName();
    }

    private void show(String s) { if (expert && msa != null) msa.statusMsgEvent(s); }
}
