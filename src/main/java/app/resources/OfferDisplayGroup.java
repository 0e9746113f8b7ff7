package app.resources;

import app.items.ItemList;
import app.items.ItemListFactory;

import quadalia.myo2.app_datamodels.subscription.OfferType;

public enum OfferDisplayGroup {
	/** national offer group */
	NATIONAL(OfferType.DATA),
	/** international offer group */
	INTERNATIONAL(OfferType.ROAMING_DATA_CARD, OfferType.ROAMING);

	/**
	 * Built once after both constants exist, so entries follow declaration order.
	 */
	private static final ItemList $ENTRIES = ItemListFactory.create(values());

	/** offer types belonging to this group */
	public final OfferType[] offerDisplayGroupType;

	/**
	 * The array is kept as passed, so writing into offerDisplayGroupType changes the group for
	 * every user.
	 */
	OfferDisplayGroup(final OfferType... types) {
		this.offerDisplayGroupType = types;
	}

	public static ItemList getEntries() {
		return $ENTRIES;
	}
}
