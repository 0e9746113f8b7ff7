/*
 * Drives a registration screen where the user picks one of several mobile numbers to receive an
 * SMS one-time password. onLoad reads a token and an invite model from the Bundle and turns the
 * model's number list into selectable RegistrationPair options. selectionListener keeps at most
 * one option flagged as selected and notifies otpRequest, whose enabled state depends on a
 * selection existing. Executing otpRequest posts a login request with the SMS factor, then either
 * navigates to the OTP input screen or tracks a failure and shows an error alert.
 */
package register.otp;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.login.screen.LoginScreenStates;
import app.navigation.NavigationHelper;
import app.params.ParamSet;
import app.registration.SubscriptionEligibility;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.AccountServiceRepository;
import quadalia.myo2.arch.services.JsonParser;
import dialogs.AlertLevel;
import dialogs.DialogService;
import org.hitogo.alert.view.ViewAlertBuilder;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

public class OtpPasswordViewModel extends ViewModelBase {

    private final String tag;
    /**
     * Holds the chosen RegistrationPair, or null when nothing is chosen; otpRequest is enabled
     * only while it is non-null.
     */
    final MutableLiveData selectedMsisdn;
    final MutableLiveData msisdnOptions;
    final ObservableTrigger selectionListener;
    final ObservableTrigger otpRequest;
    final NavigationHelper navigator;
    final AccountServiceRepository repository;
    final JsonParser jsonParser;
    final DialogService alertProvider;
    final AnalyticsTracker tracker;
    /**
     * Token read from the Bundle, sent with the login request; it is the empty string when the
     * Bundle lacks the key.
     */
    String token;
    /**
     * Supplies both the numbers and the email for the request; when it is null, no options are
     * loaded.
     */
    SubscriptionEligibility inviteModel;

    public OtpPasswordViewModel(NavigationHelper navigator, AccountServiceRepository repository, JsonParser jsonParser, DialogService alertProvider, AnalyticsTracker tracker) {
        this.tag = "register_otp_request_password";
        this.selectedMsisdn = new MutableLiveData();
        this.msisdnOptions = new MutableLiveData();
        // Moves the selected flag from the previous option to the new one, so at most one option's
        // LiveData reads true. It then notifies otpRequest so that its enabled state is
        // re-evaluated.
        this.selectionListener = new ObservableTrigger() {
            public void onSelectionChanged(RegistrationPair selectedItem) {
                if (selectedMsisdn.getValue() != null) {
                    ((RegistrationPair) selectedMsisdn.getValue()).getLiveData().setValue(false);
                }
                selectedMsisdn.setValue(selectedItem);
                if (selectedItem != null) {
                    selectedItem.getLiveData().setValue(true);
                }
                otpRequest.notifyObservers();
            }

            @Override
            public void execute(Object object) {
                this.onSelectionChanged((RegistrationPair) object);
            }
        };
        this.otpRequest = new OtpRequestSender(this);
        this.navigator = navigator;
        this.repository = repository;
        this.jsonParser = jsonParser;
        this.alertProvider = alertProvider;
        this.tracker = tracker;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // A null Bundle leaves token and inviteModel as they were, so options are rebuilt from any
        // earlier invite model.
        if (bundle != null) {
            if (bundle.containsKey("token")) {
                this.token = bundle.getString("token");
            } else {
                this.token = "";
            }
            if (bundle.containsKey("invite_model")) {
                this.inviteModel = (SubscriptionEligibility) bundle.getSerializable("invite_model");
            } else {
                this.inviteModel = null;
            }
        }

        if (this.inviteModel != null) {
            this.loadMsisdns(this.inviteModel.getPossibleMobileSubscriptionModel().getMsisdns());
        }

    }

    /**
     * Builds one option per number, in list order. With exactly one number, that option is
     * preselected, both flag and selectedMsisdn, so no choice is needed. With two or more, nothing
     * is selected, and an empty list publishes an empty options list.
     */
    public final void loadMsisdns(List msisdns) {
        List options = new ArrayList();
        StreamSupport.stream(msisdns).forEach(msisdn -> addMsisdnOption(options, (String) msisdn));
        if (options.size() == 1) {
            ((RegistrationPair) options.get(0)).getLiveData().setValue(true);
            selectedMsisdn.setValue(options.get(0));
        }

        msisdnOptions.setValue(options);
    }

