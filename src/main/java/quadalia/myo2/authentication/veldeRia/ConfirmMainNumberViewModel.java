/*
 * Backs the screen where the user enters the activation code for a new main number. onLoad reads
 * the login name, both tokens, the chosen subscription and the opened-by-login flag from its
 * bundle, then fills the description text. submitAction sends the code with token2. On success it
 * navigates to the confirmation screen; otherwise it maps the error to an inline input error or a
 * CMS-defined dialog. resendAction asks the user to confirm a resend and, on success, replaces
 * token2, so a later submit sends the new token.
 */
package quadalia.myo2.authentication.veldeRia;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.errors.ErrorResponse;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.swap.network.SubscriptionRequests;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import button.model.ValidationState;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.veldeRia.api.ActivationErrors;
import quadalia.myo2.authentication.veldeRia.api.ActivationRequest;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import messages.TitledMessage;

import org.hitogo.button.core.Button;

import subclasses.FloatLabelInput;

public class ConfirmMainNumberViewModel extends ViewModelBase {

    public final StringResourceFormatter stringResourceFormatter;
    public final SubscriptionRequests dataStore;
    public final JsonParser jsonParser;
    public final DialogService dialogBuilder;
    public final AnalyticsTracker analyticsTracker;
    public final CMSResourceHelper cmsResourceHelper;
    public final NavigationHelper navigator;
    public final ResponseService responseService;
    /**
     * Bound to the layout and filled once in onLoad with the subscription's frontend name.
     */
    public final ObservableField descriptionText = new ObservableField();
    /**
     * Holds the code the user types; each change makes submitAction re-check whether it is
     * enabled.
     */
    public final ObservableField activationCode = new ObservableField();
    public PersonalSubscription personalSubscription;
    public String loginName;
    /**
     * Token sent with the resend request; it is read from the bundle and not changed by this
     * class.
     */
    public String token;
    /**
     * Token sent with the activation request; it is set from the bundle and replaced by each
     * successful resend.
     */
    public String token2;
    public boolean openedByLogin;
    public final ObservableTrigger submitAction = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object args) {
            // Re-evaluated through the callback added in onLoad whenever the code changes.
            return !StringUtils.isEmpty((CharSequence) activationCode.get());
        }

        @Override
        public void execute(Object args) {
            analyticsTracker.trackStandardClick("customerdata_change_main_number_confirm", "customerdata_main_number_submit_token_clicked");
            // Submits through putData and routes the LiveData result to handleConfirmResponse via
            // observeData.
            observeData(dataStore.putData(buildRequest()), (Observer<ApiResponse>) this::handleConfirmResponse);
        }

        private void handleConfirmResponse(ApiResponse response) {
            // A null or unusable response is dropped without any message, and only status 200
            // counts as success.
            if (response != null && response.isUsable()) {
                if (response.getHttpStatusCode() == 200) {
                    navigator.navigate(VeldeRiaScreens.confirmationArgs(openedByLogin, personalSubscription));
                } else {
                    String message;
                    // The response body is parsed as an ErrorResponse. The CMS entry
                    // mainMSISDNErrors supplies the dialog texts and is checked for null before
                    // each use.
                    ErrorResponse errorResponse = jsonParser.fromJsonClassOrNull((String) response.getData(), ErrorResponse.class);
                    ActivationErrors errors = jsonParser.fromJsonClassOrNull(cmsResourceHelper.getString("mainMSISDNErrors"), ActivationErrors.class);
                    // Without a parseable error body, the generic error display handles the
                    // response.
                    if (errorResponse == null) {
                        responseService.showError(response);
                        return;
                    } else {
                        message = errorResponse.getMessage();
                    }
                    TitledMessage errorMsg = null;
                    // Order matters here. A message such as activationCode:invalid_expired also
                    // contains activationCode:invalid, so testing expiry second would turn an
                    // expired code into an inline input error.
                    if (message.contains("activationCode:invalid_expired") && errors != null) {
                        errorMsg = errors.getActivationCodeExpiredError();
                    } else if (message.contains("activationCode:invalid")) {
                        // Marks the input field as invalid with a local message instead of
                        // choosing a dialog text.
                        inputHandler.update(ValidationState.ERROR, stringResourceFormatter.formatString(StringResourceIds.personal_msisdn_change_input_error));
                    } else if (message.contains("token:invalid") && errors != null) {
                        errorMsg = errors.getTokenInvalidError();
                    } else if (errors != null){
                        errorMsg = errors.getDefaultError();
                    }
                    // When no CMS message was picked, the generic error display runs instead.
                    if (errorMsg != null) {
                        showErrorDialog(errorMsg.getTitle(), errorMsg.getText());
                    } else {
                        responseService.showError(response);
                    }
                }
            }
        }

        // Combines the typed code, the selected subscription and token2 into an ActivationRequest,
        // keyed by the login name.
        public final ParamSet buildRequest() {
            ActivationRequest request = new ActivationRequest();
            request.setActivationCode((String) activationCode.get());
            request.setPersonalSubscription(personalSubscription);
            request.setToken(token2);
            return ParamSet.builder()
                    .putString(ParamKey.LOGIN_NAME, loginName)
                    .setDataModel(request);
        }

        // Shows an alert with the given title and text and a single OK button.
        public final void showErrorDialog(String title, String errorText) {
            Button ok = dialogBuilder.create()
                    .asTextButton()
                    .addText(StringResourceIds.ok_btn)
                    .build();
            dialogBuilder.create()
                    .asDialogAlert()
                    .addButton(ok)
                    .setTitle(title)
                    .addText(errorText)
                    .show();
        }
    };
    /**
     * Reads its dependencies and state back from this view model through the package-private
     * accessors below.
     */
    public final ObservableTrigger resendAction = new ResendActivationCodeAction(this);
    /**
     * Used only as a push target. computeResult always reports EMPTY and computeMessage returns
     * null, so the ERROR state comes from the update call in handleConfirmResponse.
     */
    public final FloatLabelInput.ExternalValidator inputHandler = new FloatLabelInput.ExternalValidator() {

        @Override
        public ValidationState computeResult(CharSequence value) {
            return ValidationState.EMPTY;
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            return null;
        }
    };

    public ConfirmMainNumberViewModel(StringResourceFormatter stringResourceFormatter, SubscriptionRequests dataStore,
                               AnalyticsTracker analyticsTracker, JsonParser jsonParser,
                               CMSResourceHelper cmsResourceHelper, NavigationHelper navigator,
                               DialogService dialogBuilder, ResponseService responseService) {
        super();
        this.stringResourceFormatter = stringResourceFormatter;
        this.dataStore = dataStore;
        this.analyticsTracker = analyticsTracker;
        this.jsonParser = jsonParser;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigator = navigator;
        this.dialogBuilder = dialogBuilder;
        this.responseService = responseService;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // The bundle must be non-null because every key is read from it. personalSubscription must
        // also be present, since the description below calls getFrontendName on it.
        loginName = savedInstanceState.getString("EXTRA_LOGIN_NAME");
        token = savedInstanceState.getString("PERSONAL_SUBSCRIPTION_TOKEN_1");
        token2 = savedInstanceState.getString("PERSONAL_SUBSCRIPTION_TOKEN_2");
        personalSubscription = (PersonalSubscription) savedInstanceState.getSerializable("SELECTED_PERSONAL_SUBSCRIPTION");
        openedByLogin = savedInstanceState.getBoolean("EXTRA_OPENED_BY_LOGIN");
        // Notifies submitAction's observers on each change to the code, so they can re-query
        // isEnabled.
        activationCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                submitAction.notifyObservers();
            }
        });
        descriptionText.set(stringResourceFormatter.formatString(StringResourceIds.personal_msisdn_change_description, personalSubscription.getFrontendName()));
    }

    public ObservableField getDescription() {
        return descriptionText;
    }

    public ObservableTrigger getResendAction() {
        return resendAction;
    }

    public ObservableTrigger getSubmitAction() {
        return submitAction;
    }

    public ObservableField getActivationCode() {
        return activationCode;
    }

    public FloatLabelInput.ExternalValidator getInputHandler() {
        return inputHandler;
    }

    /**
     * Package-private accessors used by ResendActivationCodeAction.
     */
    DialogService getDialogBuilder() {
        return dialogBuilder;
    }

    CMSResourceHelper getCmsHelper() {
        return cmsResourceHelper;
    }

    JsonParser getJsonParser() {
        return jsonParser;
    }

    SubscriptionRequests getDataStore() {
        return dataStore;
    }

    ResponseService getResponseService() {
        return responseService;
    }

    String getLoginName() {
        return loginName;
    }

    String getToken() {
        return token;
    }

    PersonalSubscription getPersonalSubscription() {
        return personalSubscription;
    }

    /**
     * Stores the token from a successful resend and returns that same value.
     */
    String setToken2(String token2) {
        this.token2 = token2;
        return token2;
    }

    /**
     * Exposes the base class's observeOnce to ResendActivationCodeAction.
     */
    void observeResponse(LiveData data, ResponseCallback callback) {
        observeOnce(data, callback);
    }


}
