package Serialio;

/**
 * Stand-in for Serialio's SerialConfig: the device name and the handshake
 * (2 = hardware RTS/CTS, anything else none). The port runs at jSerialComm's default 9600 8N1.
 */
public class SerialConfig {
    final String port;
    int handshake;

    public SerialConfig(String port) { this.port = port; }

    public void setHandshake(int hs) { handshake = hs; }
}
