package monitor1;

/** Serial polling thread for port id 0; the statics are the flags util and ThreadTimer use for it. */
class ThreadCom1 extends ThreadCom {
    static String sPortName = "";
    static int nBaudRate = 2400;
    static int openPortFlag = 0;
    static int portOpening = 0;
    static int portOpen = 0;
    static int autoSearch = 0;
    static int foundUPS = 0;
    static int UPSTurnOffRelay = 0;
    static int cclImmediateWrite = 0;
    static int cclImmediateBuffer[] = new int[128];

    ThreadCom1(long minPrime) {
        super(minPrime, 0);
    }
}
