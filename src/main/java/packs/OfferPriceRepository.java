package packs;

import androidx.annotation.NonNull;

import app.packs.SubscriptionPack;

import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.arch.services.ActivityTracker;

/**
 * Builds the display model of a pack, with its display price and period, from a pack entry or
 * from an offer.
 */
public class OfferPriceRepository {

    public final ActivityTracker activityTracker;

    public OfferPriceRepository(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    public SubscriptionPack fromPack(@NonNull app.subscription.model.SubscriptionPack pack) {
        return new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromEntry(pack);
    }

    public SubscriptionPack fromOffer(@NonNull Offer offer) {
        return new SubscriptionPack.SubscriptionBuilder(activityTracker.getCurrentContext()).fromOffer(offer);
    }
}
