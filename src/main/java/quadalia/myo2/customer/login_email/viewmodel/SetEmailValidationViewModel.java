/*
 * Backs the password step of setting a login email. It keeps the typed password and an error flag
 * as data-binding observables, exposes a button Command and an external validator for the
 * FloatLabelInput field, and reads a token from the init Bundle. When the command runs, it posts
 * the password together with that token through the validation repository. A 200 reply that
 * carries a token is handed to the hosting activity's SetEmailCommunicator.onCompletion; other
 * replies set the error flag and show the server message inline or as an alert. Editing the
 * password clears the error flag again, so the button can be used once more.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.customer.login_email.model.SetEmailBaseModel;
import quadalia.myo2.customer.login_email.model.SetEmailPasswordModel;
import quadalia.myo2.customer.login_email.nav.SetEmailCommunicator;
import quadalia.myo2.customer.login_email.repository.SetEmailPasswordValidationRepository;
import quadalia.myo2.customer.login_email.service.SetEmailAlertService;
import quadalia.myo2.errorhandling.ErrorCase;
import quadalia.myo2.errorhandling.ErrorMessage;
import quadalia.myo2.errorhandling.ErrorMessageAccessor;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class SetEmailValidationViewModel extends ViewModelBase {

    /**
     * Set by handleErrorMessage, and cleared on every response, on every password edit and in
     * processInit. While it is true, canExecute returns false.
     */
    private ObservableBoolean hasError = new ObservableBoolean(false);
    private ObservableField<String> passwordInput = new ObservableField<>("");

    private final JsonConverter jsonConverter;
    private final ActivityContextProvider contextProvider;
    private final ErrorMessageAccessor errorMessageAccessor;
    private final SetEmailPasswordValidationRepository validationRepository;
    private final SetEmailAlertService alertService;
    private final TextAccessor textAccessor;
    /**
     * Null until processInit runs. A null or empty token keeps the button disabled.
     */
    private String token;

    @Inject
    public SetEmailValidationViewModel(SetEmailPasswordValidationRepository validationRepository, JsonConverter jsonConverter,
                                       ActivityContextProvider contextProvider, ErrorMessageAccessor errorMessageAccessor,
                                       SetEmailAlertService alertService, TextAccessor textAccessor) {
        this.validationRepository = validationRepository;
        this.jsonConverter = jsonConverter;
        this.contextProvider = contextProvider;
        this.errorMessageAccessor = errorMessageAccessor;
        this.alertService = alertService;
        this.textAccessor = textAccessor;
    }


    private final Command buttonClick = new Command() {

        @Override
        public boolean canExecute(Object param) {
            // Example: token "abc", password "x" and no error give true. An empty password or a
            // pending server error gives false.
            return token != null && !token.isEmpty() && StringUtils.isNotEmpty(passwordInput.get()) && !hasError.get();
        }

        @Override
        public void execute(Object param) {
            validatePassword();
        }

        private SetEmailPasswordModel buildObject() {
            // Sends the current password together with the token read in processInit.
            return new SetEmailPasswordModel.PasswordBuilder(passwordInput.get()).token(token).build();
        }

        private ApiParameter getParameter() {
            return ApiParameter.create().setDataModel(buildObject());
        }

        private void validatePassword() {
            // hasError is cleared first in the response callback, so an earlier failure does not
            // linger once a new reply arrives.
            bindOnce(validationRepository.postData(getParameter()), response -> {
                hasError.set(false);
                if (response.isSuccessful()) {
                    if (response.getStatusCode() == 200) {
                        SetEmailBaseModel jsonObject = jsonConverter.convertJsonToObject(response.getBody(), SetEmailPasswordModel.class);
                        if (jsonObject != null && jsonObject.getToken() != null) {
                            // The activity context must implement SetEmailCommunicator, or this
                            // cast throws ClassCastException. A 200 body without a token leads to
                            // no navigation.
                            SetEmailCommunicator navigate = (SetEmailCommunicator) contextProvider.getContext();
                            navigate.onCompletion(jsonObject.getToken());
                        }
                    } else {
                        handleErrorMessage(response);
                    }
                }
            });
        }

        private void handleErrorMessage(ApiResponse response) {
            hasError.set(true);
            ErrorMessage msg = errorMessageAccessor.getErrorMessage(response);
            // Example: a PASSWORD error shows msg.getMessage() under the field as ERROR. A TOKEN
            // error shows the server text in an alert. Any other case shows the
            // DataProvider_MsgNoService string in an alert.
            switch (msg.getErrorCase()) {
                case PASSWORD:
                    validator.update(ValidationState.ERROR, msg.getMessage());
                    break;
                default:
                    String errorMessage = ErrorCase.TOKEN.equals(msg.getErrorCase()) ? msg.getMessage() :
                            textAccessor.getText(quadalia.myo2.R.string.DataProvider_MsgNoService);
                    alertService.showAlert(null, errorMessage, false);
                    break;

            }

        }

    }.dependsOn(passwordInput, hasError);


    public Command getButtonClick() {
        return buttonClick;
    }

    public ObservableField<String> getPasswordInput() {
        return passwordInput;
    }

    /**
     * Handed to the password field through getValidator. handleErrorMessage also pushes server
     * errors into it via update; that field is read only when a response arrives, well after
     * construction has set it.
     */
    private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence value) {
            // Locally the validator only reports EMPTY or FILLED. ERROR comes from
            // update with server text.
            return StringUtils.isEmpty(value) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String computeMessage(CharSequence value, ValidationState result) {
            return null; // the error messages come from server
        }
    };

    public FloatLabelInput.ExternalValidator getValidator() {
        return validator;
    }


    @Override
    protected void processInit(@Nullable Bundle b) {
        super.processInit(b);
        hasError.set(false);
        // Without the key, the token becomes an empty string, which keeps canExecute false.
        if (b != null && b.containsKey("token_object")) {
            token = b.getString("token_object");
        } else
            token = "";

        // Any change to the password clears hasError, so after a server error the user re-enables
        // the button simply by editing.
        passwordInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                hasError.set(false);
            }
        });
    }
}
