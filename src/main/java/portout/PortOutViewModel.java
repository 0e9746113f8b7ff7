/*
 * Backs the port-out selection screen, where the user chooses between porting a number to O2 and
 * porting it out to another provider. onLoad reads the current subscription and derives two
 * LiveData flags that say whether port-in and port-out are allowed. Two click triggers lead to
 * goToO2Port and goToOtherPortOut. When the screen was opened with the port-out-requested
 * argument, the "other" path first loads port-out info for the current subscription. On a usable
 * result it opens the data form; on an empty result it shows an error dialog.
 */
package portout;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.subscription.model.ManagementAction;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;
import quadalia.myo2.contract.allera.data.PortOutInfo;
import quadalia.myo2.utils.StringUtils;

import model.Model;

import pridelin.PrideLinIntents;
import allera.PortOutErrorDialog;

/**
 * ViewModel associated with the Port-out selection screen.
 */
public class PortOutViewModel extends ViewModelBase {

    /**
     * Each trigger runs its handler when the view fires it; the handlers ignore the object they
     * receive.
     */
    public final ObservableTrigger goToO2Event = new FilteredTrigger(this::onGoToO2Clicked);
    public final ObservableTrigger goToOtherEvent = new FilteredTrigger(this::onGoToOtherClicked);

    @NonNull
    public final CMSResourceHelper cmsResourceHelper;
    @NonNull
    public final StringResourceFormatter textService;
    @NonNull
    public final NavigationHelper navigator;
    @NonNull
    public final MySubscriptionRepository repository;
    @NonNull
    public final SubscriptionManager userSession;
    @NonNull
    public final AnalyticsTracker tracker;
    @NonNull
    public final PhoneNumberOutPortingRepository portingDataSource;
    @NonNull
    public final FeatureManager featureToggles;
    /**
     * Object that handles error on port-out.
     */
    public final PortOutErrorDialog apiErrorHandler;
    /**
     * Both LiveData fields stay null until onLoad assigns them, so views must not read them
     * earlier.
     */
    public LiveData portInAllowedData;
    public LiveData portOutAllowedData;
    /**
     * Stays false unless onLoad finds the port-out-requested argument.
     */
    public boolean portOutRequested;

