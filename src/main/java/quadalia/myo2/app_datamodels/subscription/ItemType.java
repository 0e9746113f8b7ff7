/*
 * Classifies a subscription item as a pack, an offer or unknown.
 */
package quadalia.myo2.app_datamodels.subscription;

public enum ItemType {
	UNKNOWN, PACK, OFFER;

	/**
	 * Matches names case-insensitively, so "pack" gives PACK; null or unmatched text gives
	 * UNKNOWN.
	 */
	public static ItemType from(String type) {
		ItemType defaultItemType = UNKNOWN;

		for (ItemType itemType : ItemType.values()) {
			if (itemType.name().equalsIgnoreCase(type)) {
				defaultItemType = itemType;
				break;
			}
		}

		return defaultItemType;
	}
}
