/*
 * Looks up offers of the current subscription and turns offer fields into display text. getOffer
 * reads subscription data for the id held by BaseSubSelector and maps each response to the valid
 * offer whose id matches the item's id. The two display helpers read only the offer's first pack
 * entry.
 */
package quadalia.myo2.product.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;

import javax.inject.Inject;

public class OfferService {

    private final BaseSubSelector baseSubSelector;
    private final SubscriptionRepository subscriptionRepository;
    private final ActivityContextProvider contextProvider;


    @Inject
    public OfferService(BaseSubSelector baseSubSelector, SubscriptionRepository subscriptionRepository, ActivityContextProvider contextProvider) {
        this.baseSubSelector = baseSubSelector;
        this.subscriptionRepository = subscriptionRepository;
        this.contextProvider = contextProvider;
    }

    public String getFrontendName(Offer offer) {
        return offer.getFirstPackEntry().getFrontendName();
    }

    public LiveData<ApiResponse<Offer>> getOffer(SubscriptionItem packItem) {
        packItem.getItemType().equalsIgnoreCase("offer");
        // Transformations.map runs the lookup again on every repository emission, so the offer
        // follows subscription updates; a null subscription body maps to a null offer.
        return Transformations.map(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                apir -> apir.map(sub -> sub != null ? sub.getValidOfferForId(packItem.getId()) : null));
    }

    public String getVolumesForDisplay(Offer offer) {
        String volume = ContentDisplayUtils.makeDisplayVolumes(contextProvider.getContext(), offer.getFirstPackEntry().getVolumes());
        // Additional entries get a leading plus sign, so a display volume V becomes "+V".
        if (offer.getFirstPackEntry().isAdditional()) {
            volume = "+" + volume;
        }
        return volume;
    }
}
