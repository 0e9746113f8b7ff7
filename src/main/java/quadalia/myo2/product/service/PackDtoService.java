/*
 * Turns subscription packs and offers into PackDto view models. getPack picks its source by the
 * item's type: items typed "pack" go through PackService.getPack, and every other type goes
 * through OfferService.getOffer. Each resulting entry is passed to the matching create overload,
 * which builds the DTO with the current activity context.
 */
package quadalia.myo2.product.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.product.model.PackDto;

import javax.inject.Inject;

public class PackDtoService {

    private final PackService packService;
    private final ActivityContextProvider contextProvider;
    private final OfferService offerService;

    @Inject
    public PackDtoService(PackService packService, ActivityContextProvider contextProvider, OfferService offerService) {
        this.packService = packService;
        this.contextProvider = contextProvider;
        this.offerService = offerService;
    }

    public PackDto create(PacksEntry packEntry) {
        return new PackDto.PackDtoBuilder(contextProvider.getContext()).buildFrom(packEntry);
    }

    public LiveData<ApiResponse<PackDto>> getPack(SubscriptionItem packItem) {
        // The match ignores case, so "PACK" takes this branch while "offer" or any other value
        // takes the offer branch. A null item type throws here.
        if (packItem.getItemType().equalsIgnoreCase("pack")) {
            return Transformations.map(packService.getPack(packItem),
                    apir -> apir.mapData(packEntry -> packEntry != null ? create(packEntry) : null));
        } else {
            return Transformations.map(offerService.getOffer(packItem),
                    apir -> apir.mapData(offer -> offer != null ? create(offer) : null));
        }
    }

    public PackDto create(Offer offer) {
        return new PackDto.PackDtoBuilder(contextProvider.getContext()).buildFrom(offer);
    }
}
