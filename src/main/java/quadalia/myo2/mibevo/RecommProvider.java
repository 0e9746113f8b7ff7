package quadalia.myo2.mibevo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SourceType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_utils.UdoUtils;
import quadalia.myo2.product.model.PackDto;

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
	 * Always false, so the generic-offer block inside the packs branch always runs.
	 */
	private static final boolean SHOW_UPGRADE_NOT_AS_RECOMM = false;

	private Subscription mSubscription;
	private List<PackDto> mDataUpgradeOffers = new ArrayList<>();
	private List<PackDto> mGenericOffers = new ArrayList<>();
	private PackDto mUdoOffer;

	public RecommProvider(Subscription subscription)
	{
		mSubscription = subscription;

		// With a null subscription both lists stay empty and mUdoOffer stays null.
		if (mSubscription == null)
			return;

		// Data upgrades follow a fixed priority: the data snack offer, else composite packs, else
		// data packs. The first non-empty result wins.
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

		// Falls back to offer-info recommendations when the pack-based search found nothing, or
		// when the subscription has no packs.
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


		// A UDO offer is built only when UDP is possible, the feature is enabled, and pack
		// "UDO_RC" is offered.
		if (mSubscription.isUdpPossible() && UdoUtils.isUdoOfferEnabled(getContext()))
		{
			PacksEntry udoOffer = mSubscription.getOfferForPackId("UDO_RC");

			if (udoOffer != null)
			{
				mUdoOffer = new PackDto.PackDtoBuilder(getContext()).buildFrom(udoOffer, mSubscription);
			}
		}
	}

	/**
	 * Removes booked entries from the given list itself, so the caller's list is changed.
	 */
	private void ensureNotBooked(List<PacksEntry> packs)
	{
		if (packs != null)
		{
			for (Iterator<PacksEntry> iterator = packs.iterator(); iterator.hasNext(); )
			{
				PacksEntry pack = iterator.next();
				if (isBooked(pack))
					iterator.remove();
			}
		}
	}

	private Context getContext()
	{
		return O2Application.getStaticAppContext();
	}

	@NonNull
	private List<PackDto> offerToRecomms(Offer offer)
	{
		List<PackDto> packs = new ArrayList<>();
		if (offer != null)
		{
			packs.add(new PackDto.PackDtoBuilder(getContext()).buildFrom(offer));
		}
		return packs;
	}

	@NonNull
	private List<PackDto> packsToRecomms(List<PacksEntry> packs)
	{
		List<PackDto> dtos = new ArrayList<>();
		if (packs != null)
		{
			ensureNotBooked(packs);
			for (PacksEntry pack : packs)
			{
				dtos.add(new PackDto.PackDtoBuilder(getContext()).buildFrom(pack, mSubscription));
			}
		}
		return dtos;
	}

	// OUTPUT

	@Nullable
	public PackDto getDataUpgradeOffer()
	{
		if (!mDataUpgradeOffers.isEmpty())
		{
			return mDataUpgradeOffers.get(0);
		}
		return null;
	}

	@Nullable
	public PackDto getRecomm()
	{
		if (!mGenericOffers.isEmpty())
		{
			return mGenericOffers.get(0);
		}
		return null;
	}

	@Nullable
	public PackDto getUdoOffer()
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
	 * A pack counts as booked when any booked pack has the same service item code.
	 */
	public boolean isBooked(PacksEntry packsEntry)
	{
		if (packsEntry != null)
		{
			for (PacksEntry booked : mSubscription.getPacks())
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
	 * Compares only against the top generic recommendation, not the data upgrade or UDO offer.
	 */
	public boolean isRecommended(PacksEntry pack)
	{
		if (pack != null && hasRecomm())
		{
			return getRecomm().getServiceItemCode().equals(pack.getServiceItemCode());
		}
		return false;
	}

	public boolean shouldShowUdoOffer()
	{
		// The feature flag is checked again at call time, so disabling it hides an offer that was
		// already built.
		return getUdoOffer() != null && UdoUtils.isUdoOfferEnabled(getContext());
	}

}
