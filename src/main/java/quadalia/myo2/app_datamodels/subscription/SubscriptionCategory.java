/*
 * Categorises a subscription, and each constant carries its own name as its value.
 */
package quadalia.myo2.app_datamodels.subscription;

import quadalia.myo2.utils.StringUtils;

public enum SubscriptionCategory {
	NONE("NONE"), STANDARD("STANDARD"), ALTERNATIVE("ALTERNATIVE"), RECOMMENDATION("RECOMMENDATION"), SHORTTERM("SHORTTERM"), HOME("HOME");

	private String value;

	private SubscriptionCategory(String value) {
		this.value = value;
	}


	/**
	 * Matches case-insensitively; null, empty or unknown text gives STANDARD, so NONE results only
	 * when asked for by name.
	 */
	public static SubscriptionCategory fromValue(String v) {
		if (StringUtils.isNotEmpty(v)) {
			for (SubscriptionCategory c : values()) {
				if (c.value.equalsIgnoreCase(v)) {
					return c;
				}
			}
		}

		// return standard on default
		return SubscriptionCategory.STANDARD;
	}


	public String getValue() {
		return value;
	}
}
