package monitor1;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import privozo.sutil;

/**
 * Warning window: the message, with #TIME# standing for the running time, and the time as mm:ss.
 * While useTimer is 1 the time counts down to 0 (UpDown 0) or up (UpDown 1) once a second.
 */
public class WarnDialog extends JFrame {

    String message;
    int secs;
    JLabel msgLabel = new JLabel();
    JLabel timeLabel = new JLabel("", JLabel.CENTER);
    Timer timer;

    public WarnDialog(String message, int useTimer, int UpDown, int Secs) {
        super("Warning");
        this.message = message;
        secs = Secs;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> dispose());
        getContentPane().add(msgLabel, BorderLayout.NORTH);
        getContentPane().add(timeLabel, BorderLayout.CENTER);
        getContentPane().add(ok, BorderLayout.SOUTH);
        // Both labels are filled before pack so the window is sized to the first text.
        showTime();
        pack();
        if (useTimer == 1) {
            // A Swing timer fires on the event thread, so the labels can be set here directly.
            timer = new Timer(1000, e -> {
                if (UpDown == 1) secs++;
                else if (secs > 0) secs--;
                showTime();
            });
            timer.start();
        }
    }

    void showTime() {
        msgLabel.setText(" " + new sutil().sutilTransferTIME(message, secs) + " ");
        timeLabel.setText(new sutil().sutilTransferTIME("#TIME#", secs));
    }

    public void dispose() {
        // The timer exists only when useTimer was 1; stopping it keeps it from firing after the
        // window is gone.
        if (timer != null) timer.stop();
        super.dispose();
    }
}
