/*
 * Usage monitor view model whose onLoad does work only when the subscription manager reports the
 * current subscription as active. In that case it reads usage counters from the repository, maps
 * them to a days-left LiveData, builds two usage detail view models for the SIM card and loads a
 * CMS footnote. Otherwise all three outputs stay null. getDaysLeftInBillCycle is the mapping step
 * and gives 0 for an unusable response.
 */
package app.usage;

import android.os.Bundle;
import analytics2.AnalyticsTracker;
import androidx.lifecycle.LiveData;
import app.usage3.UsageSubscription;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import java.util.List;
import java9.util.Lists;

public class UsageMonitorViewModel extends ViewModelBase {

    public final SubscriptionManager subscriptionManager;
    public final UsageDetailViewModelFactory service;
    public final UsageMonitorRepository repository;
    public final CMSResourceHelper cmsHelper;

    public LiveData daysLeftLiveData;
    public List simCards;

    public String simFootnote;

    public UsageMonitorViewModel(SubscriptionManager subscriptionManager, UsageDetailViewModelFactory creator, UsageMonitorRepository repository,
                                 CMSResourceHelper cmsHelper_, AnalyticsTracker tracker) {
        this.subscriptionManager = subscriptionManager;
        this.service = creator;
        this.repository = repository;
        this.cmsHelper = cmsHelper_;
    }

    public LiveData getDaysLeftLiveData() {
        return daysLeftLiveData;
    }

    public String getSimFootnote() {
        return simFootnote;
    }

    public List getSimCards() {
        return simCards;
    }

    @Override
    public void onLoad(Bundle params) {
        super.onLoad(params);

        if (subscriptionManager.isCurrentActive()) {
            // A null params throws here. A missing card becomes null and then fails at
            // getSimCardType below only when roaming is true, because && skips that call
            // otherwise.
            SimCard simcard = (SimCard) params.getSerializable("PARAM_SIM_CARD");
            // On Android, getBoolean returns false when the key is absent, which selects the else
            // branch.
            boolean roaming = params.getBoolean("PARAM_IS_ROAMING");

            LiveData counters = repository.readData(subscriptionManager.getTrackingParams(), true);
            daysLeftLiveData = mapLiveData(counters, UsageMonitorViewModel::getDaysLeftInBillCycle);

            List list;
            // The list order depends on the case. Roaming with a card that is not DATA_CARD puts
            // the model built with true first, giving [true, false]. A data card or no roaming
            // gives [false, true].
            if (roaming && !SimCardType.DATA_CARD.equals(simcard.getSimCardType())) {
                list = Lists.of(service.createViewModel(simcard, true), service.createViewModel(simcard, false));
            } else {
                list = Lists.of(service.createViewModel(simcard, false), service.createViewModel(simcard, true));
            }

            simCards = list;

            simFootnote = cmsHelper.getString("usageMonitorSimFootnote");
        }
    }

    /**
     * Example: a null response, an unusable one or one with null data each give 0. Only a usable
     * response with data returns the subscription's own count.
     */
    public static Integer getDaysLeftInBillCycle(ApiResponse response) {
        Integer daysLeft = 0;
        if (response != null && response.isUsable() && response.getData() != null) {
            UsageSubscription usageSubscription = (UsageSubscription) response.getData();
            daysLeft = usageSubscription.getDaysLeftInCurrentBillCycle();
        }

        return daysLeft;
    }
}
