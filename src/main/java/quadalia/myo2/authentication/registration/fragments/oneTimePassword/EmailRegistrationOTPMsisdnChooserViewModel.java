/*
 * Backs a screen where the user picks one phone number from an invite model and then asks for a
 * one-time password by SMS for it. processInit reads the token and invite model from the arguments
 * and builds the list of choices, masking each number for display. chooseMsisdn keeps exactly one
 * item checked in the shared selectedItem and re-evaluates whether toNextScreen may run.
 * toNextScreen posts the invite email, the chosen number and the token, then either opens the OTP
 * input screen or records a failure and shows an error alert.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.verification.InvitedRegistrationExchangeModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.login.data.AuthenticationFactorData;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.PostLoginAccountRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.registration.navigation.EmailRegistrationTargets;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class EmailRegistrationOTPMsisdnChooserViewModel extends ViewModelBase {


    /**
     * Base analytics tag; the request outcome events append "_success" or "_failed" to it.
     */
    private final String REQUEST_PW_GA_TAG = "register_otp_request_password";

    private final NavigationService navigationService;
    private final PostLoginAccountRepository postLoginAccountRepository;
    private final JsonConverter jsonConverter;
    private final AlertService alertService;
    private final GATracker gaTracker;

    @Inject
    public EmailRegistrationOTPMsisdnChooserViewModel(NavigationService navigationService, PostLoginAccountRepository postLoginAccountRepository,
                                                      JsonConverter jsonConverter, AlertService alertService, GATracker gaTracker) {
        this.navigationService = navigationService;
        this.postLoginAccountRepository = postLoginAccountRepository;
        this.jsonConverter = jsonConverter;
        this.alertService = alertService;
        this.gaTracker = gaTracker;
    }

    /**
     * Set only in processInit; createApiParameter reads its email, so it must be present before
     * toNextScreen executes.
     */
    private InvitedRegistrationExchangeModel exchangeModel;
    /**
     * Empty string when the arguments lack "token", but stays null when no arguments bundle is
     * passed at all.
     */
    private String token;

    /**
     * Single current choice, read by toNextScreen.canExecute; chooseMsisdn keeps its checked flag
     * in step with this value.
     */
    private final MutableLiveData<EmailRegistrationOTPMsisdnChooserItem> selectedItem = new MutableLiveData<>();
    private final MutableLiveData<List<EmailRegistrationOTPMsisdnChooserItem>> msisdnList = new MutableLiveData<>();


    /**
     * Builds one item per number in input order; an empty input publishes an empty list with
     * nothing selected. With exactly one number the item is pre-checked and selected, so the user
     * can continue without tapping it.
     */
    private void bindMsisdnList(List<String> msisdns) {
        final List<EmailRegistrationOTPMsisdnChooserItem> list = new ArrayList<>();
        StreamSupport.stream(msisdns).forEach(msisdn -> {
            addItemToList(list, msisdn);
        });
        if (list.size() == 1) {
            list.get(0).isChecked().setValue(true);
            selectedItem.setValue(list.get(0));
        }
        msisdnList.setValue(list);
    }

    private void addItemToList(List<EmailRegistrationOTPMsisdnChooserItem> list, String msisdn) {
        list.add(new EmailRegistrationOTPMsisdnChooserItem(msisdn, maskMsisdnForDisplay(msisdn)));
    }

    /**
     * Shows eight asterisks followed by the part after "##", e.g. "x##1234" gives "********1234".
     * Input with nothing after "##" yields a one-element array, so index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String maskMsisdnForDisplay(String msisdn) {
        String[] msisdnSplit = msisdn.split("##");

        return "********" + msisdnSplit[1];
    }

    public Command<EmailRegistrationOTPMsisdnChooserItem> getChooseMsisdn() {
        return chooseMsisdn;
    }

    /**
     * Unchecks the previous item before storing and checking the new one, so at most one item
     * shows as checked. A null parameter clears the selection, and the following
     * raiseCanExecuteChanged then disables toNextScreen.
     */
    private final Command<EmailRegistrationOTPMsisdnChooserItem> chooseMsisdn = new Command<EmailRegistrationOTPMsisdnChooserItem>() {
        @Override
        public void execute(EmailRegistrationOTPMsisdnChooserItem parameter) {
            if (selectedItem.getValue() != null)
                selectedItem.getValue().isChecked().setValue(false);
            selectedItem.setValue(parameter);
            if (parameter != null)
                parameter.isChecked().setValue(true);

            toNextScreen.raiseCanExecuteChanged();
        }
    };


    public MutableLiveData<List<EmailRegistrationOTPMsisdnChooserItem>> getMsisdnList() {
        return msisdnList;
    }

    public Command getToNextScreen() {
        return toNextScreen;
    }

    /**
     * Enabled only while an item is selected; the click is tracked before the request is sent.
     */
    private final Command toNextScreen = new Command() {

        @Override
        public boolean canExecute(Object parameter) {
            return selectedItem.getValue() != null;
        }


        @Override
        public void execute(Object parameter) {

            gaTracker.trackButtonClick(getTrackScreenName(), REQUEST_PW_GA_TAG);

            // Three outcomes: a complete success whose body converts to LoginAccountData navigates
            // on; a success whose body does not convert, or an error response, tracks "_failed"
            // with the HTTP status code and shows the alert; any other response is ignored.
            bindOnce(postLoginAccountRepository.postData(createApiParameter()), response -> {

                if (isCompleteSuccessResponse(response)) {

                    LoginAccountData responseModel = jsonConverter.convertJsonToObject(response.getBody(), LoginAccountData.class);

                    if(responseModel != null) {
                        gaTracker.trackEvent(getTrackScreenName(), REQUEST_PW_GA_TAG + "_success");
                        // Passes the raw, unmasked number of the selection along with the token
                        // taken from the response, not the one from the arguments.
                        navigationService.navigate(EmailRegistrationTargets.toOtpInputScreen(selectedItem.getValue().getMsisdn(), responseModel.getToken(), responseModel));
                    } else {
                        gaTracker.trackEventExtraInfo(getTrackScreenName(), REQUEST_PW_GA_TAG + "_failed", Integer.toString(response.getStatusCode()));
                        showErrorMessage();
                    }
                } else if(isErrorResponse(response)) {
                    gaTracker.trackEventExtraInfo(getTrackScreenName(), REQUEST_PW_GA_TAG + "_failed", Integer.toString(response.getStatusCode()));
                    showErrorMessage();
                }
            });
        }

        // Combines the invite email, the raw selected number, an SMS factor with no second value
        // and the token read in processInit.
        private ApiParameter createApiParameter() {

            LoginAccountData loginAccountData = new LoginAccountData.Builder(exchangeModel.getEmail())
                    .setMsisdn(selectedItem.getValue().getMsisdn())
                    .authenticationFactorData(new AuthenticationFactorData(FactorType.SMS.toString(), null))
                    .token(token)
                    .build();

            return ApiParameter.create().setDataModel(loginAccountData);
        }

        private void showErrorMessage() {

            // Non-dismissible danger-level alert inside the layout, using the generic error title
            // and text.
            alertService.create().asViewAlert()
                    .asLayoutChild()
                    .setState(AlertLevel.DANGER)
                    .asDismissible(false)
                    .setTitle(R.string.generic_error_title)
                    .addText(R.string.Generic_error_text)
                    .show();
        }
    };


    /**
     * The list is bound only when "invite_model" was supplied; without it the list LiveData stays
     * unset and toNextScreen stays disabled.
     */
    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        if (arguments != null) {
            this.token = arguments.containsKey("token") ? arguments.getString("token") : "";
            this.exchangeModel = arguments.containsKey("invite_model") ? ((InvitedRegistrationExchangeModel) arguments.getSerializable("invite_model")) : null;
        }

        if (exchangeModel != null)
            bindMsisdnList(exchangeModel.getPossibleMobileSubscriptionModel().getMsisdns());

    }


}
