/*
 * Finds the display group of a requested offer type inside the currently selected subscription,
 * and returns it as observable data. It reads that subscription through SubscriptionRepository,
 * using the id holder from BaseSubSelector. It then maps each emitted response so that its data
 * becomes the matching display group.
 */
package quadalia.myo2.product.multipack;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SubscriptionRepository;

import javax.inject.Inject;

public class DisplayGroupService {

    private final SubscriptionRepository subscriptionRepository;

    private final BaseSubSelector baseSubSelector;

    @Inject
    public DisplayGroupService(SubscriptionRepository subscriptionRepository, BaseSubSelector baseSubSelector) {
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
    }

    public LiveData<ApiResponse<DisplayGroup>> getOfferDisplayGroup(OfferType displayGroupType) {
        LiveData<ApiResponse<Subscription>> apiResponse = subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
        // Transformations.map applies the lookup to every value the repository emits, so the
        // result follows later updates of the subscription.
        return Transformations.map(apiResponse, response -> response.mapData(subscription -> {
            if (subscription != null) {
                for(DisplayGroup displayGroup : subscription.getOfferInfo().getDisplayGroups()) {
                    // The first match in list order wins, and later groups of the same type are
                    // ignored. A null subscription or no match gives null data.
                    if (displayGroup.getType().equals(displayGroupType)) {
                        return displayGroup;
                    }
                }
            }
            return null;
        }));
    }

}
