/*
 * Backs the port-out success screen. onLoad maps the porting data, read with the subscription's
 * tracking params, into a confirmation text. The next trigger tracks a click and closes the
 * activity. The text fills the subscription's phone number and a pluralized day count into a CMS
 * template.
 */
package app.portout;

import app.base.nav.NavResult;
import app.navigation.NavigationHelper;
import app.resources.StringIds;
import app.viewmodel.ViewModelBase;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;
import quadalia.myo2.contract.allera.data.PortOutInfo;

import java9.util.Optional;

public class PortOutSuccessViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsHelper;

    public final StringResourceFormatter textFormatter;
    public final NavigationHelper navigator;
    public final PhoneNumberOutPortingRepository portOutRepository;
    public final SubscriptionManager subscriptionManager;
    public final AnalyticsTracker tracker;
    public final ObservableTrigger nextStep = new FilteredTrigger(this::onNextStepRequested);
    /**
     * Stays null until onLoad assigns the mapped LiveData, so getResultLiveData returns null
     * before loading.
     */
    public LiveData<String> resultLiveData;

    public PortOutSuccessViewModel(CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, NavigationHelper navigationHelper, PhoneNumberOutPortingRepository phoneNumberOutPortingRepository, AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager) {
        this.cmsHelper = cMSResourceHelper;
        this.textFormatter = stringResourceFormatter;
        this.navigator = navigationHelper;
        this.portOutRepository = phoneNumberOutPortingRepository;
        this.tracker = analyticsTracker;
        this.subscriptionManager = subscriptionManager;
    }

    private void onNextStepRequested(Object data) {
        finishSuccess();
    }

    /**
     * Returns FINISH whatever the dialog state is.
     */
    @Override
    public NavResult getDialogMode(boolean currentDialogState) {
        return NavResult.FINISH;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Each response, including a null one, goes through extractMessage, so the text always
        // gets a day count.
        this.resultLiveData = mapLiveData(
                this.portOutRepository.readData(this.subscriptionManager.getTrackingParams(), true),
                apiResponse -> extractMessage((ApiResponse) apiResponse));
    }

    public final void finishSuccess() {
        this.tracker.trackStandardClick("mno_port_out_success", "mnp_port_out_success_ok");
        this.navigator.finishActivity();
    }

    public ObservableTrigger getNextStep() {
        return this.nextStep;
    }

    public LiveData<String> getResultLiveData() {
        return this.resultLiveData;
    }

    public final String extractMessage(ApiResponse<PortOutInfo> res) {
        return buildSuccessText(res != null ? res.getData() : null);
    }

    public final String buildSuccessText(PortOutInfo data) {
        // A null PortOutInfo and a null remaining-days value both fall back to 30, since map
        // yields an empty Optional in either case. For example, 5 days gives formatPlural(days, 5,
        // 5) for ${TIME_REMAINING}.
        int value = (Integer) Optional.ofNullable(data).map(info -> ((PortOutInfo) info).getRemainingDaysForPortOut()).orElse(30);
        // ${MSISDN} is replaced with the subscription's phone number, not with a number from the
        // response.
        return this.cmsHelper.getText("portOutConfirmationText").replace("${MSISDN}", this.subscriptionManager.getPhoneNumber()).replace("${TIME_REMAINING}", this.textFormatter.formatPlural(StringIds.days, value, Integer.valueOf(value)));
    }
}
