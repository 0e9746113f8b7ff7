/*
 * Picks offer recommendations once, in the constructor, from a subscription. Each list is filled
 * from the first source in a fixed priority order that returns a non-empty result. Already-booked
 * packs, matched by service item code against the subscription's packs, are removed before
 * conversion. The getters then expose the first entry of each list or null. A null subscription
 * leaves both lists empty and the UDO offer null.
 */
package quadalia.myo2.mibevo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_utils.UdoUtils;
import app.packs.SubscriptionPack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * class for making recommendations from subscription/offer data.
 */
public class RecommProvider implements Serializable
{
	/**
	 * Being false, the check below always passes, so the generic recommendation steps d–g always
	 * run when the subscription has packs.
	 */
	private static final boolean SHOW_UPGRADE_NOT_AS_RECOMM = false;

	private Subscription mSubscription;
	/**
	 * Filled in priority order: data snack offer, then composite packs, then data packs; only the
	 * first element is returned.
	 */
	private List<SubscriptionPack> mDataUpgradeOffers = new ArrayList<>();
	private List<SubscriptionPack> mGenericOffers = new ArrayList<>();
	/**
	 * Stays null unless UDP is possible, UDO offers are enabled and a "UDO_RC" pack exists.
	 */
	private SubscriptionPack mUdoOffer;

	public RecommProvider(Subscription subscription)
	{
		mSubscription = subscription;

		if (mSubscription == null)
			return;

		if (mSubscription.hasPacks())
		{
			// highest priority
			// a) any data snack offers
			mDataUpgradeOffers = offerToRecomms(mSubscription.getDataSnackOffer());

			// b) any composite data upgrades
			if (mDataUpgradeOffers.isEmpty())
				mDataUpgradeOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.COMPOSITE));

			// c) some other data upgrades
			if (mDataUpgradeOffers.isEmpty())
				mDataUpgradeOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.DATA));

			if (!SHOW_UPGRADE_NOT_AS_RECOMM)
			{
				// d) composite other
				if (mGenericOffers.isEmpty())
					mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.COMPOSITE));

				// e) data other
				if (mGenericOffers.isEmpty())
					mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.DATA));

				// f) voice other
				if (mGenericOffers.isEmpty())
					mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.VOICE_MISC));

				// g) sms other
				if (mGenericOffers.isEmpty())
					mGenericOffers = packsToRecomms(mSubscription.getOfferForPackClass(SourceType.SMS));
			}
		}

		// Reached whether or not the subscription has packs. Offer-info recommendations are used
		// only when no pack-based generic offer was found.
		if (mGenericOffers.isEmpty())
		{
			// h) composite other
			if (mGenericOffers.isEmpty())
				mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.COMPOSITE));

			// i) data other
			if (mGenericOffers.isEmpty())
				mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.DATA));

			// j) voice other
			if (mGenericOffers.isEmpty())
				mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.VOICE_MISC));

			// k) sms other
			if (mGenericOffers.isEmpty())
				mGenericOffers = packsToRecomms(mSubscription.getOfferInfoRecommsByClass(SourceType.SMS));
		}


		if (mSubscription.isUdpPossible() && UdoUtils.isUdoOfferEnabled(getContext()))
		{
			app.subscription.model.SubscriptionPack udoOffer = mSubscription.getOfferForPackId("UDO_RC");

			if (udoOffer != null)
			{
				mUdoOffer = new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(udoOffer, mSubscription);
			}
		}
	}

	/**
	 * Removes booked packs from the list passed in, in place; Iterator.remove avoids a
	 * ConcurrentModificationException during the loop.
	 */
	private void ensureNotBooked(List<app.subscription.model.SubscriptionPack> packs)
	{
		if (packs != null)
		{
			for (Iterator<app.subscription.model.SubscriptionPack> iterator = packs.iterator(); iterator.hasNext(); )
			{
				app.subscription.model.SubscriptionPack pack = iterator.next();
				if (isBooked(pack))
					iterator.remove();
			}
		}
	}

	private Context getContext()
	{
		return O2Application.getAppContext();
	}

	/**
	 * Returns a list of zero or one element: empty for a null offer.
	 */
	@NonNull
	private List<SubscriptionPack> offerToRecomms(Offer offer)
	{
		List<SubscriptionPack> packs = new ArrayList<>();
		if (offer != null)
		{
			packs.add(new SubscriptionPack.SubscriptionBuilder(getContext()).fromOffer(offer));
		}
		return packs;
	}

	/**
	 * Booked packs are stripped from the given list before each remaining pack is converted; a
	 * null input yields an empty list.
	 */
	@NonNull
	private List<SubscriptionPack> packsToRecomms(List<app.subscription.model.SubscriptionPack> packs)
	{
		List<SubscriptionPack> dtos = new ArrayList<>();
		if (packs != null)
		{
			ensureNotBooked(packs);
			for (app.subscription.model.SubscriptionPack pack : packs)
			{
				dtos.add(new SubscriptionPack.SubscriptionBuilder(getContext()).fromEntryWithSubscription(pack, mSubscription));
			}
		}
		return dtos;
	}

	// OUTPUT

	@Nullable
	public SubscriptionPack getDataUpgradeOffer()
	{
		// Returns the highest-priority data upgrade, e.g. the snack offer when one existed, or
		// null when none was found.
		if (!mDataUpgradeOffers.isEmpty())
		{
			return mDataUpgradeOffers.get(0);
		}
		return null;
	}

	@Nullable
	public SubscriptionPack getRecomm()
	{
		if (!mGenericOffers.isEmpty())
		{
			return mGenericOffers.get(0);
		}
		return null;
	}

	@Nullable
	public SubscriptionPack getUdoOffer()
	{
		return mUdoOffer;
	}

	public boolean hasDataUpgradeOffer()
	{
		return getDataUpgradeOffer() != null;
	}

	public boolean hasRecomm()
	{
		return getRecomm() != null;
	}

	/**
	 * A pack counts as booked when any of the subscription's packs has the same service item code;
	 * a null argument is never booked.
	 */
	public boolean isBooked(app.subscription.model.SubscriptionPack packsEntry)
	{
		if (packsEntry != null)
		{
			for (app.subscription.model.SubscriptionPack booked : mSubscription.getPacks())
			{
				if (booked.getServiceItemCode().equals(packsEntry.getServiceItemCode()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Compares only against the first generic recommendation, by service item code.
	 */
	public boolean isRecommended(app.subscription.model.SubscriptionPack pack)
	{
		if (pack != null && hasRecomm())
		{
			return getRecomm().getServiceItemCode().equals(pack.getServiceItemCode());
		}
		return false;
	}

	/**
	 * Re-reads the UDO enabled flag at call time, so an offer built in the constructor is not
	 * shown if the flag is now off.
	 */
	public boolean shouldShowUdoOffer()
	{
		return getUdoOffer() != null && UdoUtils.isUdoOfferEnabled(getContext());
	}

}
