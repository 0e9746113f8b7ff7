/*
 * Drives a secure code input test screen. The layout writes the entered code into secureCode and
 * reads validationResult and validationMessage. Two commands toggle the validation display and
 * show the current code in a toast. processInit sets the state to NEUTRAL and registers a callback
 * that shows a toast once the entered code is exactly six characters long. The activity context is
 * fetched from the injected provider each time a toast is shown.
 */
package quadalia.myo2.arch.test;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

import button.model.ValidationState;

public class SecureCodeTestViewModel extends ViewModelBase {
    private MutableLiveData<ValidationState> validationResult = new MutableLiveData<>();
    private MutableLiveData<String> validationMessage = new MutableLiveData<>();

    private MediatorLiveData<String> secureCode = new MediatorLiveData<>();

    private Command changeValidationResult = new Command() {
        @Override
        public void execute(Object param) {

            // Alternates the message: an empty one becomes "Hinweis" and any non-empty one becomes
            // empty. Starting from the NEUTRAL state set in processInit, repeated runs move the
            // state below through ERROR, FILLED, ERROR, FILLED.
            validationMessage.setValue((StringUtils.isEmpty(validationMessage.getValue())) ? "Hinweis" : "");
            // null and ERROR switch to FILLED, every other state switches to ERROR
            validationResult.setValue((validationResult.getValue() != null && !validationResult.getValue().equals(ValidationState.ERROR)) ? ValidationState.ERROR : ValidationState.FILLED);

        }
    };
    private final ActivityContextProvider contextProvider;
    private Command retrieveSecureCode = new Command() {
        @Override
        public void execute(Object param) {
            // Reads secureCode at execution time, so the toast shows whatever the control last
            // wrote. An empty code produces the fallback text instead.
            Toast.makeText(contextProvider.getContext(), StringUtils.isEmpty(secureCode.getValue()) ? "Can't get securecode from control" : "The Secure code is " + secureCode.getValue(), Toast.LENGTH_LONG).show();
        }
    };

    @Inject
    public SecureCodeTestViewModel(ActivityContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public Command getChangeValidationResult() {
        return changeValidationResult;
    }

    public Command getRetrieveSecureCode() {
        return retrieveSecureCode;
    }

    public MediatorLiveData<String> getSecureCode() {
        return secureCode;
    }

    public MutableLiveData<String> getValidationMessage() {
        return validationMessage;
    }

    public MutableLiveData<ValidationState> getValidationResult() {
        return validationResult;
    }

    @Override
    protected void processInit(@Nullable Bundle state) {
        super.processInit(state);

        // Set before binding so the layout starts in a defined neutral state rather than with no
        // value.
        validationResult.setValue(ValidationState.NEUTRAL);


        bind(secureCode, value -> {
            // Only a length of exactly six triggers the toast. A five-character value does
            // nothing, a six-character one such as 123456 shows it, and typing a seventh character
            // shows nothing further.
            if (StringUtils.isNotEmpty(value) && value.length() == 6) {
                Toast.makeText(contextProvider.getContext(), StringUtils.isEmpty(secureCode.getValue()) ? "Can't get securecode from control" : "The Secure code is " + secureCode.getValue(), Toast.LENGTH_LONG).show();
            }
        });

    }
}
