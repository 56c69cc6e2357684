package Serialio;

import java.io.IOException;

import com.fazecast.jSerialComm.SerialPort;

/**
 * Stand-in for Serialio's SerialPortLocal: opens the configured device through jSerialComm.
 * DTR changes are not checked (they fail silently on ptys).
 */
public class SerialPortLocal {
    final SerialPort p;

    public SerialPortLocal(SerialConfig cfg) throws IOException {
        p = SerialPort.getCommPort(cfg.port);
        if (cfg.handshake == 2)
            p.setFlowControl(SerialPort.FLOW_CONTROL_RTS_ENABLED | SerialPort.FLOW_CONTROL_CTS_ENABLED);
        if (!p.openPort()) throw new IOException("cannot open " + cfg.port);
    }

    public void setDTR(boolean on) throws IOException { if (on) p.setDTR(); else p.clearDTR(); }

    public void close() { p.closePort(); }
}
