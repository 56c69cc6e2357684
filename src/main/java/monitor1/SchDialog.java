package monitor1;

/** Schedule window: a WarnDialog for the scheduled UPS off/on countdown. */
public class SchDialog extends WarnDialog {

    public SchDialog(String message, int useTimer, int UpDown, int Secs) {
        super(message, useTimer, UpDown, Secs);
        setTitle("Schedule");
    }
}
