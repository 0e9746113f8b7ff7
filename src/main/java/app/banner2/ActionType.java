/*
 * Converts a banner's raw action text into one of these constants by exact, case-sensitive
 * comparison with each constant's value.
 */
package app.banner2;

import quadalia.myo2.utils.StringUtils;

public enum ActionType {
	UNKNOWN(""), WEB("web"), APP("app"), EXTERNALWEB("externalweb");

	private String value;

	ActionType(final String value) {
		this.value = value;
	}

	public static ActionType fromValue(final String text) {
		if (StringUtils.isNotEmpty(text)) {
			for (final ActionType aType : ActionType.values()) {
				if (aType.value.equals(text))
					return aType;
			}
		}

		// Empty text, and any text matching no value, lands here.
		return UNKNOWN;
	}
}
