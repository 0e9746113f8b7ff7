/*
 * Tells whether a usage limit state is clear or partial.
 */
package quadalia.myo2.app_datamodels.subscription;

import quadalia.myo2.utils.StringUtils;

public enum UsageLimitState {
	CLEAR("CLEAR"), PARTIAL("PARTIAL");

	private String value;

	private UsageLimitState(String value) {
		this.value = value;
	}


	/**
	 * Case-insensitive match on value, so "partial" gives PARTIAL; null, empty or unknown input
	 * yields CLEAR.
	 */
	public static UsageLimitState fromValue(String v) {
		if (StringUtils.isNotEmpty(v)) {
			for (UsageLimitState c : values()) {
				if (c.value.equalsIgnoreCase(v)) {
					return c;
				}
			}
		}

		// return clear on default
		return UsageLimitState.CLEAR;
	}


	public String getValue() {
		return value;
	}
}
