/*
 * Dials a phone number through a modem on a serial port, running as a thread. run calls sendPager,
 * which opens the port with hardware handshake and wraps it in a Serialio Modem that reports back
 * to this object. sendPager sends an initialization request and, once that succeeds, builds the
 * dial string from values read through util and dials it; run then closes the port and clears
 * util.dialmodem. Success is learnt only through modemEvent, which sets the static isInitialized
 * and isConnected flags that sendPager checks after its requests. Port, streams, modem and flags
 * are static, so every instance shares them.
 */
package monitor1;

import Serialio.SerInputStream;
import Serialio.SerOutputStream;
import Serialio.SerialConfig;
import Serialio.SerialPortLocal;
import Serialio.modem.Modem;
import Serialio.modem.ModemEvent;
import Serialio.modem.ModemInterfaceProvider;
import Serialio.modem.ModemStatusAcceptor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

public class DialModem extends Thread implements ModemInterfaceProvider, ModemStatusAcceptor{

    long minPrime;
    int  i;
    int  numBytes = 0;
    byte readBuffer[] = new byte[64];
    String str;
    static String mstr2;
    String comport;
    int    baudrate;
    int delay = 0;
    Enumeration portList;
    static Modem modem = null;
    Locale      curLocale = new Locale("en","US");
    static SerialPortLocal      sp;
    static SerOutputStream      serOs;
    static SerInputStream       serIs;
    static boolean isConnected = false;
    static boolean isInitialized = false;
    static boolean abortRequest = false;
    static int sendOver = 0;
    static long sendEndTime = 0;
    static int mloopBreak = 0;
    static int modemwait = 0;
    static int eventCode;

    DialModem (long primeBase,String portName,int baud,int event) {
        minPrime = primeBase;
		
		// The constructor resets sendOver, modem and isInitialized. isConnected is static and never
		// cleared here, so a true value carries over to later instances.
		sendOver = 0;
		modem = null;
		isInitialized = false;
		comport = portName;
		baudrate = baud;
		eventCode = event;
    }

    void openSerialPort() {

        try {
		
			SerialConfig serCfg = new SerialConfig(comport);
			// hardware handshake
			serCfg.setHandshake   (2);

        	sp = new SerialPortLocal(serCfg);

       	serOs = new SerOutputStream(sp);
    	serIs = new SerInputStream (sp);

    	modem = new Modem(this, serOs, serIs);
    	modem.setLocale(curLocale);
    	modem.setModemStatusAcceptor(this);
    	modem.setShowModemStatusExpert(true);
    	modem.setNotifyBeforeModemEvent(false);
	} catch (Exception e) {
	}
    }

	/**
	 * Closing happens after sendPager however it ends, including its early returns and caught
	 * exceptions.
	 */
	public void run() {
		sendPager();
		closeSerialPort();
		util.dialmodem = null;
	}
	
    /**
     * If modem is null, as when sendPager failed before creating it, the request throws, the catch
     * ignores it and sp is still closed.
     */
    void closeSerialPort() {

	try {
    	    // The port is closed after this request; if it fails the port is closed all the same.
    	    modem.request(5);
    		modem = null;
	} catch (Exception e) {
	}
	try { if (sp != null) sp.close(); } catch (Exception e2) { }
	sp = null;
    }

