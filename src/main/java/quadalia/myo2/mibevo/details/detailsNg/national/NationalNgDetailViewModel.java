/*
 * Loads the current subscription and its usage, combines them into a UsageAggregator, and exposes
 * observable fields for the bill-cycle text, the mobile-data overview, the current data option and
 * a footnote. processInit wires both repository reads to one callback that sets all four fields.
 * refresh asks both repositories to reload for the same subscription.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;

import javax.inject.Inject;

public class NationalNgDetailViewModel extends ViewModelBase {

    private final ObservableField<String> billCycleInfo = new ObservableField<>();
    private final ObservableField<MobileDataOverview> mobileDataOverview = new ObservableField<>();
    private final ObservableField<String> footnoteText = new ObservableField<>();
    private final ObservableField<CurrentDataOption> currentDataOption = new ObservableField<>();
    private final CMSResourceHelper cmsResourceHelper;
    private final UsageMonitorRepository usageMonitorRepository;
    private final SubscriptionRepository subscriptionRepository;
    private final BaseSubSelector baseSubSelector;
    private final NationalMobileDataOverviewService mobileDataOverviewService;
    private final NationalDataOptionService dataOptionService;


    @Inject
    public NationalNgDetailViewModel(CMSResourceHelper cmsResourceHelper,
                                     UsageMonitorRepository usageMonitorRepository,
                                     SubscriptionRepository subscriptionRepository,
                                     BaseSubSelector baseSubSelector,
                                     NationalMobileDataOverviewService mobileDataOverviewService,
                                     NationalDataOptionService dataOptionService) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.usageMonitorRepository = usageMonitorRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.mobileDataOverviewService = mobileDataOverviewService;
        this.dataOptionService = dataOptionService;
    }

    public ObservableField<String> getBillCycleInfo() {
        return billCycleInfo;
    }

    public ObservableField<CurrentDataOption> getCurrentDataOption() {
        return currentDataOption;
    }

    public ObservableField<String> getFootnoteText() {
        return footnoteText;
    }

    public ObservableField<MobileDataOverview> getMobileDataOverview() {
        return mobileDataOverview;
    }

    // -- VM Lifecycle

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // Both reads use the base selector's current subscription id holder with false as the
        // second argument. The combiner yields an aggregator only when both responses are
        // non-null, successful and carry a body; if either fails any check, it yields null.
        bind(
                multiBind(
                        subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                        usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                        (subData, usageData) -> {
                            if ((subData != null) && subData.isSuccessful() && (subData.getBody() != null) &&
                                    (usageData != null) && usageData.isSuccessful() && (usageData.getBody() != null)) {
                                return new UsageAggregator(subData.getBody(), usageData.getBody());
                            }
                            return null;
                        }
                ),
                data -> {
                    // A null aggregator gives empty bill-cycle text and a hidden overview, and is
                    // passed unchanged to the data option service.
                    billCycleInfo.set(data != null ? data.getDisplayBillCycleInfo() : "");
                    mobileDataOverview.set(mobileDataOverviewService.generateMobileDataOverview(data));
                    currentDataOption.set(dataOptionService.generateCurrentDataOption(data));
                    // The footnote is read from CMS on every emission, whether or not the
                    // aggregator is null.
                    footnoteText.set(cmsResourceHelper.getCMSResource("usageMonitorSimFootnote"));
                }
        );
    }

    @Override
    public void refresh(boolean forced) {
        super.refresh(forced);

        // Asks both repositories to refresh for the current subscription id holder, passing the
        // caller's forced flag through.
        bindRefresh(
                subscriptionRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forced),
                usageMonitorRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forced)
        );
    }

}
