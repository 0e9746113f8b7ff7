/*
 * Backs the screen where the user picks a second authentication factor during a password reset.
 * onLoad reads a serialized LoginAccountData from the bundle, adds one FactorState per possible
 * factor, and sets whether the PKK info is shown. Tapping a factor toggles it, clears the other
 * factors, and updates selectedFactor and continueEnabled. The continue trigger reads these to
 * either navigate to the reset page for PKK or SMS, or post an email factor request whose response
 * opens a dialog or shows a mapped error. Messages and loading are shown only when the current
 * activity context is a ForgottenPasswordView.
 */
package app.password.reset;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.forgotpassword.ForgottenPasswordView;
import app.login.reset.ResetPageFactory;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import dialogs.DialogService;
import login.viewmodel.LoginViewModel;
import validation.ErrorMessageMapper;
import validation.FieldError;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

import java.util.ArrayList;
import java.util.List;

public class FactorSelectViewModel extends ViewModelBase {
    /**
     * Starts as an empty ArrayList; loadFactorItems adds items into this same list instance rather
     * than replacing it through setValue.
     */
    public final MutableLiveData<List<FactorState>> factors = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<String> headline = new MutableLiveData<>("");
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> title4;
    /**
     * Null while no factor is chosen; only handleSelection changes it, and continueFlow switches
     * on it.
     */
    public FactorType selectedFactor;
    public final MutableLiveData<Boolean> continueEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> pkkInfoVisible = new MutableLiveData<>(false);
    public final PasswordFlowKeys passwordFlowKeys;
    public final ActivityTracker activityTracker;
    public final DialogService alertBuilder;
    public final ErrorMessageMapper errorMapper;
    public final StringResourceFormatter stringProvider;
    public final LoginViewModel loginViewModel;
    public final AnalyticsTracker tracker;
    public final CMSResourceHelper cmsResources;
    public final NavigationHelper navigationHelper;
    public final JsonParser jsonParser;
    /**
     * Stays null until onLoad receives a bundle holding a LoginAccountData; canContinue refuses to
     * continue while it is null.
     */
    public LoginAccountData loginAccountData;
    public final ObservableTrigger<FactorState> selectFactorAction;
    public final ObservableTrigger<String> continueAction;

