package Serialio.modem;

/** Stand-in for Serialio's ModemStatusAcceptor: receives the Modem's events and status lines. */
public interface ModemStatusAcceptor {
    void modemEvent(ModemEvent mev);

    void statusMsgEvent(String message);
}
