/*
 * Sends SMS text messages through a modem on a javax.comm serial port, running as a thread. The
 * constructor stores the message kind, content and wait time in static fields and opens the named
 * port at once. run then calls reDraw, which sends the content to one stored test number or to
 * each number in a comma-separated list, through localSendSMS and SendCommand. After sending, run
 * keeps the port open for modemwait milliseconds, closes it and clears util.modemCom. serialEvent
 * runs on the port's event thread and appends every reply to the static mstr2.
 */
package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

public class ModemCom extends Thread implements SerialPortEventListener {

    long minPrime;
    int  i;
    int  numBytes = 0;
    byte readBuffer[] = new byte[64];
    String str;
    static String mstr2;
    String comport;
    int    baudrate;
    Enumeration portList;
    CommPortIdentifier portId;
    static SerialPort modemPort = null;
    static OutputStream moutputStream;
    static InputStream  minputStream;
    int delay = 0;
    static String messageString;
    static int sendOver = 0;
    static long sendEndTime = 0;
    static int mloopBreak = 0;
    static int modemwait = 0;
    static String sContent;

    /**
     * Because modemPort is set to null just above, the port is always opened here; mstr2 is
     * cleared only afterwards.
     */
    ModemCom (long primeBase,String portName,int baud,int mwait,String str,String content) {
        minPrime = primeBase;

        sendOver = 0;
        modemPort = null;
        comport = portName;
        modemwait = mwait;
        messageString = str;
        baudrate = baud;
        sContent = content;

        portList = CommPortIdentifier.getPortIdentifiers();
        if (modemPort == null) {
            openSerialPort();
        }
        mstr2 = "";

    }

