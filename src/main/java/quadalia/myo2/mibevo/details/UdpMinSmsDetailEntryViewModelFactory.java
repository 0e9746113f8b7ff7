/*
 * Built through @Inject, it keeps five services in final fields and combines them with the
 * caller's usage type in create. Apart from those references it holds no state, so create can be
 * called any number of times in any order.
 */
package quadalia.myo2.mibevo.details;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import javax.inject.Inject;

/**
 * Holds the services every minutes/SMS entry needs, so callers pass only the usage type.
 */
public class UdpMinSmsDetailEntryViewModelFactory {

    /**
     * These five fields are set only in the constructor and are passed unchanged to every entry.
     */
    private final UsageMonitorRepository usageMonitorRepository;
    private final BaseSubSelector baseSubSelector;
    private final TextAccessor textAccessor;
    private final SimCardService simCardService;
    private final CMSResourceHelper cms;

    /**
     * UdpMinSmsDetailEntryViewModelFactory_Factory calls this constructor by position.
     */
    @Inject
    public UdpMinSmsDetailEntryViewModelFactory(UsageMonitorRepository usageMonitorRepository,
                                                BaseSubSelector baseSubSelector,
                                                TextAccessor textAccessor,
                                                SimCardService simCardService,
                                                CMSResourceHelper cms) {
        this.usageMonitorRepository = usageMonitorRepository;
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
        this.simCardService = simCardService;
        this.cms = cms;
    }

    /**
     * Builds a new entry on every call; entries share the service instances.
     */
    public UdpMinSmsDetailEntryViewModel create(UsageType usageType) {
        // The arguments must follow the entry's constructor order: usage type first, then
        // repository, subscription selector, text accessor, SIM card service and CMS helper.
        return new UdpMinSmsDetailEntryViewModel(usageType, usageMonitorRepository, baseSubSelector,
                textAccessor, simCardService, cms);
    }
}
