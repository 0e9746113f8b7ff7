/*
 * Loads subscription and usage data, merges them into one UsageMonitorModel and hands it to two
 * presenters, whose results fill the observable fields. onLoad combines both repositories' reads
 * and calls updateFields on each combined value. onVisibilityChanged asks both repositories to
 * refresh. The presenters register forever-observers of their own, which onCleared detaches
 * through their removeObservers runnables.
 */
package app.usagedetails;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageMonitorModel;

import app.dialog4.DialogModel;

import app.feature.FeatureManager;

import overview.model.MessageViewState;

import app.usage3.UsageSubscription;

import app.viewmodel.ViewModelBase;

public class NationalUsageViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsHelper;
    public final UsageMonitorRepository usageRepository;
    public final MySubscriptionRepository subscriptionRepository;
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter stringResourceFormatter;
    public final NationalUsagePresenter overviewPresenter;
    public final DataOptionDetailsPresenter optionPresenter;
    public final ObservableField<String> billCycle = new ObservableField<>();
    public final ObservableField<MessageViewState> overviewState = new ObservableField<>();
    public final ObservableField<String> simFootnote = new ObservableField<>();
    public final ObservableField<DialogModel> optionState = new ObservableField<>();

    /**
     * Injected by NationalUsageViewModelMembersInjector after the constructor runs, so it is null
     * inside the constructor.
     */
    public FeatureManager featureFlags;

    public NationalUsageViewModel(final CMSResourceHelper cmsHelper,
                                  final UsageMonitorRepository usageRepository,
                                  final MySubscriptionRepository subscriptionRepository,
                                  final SubscriptionManager subscriptionManager,
                                  final StringResourceFormatter stringResourceFormatter,
                                  final NationalUsagePresenter overviewPresenter,
                                  final DataOptionDetailsPresenter optionPresenter) {
        this.cmsHelper = cmsHelper;
        this.usageRepository = usageRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.subscriptionManager = subscriptionManager;
        this.stringResourceFormatter = stringResourceFormatter;
        this.overviewPresenter = overviewPresenter;
        this.optionPresenter = optionPresenter;
    }

    /**
     * Returns a model only when both responses are non-null, usable and carry data. Otherwise it
     * returns null, which updateFields passes to both presenters as their not-ready input.
     */
    public static UsageMonitorModel combineResponses(ApiResponse subscriptionApiResponse, ApiResponse usageApiResponse) {
        UsageMonitorModel model = null;
        if (subscriptionApiResponse != null && subscriptionApiResponse.isUsable() && subscriptionApiResponse.getData() != null &&
                usageApiResponse != null && usageApiResponse.isUsable() && usageApiResponse.getData() != null) {
            model = new UsageMonitorModel((Subscription) subscriptionApiResponse.getData(),
                    (UsageSubscription) usageApiResponse.getData());
        }
        return model;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The visibility flag is passed to both refresh calls, and addSources receives their
        // results.
        super.onVisibilityChanged(isVisible);

        // Refreshing the subscription and usage data.
        addSources(subscriptionRepository.refresh(subscriptionManager.getTrackingParams(), isVisible),
                usageRepository.refresh(subscriptionManager.getTrackingParams(), isVisible));
    }

    @Override
    public void onLoad(Bundle savedState) {
        // Both reads pass false, and combine2 feeds each response pair to combineResponses, whose
        // model goes to updateFields.
        super.onLoad(savedState);
        // Combining usage data with subscription data and updating all fields.
        observeAndTrack(combine2(
                subscriptionRepository.readData(subscriptionManager.getTrackingParams(), false),
                usageRepository.readData(subscriptionManager.getTrackingParams(), false),
                (subscriptionApiResponse, usageApiResponse) ->
                        combineResponses((ApiResponse) subscriptionApiResponse, (ApiResponse) usageApiResponse)),
                model -> updateFields((UsageMonitorModel) model));
    }

    public ObservableField<String> getBillCycle() {
        return billCycle;
    }

    public ObservableField<DialogModel> getOptionState() {
        return optionState;
    }

    public ObservableField<String> getSimFootnote() {
        return simFootnote;
    }

    public ObservableField<MessageViewState> getOverviewState() {
        return overviewState;
    }

    public final void updateFields(UsageMonitorModel usageInfo) {
        // A null model gives an empty bill cycle, an overview with setLoading(false) and a
        // non-cancelable option dialog; the SIM footnote is set in every case.
        billCycle.set(usageInfo != null ? usageInfo.getDisplayBillCycleInfo() : "");
        overviewState.set(overviewPresenter.loadUsage(usageInfo));
        optionState.set(optionPresenter.loadSubscription(usageInfo));
        simFootnote.set(cmsHelper.getString("usageMonitorSimFootnote"));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both presenters observe forever, outside any lifecycle, so their observers are removed
        // here; the null checks cover presenters that never received a model.
        if (overviewPresenter.removeObservers != null) {
            overviewPresenter.removeObservers.run();
        }
        if (optionPresenter.removeObservers != null) {
            optionPresenter.removeObservers.run();
        }
    }
}
