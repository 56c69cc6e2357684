package pelrenex;

import java.io.Serializable;

/**
 * Serializable user preferences: language, date format and temperature unit.
 */
public class PreferenceClass implements Serializable {
  	/**
  	 * Like every int field here it is 0 until it is set or read back.
  	 */
  	public int	iLanguageIndex;
  	public int	iDateFormat;
  	public int	iTempCF;
}
