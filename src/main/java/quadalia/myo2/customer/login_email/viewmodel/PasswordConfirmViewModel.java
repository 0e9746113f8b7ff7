/*
 * Holds the state of the password confirmation step and shares it with PasswordSubmitCommand.
 * onLoad clears loading, reads the flow token from the bundle, and registers a callback that
 * clears loading again on every password edit. The submit command is bound to the password and
 * loading observables. Static accessors give the command the token, the fields and the services it
 * needs to post the password and react to the reply.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import app.alerts.ErrorAlertPresenter;
import app.loginemail.ValidatePasswordRequest;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import button.model.ValidationState;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.StringUtils;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;

public class PasswordConfirmViewModel extends ViewModelBase {

    private final ValidatePasswordRequest repository;
    private final JsonParser jsonParser;
    private final ActivityTracker activityTracker;
    private final ErrorMessageMapper errorMapper;
    private final ErrorAlertPresenter messageHandler;
    private final StringResourceFormatter stringProvider;
    /**
     * Set only in onLoad; empty when the bundle or its token key is missing, which keeps the
     * submit command disabled.
     */
    private String token;
    /**
     * Set true by the command when a request starts and in its handleError; cleared when a
     * response arrives, on reload, or when the password is edited.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableField<String> password = new ObservableField<>("");
    /**
     * The password and loading observables are passed to bindProperties; both are read by the
     * command's isEnabled.
     */
    private final ObservableTrigger submitCommand = new PasswordSubmitCommand(this).bindProperties(password, loading);
    /**
     * Reports only EMPTY or FILLED, and computeMessage returns null for every state, ERROR
     * included.
     */
    private final FloatLabelInput.ExternalValidator passwordValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence txt) {

            return StringUtils.isEmpty(txt) ? ValidationState.EMPTY : ValidationState.FILLED;
        }

        @Override
        public String computeMessage(CharSequence txt, ValidationState state) {


            return null;
        }
    };


    public PasswordConfirmViewModel(ValidatePasswordRequest repository, JsonParser jsonParser,
                                    ActivityTracker activityTracker, ErrorMessageMapper errorMapper, ErrorAlertPresenter messageHandler, StringResourceFormatter stringProvider) {

        this.repository = repository;
        this.jsonParser = jsonParser;
        this.activityTracker = activityTracker;
        this.errorMapper = errorMapper;
        this.messageHandler = messageHandler;
        this.stringProvider = stringProvider;
    }

    @Override
    public void onLoad(Bundle savedInstance) {

        super.onLoad(savedInstance);

        // Resetting loading here means a reload never starts with submission blocked.
        loading.set(false);
        // Example: a bundle holding abc under token_object yields abc; a null bundle or one
        // without that key yields an empty token.
        token = savedInstance == null || !savedInstance.containsKey("token_object") ? "" : savedInstance.getString("token_object");
        // Every edit clears loading, so after handleError has set it, typing again makes
        // submission possible.
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {

                loading.set(false);
            }
        });
    }


    public ObservableField<String> getPassword() {

        return password;
    }

    public FloatLabelInput.ExternalValidator getPasswordValidator() {

        return passwordValidator;
    }

    public ObservableTrigger getSubmitCommand() {

        return submitCommand;
    }

    // Static accessors used by PasswordSubmitCommand
    public static String getToken(PasswordConfirmViewModel viewModel) {

        return viewModel.token;
    }

    public static ObservableField<String> getPasswordField(PasswordConfirmViewModel viewModel) {

        return viewModel.password;
    }

    public static ActivityTracker getActivityTrackerOf(PasswordConfirmViewModel viewModel) {

        return viewModel.activityTracker;
    }

    public static ObservableBoolean getLoadingFlag(PasswordConfirmViewModel viewModel) {

        return viewModel.loading;
    }

    public static ValidatePasswordRequest getRepositoryOf(PasswordConfirmViewModel viewModel) {

        return viewModel.repository;
    }

    /**
     * Forwards the LiveData and callback to the base class's observeOnce.
     */
    public static void observeRequest(PasswordConfirmViewModel viewModel, LiveData data, ResponseCallback callback) {

        viewModel.observeOnce(data, callback);
    }

    public static ErrorMessageMapper getErrorMapperOf(PasswordConfirmViewModel viewModel) {

        return viewModel.errorMapper;
    }

    public static FloatLabelInput.ExternalValidator getValidatorOf(PasswordConfirmViewModel viewModel) {

        return viewModel.passwordValidator;
    }

    public static StringResourceFormatter getStringProviderOf(PasswordConfirmViewModel viewModel) {

        return viewModel.stringProvider;
    }

    public static ErrorAlertPresenter getMessageHandlerOf(PasswordConfirmViewModel viewModel) {

        return viewModel.messageHandler;
    }

    public static JsonParser getJsonParserOf(PasswordConfirmViewModel viewModel) {

        return viewModel.jsonParser;
    }

}
