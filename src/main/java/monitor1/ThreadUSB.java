/*
 * Polls one USB-attached UPS on an 800 ms cycle. Each round it sends at most one protocol command
 * through WindowsUSB and decodes the reply into the per-port, per-unit store reached through util.
 * reDraw picks the command: first the immediate ring, then the general ring, then SmartInfo's
 * rotation over the units counted under key 2203, using a list chosen by protocol and status bits.
 * ReturnData parses each reply by command index, keeps the status bitmask under key 701 and writes
 * events. When the autoSearch flag is set, the round instead runs AutoSearchUSB, which probes with
 * command 19 and on success records protocol 4 and one unit for SmartInfo to use.
 */
package monitor1;

import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.SerialPort;

import privozo.sutil;

/**
 * Polling thread for one USB-attached UPS link, and the polling engine of ThreadCom. The flags
 * and the immediate queue that util reaches are static in each thread class; a new instance resets
 * that queue.
 */
class ThreadUSB extends Thread  {
    int i = 0;
    
    static SerialPort serialPort;

    static OutputStream outputStream;
    static InputStream inputStream;
    
    String  str2 = "";
    /**
     * These flags are static, so every instance of this class shares them. While openPortFlag is
     * 1, run searches for devices and holds portOpening at 1. autoSearch makes the next reDraw run
     * AutoSearchUSB instead of polling. foundUPS and foundDevice hold the result of the latest
     * search.
     */
    static int portOpen = 0;
    static int openPortFlag = 0;
    static int portOpening = 0;
    static int autoSearch = 0;
    static int foundUPS = 0;
    static boolean foundDevice = false;
    
    static int OneByteOnce = 0;
    int numBytes = 0;
    int commaPos = 0;
    int prevCommaPos = 0;
    byte[] readBuffer = new byte[300];
    String str;

    long minPrime;
    static String  sPortName = "";
    static int  nBaudRate = 2400;
    /**
     * This port index goes with every util call made in this class, and this class never assigns
     * it again.
     */
    int  cclportIndex = 4;
    int  moduleCounter = 0;

    int  ArrayIndex = 0;
    int  readcomdata = 0;
    int  loopBreak = 0;
    int  cclredraw = 0;
    int  cclGeneralWrite = 0;
    int  cclGeneralRead = 0;
    /**
     * The general ring belongs to each instance, and reDraw reads from it only when the immediate
     * ring has nothing pending.
     */
    int  cclGeneralBuffer[] = new int[128];
    /**
     * The immediate ring's write index and slots are static and shared by every instance of the
     * class, while each instance keeps its own read index. reDraw reaches the static pair by name
     * through flag and field.
     */
    static int  cclImmediateWrite = 0;
    int  cclImmediateRead = 0;
    static int  cclImmediateBuffer[] = new int[128];

    /**
     * This value selects how reDraw builds commands and how some replies are judged. AutoSearchUSB
     * sets it to 4, and SmartInfo reloads it from key 2205 for the current unit every time it
     * runs.
     */
    int  cclProtocol = 0;
    int  cclIndex = 0;
    String messageString = null;
    /**
     * lost_count is a working copy of the per-unit counter under key 711. ReturnData reloads it
     * from the store before changing it and writes it back afterwards.
     */
    int  lost_count = 0;
    int  loadReturnNormal = 0;
    int  failure_count = 0;
    int  batlow_count = 0;
    int  old_status = 0;
    int  delay = 10;
    int  readTime2 = 200;
    int  replyLen = 0;
    /**
     * smartCounter is the position in the current command list, and upsCounter is the unit being
     * polled. SmartInfo moves to the next unit once a list is finished.
     */
    int  smartCounter = 0;
    int  upsCounter = 0;
    /**
     * These are the command indexes SmartInfo cycles through for protocol 1 in the normal, lost
     * and on-battery states. Each _numbers constant must equal its array's length, because
     * SmartInfo bounds the index with the constant, not with the array.
     */
    static int  command_1KNN_general[]   = {2,4,5};
    static final int command_1KNN_general_numbers = 3;
    static int  command_1KNN_lost[]      = {2,2,2,2,2};
    static final int command_1KNN_lost_numbers = 5;
    static int  command_1KNN_failure[]   = {2,4,5};
    static final int command_1KNN_failure_numbers = 3;
    /**
     * These are the same three lists for protocol 4. The lost list repeats only command 19, whose
     * reply drives the lost-communication counter in ReturnData.
     */
    static int  command_CTLOFFLINE_general[]   = {19,1};
    static final int command_CTLOFFLINE_general_numbers = 2;
    static int  command_CTLOFFLINE_lost[]      = {19,19,19,19,19};
    static final int command_CTLOFFLINE_lost_numbers = 5;
    static int  command_CTLOFFLINE_failure[]   = {19,1};
    static final int command_CTLOFFLINE_failure_numbers = 2;
    static int  UPSTurnOffRelay = 0;
    /**
     * Holds the last value read from key 601. ReturnData compares it with 5 and 3 before reporting
     * changes in the test state.
     */
    int  test_status = 1;
    /**
     * Working copy of the status bitmask stored under key 701. ReturnData loads it, flips bits
     * through sutil and stores it back once at the end of a successful parse.
     */
    int  old_ups_status = 0;
    byte[] bytedata = new byte[20];
    
    int  cclReturn1 = 0;
    int  cclMode1 = 0;
    
    /**
     * Read and write indexes start equal, so both rings start empty. Writing 0 to the static
     * immediate write index drops any immediate commands still pending for the whole class, not
     * only for this instance.
     */
    ThreadUSB(long minPrime) {
        this.minPrime = minPrime;
        cclredraw = 0;
        cclGeneralRead = 0;
        cclGeneralWrite = 0;
        cclImmediateRead = 0;
        setFlag("cclImmediateWrite", 0);
        loopBreak = 0;
        readcomdata = 0;
        str2 = "";
        new util().mClearCommandBuffer();
    }

    /**
     * The loop runs for the life of the thread. An interrupt only cuts the current 800 ms sleep
     * short, because the InterruptedException is ignored.
     */
    public void run() {
        while (true) {
            if ( openPortFlag == 1 ) {
                // openPortFlag is cleared only after the search returns, so one request leads to
                // one search. portOpening reads 1 for the whole search.
                portOpening = 1;
                foundDevice = WindowsUSB.findUSBDevices();
                openPortFlag = 0;
                portOpening = 0;
            }
            // cclredraw is 1 only while reDraw is running on this thread, and it is back to 0
            // before the sleep.
            if ( cclredraw == 0 ) {
                cclredraw = 1;
                reDraw();
                cclredraw = 0;
            }
            try {
                sleep(800);
            } catch (InterruptedException e) { }
        }
    }
    
