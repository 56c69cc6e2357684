package privozo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Hands the SMTP user name and password to javax.mail when the server asks for authentication.
 */
public class SimpleAuthenticator extends Authenticator {
	private String username;
	private String password;

	public SimpleAuthenticator(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * javax.mail calls this only when the server asks for authentication; every call gives the
	 * same pair.
	 */
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(username, password);
	}
}