    /**
     * Opens the serial port whose name equals comport, waiting up to 2000 ms for it. If opening
     * fails, modemPort stays null and run only cleans up. Later setup steps fail silently one by
     * one, so the port may be open with a null output stream; in that case reDraw and SendCommand
     * return at once.
     */
    void openSerialPort() {
        new util().updateCOMPort();
        while (portList.hasMoreElements()) {
            portId = (CommPortIdentifier)portList.nextElement();
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                if (portId.getName().equals(comport)) {
                    try {
                        modemPort = (SerialPort)
                            portId.open("modemCom", 2000);
                    } catch (Exception e) {
                        modemPort = null;
                        return;
                    }
                    try {
                        minputStream = modemPort.getInputStream();
                    } catch (Exception e) {}
                    try {
                        moutputStream = modemPort.getOutputStream();
                    } catch (Exception e) {}
                    try {
                        modemPort.addEventListener(this);
                    } catch (Exception e) {}
                    try { modemPort.notifyOnDataAvailable(true); modemPort.notifyOnCTS(true); modemPort.notifyOnDSR(true); } catch (Exception e) {}
                    // Sets 8 data bits, 1 stop bit and no parity at baudrate, then raises DTR and
                    // RTS.
                    try { modemPort.setSerialPortParams(baudrate,
                                  SerialPort.DATABITS_8,
                                  SerialPort.STOPBITS_1,
                                  SerialPort.PARITY_NONE);
                          modemPort.setDTR    (true);
                          modemPort.setRTS    (true);
                    } catch (Exception e) {}
                }

            }
        }
    }

    public void run () {
        if (modemPort != null) {
            reDraw();

            // The check runs once a second, so with modemwait 5000 the port closes between about 5
            // and 6 seconds after sendEndTime.
            while (sendOver == 0) {
                // Keeps the thread alive for modemwait ms after sendEndTime, which reDraw sets once
                // sending ends, so late replies still reach serialEvent.
                if ((System.currentTimeMillis() - sendEndTime) < modemwait) {
                    try { sleep(1000); } catch (Exception e) {}
                } else {
                    sendOver = 1;
                }
            }

            closeSerialPort();
        }
        mstr2 = "";
        util.modemCom = null;
    }

    void closeSerialPort() {
        modemPort.removeEventListener();
        modemPort.close();
        modemPort = null;
    }

    /**
     * Only the exact kinds "TESTSMS" and "SMS" send anything. Any other kind sends nothing but
     * still sets sendEndTime, and messageString must not be null.
     */
    void reDraw () {
        byte[] bytedata = new byte[64];

        if (moutputStream == null) return;

        delay = 0;
        readBuffer[0] = 0;
        if (messageString.equals("TESTSMS")) {
            String s = new util().cclgetDataString(Monitor1.osName,275,-1,0);
            localSendSMS (s,sContent);
        } else if (messageString.equals("SMS")) {
            String s = new util().cclgetDataString(Monitor1.osName,268,-1,0);
            if (s != null && !s.equals("")) {
                // numbers are separated by commas; "111,222" and "111,222," both send to 111 and 222
                if (!s.endsWith(",")) s = s + ",";
                int first = 0;
                // Trace for "111,222,": second=3 gives "111" and first becomes 4; second=7 gives
                // "222" and first becomes 8; then indexOf returns -1. Two adjacent commas yield an
                // empty number, which is still sent.
                int second = s.indexOf(',',first);
                while (second != -1) {
                    String s1 = s.substring(first,second);
                    localSendSMS (s1,sContent);
                    first = second + 1;
                    second = s.indexOf(',',first);
                }
            }
        }

        // Set after the last message, so the modemwait window in run counts from the end of
        // sending.
        sendEndTime = System.currentTimeMillis();
    }

    /**
     * Sends one message in PDU mode: AT, the mode select, AT+CMGS with a length, the hex PDU, then
     * Ctrl-Z, pausing about one second after each. delay is 0 here, so each pause loop calls
     * sleep(0) over and over until 1000 ms pass.
     */
    public void localSendSMS(String s,String str) {
        char[] bufferread = new char[10];
        int limit = 5;

        String sPhone = new util().SmsPhoneTranslate(s);
        String sContent = new util().SmsMessageTranslateE(str);

        int len = sContent.length();
        // Hex characters are halved into octets: translated content of 20 characters gives (28 +
        // 20) / 2 = 24, and an odd total rounds down.
        len = (28 + len) / 2;
        String lenth = String.valueOf(len);

        // The length field counts characters of the untranslated text in hex: 10 characters give
        // "A", padded to "0A"; more than 255 give three digits.
        int mlen = str.length();
        String messagelen = Integer.toHexString(mlen);
        messagelen = messagelen.toUpperCase();
        if (messagelen.length() < 2) {
            messagelen = "0" + messagelen;
        }

        SendCommand("AT\r");
        long current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000) {
            try { sleep (delay); } catch (Exception e) {}
        }

        SendCommand("AT+CMGF=0\r");
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000) {
            try { sleep (delay); } catch (Exception e) {}
        }

        String cstemp = "AT+CMGS=" + lenth + "\r";
        SendCommand (cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000) {
            try { sleep (delay); } catch (Exception e) {}
        }

        cstemp = "0011000B91" + sPhone + "0000AA" + messagelen + sContent;
        SendCommand (cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000) {
            try { sleep (delay); } catch (Exception e) {}
        }

        // Ctrl-Z ends the PDU
        char charTemp = 26;
        cstemp = charTemp + "";
        SendCommand (cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000) {
            try { sleep (delay); } catch (Exception e) {}
        }
    }

    /**
     * Writes one byte per character and ignores each write failure, so a partial command can reach
     * the modem with no error reported.
     */
    void SendCommand (String sCommand) {
        byte[] bytedata = new byte[64];

        if (moutputStream == null) return;

        delay = 0;
        readBuffer[0] = 0;

        bytedata = sCommand.getBytes();
        for (i=0; i<sCommand.length(); i++) {
            try {moutputStream.write(bytedata[i]);} catch(Exception e) {}
            try { sleep (delay); } catch (Exception e) {}
        }

        long current = System.currentTimeMillis();
    }



    /**
     * Shows non-whitespace control bytes in caret form; for example, byte 26 becomes "<^Z>" since
     * 26 + '@' is 'Z'. The output array is four times len, which fits even when every byte is
     * expanded.
     */
    String displayText(byte[] buf, int len) {

        byte[] nb = new byte[len*4];
        int pos = 0;

        for (int i=0; i<len; i++) {
            if ((Character.isISOControl((char)buf[i])) &&
                !(Character.isWhitespace((char)buf[i]))) {
                nb[pos++] = (byte)'<';
                nb[pos++] = (byte)'^';
                nb[pos++] = (byte)(buf[i]+'@');
                nb[pos++] = (byte)'>';
			}
			else {
                nb[pos++] = buf[i];
            }
		}

		String str = new String(nb,0,pos);
		
		return str;
    }


    public void serialEvent(SerialPortEvent event) {
        switch (event.getEventType()) {
            case SerialPortEvent.BI:
            case SerialPortEvent.OE:
            case SerialPortEvent.FE:
            case SerialPortEvent.PE:
            case SerialPortEvent.CD:
            case SerialPortEvent.CTS:
            case SerialPortEvent.DSR:
            case SerialPortEvent.RI:
            case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
                break;
            case SerialPortEvent.DATA_AVAILABLE:
                try {
                    // Each read goes on after the bytes of the one before.
                    numBytes = 0;
                    // Reads at most 60 bytes per event, leaving room in the 64-byte buffer for the
                    // 0x0D written after them.
                    while (minputStream.available() > 0 && numBytes < 60) {
                        numBytes += minputStream.read(readBuffer,numBytes,60-numBytes);
                    }


                    // A total outside 0 to 60 is treated as no data; otherwise a CR is placed
                    // after the data in the buffer but not included in str.
                    if (numBytes > 60 || numBytes < 0) {
                        numBytes = 0;
                    } else {
                        readBuffer[numBytes] = 0x0D;
                    }

                    if ((numBytes >= 2) && (readBuffer[numBytes-2] ==  0x0D) && (readBuffer[numBytes-1] ==  0x0A)) {
                        mloopBreak = 1;
                    }

                    if (numBytes > 0)          str = new String (readBuffer,0,numBytes);
                    else                       str = "";

                    // mstr2 grows with every chunk until run clears it after the port closes.
                    mstr2 += str;

                } catch (Exception e) {}
                break;
        }
    }
}
