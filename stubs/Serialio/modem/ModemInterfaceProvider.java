package Serialio.modem;

import java.io.IOException;

/** Stand-in for Serialio's ModemInterfaceProvider: the port side the Modem drives. */
public interface ModemInterfaceProvider {
    void setDTR(boolean on) throws IOException;

    String getDevName();
}
