/*
 * Groups offer types for display: the national group holds data offers, and the international
 * group holds roaming data card and roaming offers. The entries list is built once from values()
 * and returned as is.
 */
package app.resources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import quadalia.myo2.app_datamodels.subscription.OfferType;

public enum OfferDisplayGroup {
	/** national offer group */
	NATIONAL(OfferType.DATA),
	/** international offer group */
	INTERNATIONAL(OfferType.ROAMING_DATA_CARD, OfferType.ROAMING);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	/** offer types belonging to this group */
	public final OfferType[] offerDisplayGroupType;

	OfferDisplayGroup(final OfferType... types) {
		this.offerDisplayGroupType = types;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
