package monitor1;

/** Stand-in for the Windows net-send layer: prints the message instead of sending it. */
public class WindowsMessage {

    public void sendMessage(String computer, String from, String to, String text) {
        System.out.println("WindowsMessage: " + from + " -> " + to + " at " + computer + ": " + text);
    }
}
