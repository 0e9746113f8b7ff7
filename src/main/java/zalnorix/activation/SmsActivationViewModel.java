/*
 * View model of the SMS activation screen. It holds three LiveData values that the layout and
 * ResendSmsCommand share: the button label, whether resend is enabled, and whether retrying is
 * still allowed. onLoad takes the activation model from the arguments and sets the label to the
 * resend text with the button enabled. nextClickCommand records the click and navigates to the
 * label step with the activation model. resendCommand reaches this object's state through the
 * public static accessors below.
 */
package zalnorix.activation;

import zalnorix.activation.vm.BaseActivationFragment;

import navigation.commands.ActivationTrackingEvents;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ResponseCallback;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SmsRetransmissionRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;

public class SmsActivationViewModel extends BaseActivationFragment {
    public final StringResourceFormatter textProvider;
    public final CMSResourceHelper cmsResourceHelper;
    public final SmsRetransmissionRepository smsRepository;
    public final JsonParser jsonMapper;
    public final ActivityTracker appServices;
    public final FeatureManager featureManager;
    /**
     * Stays null until onLoad receives non-null arguments; both commands read it.
     */
    public ActivationData activationModel;
    public final MutableLiveData buttonText = new MutableLiveData();
    public final MutableLiveData resendEnabled = new MutableLiveData();
    /**
     * Starts unset, which resetButton treats as allowed. In the code shown, only
     * ResendSmsCommand's error handling writes to it, and it writes false.
     */
    public final MutableLiveData retryAllowed = new MutableLiveData();
    public final ObservableTrigger nextClickCommand = new ObservableTrigger() {
        @Override
        public void execute(Object arg0) {
            getTracker(SmsActivationViewModel.this).trackStandardClick(SmsActivationViewModel.this.getScreenName(), "to_next_page");
            // Passes whatever onLoad stored, so the label step gets the same activation model this
            // screen was opened with.
            getNavigator(SmsActivationViewModel.this).navigate(ActivationTrackingEvents.labelEvent(SmsActivationViewModel.this.getActivationModel(SmsActivationViewModel.this)));
        }
    };

    public final ObservableTrigger resendCommand;

    public SmsActivationViewModel(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager controller, StringResourceFormatter textProvider, CMSResourceHelper cmsResourceHelper, SmsRetransmissionRepository smsRepository, JsonParser jsonMapper, ActivityTracker appServices, FeatureManager featureManager) {
        super(tracker, navigator, controller, appServices);
        // Created before the other fields are assigned. The command only keeps the reference and
        // reads the fields later, when execute runs.
        this.resendCommand = new ResendSmsCommand(this);
        this.textProvider = textProvider;
        this.cmsResourceHelper = cmsResourceHelper;
        this.smsRepository = smsRepository;
        this.jsonMapper = jsonMapper;
        this.appServices = appServices;
        this.featureManager = featureManager;
    }

    // Accessors used by ResendSmsCommand
    public static AnalyticsTracker getTracker(SmsActivationViewModel viewModel) {
        return viewModel.analyticsTracker;
    }

    public static ActivationData getActivationModel(SmsActivationViewModel viewModel) {
        return viewModel.activationModel;
    }

    public static MutableLiveData getRetryAllowed(SmsActivationViewModel viewModel) {
        return viewModel.retryAllowed;
    }

    /**
     * ResendSmsCommand parses the body for error codes only when this returns true.
     */
    public static boolean isValidResponse(SmsActivationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static JsonParser getJsonMapper(SmsActivationViewModel viewModel) {
        return viewModel.jsonMapper;
    }

    /**
     * Returns the same tracker as getTracker and getTrackerForResend. The resend command uses this
     * one for its error event and getTrackerForResend for the click.
     */
    public static AnalyticsTracker getTrackerForReset(SmsActivationViewModel viewModel) {
        return viewModel.analyticsTracker;
    }

    public static NavigationHelper getNavigator(SmsActivationViewModel viewModel) {
        return viewModel.navigator;
    }

    public static AnalyticsTracker getTrackerForResend(SmsActivationViewModel viewModel) {
        return viewModel.analyticsTracker;
    }

    public static SmsRetransmissionRepository getSmsRepository(SmsActivationViewModel viewModel) {
        return viewModel.smsRepository;
    }

    /**
     * Hands the LiveData and callback to the base class's observeOnce; ResendSmsCommand registers
     * its response handler through it.
     */
    public static void observeResult(SmsActivationViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static StringResourceFormatter getTextProvider(SmsActivationViewModel viewModel) {
        return viewModel.textProvider;
    }

    public static MutableLiveData getButtonText(SmsActivationViewModel viewModel) {
        return viewModel.buttonText;
    }

    public static MutableLiveData getResendEnabled(SmsActivationViewModel viewModel) {
        return viewModel.resendEnabled;
    }

    public static CMSResourceHelper getCmsResourceHelper(SmsActivationViewModel viewModel) {
        return viewModel.cmsResourceHelper;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // With null arguments, activationModel keeps its previous value, which is null on the
        // first load.
        if (arguments != null) {
            this.activationModel = (ActivationData) arguments.getSerializable("esc_persistent_model");
        }

        // These two values are written on every onLoad call, without looking at retryAllowed.
        this.buttonText.setValue(this.textProvider.formatString(StringResourceIds.zalnoRix_activation_resend_sms_btn_text));
        this.resendEnabled.setValue(true);
    }

    public ObservableTrigger getNextClickCommand() {
        return this.nextClickCommand;
    }
}
