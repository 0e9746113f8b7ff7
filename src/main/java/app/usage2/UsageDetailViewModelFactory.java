/*
 * Holds the shared dependencies for detail view models and builds one per usage unit on request.
 * Every call returns a new instance that gets the same repository, subscription manager,
 * formatter, SIM card service and CMS helper, so the minute and SMS tabs differ only in their
 * UsageUnit.
 */
package app.usage2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

public class UsageDetailViewModelFactory {

    public final UsageMonitorRepository usageRepository;
    public final SubscriptionManager navigationHelper;
    public final StringResourceFormatter textResolver;
    public final SimCardService simCardService;
    public final CMSResourceHelper cmsHelper;

    public UsageDetailViewModelFactory(UsageMonitorRepository usageRepository, SubscriptionManager navigationHelper, StringResourceFormatter textResolver, SimCardService simCardService, CMSResourceHelper cmsHelper) {
        this.usageRepository = usageRepository;
        this.navigationHelper = navigationHelper;
        this.textResolver = textResolver;
        this.simCardService = simCardService;
        this.cmsHelper = cmsHelper;
    }

    public UsageDetailViewModel createDetailViewModel(UsageUnit unit) {
        return new UsageDetailViewModel(unit,usageRepository,navigationHelper,textResolver,simCardService,cmsHelper);
    }

}
