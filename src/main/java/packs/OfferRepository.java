package packs;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.subscription.model.SubscriptionPack;
import app.support.LayoutHelper;

import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.ActivityTracker;

/**
 * Offers (data snacks) of the current subscription, looked up by the id of an OFFER item.
 */
public class OfferRepository {

    public final MySubscriptionRepository subscriptionRepository;
    public final SubscriptionManager subscriptionManager;
    public final ActivityTracker activityTracker;

    public OfferRepository(MySubscriptionRepository subscriptionRepository, SubscriptionManager subscriptionManager, ActivityTracker activityTracker) {
        this.subscriptionRepository = subscriptionRepository;
        this.subscriptionManager = subscriptionManager;
        this.activityTracker = activityTracker;
    }

    /**
     * The response carries null data when the subscription holds no offer with this id that is
     * valid now.
     */
    public LiveData<ApiResponse<Offer>> loadOffer(SubscriptionItem item) {
        LiveData<ApiResponse<Subscription>> subscription = subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false);
        return Transformations.map(subscription, response -> response.mapData(data -> data != null ? data.getValidOfferForId(item.getId()) : null));
    }

    /**
     * The name shown for an offer is the frontend name of its first pack entry.
     */
    public String getFrontendName(Offer offer) {
        SubscriptionPack entry = offer.getFirstPackEntry();
        return entry != null ? entry.getFrontendName() : offer.getName();
    }

    /**
     * Offers are data snacks, which add to the volume already booked, hence the "+".
     */
    public String getValidity(Offer offer) {
        SubscriptionPack entry = offer.getFirstPackEntry();
        if (entry == null) {
            return "";
        }
        Context current = activityTracker.getCurrentContext();
        return "+" + LayoutHelper.formatAll(current, entry.getVolumes());
    }
}