    public FactorSelectViewModel(ActivityTracker activityTracker, DialogService alertBuilder,
                                 ErrorMessageMapper errorHandlerFactory, LoginViewModel loginViewModel,
                                 CMSResourceHelper cmsResources, AnalyticsTracker tracker,
                                 JsonParser jsonParser, NavigationHelper navigationHelper,
                                 StringResourceFormatter stringProvider,
                                 PasswordFlowKeys passwordFlowKeys) {
        this.title4 = new MutableLiveData<>("");
        this.subtitle = new MutableLiveData<>("");
        this.loginAccountData = null;
        // Selection trigger: each tap on a factor item arrives here with that item's FactorState.
        this.selectFactorAction = new ObservableTrigger<FactorState>() {
            @Override
            public void execute(FactorState factorState) {
                handleSelection(factorState);
            }

            // The switch only records an analytics click for PKK, SMS and EMAIL; any other factor
            // type is still toggled below but is not tracked.
            public void handleSelection(FactorState factorState) {
                switch (factorState.getFactor()) {
                    case PKK:
                        tracker.trackStandardClick(
                                FactorSelectViewModel.this.getStep1TrackingName(),
                                passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SELECT_PKK_CLICKED));
                        break;
                    case SMS:
                        tracker.trackStandardClick(
                                FactorSelectViewModel.this.getStep1TrackingName(),
                                passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SELECT_SMS_CLICKED));
                        break;
                    case EMAIL:
                        tracker.trackStandardClick(
                                FactorSelectViewModel.this.getStep1TrackingName(),
                                passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SELECT_EMAIL_CLICKED));
                        break;
                }
                // Flips the tapped item, so tapping the selected factor again deselects it.
                // Example: SMS is busy, tap SMS, it becomes false, selectedFactor becomes null and
                // continue is disabled. The unboxing needs a non-null Boolean, which
                // loadFactorItems supplies by starting each item at false.
                factorState.setBusy(!factorState.getBusyState().getValue());
                for (var item: DefaultValues.listOrEmpty(factors.getValue())) {
                    // Items are matched by factor type, so the tapped item keeps its new state and
                    // every item of another type is set to not busy, leaving at most one selected
                    // per type.
                    if (!item.getFactor().equals(factorState.getFactor())) {
                        item.setBusy(false);
                    }
                }
                // Reads the state after the toggle, so selectedFactor and continueEnabled always
                // match the tapped item.
                if (factorState.getBusyState().getValue()) {
                    // Factor selected
                    selectedFactor = factorState.getFactor();
                    continueEnabled.setValue(true);
                } else {
                    // Factor de-selected
                    selectedFactor = null;
                    continueEnabled.setValue(false);
                }
            }
        };
        // ContinueAction keeps this view model and reads its public fields when the user
        // continues.
        this.continueAction = new ContinueAction(this);
        this.activityTracker = activityTracker;
        this.alertBuilder = alertBuilder;
        this.cmsResources = cmsResources;
        this.errorMapper = errorHandlerFactory;
        this.loginViewModel = loginViewModel;
        this.tracker = tracker;
        this.jsonParser = jsonParser;
        this.navigationHelper = navigationHelper;
        this.stringProvider = stringProvider;
        this.passwordFlowKeys = passwordFlowKeys;
    }

    /**
     * The same step-one key is used as the screen name for the screen view and for every click
     * tracked on this screen.
     */
    private String getStep1TrackingName() {
        return passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.STEP1_SELECT);
    }


    /**
     * Displays the system error message
     */
    public final void showSystemError() {
        // Passes true as isError, unlike showMappedError, which passes false.
        showErrorMessageInternal(stringProvider.formatString(StringResourceIds.forgotten_password_reset_system_failed_invalid), true);
    }


    /**
     * Shows a message on the forgotten password screen
     */
    public final void showErrorMessageInternal(String message, boolean isError) {
        // When the current context is not a ForgottenPasswordView, the message is not shown
        // anywhere.
        if (activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
            ((ForgottenPasswordView) activityTracker.getCurrentContext()).showMessage(message, isError);
        }
    }


    @Override
    public void onLoad(Bundle parameters) {
        super.onLoad(parameters);
        // The screen view is tracked and the headline is set before the bundle is checked, so both
        // happen even when the data is missing.
        tracker.trackScreenView(
                getStep1TrackingName());
        headline.setValue(cmsResources.getString("pwForgotAuthSelect"));
        // Returning early leaves loginAccountData null, so the continue trigger stays disabled.
        if (isLoginDataMissing(parameters)) {
            showSystemError();
            return;
        }
        // Must be assigned before showPkkInfo and loadFactorItems, which both read
        // loginAccountData.
        this.loginAccountData = ((LoginAccountData) parameters.getSerializable("loginAccountData"));
        // An account that offers no second factors gets the system error and an empty list.
        if (loginAccountData.getPossibleSecondAuthenticationFactors().isEmpty()) {
            showSystemError();
        } else {
            showPkkInfo();
            loadFactorItems();
        }
    }

    /**
     * True for a null bundle, a missing "loginAccountData" entry, or an entry of another type;
     * onLoad casts only when this is false.
     */
    public final boolean isLoginDataMissing(Bundle parameters) {
        return parameters == null ||
                parameters.getSerializable("loginAccountData") == null ||
                !(parameters.getSerializable("loginAccountData") instanceof LoginAccountData);
    }


    public MutableLiveData<List<FactorState>> getFactors() {
        return factors;
    }

    public MutableLiveData<String> getHeadline() {
        return headline;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getTitle4() {
        return title4;
    }

    public ObservableTrigger<FactorState> getSelectFactorAction() {
        return selectFactorAction;
    }

    public MutableLiveData<Boolean> getContinueEnabled() {
        return continueEnabled;
    }

    public MutableLiveData<Boolean> getPkkInfoVisible() {
        return pkkInfoVisible;
    }

    public ObservableTrigger<String> getContinueAction() {
        return continueAction;
    }


    /**
     * Adds one FactorState per possible factor, in the account's order, labelled by the factor and
     * starting unselected. Each call appends and does not clear earlier items.
     */
    public final void loadFactorItems() {
        for (var item : this.loginAccountData.getPossibleSecondAuthenticationFactors()) {
            DefaultValues.listOrEmpty(factors.getValue()).add(new FactorState(
                    item,
                    item.getLabel(),
                    new MutableLiveData<>(false)
            ));
        }
    }

    /**
     * True only when PKK is among the account's possible second factors.
     */
    public final void showPkkInfo() {
        this.pkkInfoVisible.setValue(
                this.loginAccountData.getPossibleSecondAuthenticationFactors().contains(FactorType.PKK));
    }


    /**
     * Continue trigger. The String data it receives is passed along but not used to choose the
     * route.
     */
    public static class ContinueAction extends ObservableTrigger<String> {
        private final FactorSelectViewModel viewModel;

        public ContinueAction(FactorSelectViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * Turns an error response into a FieldError and shows its message with isError set to
         * false.
         */
        private void showMappedError(ApiResponse response) {
            FieldError fieldError = viewModel.errorMapper.fromResponse(response);
            fieldError.getField().ordinal();
            viewModel.showErrorMessageInternal(fieldError.getMessage(), false);
        }

        @Override
        public boolean isEnabled(String data) {
            return canContinue(data);
        }

        @Override
        public void execute(String data) {
            continueFlow(data);
        }

        public boolean canContinue(String data) {
            return DefaultValues.isTrue(viewModel.continueEnabled.getValue()) && viewModel.loginAccountData != null;
        }

        /**
         * Tracks the continue click first, then routes on the chosen factor.
         */
        public void continueFlow(String data) {
            viewModel.tracker.trackStandardClick(
                    viewModel.getStep1TrackingName(),
                    viewModel.passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SELECT_CONTINUE_CLICKED));
            // selectedFactor must be non-null here, because a switch on a null enum throws
            // NullPointerException; canContinue provides this through continueEnabled.
            switch (viewModel.selectedFactor) {
                // PKK and SMS share one route; the selected factor is passed to the reset page
                // together with the login name and token.
                case PKK:
                case SMS:
                    viewModel.navigationHelper.navigate(
                            ResetPageFactory.createResetPasswordPage(viewModel.loginAccountData.getLoginName(), viewModel.loginAccountData.getToken(), viewModel.selectedFactor));
                    break;
                case EMAIL:
                    sendEmailCode();
                    break;
            }
        }

        /**
         * Posts the email factor with the login name and token, and sends the response to
         * SendEmailResponseObserver.
         */
        public final void sendEmailCode() {
            viewModel.observeAndTrack(viewModel.loginViewModel.postEmailFactor(viewModel.loginAccountData.getLoginName(), viewModel.loginAccountData.getToken()), new SendEmailResponseObserver(this));
        }

        /**
         * Handles the email factor response: on success it shows a confirmation dialog, on an
         * error it shows the mapped message.
         */
        public static class SendEmailResponseObserver implements Observer<ApiResponse> {
            private final ContinueAction continueAction;

            public SendEmailResponseObserver(ContinueAction continueAction) {
                this.continueAction = continueAction;
            }

            /**
             * Leaves the flow for the login screen (ForgottenPasswordView.showLoading), and only on a
             * ForgottenPasswordView context.
             */
            public final void onSendOkClicked(Alert alert, Object onClickData) {
                // Tracks the OK click, then asks the current ForgottenPasswordView to show
                // loading; with any other context, tracking is all that happens.
                continueAction.viewModel.tracker.trackStandardClick(continueAction.viewModel.getStep1TrackingName(),
                        continueAction.viewModel.passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.SELECT_SEND_OK_CLICKED));
                if (continueAction.viewModel.activityTracker.getCurrentContext() instanceof ForgottenPasswordView) {
                    ((ForgottenPasswordView) continueAction.viewModel.activityTracker.getCurrentContext()).showLoading();
                }
            }

            /**
             * A response that is neither valid nor an error is ignored.
             */
            public void onResponse(ApiResponse data) {
                if (continueAction.viewModel.isResponseValid(data)) {
                    showSendEmailDialog();
                } else if (continueAction.viewModel.isResponseError(data)) {
                    continueAction.showMappedError(data);
                }
            }

            public final void showSendEmailDialog() {
                // The OK button is built first because the dialog's addButton takes a finished
                // Button; pressing it calls onSendOkClicked.
                Button okButton = continueAction.viewModel.alertBuilder.create().asTextButton().addText(StringResourceIds.Generic_Ok).setButtonListener(this::onSendOkClicked).build();
                // Not dismissible, so the dialog closes only through the OK button and its
                // tracking.
                continueAction.viewModel.alertBuilder.create().asDialogAlert().asDismissible(false)
                        .setTitle(StringResourceIds.forgotten_password_reset_type_send_email_alert_title)
                        .addText(StringResourceIds.forgotten_password_reset_type_send_email_alert_text)
                        .addButton(okButton)
                        .show();
            }

            @Override
            public void onChanged(ApiResponse data) {
                onResponse(data);
            }

        }
    }
}
