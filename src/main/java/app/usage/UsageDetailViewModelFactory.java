/*
 * Holds the repositories, formatters and helpers the usage detail screen needs, and builds a new
 * UsageDetailViewModel for a given SIM and data-card flag on each createViewModel call. Only the
 * SIM and the flag vary between calls; every other dependency is the same instance handed to each
 * view model it creates.
 */
package app.usage;

import app.navigation.NavigationHelper;
import app.subscription.packs.SubscriptionPackRepository;
import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.DeviceStatusLabels;
import quadalia.myo2.mibevo.UsageLiveData;
import quadalia.myo2.mibevo.UsageSummaryLiveData;
import quadalia.myo2.mibevo.VolumeFormatter;

public class UsageDetailViewModelFactory {

    private final UsageLiveData usageLoader;
    private final SubscriptionPackRepository serviceRepository;
    private final CMSResourceHelper cmsHelper;
    /**
     * Handed to the view model as its usage ratio source, usagePercentProvider, which drives the
     * throttle status and the icon appearance there.
     */
    private final UsageSummaryLiveData usageLiveProvider;
    private final StringResourceFormatter resourceProvider;
    private final NavigationHelper navigationEvents;
    private final DeviceStatusLabels usageMapper;
    private final MySubscriptionRepository readRepository;
    private final SubscriptionManager subscriptionManager;
    private final VolumeFormatter usageFormatter;
    private final AnalyticsTracker analyticsTracker;
    private final UdpSimCardsRepository zoneRepository;
    private final SimCardInfosMapper roamingRepository;

    /**
     * The parameter order here differs from UsageDetailViewModel's constructor, so createViewModel
     * reorders the arguments; when adding a dependency, both lists must be kept in step.
     */
    public UsageDetailViewModelFactory(CMSResourceHelper cmsHelper, SubscriptionPackRepository serviceRepository,
                                       StringResourceFormatter resourceProvider,
                                       UsageSummaryLiveData usageLiveProvider, VolumeFormatter usageFormatter,
                                       DeviceStatusLabels usageMapper, UsageLiveData usageLoader, MySubscriptionRepository readRepository, SubscriptionManager subscriptionManager, NavigationHelper navigationEvents,
                                       AnalyticsTracker analyticsTracker, UdpSimCardsRepository zoneRepository, SimCardInfosMapper roamingRepository) {
        this.cmsHelper = cmsHelper;
        this.serviceRepository = serviceRepository;
        this.resourceProvider = resourceProvider;
        this.usageLiveProvider = usageLiveProvider;
        this.usageFormatter = usageFormatter;
        this.usageMapper = usageMapper;
        this.usageLoader = usageLoader;
        this.readRepository = readRepository;
        this.subscriptionManager = subscriptionManager;
        this.navigationEvents = navigationEvents;
        this.analyticsTracker = analyticsTracker;
        this.zoneRepository = zoneRepository;
        this.roamingRepository = roamingRepository;
    }

    /**
     * Nothing is cached: two calls for the same SIM return two independent view models, and each
     * starts its own loads when its onLoad runs.
     */
    public UsageDetailViewModel createViewModel(quadalia.myo2.udp.common.SimCard usageSource, boolean isDataCard) {
        // Arguments follow the view model constructor's order: SIM, flag, then cmsHelper,
        // serviceRepository and the rest, with usageLiveProvider filling the usagePercentProvider
        // slot.
        return new UsageDetailViewModel(usageSource, isDataCard, cmsHelper, serviceRepository,
                resourceProvider, usageLiveProvider, usageFormatter, usageMapper, usageLoader,
                readRepository, subscriptionManager, navigationEvents, analyticsTracker, zoneRepository, roamingRepository);
    }
}
