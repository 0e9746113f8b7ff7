/*
 * Builds SimCardUsageDetailEntryViewModel instances. The injected constructor receives thirteen
 * collaborators once, and each create call passes them, together with the per-entry SIM card and
 * roaming flag, into a new entry view model. Every entry made by one factory instance therefore
 * receives the same collaborator references. SimCardUsageViewModel calls create twice per SIM
 * card, once with each roaming value, to get its two usage entries.
 */
package quadalia.myo2.udp.usage;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DataVolumeFormatter;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;
import quadalia.myo2.mibevo.SimCardUsageService;
import quadalia.myo2.mibevo.UsageService;

import javax.inject.Inject;

/**
 * Holds no per-entry state, so one instance can serve any number of create calls for different SIM
 * cards.
 */
public class SimCardUsageDetailEntryViewModelFactory {

    /**
     * The factory never calls these collaborators itself; they exist only to be forwarded to each
     * entry view model built by create.
     */
    private final CMSResourceHelper cms;
    private final PackService packService;
    private final TextAccessor textAccessor;
    private final UsageService usageService;
    private final DataVolumeFormatter dataVolumeFormatter;
    private final DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer;
    private final SimCardUsageService simCardUsageService;
    private final SubscriptionRepository subscriptionRepository;
    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final GATracker tracker;
    private final UdpSimCardsRepository datacardRepository;
    private final MultiCardRepository multiCardRepository;

    /**
     * Dagger reaches this constructor through SimCardUsageDetailEntryViewModelFactory_Factory. A
     * new collaborator needs a matching field, an assignment here and an argument in create, or
     * the entry view models will not receive it.
     */
    @Inject
    public SimCardUsageDetailEntryViewModelFactory(CMSResourceHelper cms, PackService packService,
                                                   TextAccessor textAccessor, UsageService usageService,
                                                   DataVolumeFormatter dataVolumeFormatter,
                                                   DeviceDisplayStatusLocalizer deviceDisplayStatusLocalizer,
                                                   SimCardUsageService simCardUsageService,
                                                   SubscriptionRepository subscriptionRepository,
                                                   BaseSubSelector baseSubSelector,
                                                   NavigationService navigationService,
                                                   GATracker tracker,
                                                   UdpSimCardsRepository datacardRepository,
                                                   MultiCardRepository multiCardRepository) {
        this.cms = cms;
        this.packService = packService;
        this.textAccessor = textAccessor;
        this.usageService = usageService;
        this.dataVolumeFormatter = dataVolumeFormatter;
        this.deviceDisplayStatusLocalizer = deviceDisplayStatusLocalizer;
        this.simCardUsageService = simCardUsageService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.datacardRepository = datacardRepository;
        this.multiCardRepository = multiCardRepository;
    }

    /**
     * Returns a fresh entry view model on every call and never a cached one; simCard and isRoaming
     * come first and the held collaborators follow in field order. No argument is checked, so a
     * null simCard is handed on unchanged, and two calls with the same arguments yield two
     * separate objects.
     */
    public SimCardUsageDetailEntryViewModel create(UnifiedSimCardModel simCard, boolean isRoaming) {
        return new SimCardUsageDetailEntryViewModel(simCard, isRoaming, cms, packService,
                textAccessor, usageService, dataVolumeFormatter, deviceDisplayStatusLocalizer,
                simCardUsageService, subscriptionRepository, baseSubSelector, navigationService,
                tracker, datacardRepository, multiCardRepository);
    }
}
