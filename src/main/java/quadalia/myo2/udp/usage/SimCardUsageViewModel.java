/*
 * Prepares the usage screen for one SIM card from the init Bundle, but only when the current
 * subscription is active. Otherwise the entry list, the days-left LiveData and the disclaimer all
 * stay null, and their getters return null. When the subscription is active, it reads the SIM card
 * and roaming flag, binds the days left in the billing cycle from the usage monitor repository,
 * builds two detail entries through the factory (one per roaming value) and loads a footnote text
 * from the CMS.
 */
package quadalia.myo2.udp.usage;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.List;

import java9.util.Lists;

import javax.inject.Inject;

public class SimCardUsageViewModel extends ViewModelBase {

    private final BaseSubSelector baseSubSelector;
    private final SimCardUsageDetailEntryViewModelFactory factory;
    private final UsageMonitorRepository usageMonitorRepository;
    private final CMSResourceHelper cms;

    private List<SimCardUsageDetailEntryViewModel> usageEntries;
    private LiveData<Integer> daysLeftInBillingCycle;
    private String legalDisclaimerText;

    @Inject
    public SimCardUsageViewModel(BaseSubSelector baseSubSelector, SimCardUsageDetailEntryViewModelFactory factory,
                                 UsageMonitorRepository usageMonitorRepository,
                                 CMSResourceHelper cms,
                                 GATracker tracker) {
        this.baseSubSelector = baseSubSelector;
        this.factory = factory;
        this.usageMonitorRepository = usageMonitorRepository;
        this.cms = cms;
    }

    public LiveData<Integer> getDaysLeftInBillingCycle() {
        return daysLeftInBillingCycle;
    }

    public String getLegalDisclaimerText() {
        return legalDisclaimerText;
    }

    public List<SimCardUsageDetailEntryViewModel> getUsageEntries() {
        return usageEntries;
    }

    @Override
    protected void processInit(Bundle p) {
        super.processInit(p);

        if (baseSubSelector.isCurrentSubscriptionActive()) {
            // A missing PARAM_IS_ROAMING reads as false, the Bundle default. A missing
            // PARAM_SIM_CARD gives null, which is dereferenced below only when isRoaming is true;
            // otherwise it is handed to the factory as is.
            final UnifiedSimCardModel simCard = (UnifiedSimCardModel) p.getSerializable("PARAM_SIM_CARD");
            boolean isRoaming = p.getBoolean("PARAM_IS_ROAMING");

            daysLeftInBillingCycle = bind(usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    (response) -> {
                        // A null response, an unsuccessful response or an empty body all map to 0
                        // days instead of raising an error.
                        if (response != null && response.isSuccessful() && response.getBody() != null) {
                            MibeVo mibeVo = (MibeVo) response.getBody();
                            return mibeVo.getDaysLeftInCurrentBillCycle();
                        }
                        return 0;
                    });

            // While roaming the roaming entry comes first, except for data cards
            if (isRoaming && !SimCardType.DATA_CARD.equals(simCard.getSimCardType())) {
                usageEntries = Lists.of(factory.create(simCard, true), factory.create(simCard, false));
            } else {
                // Covers both the non-roaming case and roaming on a data card: the home entry
                // comes first and the roaming entry second. Both branches produce exactly two
                // entries from the same simCard, in a list from Lists.of that cannot be modified.
                usageEntries = Lists.of(factory.create(simCard, false), factory.create(simCard, true));
            }

            legalDisclaimerText = cms.getCMSResource("usageMonitorSimFootnote");
        }
    }
}
