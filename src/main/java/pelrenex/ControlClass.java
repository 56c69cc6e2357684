package pelrenex;

import java.io.Serializable;

/**
 * Serializable access control: the administrator password.
 */
public class ControlClass implements Serializable {
  	/**
  	 * A plain String field, written as it is when the object is serialized.
  	 */
  	public String	sAdministratorPassword;
}
