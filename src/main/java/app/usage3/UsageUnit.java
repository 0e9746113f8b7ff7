/*
 * Lists the usage units, each with a string form equal to its constant name. fromValue returns
 * null for an unknown name or for null, instead of throwing.
 */
package app.usage3;

public enum UsageUnit {
	MINUTES("MINUTES"),
	SMS("SMS"),
	MMS("MMS"),
	UNIT("UNIT");

	public final String asString;

	UsageUnit(String asString) {
		this.asString = asString;
	}
	
	public static UsageUnit fromValue(String string) {
		try {
			return UsageUnit.valueOf(string);
		} catch (Exception e) {
			return null;
		}
	}
}
