/*
 * Kinds of profile entry; parse maps an ordinal back to its constant. For example, 3 gives
 * PHONE_ENTRY, and any index outside 0..10 gives UNKNOWN.
 */
package app.profile;

public enum ProfileEntryType {
	UNKNOWN,
	NAME_ENTRY,
	EMAIL_ENTRY,
	PHONE_ENTRY,
	ADDRESS_ENTRY,
	CHANGE_PASSWORD,
	PERSONAL_MSISDN,
	CHANGE_EMAIL_ENTRY,
	CONSENT_ENTRY,
	EDIT_CONTRACT_ENTRY,
	PKK_ENTRY;

	public static ProfileEntryType parse(int index) {
		for (ProfileEntryType item : ProfileEntryType.values()) {
			if (item.ordinal() == index) {
				return item;
			}
		}
		return UNKNOWN;
	}
}