    /**
     * Runs one poll round: it chooses a command index, turns it into message text, exchanges it
     * with the device and hands the reply to ReturnData. While autoSearch is set, the round runs
     * the search instead and then clears the flag. Because the flag is still 1 during the search,
     * ReturnData skips its lost-count and status handling for the probe replies.
     */
    void reDraw() {

        if ( flag("autoSearch") == 1 ) {
            
            AutoSearchUSB();

            setFlag("autoSearch", 0);
            return;
        }
        // A value other than -1 under key 112 is handed to addImmediateCommand before the rings
        // are checked. Case 6 below writes to this same key.
        cclReturn1 = new util().cclgetDataInt(Monitor1.osName, 112, cclportIndex, 0);
        if ( cclReturn1 != -1 ) {
            new util().addImmediateCommand(cclReturn1, cclportIndex);
        }
        // Both are reset each round, so a round in which nothing is chosen sends nothing.
        messageString = null;
        cclIndex = -1;
        // immediate commands take precedence over general ones
        if ( cclImmediateRead != flag("cclImmediateWrite") ) {
            // The read index is incremented before the slot is read, so it always names the slot
            // just consumed. Once it reaches 120 it wraps to slot 0, so this method reads only
            // slots 0 to 119.
            cclImmediateRead ++;
            if (cclImmediateRead >= 120 || cclImmediateRead < 0) { cclImmediateRead = 0; }
            // The buffer is fetched by name, so a subclass reads its own static buffer rather than
            // this class's.
            cclIndex = ((int[]) field("cclImmediateBuffer"))[cclImmediateRead];
        } else if ( cclGeneralRead != cclGeneralWrite ) {
            cclGeneralRead ++;
            // The general ring wraps the same way as the immediate ring, at 120, back to slot 0.
            if (cclGeneralRead >= 120 || cclGeneralRead < 0) { cclGeneralRead = 0; }
            cclIndex = cclGeneralBuffer[cclGeneralRead];
        }
        if (cclIndex==-1) {
            // SmartInfo returns -1 on the call where it finishes one unit's list and moves to the
            // next unit. The second call then starts that next unit's list, so the round is not
            // wasted. A -1 after both calls means nothing is sent.
            cclIndex = SmartInfo();
        }
        if (cclIndex==-1) {
            cclIndex = SmartInfo();
        }
        
        // Only protocols 1, 2, 4 and 5 build a message. Any other value leaves messageString null,
        // so no I/O happens this round.
        switch (cclProtocol)
        {
        case 1:
        case 2:
        case 4:
        case 5:
            // The bounds check keeps the command, readTime and maxReplyLength lookups inside
            // Santak1Class's tables. An index of -1 fails it and sends nothing.
            if ( cclIndex>=0 && cclIndex<Santak1Class.Santak1Numbers) {
                switch (cclIndex)
                {
                case 6:
                    // For command 6 the text comes from the string stored under key 119, not from
                    // the command table. Key 112, which the top of each round reads and queues, is
                    // then set to 5.
                    messageString = new util().cclgetDataString(Monitor1.osName, 119, cclportIndex, 0) + Santak1Class.commandEnd;
                    delay = Santak1Class.readDelay;
                    readTime2 = Santak1Class.readTime[cclIndex];
                    replyLen = Santak1Class.maxReplyLength[cclIndex];
                    new util().cclsetData(Monitor1.osName, 112, 5, "", cclportIndex, 0);
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                    // Commands 8 to 17 also take their text from key 119 and their timing from the
                    // table, but they leave key 112 untouched.
                    messageString = new util().cclgetDataString(Monitor1.osName, 119, cclportIndex, 0) + Santak1Class.commandEnd;
                    delay = Santak1Class.readDelay;
                    readTime2 = Santak1Class.readTime[cclIndex];
                    replyLen = Santak1Class.maxReplyLength[cclIndex];
                    break;
                case 20:
                case 21:
                case 22:
                {
                    // The parameter for commands 20 to 22 is the integer stored under key 2204 for
                    // the unit being polled, and it is formatted in uppercase hex.
                    int tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, cclportIndex, 0, upsCounter);
                    String tmpString;
                    try {
                        tmpString = Integer.toHexString(tmpInt).toUpperCase();
                    } catch (Exception e) {
                        tmpString = "999";
                    }
                    // the parameter is sent as two hex digits
                    if ( tmpString.length()==1 ) {
                        // A one-digit value is padded, so 10 becomes "A" and is sent as ",0A",
                        // while 255 becomes ",FF".
                        messageString = Santak1Class.command[cclIndex]+",0"+tmpString + Santak1Class.commandEnd;
                    } else if ( tmpString.length()==2 ) {
                        messageString = Santak1Class.command[cclIndex]+","+tmpString + Santak1Class.commandEnd;
                    } else {
                        // Three or more hex digits send the bare command. That happens with the
                        // 999 that AutoSearchUSB stores under 2204, which gives "3E7", and with
                        // any negative value, which gives eight digits.
                        messageString = Santak1Class.command[cclIndex] + Santak1Class.commandEnd;
                    }
                    delay = Santak1Class.readDelay;
                    readTime2 = Santak1Class.readTime[cclIndex];
                    replyLen = Santak1Class.maxReplyLength[cclIndex];
                    break;
                }
                default:
                    // Every other in-range index sends its table text plus the terminator, with
                    // the table's read delay, read time and maximum reply length.
                    messageString = Santak1Class.command[cclIndex] + Santak1Class.commandEnd;
                    delay = Santak1Class.readDelay;
                    readTime2 = Santak1Class.readTime[cclIndex];
                    replyLen = Santak1Class.maxReplyLength[cclIndex];
                    
                    break;
                }
            }
            break;
        default:
            break;
        }