    public ObservableTrigger getSelectionListener() {
        return this.selectionListener;
    }

    public MutableLiveData getMsisdnOptions() {
        return this.msisdnOptions;
    }

    public ObservableTrigger getOtpRequest() {
        return this.otpRequest;
    }

    public final void addMsisdnOption(List options, String msisdn) {
        // The pair's first value, read later through getFirst, is the raw number used for the
        // request and navigation; the second is the masked display text.
        options.add(new RegistrationPair(msisdn, maskMsisdn(msisdn)));
    }

    // Shows only the part after the "##" separator, prefixed with asterisks.
    public final String maskMsisdn(String msisdn) {
        // For "prefix##1234", split gives ["prefix", "1234"] and the result is "********1234". An
        // input without "##" has no index 1 and throws ArrayIndexOutOfBoundsException.
        return "********" + msisdn.split("##")[1];
    }

    /**
     * Command behind the request action. It keeps its own view model reference, but it also reads
     * repository and token from the enclosing instance, which is the same object.
     */
    public class OtpRequestSender extends ObservableTrigger {

        private final OtpPasswordViewModel viewModel;

        public OtpRequestSender(OtpPasswordViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public boolean isEnabled(Object object) {
            // Depends only on a selection existing, which is why the selection listener notifies
            // observers after each change.
            return viewModel.selectedMsisdn.getValue() != null;
        }

        @Override
        public void execute(Object object) {
            viewModel.tracker.trackStandardClick(this.viewModel.getScreenName(), "register_otp_request_password");
            // The request is built at execute time, so it carries the current selection and the
            // token from onLoad; the response goes to handleOtpResponse.
            viewModel.observeOnce(repository.postData(buildLoginRequest()), response -> handleOtpResponse((ApiResponse) response));
        }

        private ParamSet buildLoginRequest() {
            // Dereferences inviteModel and the selection, so both must be non-null. The email
            // comes from the invite model and the number from the pair's first value.
            LoginAccountData.Builder builder = new LoginAccountData.Builder(viewModel.inviteModel.getEmail()).setMsisdn(((RegistrationPair) viewModel.selectedMsisdn.getValue()).getFirst());
            String str = FactorType.SMS.toString();
            AuthenticationFactorData authFactorData = new AuthenticationFactorData(str, null);
            LoginAccountData data = builder.authenticationFactorData(authFactorData).token(OtpPasswordViewModel.this.token).build();
            return ParamSet.builder().setDataModel(data);
        }

        private void handleOtpResponse(ApiResponse response) {
            // A valid response whose body parses to LoginAccountData leads onward. A valid but
            // unparsable body and an error response both record the HTTP status and show the
            // alert. A response that is neither valid nor an error does nothing.
            if (viewModel.isResponseValid(response)) {
                LoginAccountData data = (LoginAccountData) viewModel.jsonParser.fromJsonClassOrNull((String) response.getData(), LoginAccountData.class);
                if (data != null) {
                    viewModel.tracker.trackCustomEvent(viewModel.getScreenName(), "register_otp_request_password_success");
                    // Passes the raw number, the token from the response rather than the one from
                    // onLoad, and the parsed data to the OTP input state.
                    viewModel.navigator.navigate(LoginScreenStates.otpInputState(((RegistrationPair) viewModel.selectedMsisdn.getValue()).getFirst(), data.getToken(), data));
                } else {
                    viewModel.tracker.trackCustomEventWithInfo(viewModel.getScreenName(), "register_otp_request_password_failed", Integer.toString(response.getHttpStatusCode()));
                    this.showErrorAlert();
                }
            } else if (viewModel.isResponseError(response)) {
                viewModel.tracker.trackCustomEventWithInfo(viewModel.getScreenName(), "register_otp_request_password_failed", Integer.toString(response.getHttpStatusCode()));
                this.showErrorAlert();
            }

        }

        public final void showErrorAlert() {
            // Builds a non-dismissible, danger-level alert placed as a layout child, with the
            // generic error title and text.
            ViewAlertBuilder viewAlertBuilder = (ViewAlertBuilder) viewModel.alertProvider.create().asViewAlert().asLayoutChild().setState(AlertLevel.DANGER).asDismissible(false).setTitle(StringResourceIds.generic_error_title).addText(StringResourceIds.Generic_error_text);
            viewAlertBuilder.show();
        }
    }
}
