/*
 * Looks up one display group of a given offer type inside subscription data. observeGroup maps
 * each response that the repository emits through findGroupInResponse, which hands the contained
 * subscription to findDisplayGroup. The lookup scans the subscription's offer display groups in
 * list order. It returns the first group whose type equals the requested one, or null when nothing
 * matches or no subscription is present.
 */
package app.packs2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;

import androidx.arch.core.util.Function;

public class DisplayGroupSource {
    public final MySubscriptionRepository repository;
    public final SubscriptionManager subscriptionManager;

    public DisplayGroupSource(MySubscriptionRepository repository, SubscriptionManager subscriptionManager) {
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Reads subscription data with the subscriptionManager's tracking params and the flag false. Each
     * emitted response is mapped again, so the result updates whenever the repository's LiveData
     * emits.
     */
    public LiveData<ApiResponse<DisplayGroup>> observeGroup(OfferType type) {
        return Transformations.map(repository.readData(subscriptionManager.getTrackingParams(), false),
                (Function<ApiResponse<Subscription>, ApiResponse<DisplayGroup>>) response -> findGroupInResponse(type, response));
    }

    /**
     * Hands the conversion of the contained subscription to findDisplayGroup through the
     * response's mapData. It is static, so it needs no repository or manager.
     */
    public static ApiResponse<DisplayGroup> findGroupInResponse(final OfferType type, final ApiResponse<Subscription> response) {
        return response.mapData(subscription -> findDisplayGroup(type, subscription));
    }

    public static DisplayGroup findDisplayGroup(final OfferType type, final Subscription subscription) {
        if (subscription != null) {
            // Only the first match counts: if two groups both have the requested type, the one
            // earlier in the list is returned.
            for (DisplayGroup group : subscription.getOfferInfo().getDisplayGroups()) {
                if (group.getType().equals(type)) {
                    return group;
                }
            }
        }
        // Null means either that there was no subscription data or that no group has that type;
        // PackDetailViewModel treats both as not loaded.
        return null;
    }
}