        if (messageString!=null) {
            try {
                // If transfer throws, str2 keeps the empty string it was reset to after the
                // previous round, so the reply is treated as missing.
                str2 = transfer(messageString, replyLen);
            } catch (Exception e) { }
            try {
                // An empty reply fails the length check at the top of ReturnData. It therefore
                // counts as a failed reply instead of raising an error.
                if (str2==null) str2 = "";
                // ReturnData's 1 or -1 is not used here; its effects are the writes it makes to
                // the store. Parse errors from malformed replies are caught, so one bad reply
                // cannot end the thread.
                ReturnData(cclProtocol, cclIndex, str2);
            } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) { }
            // The reset keeps one round's reply from being seen by the next round.
            str2  = "";
        }
    }
    
    /**
     * Returns 1 when a device answers command 19 with a reply ReturnData accepts, and -1
     * otherwise. foundUPS is 1 only in the success case.
     */
    int AutoSearchUSB() {
        
        int cclReturn = -1;
        int ReturnData = -1;
        int i = 0;
        int old_protocol = 0;
        int iUPSNumber = 0;
        
        setFlag("foundUPS", 0);
        // findDevice also refreshes the static foundDevice read elsewhere. When no device is
        // present the search ends at once and foundUPS stays 0.
        boolean foundDevice = findDevice();
        if (!foundDevice) return ReturnData;
        
        // The probe is retried once. The first reply can fail the shape check and still be
        // followed by a good one.
        ReturnData = OrderUPS(19, "");
        if (ReturnData!=1) {
            ReturnData = OrderUPS(19, "");
        }

        if (ReturnData==1) {
            cclReturn = 1;
            setFlag("foundUPS", 1);
            // On success, protocol 4 is stored under key 2205 for unit 0 and key 2203 is set to 1.
            // SmartInfo reads both, so from then on the poll rotation runs the protocol-4 lists
            // for a single unit. The 999 under key 2204 makes commands 20 to 22 go out without a
            // parameter.
            cclProtocol = 4;
            new util().cclsetDataIntExt(Monitor1.osName, 2205, cclportIndex, 4, 0L, 0);
            new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, "LINE-INT", -1L, cclportIndex, 0, -1, 0);
            new util().cclsetData(Monitor1.osName, 2203, 1, "", cclportIndex, 0);
            new util().cclsetDataIntExt(Monitor1.osName, 2204, cclportIndex, 999, 0L, 0);
            return cclReturn;
        }
        if (cclReturn==-1) {
            setFlag("foundUPS", 0);
        }
        return cclReturn;
    }
    
    /**
     * Queues one extra probe after a failed reply while the lost counter is still below its limit:
     * command 2 for protocol 1 and command 19 for protocol 4. Other protocols get no retry.
     */
    void SendSantak1Check() {
        switch (cclProtocol)
        {
        case 1:
            new util().addImmediateCommand(2, cclportIndex);
            break;
        case 4:
            new util().addImmediateCommand(19, cclportIndex);
            break;
        default:
            break;
        }
    }

    /**
     * The first "\r\n" must sit exactly at the end of the text, and the part before it is parsed
     * as decimal. "123\r\n" gives 123, while "123" and "1\r\n2\r\n" both give -1. A real value of
     * -1 cannot be told apart from a failure.
     */
    int TransToInt(String text) {
        int ret = -1;
        int len = text.indexOf("\r\n");
        if (len!=text.length()-2) return ret;
        String number = text.substring(0, text.length()-2);
        try {
            ret = Integer.parseInt(number);
        } catch(NumberFormatException nfe) {
            ret = -1;
        }
        return ret;
    }
    /**
     * Integer.parseInt does not trim, so "045" gives 45, " 45" gives -1, and "-1" gives the same
     * -1 as a failure.
     */
    int ToIntNormal(String number) {
        int ret = -1;
        try {
            ret = Integer.parseInt(number);
        } catch(NumberFormatException nfe) {
            ret = -1;
        }
        return ret;
    }
    /**
     * Same framing rule as TransToInt, but the number is read as hex: "1F\r\n" gives 31.
     */
    int Trans16To10(String text) {
        int ret = -1;
        int len = text.indexOf("\r\n");
        if (len!=text.length()-2) return ret;
        String number = text.substring(0, text.length()-2);
        try {
            ret = Integer.parseInt(number, 16);
        } catch(NumberFormatException nfe) {
            ret = -1;
        }
        return ret;
    }
    
    /**
     * Checks one reply for command indexEnumber and stores what it carries. It returns 1 when the
     * reply passes that command's shape checks and -1 otherwise. A reply that is missing, too
     * short, or just the command echoed back with upsEnd is marked as an error before the switch.
     * Some cases still read the buffer after an error, and index, null or number errors thrown
     * there reach the callers, which catch them.
     */
    int ReturnData(int protocol, int indexCommand, String returnBuffer ) 
        throws IndexOutOfBoundsException, NullPointerException {
        int returnDataError = 0;
        int i = 0;
        String tmpString = "";
        String tmpString2 = "";
        int commaPos = 0, prevCommaPos = 0;
        int tmpInt = 0;
        float tmpFloat = 0;
        
        if ( returnBuffer==null || returnBuffer.length()<=Santak1Class.upsEnd.length()) {
            returnDataError = 1;
        } else {
            // an echo of the command counts as no reply
            tmpString = Santak1Class.command[indexCommand]+Santak1Class.upsEnd;
            if ( tmpString.equals(returnBuffer) ) {
                returnDataError = 1;
            }
        }
        // The switch is on the command index alone. Commands without a case return 1 as long as
        // the checks above passed.
        switch (indexCommand)
        {
        // Command 1's reply has exactly 47 characters, starts with '(' and has spaces at 6, 12,
        // 18, 22, 27, 32 and 37. It holds fixed-width numeric fields followed by one-digit flags
        // from position 38 on.
        case 1:
            if (returnBuffer.length()!=47) {
                returnDataError = 1;
            } else {
                if ( (returnBuffer.charAt(0)=='(') && (returnBuffer.charAt(6)==' ') && 
                    (returnBuffer.charAt(12)==' ') && (returnBuffer.charAt(18)==' ') && 
                    (returnBuffer.charAt(22)==' ') && (returnBuffer.charAt(27)==' ') && 
                    (returnBuffer.charAt(32)==' ') && (returnBuffer.charAt(37)==' ') ) {
                } else {
                    returnDataError = 1;
                }
            }
            // The stored bitmask is loaded even on error, but it is changed and written back only
            // when the parse below runs.
            old_ups_status = new util().cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);
            if ( returnDataError!=1 && flag("autoSearch")!=1 ) {
                // Field 1..6 is rounded half up by adding 0.5 and truncating: "220.4" stores 220
                // and "220.5" stores 221. A field that will not parse stores 0.
                tmpString = returnBuffer.substring(1, 6);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                    tmpFloat += 0.5;
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                i = (int) tmpFloat;
                
                if ( i!=-1 ) new util().cclsetUPSInfoData(Monitor1.osName, 902, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                // Field 13..18 is rounded the same way and stored under key 1003. Further down,
                // the zero test reads it back from that key.
                tmpString = returnBuffer.substring(13, 18);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                    tmpFloat += 0.5;
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                i = (int) tmpFloat;
                new util().cclsetUPSInfoData(Monitor1.osName, 1003, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                tmpString = returnBuffer.substring(19, 22);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 1004, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                    // There is a gap between the two thresholds. Bit 4 is set with event 7 at 110
                    // or more and cleared with event 8 at 100 or less, and a value from 101 to 109
                    // leaves it as it is, so a reading near one threshold does not keep flipping
                    // the bit.
                    if ( i>=110 ) {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 4)!=1 ) {
                            old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 4);
                            new util().cclwriteLastEvent(7, cclportIndex, upsCounter);
                            new util().cclsetUPSInfoData(Monitor1.osName, 138, 3, "", -1L, cclportIndex, upsCounter, -1, 0);
                        }
                    } else if ( i<=100 ) {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 4)==1 ) {
                            old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 4);
                            new util().cclwriteLastEvent(8, cclportIndex, upsCounter);
                        }
                    }
                }

                tmpString = returnBuffer.substring(23, 27);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                // This field is stored in tenths: "50.0" gives 500, written under both 901 and
                // 1002.
                i = (int) (tmpFloat*10);
                new util().cclsetUPSInfoData(Monitor1.osName, 901, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                new util().cclsetUPSInfoData(Monitor1.osName, 1002, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                
                tmpString = returnBuffer.substring(28, 32);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                // The multiplier comes from key 807 and is raised to at least 1. Below 3.0 the
                // value is scaled, so "2.25" with multiplier 2 gives 225*6*2/10 = 270. From 3.0 up
                // it is simply tenths of a hundredth, so "27.0" gives 2700/10 = 270.
                tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 807, cclportIndex, upsCounter, -1, 0);
                if (tmpInt<=0) tmpInt = 1;
                if (tmpFloat<3.0) {
                    i = (int) (tmpFloat*100)*6*tmpInt/10;
                } else {
                    i = (int) (tmpFloat*100)/10;
                }
                new util().cclsetUPSInfoData(Monitor1.osName, 802, i, "", -1L, cclportIndex, upsCounter, -1, 0);

                tmpString = returnBuffer.substring(33, 37);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                    tmpFloat += 0.5;
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                i = (int) tmpFloat;
                new util().cclsetUPSInfoData(Monitor1.osName, 803, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                
                // Flag 38 drives bit 32. A 1 sets the bit only while bits 32 and 64 are both
                // clear. If both are already set, bit 32 is cleared, key 804 is zeroed and key 809
                // is copied into 702. A 0 clears bit 32.
                tmpString = returnBuffer.substring(38, 39);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    if ( i==1 ) {
                        if ( (new sutil().sCheckUPSStatus(old_ups_status, 32)==0) && 
                         (new sutil().sCheckUPSStatus(old_ups_status, 64)==0) ) {
                            old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 32);
                            new util().setUPSStatusInfo(32, cclProtocol, cclportIndex, upsCounter);
                        }
                        if ( (new sutil().sCheckUPSStatus(old_ups_status, 32)==1) && 
                            (new sutil().sCheckUPSStatus(old_ups_status, 64)==1) ) {
                            old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 32);
                            new util().cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1L, cclportIndex, upsCounter, -1, 0);
                            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, cclportIndex, upsCounter, -1, 0);
                            new util().cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, cclportIndex, upsCounter, -1, 0);
                        }
                    } else {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 32)==1 ) {
                            old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 32);
                            new util().clearUPSStatusInfo(32, cclProtocol, cclportIndex, upsCounter);
                        }
                    }
                }
                // Flag 39 sets bit 2 through setUPSStatusInfo when it is 1. When it is 0 the bit
                // is cleared only in the local mask, with no call to clearUPSStatusInfo.
                tmpString = returnBuffer.substring(39, 40);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    if ( i==1 ) {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 2)!=1 ) {
                            old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 2);
                            new util().setUPSStatusInfo(2, cclProtocol, cclportIndex, upsCounter);
                        }
                    }
                    if ( i==0 ) {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 2)==1 ) {
                            old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 2);
                        }
                    }
                }
                
                // Flag 42 is stored under key 712 before flag 40 is read, because flag 40's
                // meaning depends on the value just written.
                tmpString = returnBuffer.substring(42, 43);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    if (i==1) {
                        new util().cclsetUPSInfoData(Monitor1.osName, 712, 1, "", -1L, cclportIndex, upsCounter, -1, 0);
                    } else {
                        new util().cclsetUPSInfoData(Monitor1.osName, 712, 0, "", -1L, cclportIndex, upsCounter, -1, 0);
                    }
                }

                // When key 712 is 1, flag 40 toggles bit 256 with events 9 and 5. Otherwise it
                // toggles bit 64 with events 20 and 5, and setting bit 64 also writes 6 under key
                // 138.
                tmpString = returnBuffer.substring(40, 41);
                i = ToIntNormal(tmpString);
                if ( new util().cclgetUPSInfoInt(Monitor1.osName, 712, cclportIndex, upsCounter, -1, 0)==1 ) {
                    if ( i!=-1 ) {
                        if ( i==1 ) {
                            if ( new sutil().sCheckUPSStatus(old_ups_status, 256)==0 ) {
                                old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 256);
                                new util().cclwriteLastEvent(9, cclportIndex, upsCounter);
                            }
                        } else {
                            if ( new sutil().sCheckUPSStatus(old_ups_status, 256)==1 ) {
                                old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 256);
                                new util().cclwriteLastEvent(5, cclportIndex, upsCounter);
                            }
                        }
                    }
                } else {
                    if ( i!=-1 ) {
                        if ( i==1 ) {
                            if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==0 ) {
                                old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 64);
                                new util().cclwriteLastEvent(20, cclportIndex, upsCounter);
                                new util().cclsetUPSInfoData(Monitor1.osName, 138, 6, "", -1L, cclportIndex, upsCounter, -1, 0);
                            }
                        } else {
                            if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==1 ) {
                                old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 64);
                                new util().cclwriteLastEvent(5, cclportIndex, upsCounter);
                            }
                        }
                    }
                }
                // A zero under key 1003 sets bit 8 with event 27, but only while bit 64 is clear.
                // Bit 64 then forces bit 8 off, so the two bits are never left set together after
                // this step.
                i = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, cclportIndex, upsCounter, -1, 0);
                if ( i==0 ) {
                    if ( (new sutil().sCheckUPSStatus(old_ups_status, 8)!=1) && (new sutil().sCheckUPSStatus(old_ups_status, 64)==0) ) {
                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 8);
                        new util().cclwriteLastEvent(27, cclportIndex, upsCounter);
                    }
                } else {
                    if ( new sutil().sCheckUPSStatus(old_ups_status, 8)==1 ) {
                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 8);
                    }
                }
                if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==1 ) {
                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 8);
                }
                // Flag 41 sets bit 1 with event 28 and writes 2 under key 138. Clearing the bit
                // writes -1 under key 725.
                tmpString = returnBuffer.substring(41, 42);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    if (i==1) {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 1)!=1 ) {
                            old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 1);
                            new util().cclwriteLastEvent(28, cclportIndex, upsCounter);
                            new util().cclsetUPSInfoData(Monitor1.osName, 138, 2, "", -1L, cclportIndex, upsCounter, -1, 0);
                        }
                    } else {
                        if ( new sutil().sCheckUPSStatus(old_ups_status, 1)==1 ) {
                            old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 1);
                            new util().cclsetUPSInfoData(Monitor1.osName, 725, -1, "", -1L, cclportIndex, upsCounter, -1, 0);
                        }
                    }
                }
                // Flag 43 changes bit 512 in the mask on every reply. The status-info call is made
                // only when key 601 disagrees: setting while 601 is not 5, clearing while it is 5.
                tmpString = returnBuffer.substring(43, 44);
                i = ToIntNormal(tmpString);
                if ( i!=-1 ) {
                    test_status = new util().cclgetUPSInfoInt(Monitor1.osName, 601, cclportIndex, upsCounter, -1, 0);
                    if (i==1) {
                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 512);
                        if ( test_status!=5 ) {
                            new util().setUPSStatusInfo(512, cclProtocol, cclportIndex, upsCounter);
                        }
                    }
                    if (i==0) {
                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 512);
                        if ( test_status==5 ) {
                            new util().clearUPSStatusInfo(512, cclProtocol, cclportIndex, upsCounter);
                        }
                    }
                }
                tmpString = returnBuffer.substring(44, 45);
                
                tmpString = returnBuffer.substring(45, 46);
                
                // All the flag changes above reach the store in this single write of the mask.
                new util().cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1L, cclportIndex, upsCounter, -1, 0);
            }
            break;
        // Command 2's reply is 62 to 74 characters long and starts with '('. Its space-separated
        // values are followed by letter flags.
        case 2:
        {
            if ( (returnBuffer.length()<62) || (returnBuffer.length()>74) ) {
                returnDataError = 1;
            } else {
                if (returnBuffer.charAt(0)!='(') {
                    returnDataError = 1;
                }
            }
            
            // With a limit of 4, failures 1 to 3 each queue a retry through SendSantak1Check. The
            // 4th pins the counter at 5 and reports bit 16 through setUPSStatusInfo if it is
            // clear. Nothing is counted during auto search, and a failed reply leaves the stored
            // bitmask untouched.
            int tmpNumber = 4;
            lost_count = new util().cclgetUPSInfoInt(Monitor1.osName, 711, cclportIndex, upsCounter, -1, 0);
            old_ups_status = new util().cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);
            loadReturnNormal = 0;
            if (returnDataError==1) {
                if ( flag("autoSearch")!=1 ) {
                    lost_count ++;
                    if (lost_count>=tmpNumber) {
                        lost_count = tmpNumber+1;
                        if (new sutil().sCheckUPSStatus(old_ups_status, 16)==0) {
                            new util().setUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
                        }
                    } else {
                        SendSantak1Check();
                    }
                    new util().cclsetUPSInfoData(Monitor1.osName, 711, lost_count, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                break;
            }
            if ( flag("autoSearch")!=1 ) {
                // The first good reply after the limit was reached clears bit 16 and stores the
                // mask straight away. The counter then restarts at 0.
                if ( (lost_count>=tmpNumber) && (new sutil().sCheckUPSStatus(old_ups_status, 16)==1) ) {
                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 16);
                    new util().clearUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
                    new util().cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                lost_count = 0;
                
                new util().cclsetUPSInfoData(Monitor1.osName, 711, lost_count, "", -1L, cclportIndex, upsCounter, -1, 0);
                
                // reply fields are separated by spaces, flag letters follow the last field
                int first = 1;
                int second = returnBuffer.indexOf(" ", 1);
                tmpString = "0";
                // Each field is parsed only if the space that ends it exists, so a truncated reply
                // stops at the first missing separator. Fields 1, 2 and 3 are rounded into keys
                // 902, 904 and 905.
                if (second != -1) {
                    tmpString = returnBuffer.substring(first, second);
                    try {
                        tmpFloat = (new Float(tmpString)).floatValue();
                        tmpFloat += 0.5;
                    } catch(Exception e) {
                        tmpFloat = 0;
                    }
                    i = (int) tmpFloat;
                    if (i!=-1) {
                        new util().cclsetUPSInfoData(Monitor1.osName, 902, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                    }
                    first = second + 1;
                    second = returnBuffer.indexOf(" ", first);
                    tmpString = "0";
                    if (second != -1) {
                        tmpString = returnBuffer.substring(first, second);
                        try {
                            tmpFloat = (new Float(tmpString)).floatValue();
                            tmpFloat += 0.5;
                        } catch(Exception e) {
                            tmpFloat = 0;
                        }
                        i = (int) tmpFloat;
                        new util().cclsetUPSInfoData(Monitor1.osName, 904, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                        first = second + 1;
                        second = returnBuffer.indexOf(" ", first);
                        tmpString = "0";
                        if (second != -1) {
                            tmpString = returnBuffer.substring(first, second);
                            try {
                                tmpFloat = (new Float(tmpString)).floatValue();
                                tmpFloat += 0.5;
                            } catch(Exception e) {
                                tmpFloat = 0;
                            }
                            i = (int) tmpFloat;
                            new util().cclsetUPSInfoData(Monitor1.osName, 905, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                            // These four lines step over field 4 and end on the space after field
                            // 5. Field 5 is then rounded into key 1003.
                            first = second + 1;
                            second = returnBuffer.indexOf(" ", first);
                            first = second + 1;
                            second = returnBuffer.indexOf(" ", first);
                            
                            tmpString = "0";
                            if (second != -1) {
                                tmpString = returnBuffer.substring(first, second);
                                try {
                                    tmpFloat = (new Float(tmpString)).floatValue();
                                    tmpFloat += 0.5;
                                } catch(Exception e) {
                                    tmpFloat = 0;
                                }
                                i = (int) tmpFloat;
                                new util().cclsetUPSInfoData(Monitor1.osName, 1003, i, "", -1L, cclportIndex, upsCounter, -1, 0);

                                first = second + 1;
                                second = returnBuffer.indexOf(" ", first);
                                tmpString = "0";
                                if (second != -1) {
                                    tmpString = returnBuffer.substring(first, second);
                                    i = ToIntNormal(tmpString);
                                    // Fields 6 and 7 are whole numbers, stored under keys 1005 and
                                    // 1004 only if they parse and are below 150.
                                    if ((i!=-1) && (i<150)) {
                                        new util().cclsetUPSInfoData(Monitor1.osName, 1005, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                    }
                                    first = second + 1;
                                    second = returnBuffer.indexOf(" ", first);
                                    tmpString = "0";
                                    if (second != -1) {
                                        tmpString = returnBuffer.substring(first, second);
                                        i = ToIntNormal(tmpString);
                                        if ((i!=-1) && (i<150)) {
                                            new util().cclsetUPSInfoData(Monitor1.osName, 1004, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                        }
                                        first = second + 1;
                                        second = returnBuffer.indexOf(" ", first);
                                        tmpString = "0";
                                        if (second != -1) {
                                            tmpString = returnBuffer.substring(first, second);
                                            try {
                                                tmpFloat = new Float(tmpString).floatValue();
                                            } catch(Exception e) {
                                                tmpFloat = 0;
                                            }
                                            // Field 8 is stored in tenths under key 901, and
                                            // fields 9 and 10 are stored under 906 and 907 only
                                            // when positive.
                                            i = (int) (tmpFloat*10);
                                            new util().cclsetUPSInfoData(Monitor1.osName, 901, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                            first = second + 1;
                                            second = returnBuffer.indexOf(" ", first);
                                            tmpString = "0";
                                            if (second != -1) {
                                                tmpString = returnBuffer.substring(first, second);
                                                i = ToIntNormal(tmpString);
                                                if ((i!=-1) && (i>0)) {
                                                    new util().cclsetUPSInfoData(Monitor1.osName, 906, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                }
                                                first = second + 1;
                                                second = returnBuffer.indexOf(" ", first);
                                                tmpString = "0";
                                                if (second != -1) {
                                                    tmpString = returnBuffer.substring(first, second);
                                                    i = ToIntNormal(tmpString);
                                                    if ((i!=-1) && (i>0)) {
                                                        new util().cclsetUPSInfoData(Monitor1.osName, 907, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                    }
                                                    first = second + 1;
                                                    second = returnBuffer.indexOf(" ", first);
                                                    tmpString = "0";
                                                    if (second != -1) {
                                                        tmpString = returnBuffer.substring(first, second);
                                                        try {
                                                            tmpFloat = new Float(tmpString).floatValue();
                                                        } catch(Exception e) {
                                                            tmpFloat = 0;
                                                        }
                                                        i = (int) (tmpFloat*10);
                                                        // Field 11 is stored in tenths under key 802, and
                                                        // field 12 is rounded into key 803.
                                                        new util().cclsetUPSInfoData(Monitor1.osName, 802, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                        first = second + 1;
                                                        second = returnBuffer.indexOf(" ", first);
                                                        tmpString = "0";
                                                        if (second != -1) {
                                                            tmpString = returnBuffer.substring(first, second);
                                                            try {
                                                                tmpFloat = new Float(tmpString).floatValue();
                                                                tmpFloat += 0.5;
                                                            } catch(Exception e) {
                                                                tmpFloat = 0;
                                                            }
                                                            i = (int) tmpFloat;
                                                            new util().cclsetUPSInfoData(Monitor1.osName, 803, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                            
                                                            // Each letter from A to N that appears after field
                                                            // 12's closing space sets its own variable. The scan
                                                            // stops one character before the end, so the reply's
                                                            // final character is never taken as a flag. Any
                                                            // absent letter stays 0, so a missing letter clears
                                                            // its state below.
                                                            int aa = 0, bb = 0, cc = 0, dd = 0, ee = 0, ff = 0, gg = 0, hh = 0, ii = 0, jj = 0, 
                                                                kk = 0, ll = 0, mm = 0, nn = 0;
                                                            char ccc = ' ';
                                                            if (returnBuffer.length()>second) {
                                                                for ( int aaa = second+1; aaa<returnBuffer.length()-1; aaa++ ) {
                                                                    ccc = returnBuffer.charAt(aaa);
                                                                    if (ccc=='A') aa = 1;
                                                                    else if (ccc=='B') bb = 1;
                                                                    else if (ccc=='C') cc = 1; 
                                                                    else if (ccc=='D') dd = 1;
                                                                    else if (ccc=='E') ee = 1;
                                                                    else if (ccc=='F') ff = 1;
                                                                    else if (ccc=='G') gg = 1;
                                                                    else if (ccc=='H') hh = 1;
                                                                    else if (ccc=='I') ii = 1;
                                                                    else if (ccc=='J') jj = 1;
                                                                    else if (ccc=='K') kk = 1;
                                                                    else if (ccc=='L') ll = 1;
                                                                    else if (ccc=='M') mm = 1;
                                                                    else if (ccc=='N') nn = 1;
                                                                    
                                                                }
                                                            }
                                                            // A drives bit 32 with the same rules as flag 38 of
                                                            // command 1.
                                                            i = aa;
                                                            if (i!=-1) {
                                                                if (i==1) {
                                                                    if ( (new sutil().sCheckUPSStatus(old_ups_status, 32)==0) && 
                                                                     (new sutil().sCheckUPSStatus(old_ups_status, 64)==0) ) {
                                                                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 32);
                                                                        new util().setUPSStatusInfo(32, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                    if ( (new sutil().sCheckUPSStatus(old_ups_status, 32)==1) && 
                                                                        (new sutil().sCheckUPSStatus(old_ups_status, 64)==1) ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 32);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, cclportIndex, upsCounter, -1, 0);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                    }
                                                                } else {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 32)==1 ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 32);
                                                                        new util().clearUPSStatusInfo(32, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                }
                                                            }
                                                            // B sets bit 2 with a status-info call. Its absence
                                                            // clears the bit only in the local mask.
                                                            i = bb;
                                                            if (i!=-1) {
                                                                if (i==1) {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 2)!=1 ) {
                                                                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 2);
                                                                        new util().setUPSStatusInfo(2, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                }
                                                                if (i==0) {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 2)==1 ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 2);
                                                                    }
                                                                }
                                                            }

                                                            // C toggles bit 64, with events 20 and 5, and sets
                                                            // key 138 to 6 when the bit turns on.
                                                            i = cc;
                                                            if (i!=-1) {
                                                                if (i==1) {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==0 ) {
                                                                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 64);
                                                                        new util().cclwriteLastEvent(20, cclportIndex, upsCounter);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 138, 6, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                    }
                                                                } else {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==1 ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 64);
                                                                        new util().cclwriteLastEvent(5, cclportIndex, upsCounter);
                                                                    }
                                                                }
                                                            }
                                                            // The zero test uses the key 1003 value just stored
                                                            // from field 5, with the same rule as command 1,
                                                            // including bit 64 forcing bit 8 off.
                                                            i = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, cclportIndex, upsCounter, -1, 0);
                                                            if ( i==0 ) {
                                                                if ( (new sutil().sCheckUPSStatus(old_ups_status, 8)!=1) && (new sutil().sCheckUPSStatus(old_ups_status, 64)==0) ) {
                                                                    old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 8);
                                                                    new util().cclwriteLastEvent(27, cclportIndex, upsCounter);
                                                                }
                                                            } else {
                                                                if ( new sutil().sCheckUPSStatus(old_ups_status, 8)==1 ) {
                                                                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 8);
                                                                }
                                                            }
                                                            if ( new sutil().sCheckUPSStatus(old_ups_status, 64)==1 ) {
                                                                old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 8);
                                                            }
                                                            
                                                            // D sets bit 1 with event 28 and also writes 3 under
                                                            // key 112, which the next poll round reads and
                                                            // queues as an immediate command.
                                                            i = dd;
                                                            if (i!=-1) {
                                                                if (i==1) {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 1)!=1 ) {
                                                                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 1);
                                                                        new util().cclsetData(Monitor1.osName, 112, 3, "", cclportIndex, 0);
                                                                        new util().cclwriteLastEvent(28, cclportIndex, upsCounter);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 138, 2, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                    }
                                                                } else {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 1)==1 ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 1);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 725, -1, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                    }
                                                                }
                                                            }

                                                            // E toggles bit 512 under the same key 601 condition
                                                            // as flag 43 of command 1.
                                                            i = ee;
                                                            if (i!=-1) {
                                                                test_status = new util().cclgetUPSInfoInt(Monitor1.osName, 601, cclportIndex, upsCounter, -1, 0);
                                                                if (i==1) {
                                                                    old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 512);
                                                                    if ( test_status!=5 ) {
                                                                        new util().setUPSStatusInfo(512, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                }
                                                                if (i==0) {
                                                                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 512);
                                                                    if ( test_status==5 ) {
                                                                        new util().clearUPSStatusInfo(512, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                }
                                                            }
                                                            i = ii;

                                                            // J changes key 601 to 3, with event 17 and key 138
                                                            // set to 8, unless 601 is already 5 or 3. Its
                                                            // absence changes nothing.
                                                            i = jj;
                                                            if (i!=-1) {
                                                                test_status = new util().cclgetUPSInfoInt(Monitor1.osName, 601, cclportIndex, upsCounter, -1, 0);
                                                                if (i==1) {
                                                                    if ( (test_status!=5) && (new util().cclgetUPSInfoInt(Monitor1.osName, 601, cclportIndex, upsCounter, -1, 0)!=3) ) {
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 601, 3, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                        new util().cclwriteLastEvent(17, cclportIndex, upsCounter);
                                                                        new util().cclsetUPSInfoData(Monitor1.osName, 138, 8, "", -1L, cclportIndex, upsCounter, -1, 0);
                                                                    }
                                                                }
                                                            }
                                                            i = kk;
                                                            
                                                            i = ll;
                                                            
                                                            i = mm;
                                                            
                                                            // N sets bit 4 and clears bit 4096. Without N, bit
                                                            // 4096 follows key 1004 from field 7: it is set at
                                                            // 100 or more and cleared below. Clearing either bit
                                                            // arms loadReturnNormal.
                                                            i = nn;
                                                            if (i==1) {
                                                                if ( new sutil().sCheckUPSStatus(old_ups_status, 4)==0 ) {
                                                                    old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 4);
                                                                    new util().setUPSStatusInfo(4, cclProtocol, cclportIndex, upsCounter);
                                                                }
                                                                old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 4096);
                                                            } else {
                                                                if ( new sutil().sCheckUPSStatus(old_ups_status, 4)==1 ) {
                                                                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 4);
                                                                    loadReturnNormal = 1;
                                                                }
                                                                i = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, cclportIndex, upsCounter, -1, 0);
                                                                if (i>=100) {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 4096)==0 ) {
                                                                        old_ups_status = new sutil().sSetUPSStatus(old_ups_status, 4096);
                                                                        new util().setUPSStatusInfo(4096, cclProtocol, cclportIndex, upsCounter);
                                                                    }
                                                                } else {
                                                                    if ( new sutil().sCheckUPSStatus(old_ups_status, 4096)==1 ) {
                                                                        old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 4096);
                                                                        loadReturnNormal = 1;
                                                                    }
                                                                }
                                                            }
                                                            // Event 8 is written only when a bit was cleared
                                                            // this reply and neither bit 4 nor bit 4096 remains
                                                            // set.
                                                            if (loadReturnNormal==1) {
                                                                loadReturnNormal = 0;
                                                                if ( (new sutil().sCheckUPSStatus(old_ups_status, 4096)==0) && (new sutil().sCheckUPSStatus(old_ups_status, 4)==0) ) {
                                                                    new util().cclwriteLastEvent(8, cclportIndex, upsCounter);
                                                                }
                                                            }
                                                            
                                                            new util().cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1L, cclportIndex, upsCounter, -1, 0);

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        // Command 3 is judged by length 57 and a leading '(', but characters 1..3 are read either
        // way. They are stored as text under key 725 only if they parse as hex, so a reply under
        // three characters throws and the callers catch it.
        case 3:
            if (returnBuffer.length()!=57) {
                returnDataError = 1;
            } else {
                if ( returnBuffer.charAt(0)!='(' ) {
                    returnDataError = 1;
                }
            }
            tmpString = returnBuffer.substring(1, 3);
            try {
                i = Integer.parseInt(tmpString, 16);
                new util().cclsetUPSInfoData(Monitor1.osName, 725, -1, tmpString, -1L, cclportIndex, upsCounter, -1, 0);
            } catch(Exception es) {
            }
            break;
        // Command 4's reply must be at least 30 characters and must not start with '('. It is a
        // comma list, and every field needs its closing comma, or the parse stops with an error.
        case 4:
            if ( returnBuffer.length()<30 ) {
                returnDataError = 1;
            } else {
                if ( returnBuffer.charAt(0)=='(' ) {
                    returnDataError = 1;
                }
            }
            if (returnDataError!=1) {
                commaPos = returnBuffer.indexOf(',', 0);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                tmpString = returnBuffer.substring(0, commaPos);
                // Under protocol 1 the model type is fixed text, and the digits between the first
                // 'C' and the next 'K' pick key 508. "C10K" stores 1, while "C3K", no such digits,
                // or digits that will not parse all store 0.
                if ( cclProtocol==1 ) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, "ON-LINE", -1L, cclportIndex, upsCounter, -1, 0);
                    int first = tmpString.indexOf("C", 0);
                    int second = tmpString.indexOf("K", first+1);
                    
                    if ( (first!=-1) && (second!=-1) ) {
                        tmpString2 = tmpString.substring(first+1, second);
                        i = ToIntNormal(tmpString2);
                        if (i<=3) {
                            new util().cclsetUPSInfoData(Monitor1.osName, 508, 0, "", -1L, cclportIndex, upsCounter, -1, 0);
                        } else {
                            new util().cclsetUPSInfoData(Monitor1.osName, 508, 1, "", -1L, cclportIndex, upsCounter, -1, 0);
                        }
                    } else {
                        new util().cclsetUPSInfoData(Monitor1.osName, 508, 0, "", -1L, cclportIndex, upsCounter, -1, 0);
                    }
                } else if ( cclProtocol==4 ) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, "LINE-INT", -1L, cclportIndex, upsCounter, -1, 0);
                } else {
                    new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, tmpString, -1L, cclportIndex, upsCounter, -1, 0);
                }
                // Keys 501 and 505 are set to 1 once a model field is found. SmartInfo reads 505
                // back.
                new util().cclsetUPSInfoData(Monitor1.osName, 501, 1, "", -1L, cclportIndex, upsCounter, -1, 0);
                new util().cclsetUPSInfoData(Monitor1.osName, 505, 1, "", -1L, cclportIndex, upsCounter, -1, 0);

                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                // Field 2 is parsed and not stored, and field 3 is stepped over by the following
                // lookup. Field 4 is stored under key 504 when it parses and is below 1000.
                tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
                i = ToIntNormal(tmpString);
                
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
                i = ToIntNormal(tmpString);
                if ( i!=-1 && i<1000) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 504, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
                i = ToIntNormal(tmpString);
                
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
                // Field 6 is stored under key 807 when it parses, and it is kept in tmpInt to
                // scale field 7.
                tmpInt = ToIntNormal(tmpString);
                if (tmpInt!=-1) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 807, tmpInt, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
                try {
                    tmpFloat = (new Float(tmpString)).floatValue();
                } catch(Exception e) {
                    tmpFloat = 0;
                }
                // Field 7 is taken in tenths and multiplied by field 6: "12.0" with field 6 equal
                // to 2 stores 240 under key 808. If field 6 did not parse, 808 is not written.
                i = (int) (tmpFloat*10);
                if ( (i!=-1) && (tmpInt!=-1) ) {
                    i = i*tmpInt;
                    new util().cclsetUPSInfoData(Monitor1.osName, 808, i, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                
                // The two closing commas required here only affect the return value.
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
                prevCommaPos = commaPos;
                commaPos = returnBuffer.indexOf(',', prevCommaPos+1);
                if (commaPos==-1) {
                    returnDataError = 1;
                    break;
                }
            }
            break;
        // A command 5 reply that is not 29 characters or lacks '(' leaves the switch without
        // marking an error. It then returns 1 unless the checks above the switch failed.
        case 5:
        {
            if ( (returnBuffer.length()!=29) || (returnBuffer.charAt(0)!='(') ) {
                break;
            }
            // Positions 1..5 and 6..10 are stored in tenths. A field that will not parse falls
            // back to 46 or 54, that is 460 or 540, and "13.5" stores 135.
            tmpString = returnBuffer.substring(1,5);
            try {
                tmpFloat = new  Float(tmpString).floatValue();
            } catch (Exception e) { tmpFloat = 46; }
            i = (int) (tmpFloat * 10.0);
            new util().cclsetUPSInfoData(Monitor1.osName, 713, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            tmpString = returnBuffer.substring(6,10);
            try {
                tmpFloat = new Float(tmpString).floatValue();
            } catch (Exception e) { tmpFloat = 54; }
            i = (int) (tmpFloat * 10.0);
            new util().cclsetUPSInfoData(Monitor1.osName, 714, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            tmpString = returnBuffer.substring(11,14);
            // These two fields use Integer.parseInt directly. A non-number throws
            // NumberFormatException to the caller, so nothing after it is stored.
            tmpInt = Integer.parseInt(tmpString);
            new util().cclsetUPSInfoData(Monitor1.osName, 715, tmpInt, "", -1L, cclportIndex, upsCounter, -1, 0);
            tmpString = returnBuffer.substring(15,18);
            tmpInt = Integer.parseInt(tmpString);
            new util().cclsetUPSInfoData(Monitor1.osName, 716, tmpInt, "", -1L, cclportIndex, upsCounter, -1, 0);

            // 'E' enables and 'D' disables the option letters that follow
            int pp = 0, bb = 0, kk = 0, cc = 0, rr = 0, oo = 0, aa = 0, bbb = 0;
            char ccc = ' ';
            // Each lowercase letter takes the current E or D state, which starts at 0. "Epb Dk"
            // gives p=1, b=1, k=0. Letters that do not appear store 0.
            for (int aaa = 19; aaa < 28; aaa++) {
                ccc = returnBuffer.charAt(aaa);
                if (ccc=='E') bbb = 1;
                else if (ccc=='D') bbb = 0;
                else if (ccc=='p') pp = bbb;
                else if (ccc=='b') bb = bbb;
                else if (ccc=='k') kk = bbb;
                else if (ccc=='c') cc = bbb;
                else if (ccc=='r') rr = bbb;
                else if (ccc=='o') oo = bbb;
                else if (ccc=='a') aa = bbb;
            }
            i = pp;
            new util().cclsetUPSInfoData(Monitor1.osName, 719, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            i = bb;
            new util().cclsetUPSInfoData(Monitor1.osName, 720, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            i = kk;
            new util().cclsetUPSInfoData(Monitor1.osName, 717, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            i = cc;
            new util().cclsetUPSInfoData(Monitor1.osName, 718, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            i = rr;
            new util().cclsetUPSInfoData(Monitor1.osName, 722, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            i = oo;
            new util().cclsetUPSInfoData(Monitor1.osName, 721, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            break;
        }
        // Command 15 is only checked for shape: 3 to 8 characters starting with '('.
        case 15:
            if ( (returnBuffer.length()<3) || (returnBuffer.length()>8) ) {
                returnDataError = 1;
            } else {
                if (returnBuffer.charAt(0)!='(') {
                    returnDataError = 1;
                }
            }
            break;
        // Key 503 receives "CENTRALION" when the reply contains it, and an empty string otherwise,
        // whether or not the reply passed the earlier checks.
        case 18:
            if ( returnBuffer.indexOf("CENTRALION", 0)!=-1 ) {
                new util().cclsetUPSInfoData(Monitor1.osName, 503, -1, "CENTRALION", -1L, cclportIndex, upsCounter, -1, 0);
            } else {
                new util().cclsetUPSInfoData(Monitor1.osName, 503, -1, "", -1L, cclportIndex, upsCounter, -1, 0);
            }
            break;
        // Command 19's reply is 22 or 23 characters, starts with '#' and has spaces at 6, 10 and
        // 16. Its first three space-separated values are used.
        case 19:
        {
            if ( (returnBuffer.length()<22) || (returnBuffer.length()>23) ) {
                returnDataError = 1;
            } else {
                if ( (returnBuffer.charAt(0)!='#') || (returnBuffer.charAt(6)!=' ') || 
                    (returnBuffer.charAt(10)!=' ') || (returnBuffer.charAt(16)!=' ') ) {
                    returnDataError = 1;
                }
            }

            // This uses the same lost-count scheme as command 2 with a limit of 5. Failures 1 to 4
            // queue a retry, and the 5th pins the counter at 6 and reports bit 16.
            int tmpNumber = 5;
            lost_count = new util().cclgetUPSInfoInt(Monitor1.osName, 711, cclportIndex, upsCounter, -1, 0);
            old_ups_status = new util().cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);
            if (returnDataError==1) {
                if ( flag("autoSearch")!=1 ) {
                    lost_count ++;
                    if (lost_count>=tmpNumber) {
                        lost_count = tmpNumber+1;
                        if (new sutil().sCheckUPSStatus(old_ups_status, 16)==0) {
                            new util().setUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
                        }
                    } else {
                        SendSantak1Check();
                    }
                    new util().cclsetUPSInfoData(Monitor1.osName, 711, lost_count, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                break;
            }
            if ( flag("autoSearch")!=1 ) {
                if ( (lost_count>=tmpNumber) && (new sutil().sCheckUPSStatus(old_ups_status, 16)==1) ) {
                    old_ups_status = new sutil().sClearUPSStatus(old_ups_status, 16);
                    new util().clearUPSStatusInfo(16, cclProtocol, cclportIndex, upsCounter);
                    new util().cclsetUPSInfoData(Monitor1.osName, 701, old_ups_status, "", -1L, cclportIndex, upsCounter, -1, 0);
                }
                lost_count = 0;
                
                new util().cclsetUPSInfoData(Monitor1.osName, 711, lost_count, "", -1L, cclportIndex, upsCounter, -1, 0);
            }
            // Under protocol 4 a missing or empty model type is filled with "LINE-INT", so a unit
            // found by auto search gets one even before command 4 answers.
            if (cclProtocol==4) {
                tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 502, cclportIndex, upsCounter, -1, 0);
                if ( (tmpString==null) || tmpString.equals("")) {
                    new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, "LINE-INT", -1L, cclportIndex, upsCounter, -1, 0);
                }
            }
            commaPos = returnBuffer.indexOf(' ', 1);
            if (commaPos==-1) {
                returnDataError = 1;
                break;
            }
            // Field 1 is truncated, not rounded, and stored under key 504 only when it lies
            // between 1 and 999.
            tmpString = returnBuffer.substring(1, commaPos);
            try {
                tmpFloat = (new Float(tmpString)).floatValue();
            } catch(Exception e) {
                tmpFloat = 0;
            }
            i = (int) tmpFloat;
            
            if ( (i>0) && (i<1000)) {
                new util().cclsetUPSInfoData(Monitor1.osName, 504, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            }
            prevCommaPos = commaPos;
            commaPos = returnBuffer.indexOf(' ', prevCommaPos+1);
            if (commaPos==-1) {
                returnDataError = 1;
                break;
            }
            // Field 2 is read and then overwritten, and field 3 is the one stored.
            tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
            prevCommaPos = commaPos;
            commaPos = returnBuffer.indexOf(' ', prevCommaPos+1);
            if (commaPos==-1) {
                returnDataError = 1;
                break;
            }
            tmpString = returnBuffer.substring(prevCommaPos+1, commaPos);
            try {
                tmpFloat = (new Float(tmpString)).floatValue();
            } catch(Exception e) {
                tmpFloat = 0;
            }
            // Field 3 in tenths goes under key 808, and that value divided by 120 goes under key
            // 807. "24.0" gives 240 and 2, while "10.0" gives 100 and 0.
            i = (int) (tmpFloat*10);
            if (i!=-1) {
                new util().cclsetUPSInfoData(Monitor1.osName, 808, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            }
            i = i/120;
            new util().cclsetUPSInfoData(Monitor1.osName, 807, i, "", -1L, cclportIndex, upsCounter, -1, 0);
            break;
        }
        // Command 23 only checks shape: 1 to 3 characters starting with 'C'.
        case 23:
            if ( (returnBuffer.length()<1) || (returnBuffer.length()>3) ) {
                returnDataError = 1;
            } else {
                if (returnBuffer.charAt(0)!='C') {
                    returnDataError = 1;
                }
            }
            break;
        default:
            break;
        }
        if (returnDataError==1) return -1;
        return 1;
    }
    
    /**
     * Returns the next command index from the rotation for the unit being polled, or -1. The list
     * depends on the unit's protocol from key 2205 and on its status bits: bit 16 picks the lost
     * list, then bit 32 the on-battery list, and otherwise the normal list. For protocol 4 in the
     * normal state, successive calls give 19, then 1, then -1 while moving to the next unit, then
     * 19 again.
     */
    int SmartInfo() {
        int cclReturn = -1;
        int i = 0;
        int iUPSModelDetected = 0;
        int upsStatus = 0;
        
        i = new util().cclgetDataInt(Monitor1.osName, 2203, cclportIndex, 0);
        // The unit count under key 2203 must be 1 to 256, otherwise there is no rotation at all.
        if ( (i<=0) || (i>256) ) { return cclReturn; }
        // An upsCounter that has run past the count, or gone negative, restarts at unit 0. With
        // one unit, the advance made after each list brings it straight back to 0 here.
        if ( (upsCounter<0) || (upsCounter>=i)) { upsCounter = 0; }
        iUPSModelDetected = new util().cclgetUPSInfoInt(Monitor1.osName, 505, cclportIndex, upsCounter, -1, 0);
        upsStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, cclportIndex, upsCounter, -1, 0);

        // 0: normal, 1: communication lost, 2: on battery
        if (new sutil().sCheckUPSStatus(upsStatus, 16)==1) {
            i = 1;
        } else if (new sutil().sCheckUPSStatus(upsStatus, 32)==1) {
            i = 2;
        } else {
            i = 0;
        }
        
        // Protocols other than 1 and 4 return -1 and do not move to the next unit.
        cclProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, cclportIndex, 0, upsCounter);
            switch (cclProtocol)
            {
            case 1:
                switch (i)
                {
                case 0:
                    // smartCounter is not reset when the state changes. A position already past
                    // the end of the newly chosen list, such as 3 in a 2-entry list, resets it and
                    // moves to the next unit.
                    if ( (smartCounter<command_1KNN_general_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_1KNN_general[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                case 1:
                    if ( (smartCounter<command_1KNN_lost_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_1KNN_lost[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                case 2:
                    if ( (smartCounter<command_1KNN_failure_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_1KNN_failure[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                }
                break;
            case 4:
                switch (i)
                {
                case 0:
                    if ( (smartCounter<command_CTLOFFLINE_general_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_CTLOFFLINE_general[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                case 1:
                    if ( (smartCounter<command_CTLOFFLINE_lost_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_CTLOFFLINE_lost[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                case 2:
                    if ( (smartCounter<command_CTLOFFLINE_failure_numbers) && (smartCounter>=0) ) {
                        cclReturn = command_CTLOFFLINE_failure[smartCounter];
                        smartCounter ++;
                    } else {
                        smartCounter = 0;
                        upsCounter ++;
                    }
                    break;
                }
                break;
            default:
                break;
            }
        return cclReturn;
    }
    
    /**
     * Sends one command straight away, outside the rings, and returns ReturnData's verdict of 1 or
     * -1. An index outside the table returns -1 without any I/O.
     */
    int OrderUPS( int indexCommand, String sPara ) {
        int returnData = -1;
        String str = null;
        
        if ( indexCommand>=0 && indexCommand < Santak1Class.Santak1Numbers ) {
            // A parameter is appended directly after the command text, with no comma between,
            // unlike the hex parameter of commands 20 to 22 in reDraw.
            if ( !(sPara.equals("")) ) {
                str = Santak1Class.command[indexCommand]+sPara+Santak1Class.commandEnd;
                delay = Santak1Class.readDelay;
                readTime2 = Santak1Class.readTime[indexCommand];
                replyLen = Santak1Class.maxReplyLength[indexCommand];
            } else {
                str = Santak1Class.command[indexCommand] + Santak1Class.commandEnd;
                delay = Santak1Class.readDelay;
                readTime2 = Santak1Class.readTime[indexCommand];
                replyLen = Santak1Class.maxReplyLength[indexCommand];
            }
        }
        
        if (str!=null) {
            try {
                str2 = transfer(str, replyLen);
            } catch (Exception e) { }
            
            if (str2==null) str2 = "";
            try {
                // The reply is judged under the current cclProtocol. Parse errors leave the result
                // at -1.
                returnData = ReturnData(cclProtocol, indexCommand, str2);
            } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) { }
            str2  = "";
        }
        return returnData;
    }

    /** Sends one command and returns the reply with its terminator; ThreadCom uses its serial port. */
    String transfer(String command, int len) {
        return WindowsUSB.OrderUPS(command, len);
    }

    /** True when the device is there for the auto search; ThreadCom checks its open port. */
    boolean findDevice() {
        // The assignment also refreshes the static foundDevice that run writes.
        return foundDevice = WindowsUSB.findUSBDevices();
    }

    /** The static field of that name in this thread's own class (ThreadUSB or ThreadComN). */
    Object field(String name) {
        try {
            // getDeclaredField looks only at the runtime class's own fields, so a subclass must
            // declare every static it is asked for. A missing one surfaces as
            // IllegalStateException. get(null) works because the fields are static.
            return getClass().getDeclaredField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    int flag(String name) {
        // The value is unboxed as Integer, so this works only for int fields, such as the four
        // names used in this class.
        return (Integer) field(name);
    }

    void setFlag(String name, int value) {
        try {
            // setInt writes the static int field of that name on the runtime class, so a subclass
            // instance changes its own copy and not ThreadUSB's.
            getClass().getDeclaredField(name).setInt(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
