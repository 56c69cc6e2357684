package Serialio.modem;

/**
 * Stand-in for Serialio's ModemEvent: the request number it is about, its type
 * (5 = request done, 1 = message) and a text.
 */
public class ModemEvent {
    private final int request, type;
    private final String message;

    ModemEvent(int request, int type, String message) {
        this.request = request;
        this.type = type;
        this.message = message;
    }

    public int getEventRequest() { return request; }

    public int getEventType() { return type; }

    public String getEventMessage() { return message; }

    public String toString() { return "ModemEvent request=" + request + " type=" + type + " " + message; }
}
