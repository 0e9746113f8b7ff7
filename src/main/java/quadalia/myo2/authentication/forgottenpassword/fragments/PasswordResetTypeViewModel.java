/*
 * Drives the screen where the user picks the second factor (SMS, email or PKK) for resetting a
 * forgotten password. processInit reads LoginAccountData from the bundle. It then fills
 * channelTypes with one unchecked item per possible factor and sets the PKK info texts from a CMS
 * JSON entry. If the data is missing or has no factors, it shows an error that finishes the flow.
 * selectEntry keeps at most one item checked and mirrors it into selectedType and
 * selectedTypeAvailable, which together with loginAccountData gate startFlow. startFlow then
 * either requests a reset email and shows a confirmation leading back to login, or navigates to
 * the reset-password screen with login name, token and factor.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordCommunicator;
import quadalia.myo2.authentication.forgottenpassword.navigation.ForgottenPasswordTargets;
import quadalia.myo2.authentication.forgottenpassword.util.ForgottenPwCallService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.QuestionAnswerModel;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

public class PasswordResetTypeViewModel extends ViewModelBase {

    /**
     * Screen name for the screen view and for every button-click event tracked here.
     */
    private static final String SCREEN_NAME = "password_forgotten_step1_selector";

    /**
     * Items are appended to the held list directly, without setValue, so the list object is never
     * replaced.
     */
    private final MutableLiveData<List<PasswordResetTypeItem>> channelTypes = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<String> instructionText = new MutableLiveData<>("");
    /**
     * True exactly while selectedType is non-null after a selection; startFlow.canExecute reads
     * it.
     */
    private final MutableLiveData<Boolean> selectedTypeAvailable = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showPkkNumberInfo = new MutableLiveData<>(false);
    private final MutableLiveData<String> pkkNumberInfoTitle = new MutableLiveData<>("");
    private final MutableLiveData<String> pkkNumberInfoText = new MutableLiveData<>("");

    private final ActivityContextProvider activityContextProvider;
    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final ForgottenPwCallService forgottenPwCallService;
    private final GATracker tracker;
    private final JsonConverter jsonConverter;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    /**
     * Assigned in processInit only when the bundle holds a LoginAccountData; while null, startFlow
     * cannot execute.
     */
    private LoginAccountData loginAccountData = null;
    /**
     * Null when no item is checked.
     */
    private FactorType selectedType;

    // command callbacks
    private final Command<PasswordResetTypeItem> selectEntry = new Command<PasswordResetTypeItem>() {
        @Override
        public void execute(PasswordResetTypeItem item) {
            // Only SMS, EMAIL and PKK get a click event; any other factor type is not tracked.
            switch (item.getFactorType()) {
                case SMS:
                    tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_selector_sms_clicked");
                    break;
                case EMAIL:
                    tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_selector_email_clicked");
                    break;
                case PKK:
                    tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_selector_pkk_clicked");
                    break;
                default:
                    break;
            }
            // Toggles the tapped item, so tapping the checked entry again unchecks it. For
            // example, with SMS checked, tapping SMS leaves nothing checked and selectedType null.
            item.setChecked(!item.isChecked().getValue());
            // Runs after the toggle and skips the tapped item. For example, with SMS checked,
            // tapping EMAIL sets EMAIL true and SMS false.
            for (PasswordResetTypeItem channelType : channelTypes.getValue()) {
                if (!channelType.getFactorType().equals(item.getFactorType())) {
                    // only one entry can be checked at a time, so uncheck all others:
                    channelType.setChecked(false);
                }
            }

            // The selection follows the tapped item's state after toggling, since every other item
            // is now unchecked.
            if (!item.isChecked().getValue()) {
                selectedType = null;
                selectedTypeAvailable.setValue(false);
            } else {
                selectedType = item.getFactorType();
                selectedTypeAvailable.setValue(true);
            }
        }
    };

    private final Command<String> startFlow = new Command<String>() {

        @Override
        public boolean canExecute(String object) {
            // Continuing needs both a checked factor and account data from the bundle.
            return UnboxUtil.<Boolean>safeUnbox(selectedTypeAvailable.getValue()) && loginAccountData != null;
        }

        @Override
        public void execute(String argument) {
            tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_selector_continue_clicked");
            // EMAIL is finished here with a server call; PKK and SMS continue on the next screen
            // with login name, token and factor; other types do nothing.
            switch (selectedType) {
                case EMAIL:
                    sendCallForEMail();
                    break;
                case PKK:
                case SMS:
                    navigationService.navigate(ForgottenPasswordTargets.toResetPasswordFragment(loginAccountData.getLoginName(), loginAccountData.getToken(), selectedType));
                    break;
            }
        }

        private void sendCallForEMail() {
            // Only complete-success and error responses are acted on; any other response state
            // passed to onChanged is ignored.
            bind(forgottenPwCallService.sendCallForEMail(loginAccountData.getLoginName(), loginAccountData.getToken()), new Observer<ApiResponse<String>>() {
                @Override
                public void onChanged(@Nullable ApiResponse<String> response) {
                    if (isCompleteSuccessResponse(response)) {
                        showDialogForSuccessfulEmailRequest();
                    } else if (isErrorResponse(response)) {
                        handleErrorMessage(response);
                    }
                }

                // The alert is shown with finish false, so the screen stays open after an email
                // request fails.
                private void handleErrorMessage(ApiResponse<String> response) {
                    ErrorMessage errorMessage = errorMessageAccessor.getErrorMessage(response);
                    switch (errorMessage.getErrorCase()) {
                    }
                    showGenericError(errorMessage.getMessage(), false);
                }

                private void showDialogForSuccessfulEmailRequest() {
                    // The OK button tracks the click and sends the user back to login through the
                    // hosting activity, which must implement ForgottenPasswordCommunicator or the
                    // cast throws ClassCastException.
                    Button button = alertService.create().asTextButton().addText(R.string.Generic_Ok).setButtonListener((alert, v) -> {
                        tracker.trackButtonClick(SCREEN_NAME, "password_forgotten_selector_email_send_ok_clicked");
                        ((ForgottenPasswordCommunicator) activityContextProvider.getContext()).goToLoginScreen();
                    }).build();
                    // Not dismissible, so the dialog closes only through the OK button and its
                    // return to login.
                    alertService.create().asDialogAlert().asDismissible(false)
                            .setTitle(R.string.forgotten_password_reset_type_send_email_alert_title).addText(R.string.forgotten_password_reset_type_send_email_alert_text)
                            .addButton(button).show();
                }
            });
        }
    };

    /**
     * Dependencies only; no state is read until processInit runs.
     */
    @Inject
    public PasswordResetTypeViewModel(ActivityContextProvider activityContextProvider,
                                      AlertService alertService,
                                      ErrorMessageAccessor errorMessageAccessor,
                                      ForgottenPwCallService forgottenPwCallService, CMSResourceHelper cmsResourceHelper,
                                      GATracker tracker,
                                      JsonConverter jsonConverter,
                                      NavigationService navigationService,
                                      TextAccessor textAccessor) {
        this.activityContextProvider = activityContextProvider;
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.errorMessageAccessor = errorMessageAccessor;
        this.forgottenPwCallService = forgottenPwCallService;
        this.tracker = tracker;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
    }

    @Override
    protected void processInit(Bundle bundle) {
        super.processInit(bundle);
        tracker.trackScreenView(SCREEN_NAME);
        // Set before the bundle checks, so the instruction text is filled even when the error path
        // follows.
        instructionText.setValue(cmsResourceHelper.getCMSResource("pwForgotAuthSelect"));
        // The bundle must carry a LoginAccountData under "loginAccountData"; otherwise an error is
        // shown and the flow finishes, with loginAccountData left null.
        if (bundleHasNoLoginAccountData(bundle)) {
            // set error and end
            showGeneralErrorAndFinish();
            return;
        } else {
            loginAccountData = (LoginAccountData) bundle.getSerializable("loginAccountData");
            // An empty factor list leaves nothing to choose, so it takes the same finishing error
            // path.
            if (loginAccountData.getPossibleSecondAuthenticationFactors().isEmpty()) {
                // set error and end
                showGeneralErrorAndFinish();
                return;
            }
        }

        // Both steps read loginAccountData, so they run only after both checks passed.
        populatePkkNumberInfoFromCms();
        populateChannelTypesWithPossibleAuthenticationFactors();
    }

    private boolean bundleHasNoLoginAccountData(@Nullable Bundle bundle) {
        // True for a null bundle, a missing entry, or an entry of another type.
        return bundle == null || bundle.getSerializable("loginAccountData") == null
                || !(bundle.getSerializable("loginAccountData") instanceof LoginAccountData);
    }

    private void populateChannelTypesWithPossibleAuthenticationFactors() {
        // Items follow the order of the account's factor list; each starts unchecked with the
        // factor's label.
        for (FactorType factorType : loginAccountData.getPossibleSecondAuthenticationFactors()) {
            channelTypes.getValue().add(
                    new PasswordResetTypeItem(factorType, factorType.getLabel(), new MutableLiveData<>(false)));
        }
    }

    private void populatePkkNumberInfoFromCms() {
        // The CMS entry is JSON mapped onto QuestionAnswerModel; its question becomes the title
        // and its answer the body text.
        String pkkInfoJson = cmsResourceHelper.getCMSResource("pkkNumberInfo");
        QuestionAnswerModel pkkNumberInfo = jsonConverter.convertJsonToObject(pkkInfoJson, QuestionAnswerModel.class);

        if (loginAccountData.getPossibleSecondAuthenticationFactors().contains(FactorType.PKK) && pkkNumberInfo != null) {
            final String optionText = pkkNumberInfo.getQuestion();
            final String infoText = pkkNumberInfo.getAnswer();

            // The info shows only if PKK is offered, the JSON parsed to a model and the answer is
            // not blank; the title and text are set even when hidden.
            showPkkNumberInfo.setValue(!StringUtils.isBlank(infoText));
            pkkNumberInfoTitle.setValue(optionText);
            pkkNumberInfoText.setValue(infoText);
        } else {
            showPkkNumberInfo.setValue(false);
        }
    }

    /**
     * Passes finish true, so the alert ends the flow.
     */
    private void showGeneralErrorAndFinish() {
        showGenericError(textAccessor.getText(R.string.forgotten_password_reset_system_failed_invalid), true);
    }

    /**
     * Routes through the hosting activity, which must implement ForgottenPasswordCommunicator.
     */
    private void showGenericError(String errorMessage, boolean finish) {
        ((ForgottenPasswordCommunicator) activityContextProvider.getContext()).showGenericAlert(errorMessage, finish);
    }

    public MutableLiveData<List<PasswordResetTypeItem>> getChannelTypes() {
        return channelTypes;
    }

    public MutableLiveData<String> getInstructionText() {
        return instructionText;
    }

    public MutableLiveData<String> getPkkNumberInfoText() {
        return pkkNumberInfoText;
    }

    public MutableLiveData<String> getPkkNumberInfoTitle() {
        return pkkNumberInfoTitle;
    }

    public Command<PasswordResetTypeItem> getSelectEntry() {
        return selectEntry;
    }

    /**
     * Package-private accessor for the selected factor, null while nothing is checked.
     */
    FactorType getSelectedType() {
        return selectedType;
    }

    public MutableLiveData<Boolean> getSelectedTypeAvailable() {
        return selectedTypeAvailable;
    }

    public MutableLiveData<Boolean> getShowPkkNumberInfo() {
        return showPkkNumberInfo;
    }

    public Command<String> getStartFlow() {
        return startFlow;
    }
}
