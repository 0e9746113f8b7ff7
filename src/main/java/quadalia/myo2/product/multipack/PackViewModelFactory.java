/*
 * Holds the ten services a PackViewModel needs, so callers can build one from just a subscription
 * item and an ICCID. The services are injected once into this factory. create passes them
 * unchanged to every PackViewModel it builds, so all view models from one factory share the same
 * service instances. Only the item and ICCID vary per call.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.PackViewModel;
import quadalia.myo2.product.service.OfferService;
import quadalia.myo2.product.service.PackDtoService;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.product.service.PriceService;

import javax.inject.Inject;

public class PackViewModelFactory {

    private final PackService packService;
    private final OfferService offerService;
    private final PackDtoService packDtoService;
    private final PriceService priceService;
    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;
    private final BaseSubSelector baseSubSelector;
    private final GATracker tracker;
    private final NavigationService navigationService;
    private final FeatureManager featureManager;


    /**
     * Every service is stored exactly as given, with no null checks; a null dependency only
     * surfaces when a created PackViewModel uses it.
     */
    @Inject
    public PackViewModelFactory(PackService packService, OfferService offerService, PackDtoService packDtoService, PriceService priceService, CMSResourceHelper cms, TextAccessor textAccessor, BaseSubSelector baseSubSelector, GATracker tracker, NavigationService navigationService, FeatureManager featureManager)
    {
        this.packService = packService;
        this.offerService = offerService;
        this.packDtoService = packDtoService;
        this.priceService = priceService;
        this.cms = cms;
        this.textAccessor = textAccessor;
        this.baseSubSelector = baseSubSelector;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.featureManager = featureManager;
    }

    /**
     * Returns a new view model on each call. The two per-call arguments come first, followed by
     * the stored services in a fixed order that must match the PackViewModel constructor's
     * parameter list.
     */
    public PackViewModel create(SubscriptionItem item, String iccid) {

        return new PackViewModel(item, iccid, packService, offerService, packDtoService, priceService, cms, textAccessor, baseSubSelector, tracker, navigationService, featureManager);
    }
}
