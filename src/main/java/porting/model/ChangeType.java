/*
 * Two porting timings, each with a German display label; getType returns the constant's name, and
 * any constant without its own case falls back to CONTRACT_END_DATE.
 */
package porting.model;

public enum ChangeType {
	NOW("Sofort"),
	CONTRACT_END_DATE("Zum Vertragsende");
	
	private String value;
	
	private ChangeType(String value) {
		this.value = value;
	}
	
	public static String getType(ChangeType changeType) {
		switch (changeType) {
		
		case NOW:
			return "NOW";
		case CONTRACT_END_DATE:
		default:
			return "CONTRACT_END_DATE";
		}
	}
	
	public String getValue() {
		return value;
	}
}
