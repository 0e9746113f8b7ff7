/*
 * Drives the screen shown after a SIM card activation. On load it vibrates, reads the screen name
 * and SimCard from the bundle, and parses two CMS JSON texts (the second chosen by whether the
 * card is multi-card). It then invalidates five cached request results. The loading flag clears
 * only if both CMS texts parse. Firing the activation trigger sends two analytics events and
 * closes the activity through the navigator. Binding code reads all state through ObservableFields
 * and getters.
 */
package app.sim.activation;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;

import java.util.Objects;

import quadalia.myo2.contract.cardactivation.cms.SimCardActivationSuccessNumerationModel;

import quadalia.myo2.cms.models.TitleMessageModel;

public class ZalviLiaViewModel2 extends ViewModelBase {

    public final ActivityTracker activityTracker;
    public final JsonParser jsonParser;
    public final AnalyticsTracker analyticsTracker;
    public final VibrationPlayer vibrationPlayer;
    public final LiveDataCacheManager cacheManager;
    public final CMSResourceHelper resourceHelper;

    /* UI */
    public final ObservableField loadingState2 = new ObservableField();
    public final ObservableField errorMessage = new ObservableField();
    public final ObservableField successMessage = new ObservableField();
    public final ObservableField navigationEvent2 = new ObservableField();
    public final ObservableField dismissEvent2 = new ObservableField();
    /**
     * Stays null until onLoad copies it from the bundle. If the trigger fires earlier, the click
     * event is tracked with a null screen name.
     */
    public String screenName;
    public final NavigationHelper navigator;
    /**
     * Starts true and is set false only at the end of setSimCardInfo, after both parsed models are
     * non-null.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * The data argument is ignored. The two analytics calls run before finishActivity, so both are
     * sent even though the activity closes.
     */
    public final ObservableTrigger activationObserver = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            analyticsTracker.trackStandardClick(screenName, "sim_activiation_success");
            // Uses the tracker obtained for the current context, not the injected
            // analyticsTracker, and labels the event with getScreenTitle rather than screenName.
            AnalyticsTracker.getInstance(activityTracker.getCurrentContext()).trackCustomInteraction(getScreenTitle(), "display - notification message", "notification - scheduled sim activation", "-");
            navigator.finishActivity();
        }
    };

    public ZalviLiaViewModel2(
            final LiveDataCacheManager cacheManager,
            final ActivityTracker activityTracker,
            final CMSResourceHelper resourceHelper,
            final AnalyticsTracker analyticsTracker,
            final VibrationPlayer vibrationPlayer,
            final JsonParser jsonParser,
            final NavigationHelper navigator
    ) {
        this.cacheManager = cacheManager;
        this.activityTracker = activityTracker;
        this.resourceHelper = resourceHelper;
        this.analyticsTracker = analyticsTracker;
        this.vibrationPlayer = vibrationPlayer;
        this.jsonParser = jsonParser;
        this.navigator = navigator;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
        // With a null bundle this throws NullPointerException after the vibration has already
        // played.
        this.screenName = bundle.getString("SCREEN_NAME_KEY");
        // Bundle.getSerializable returns null for a missing key. That null then throws
        // NullPointerException inside setSimCardInfo at getSimCardType.
        setSimCardInfo((SimCard) bundle.getSerializable("PARAM_SIM_CARD"));
        // Runs only if setSimCardInfo returned normally, so a failed CMS parse leaves the caches
        // untouched and the result unset.
        refreshCaches();
        this.navigator.setResult(-1);
    }

    /**
     * Each id is invalidated on its own, covering customer data, orders and three SIM card lists.
     */
    public final void refreshCaches() {
        cacheManager.invalidate(RequestUrls.getCustomerDataCacheId());
        cacheManager.invalidate(Box7.getOrdersCacheId());
        cacheManager.invalidate(RequestUrls.getSIMCARD_CACHEID());
        cacheManager.invalidate(RequestUrls.getEXTENDED_SIMCARD_CACHEID());
        cacheManager.invalidate(RequestUrls.getINACTIVE_SIMCARDS_CACHEID());
    }

    public ObservableTrigger getActivationObserver() {
        return activationObserver;
    }

    public ObservableField getLoadingState2() {
        return loadingState2;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * Returns dismissEvent2 under a name without the suffix, as getNavigationEvent does for
     * navigationEvent2.
     */
    public ObservableField getDismissEvent() {
        return dismissEvent2;
    }

    public ObservableField getNavigationEvent() {
        return navigationEvent2;
    }

    public ObservableField getErrorMessage() {
        return errorMessage;
    }

    public ObservableField getSuccessMessage() {
        return successMessage;
    }

    public final void setSimCardInfo(SimCard simCard) {
        // For example, a multi-card type selects "simCardActivationMultiCardInfo" below, and any
        // other type selects "simCardActivationDataCardInfo".
        boolean isHybrId = simCard.getSimCardType().isMultiCardType();
        String numerationInfo = "simCardActivationNumeration";
        // Parses the CMS string stored under the numeration key. A null result throws at the next
        // line, before the info text is read.
        SimCardActivationSuccessNumerationModel activationNumeration = (SimCardActivationSuccessNumerationModel) jsonParser.fromJsonClassOrNull(resourceHelper.getString(numerationInfo), SimCardActivationSuccessNumerationModel.class);
        Objects.requireNonNull(activationNumeration);
        String dataCardInfo = isHybrId ? "simCardActivationMultiCardInfo" : "simCardActivationDataCardInfo";
        TitleMessageModel infoMessage = (TitleMessageModel) jsonParser.fromJsonClassOrNull(resourceHelper.getString(dataCardInfo), TitleMessageModel.class);
        Objects.requireNonNull(infoMessage);
        // Reached only when both models are non-null, so a bad CMS text keeps the loading
        // indicator on.
        loading.set(false);
    }
}
