package app.usage3;

/**
 * Data volume units in ascending order; each step is a factor of 1024. asString is the unit as
 * the backend sends it.
 */
public enum DataUnit {
	B("B"),
	KB("KB"),
	MB("MB"),
	GB("GB"),
	TB("TB");

	public final String asString;

	DataUnit(String asString) {
		this.asString = asString;
	}

	/**
	 * Unknown names and null return null instead of throwing. The match is case-sensitive.
	 */
	public static DataUnit fromValue(String string) {
		try {
			return DataUnit.valueOf(string);
		} catch (Exception e) {
			return null;
		}
	}
}
