import hello21.SimpleRMIInterface;

import java.net.InetAddress;
import java.rmi.Naming;

/**
 * The manager's part, done through RMI on this host's data server: each word group is one call.
 *   set CODE VALUE INDEX         setData (INDEX -1 for a single value)
 *   get CODE INDEX               getDataInt / getDataString
 *   setups CODE VALUE PORT UPS   setUPSInfoData (ints and strings; 2204/2205 too)
 *   ups CODE PORT UPS            getUPSInfoInt / getUPSInfoString
 *   long TYPE TEXT PORT          SendLongCommand (11 = UPS off, e.g. long 11 S.5R0001 0)
 *   save                         WriteCFG
 * Run: java -cp "/opt/upspilot/lib/*" examples/Manager.java set 2207 1 -1 set 2208 /tmp/ttyUPS0 0 set 113 1 -1
 */
public class Manager {
    public static void main(String[] a) throws Exception {
        SimpleRMIInterface s = (SimpleRMIInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + "/SimpleRMIImpl");
        for (int i = 0; i < a.length; i++) {
            if (a[i].equals("set")) {
                s.setData(8, num(a[++i]), num(a[++i]), a[i], num(a[++i]), 0);
            } else if (a[i].equals("get")) {
                int code = num(a[++i]), index = num(a[++i]);
                String v = s.getDataString(8, code, index, 0);
                System.out.println(code + " = " + (v.isEmpty() ? "" + s.getDataInt(8, code, index, 0) : v));
            } else if (a[i].equals("setups")) {
                int code = num(a[++i]), value = num(a[++i]);
                String text = a[i];
                int port = num(a[++i]), ups = num(a[++i]);
                if (code == 2204 || code == 2205)
                    s.setDataIntExt(8, code, port, value, ups, 0);
                else
                    s.setUPSInfoData(8, code, value, text, -1L, port, ups, -1, 0);
            } else if (a[i].equals("ups")) {
                int code = num(a[++i]), port = num(a[++i]), ups = num(a[++i]);
                String v = s.getUPSInfoString(8, code, port, ups, -1, 0);
                System.out.println(code + " = " + (v.isEmpty() ? "" + s.getUPSInfoInt(8, code, port, ups, -1, 0) : v));
            } else if (a[i].equals("long")) {
                s.SendLongCommand(8, num(a[++i]), a[++i], 0, num(a[++i]));
            } else if (a[i].equals("save")) {
                s.WriteCFG(8);
            }
        }
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
