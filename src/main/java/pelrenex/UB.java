package pelrenex;

/**
 * The two data buffers of the server: Local (0) holds this host's settings and readings,
 * UpsRemote (1) a copy for a remote view.
 */
public class UB {
	/**
	 * Static fields are shared by every caller in this JVM and stay null until assigned.
	 */
	public static PelreNex Local;
	public static PelreNex UpsRemote;
}