    @Inject
    public PortOutViewModel(@NonNull final CMSResourceHelper cmsResourceHelper, @NonNull final StringResourceFormatter textService,
                            @NonNull final NavigationHelper navigator, @NonNull final MySubscriptionRepository repository, @NonNull final SubscriptionManager userSession,
                            @NonNull final AnalyticsTracker tracker, @NonNull final PhoneNumberOutPortingRepository portingDataSource, @NonNull final FeatureManager featureToggles, @NonNull final PortOutErrorDialog apiErrorHandler) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.textService = textService;
        this.navigator = navigator;
        this.repository = repository;
        this.userSession = userSession;
        this.tracker = tracker;
        this.portingDataSource = portingDataSource;
        this.featureToggles = featureToggles;
        this.apiErrorHandler = apiErrorHandler;
    }

    /**
     * True only for a non-null, usable response whose data does not forbid the number-porting
     * action. The data must be a Subscription, or the cast throws.
     */
    private static Boolean isPortInAllowed(final ApiResponse response) {
        return (response != null) && response.isUsable() && (response.getData() != null) //
                && !((Subscription) response.getData()).hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_PHONE_NUMBER_PORTING);
    }

    /**
     * Stricter than the port-in check: the subscription must also not be pre-active and must have
     * a non-empty MSISDN. Any failed check, including a null response, gives false.
     */
    public static Boolean isPortOutAllowed(final ApiResponse response) {
        return (response != null) && response.isUsable() && (response.getData() != null) //
                && !((Subscription) response.getData()).hasForbiddenUseCase(ManagementAction.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING) //
                && !((Subscription) response.getData()).isPreActive() //
                && StringUtils.isNotEmpty(((Subscription) response.getData()).getMsisdn());
    }

    /**
     * Bound with the captation of the "O2" item tap.
     *
     * @param prideLinInfo NO USE.
     */
    private void onGoToO2Clicked(final Object prideLinInfo) {
        goToO2Port();
    }

    /**
     * Bound with the captation of the "Other" button tap.
     *
     * @param prideLinInfo NO USE.
     */
    private void onGoToOtherClicked(final Object prideLinInfo) {
        goToOtherPortOut();
    }

    /**
     * A flagged request skips the entry form and first fetches port-out info, which decides where
     * to navigate.
     */
    private void goToOtherPortOut() {
        tracker.trackStandardClick("mnp_port_out_switch", "mnp_port_out_switch_to_other");
        if (portOutRequested) {
            requestPortOut();
        } else {
            navigator.navigate(PrideLinIntents.outEntryForm());
        }
    }

    @Override
    public void onLoad(@Nullable final Bundle arguments) {
        super.onLoad(arguments);
        // A single data source feeds both mapped flags, so one subscription response updates both
        // of them.
        final LiveData dataSource = repository.readData(userSession.getTrackingParams(), true);
        portInAllowedData = mapLiveData(dataSource, response -> isPortInAllowed((ApiResponse) response));
        portOutAllowedData = mapLiveData(dataSource, response -> isPortOutAllowed((ApiResponse) response));
        // The flag stays false when arguments are null or lack the key; the stored value must be a
        // Boolean.
        if ((arguments != null) && arguments.containsKey("SUBSCRIPTION_PORT_OUT_REQUESTED")) {
            portOutRequested = (Boolean) arguments.getSerializable("SUBSCRIPTION_PORT_OUT_REQUESTED");
        }
    }

    @NonNull
    public final ParamSet buildSubscriptionRequest() {
        // The request carries the current subscription ID and an empty Model as its data model.
        return ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, userSession.getCurrentSubscriptionId()).setDataModel(new Model());
    }

    public ObservableTrigger getGoToO2Event() {
        return goToO2Event;
    }

    public LiveData getPortInAllowedData() {
        return portInAllowedData;
    }

    public ObservableTrigger getGoToOtherEvent() {
        return goToOtherEvent;
    }

    public LiveData getPortOutAllowedData() {
        return portOutAllowedData;
    }

    @Nullable
    public Spanned formatHtml(@Nullable final String path) {
        // The path is looked up as CMS text, and the formatter turns that text into a Spanned.
        return textService.toSpanned(cmsResourceHelper.getString(path));
    }

    /**
     * Both conditions must hold: the current session must be FMS and the feature flag must be
     * enabled.
     */
    public boolean isPortOutSupported() {
        return userSession.isCurrentFms() && featureToggles.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT);
    }

    public final void requestPortOut() {
        // The fetched response goes through observeOnce to handlePortOutResponse.
        observeOnce(portingDataSource.readData(buildSubscriptionRequest(), true), response -> handlePortOutResponse((ApiResponse) response));
    }

    /**
     * If the response is neither valid with data nor empty, nothing happens and the user stays on
     * this screen.
     */
    public final void handlePortOutResponse(final ApiResponse response) {
        if (isResponseValid(response) && (response.getData() != null)) {
            navigator.navigate(PrideLinIntents.outDataForm((PortOutInfo) response.getData()));
        } else if (isResponseEmpty(response)) {
            // The failure dialog gets finishActivity as its callback, so that callback closes the
            // activity.
            apiErrorHandler.showPortOutFailure(response, navigator::finishActivity);
        }
    }

    /**
     * Switches to port in o2.
     */
    public final void goToO2Port() {
        // The click is tracked before navigation under the same screen name the fragment reports.
        tracker.trackStandardClick("mnp_port_out_switch", "mnp_port_out_switch_to_o2");
        navigator.navigate(PrideLinIntents.entryForm(true));
    }
}