	public void sendPager() {

	try {
		int i,tmpInt;
		String phoneNumber;

    		SerialConfig serCfg = new SerialConfig(comport);
    		// hardware handshake
    		serCfg.setHandshake   (2);

        	sp = new SerialPortLocal(serCfg);

			serOs = new SerOutputStream(sp);
			serIs = new SerInputStream (sp);

			modem = new Modem(this, serOs, serIs);
			modem.setLocale(curLocale);
			modem.setModemStatusAcceptor(this);
			modem.setShowModemStatusExpert(true);
			modem.setNotifyBeforeModemEvent(false);

		modem.request(1);
		modem.request(6);
		// isInitialized is set only by modemEvent on a completion event for request 1, so this
		// check relies on that event having arrived by now; if it has not, nothing is dialled.
		if (!isInitialized) {
			return;
		}

		phoneNumber = "";
		// Event code 0 dials one stored number as it is; every other code builds the string below
		// from parts.
		if (eventCode == 0) {
			phoneNumber = new util().cclgetDataString(Monitor1.osName,298,-1,0);
		}
		else {
			tmpInt = new util().cclgetDataInt(Monitor1.osName,281,-1,0);
			if (tmpInt == 1) {
				phoneNumber = new util().cclgetDataString(Monitor1.osName,287,-1,0);

				// pause count after the first number
				tmpInt = new util().cclgetDataInt(Monitor1.osName,282,-1,0);
				// Each pause unit adds two commas, so a count of 2 gives ",,,," and a count of
				// zero or less adds nothing.
				for (i=0;i<tmpInt;i++) {
					phoneNumber += ",,";
				}
			}
			
			phoneNumber += new util().cclgetDataString(Monitor1.osName,289,-1,0);
			tmpInt = new util().cclgetDataInt(Monitor1.osName,283,-1,0);
			for (i=0;i<tmpInt;i++) {
				phoneNumber += ",,";
			}
			phoneNumber += new util().cclgetDataString(Monitor1.osName,290,-1,0);
			tmpInt = new util().cclgetDataInt(Monitor1.osName,284,-1,0);
			for (i=0;i<tmpInt;i++) {
				phoneNumber += ",,";
			}

			// Only codes 1 to 4 add a three-digit suffix; for example, code 2 appends "104", and
			// any other code adds none.
			switch (eventCode) {
			case 1:
				phoneNumber += "102";
				break;
			case 2:
				phoneNumber += "104";
				break;
			case 3:
				phoneNumber += "101";
				break;
			case 4:
				phoneNumber += "103";
				break;
			default:
				break;
			}
			// number option
			tmpInt = new util().cclgetDataInt(Monitor1.osName,291,-1,0);
			if(tmpInt == 1){ 
				phoneNumber += '#'; //number option = 1
			}
			else if(tmpInt == 2){
				phoneNumber += '*';  //number option = 2
			}
		}

		// Example: flag 281 not 1, part 289 "555", pause 283 of 1, part 290 "12", pause 284 of 0,
		// event 3 and option 1 give "555,,12101#".
		modem.setPhoneNumber(phoneNumber);
		modem.request(3);            // dial
		modem.request(6);
		modem.request(7);
		// Returning here or falling through ends the method the same way; run closes the port
		// next.
		if (!isConnected) {
			return;
		}
	} catch (Exception e) {
		System.out.println("modem exception="+e.toString());
    }

	}
    
    public void statusMsgEvent (String message) {
		System.out.println("Modem status: "+message);
    }

    public void setDTR (boolean setDTR) throws IOException {
		sp.setDTR(setDTR);
    }

    public String getDevName () {
		return comport;
    }

	/**
	 * Events for request type 2 are ignored. A completion event (type 5) for request 1 or 3 sets
	 * the shared flag that sendPager reads after that request.
	 */
	public void modemEvent (ModemEvent mev) {
		int reqType=mev.getEventRequest();
		int evType = mev.getEventType();
		System.out.println("mev=" +mev);
		if (reqType==2) { return; }
		switch (evType) {
			case 3:
			System.out.println("Hit A <Enter> to answer, or wait 3 rings");
			break;
			case 1:
			System.out.println(mev.getEventMessage());
			System.out.flush();
			break;
			case 5:
			// request completed: init or dial
			if (reqType==1) {
				isInitialized = true;
			}
			if (reqType==3) {
				String msg = new String(modem.getConnectMsg());
				System.out.println(msg);
				isConnected = true;
			}
			break;
			default:
			break;
		}
		System.out.flush();
	}   
}
