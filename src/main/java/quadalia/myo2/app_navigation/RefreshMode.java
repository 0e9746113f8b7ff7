/*
 * Defines refresh modes with power-of-two codes. fromValue matches codes exactly, so unknown or
 * combined codes such as 6 yield NONE.
 */
package quadalia.myo2.app_navigation;

public enum RefreshMode {
	NONE(0),
	REFRESH_DISABLED (1),
	REFRESH_BY_DATA(2),
	REFRESH_MANUAL_ALLOWED(4),
	REFRESH_BY_TRESHOLD(8);

	private int value;

	private RefreshMode(int value) {
		this.value = value;
	}

	public static RefreshMode fromValue(int value) {
		for (RefreshMode role : RefreshMode.values()) {
			if (role.getValue() == value) {
				return role;
			}
		}
		return NONE;
	}

	public int getValue() {
		return value;
	}

}
