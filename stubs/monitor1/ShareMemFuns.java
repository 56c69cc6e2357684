package monitor1;

/**
 * Stand-in for the Windows shared-memory/OS layer: prints what the OS would be asked to do and
 * does nothing else.
 */
public class ShareMemFuns {

    public void SaveAndQuit(int saveFile) {
        System.out.println("ShareMemFuns: save and quit, save file " + saveFile);
    }

    public void ShutdownOS(String how, int force) {
        System.out.println("ShareMemFuns: " + how + " OS, force " + force);
    }

    public void SuspendOS() {
        System.out.println("ShareMemFuns: suspend OS");
    }

    /** The Windows domain name; none here. */
    public String getDomainName(int os) {
        return "";
    }
}
