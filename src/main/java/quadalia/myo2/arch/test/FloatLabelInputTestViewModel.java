/*
 * Backs a demo screen for a float-label PIN input. The bound pinCode field holds the typed text,
 * and the validator grades that text by length alone and picks a hint message for it. fireCommand
 * then checks the exact value and shows an alert or pushes a warning into the validator.
 * AlertService arrives through the injected constructor and is used only when the command runs.
 */
package quadalia.myo2.arch.test;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

import subclasses.FloatLabelInput;
import button.model.ValidationState;

public class FloatLabelInputTestViewModel extends ViewModelBase {

    private final ObservableField<String> pinCode = new ObservableField<>();

    /**
     * Compares the current pinCode exactly. "1234" shows a SUCCESS alert and clears the field.
     * "abcd" sends a WARNING state with its message to the validator and leaves the text in place.
     * Any other value, including null, shows the DANGER alert and clears the field.
     */
    private final Command<Object> fireCommand = new Command<Object>() {
        @Override
        public void execute(@Nullable Object parameter) {

            if ("1234".equals(pinCode.get())) {
                alertService.create()
                        .asViewAlert()
                            .setState(AlertLevel.SUCCESS)
                            .setTitle("Success")
                            .addText("Mr. Trump,\n\nYou have successfully launched a nuclear warhead. Congratulations.")
                        .asDismissible()
                        .withAnimations()
                        .show();

                // Clearing after the alert makes the next attempt start from an empty input.
                pinCode.set("");
            }
            else if ("abcd".equals(pinCode.get())) 
                validator.update(ValidationState.WARNING, "Mr. President, our backend services have had a technical problem and launched the nuclear warhead with destination New York City.");
            else {
                alertService.create()
                        .asViewAlert()
                        .setState(AlertLevel.DANGER)
                        .setTitle("Wrong PIN Code")
                        .addText("Mr. Trump,\n\nPlease ask the hamster on your head for the correct PIN code..")
                        .asDismissible()
                        .withAnimations()
                        .show();

                pinCode.set("");
            }
        }
    };

    /**
     * The result depends only on text length. The message is chosen from the text again, not from
     * the result, except that SUCCESS always yields null.
     */
    private final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {
        @Override
        public String computeMessage(CharSequence text, ValidationState result) {
            // For "12", computeResult gives ERROR and this returns the four-character hint. For
            // "12345", the result is also ERROR but the text falls through to the last message.
            // Null or empty text gets the fill-in message.
            if (result == ValidationState.SUCCESS)
                return null;
            else if ((text == null) || (text.length() == 0))
                return "Mr. President, please fill in the PIN Code here.";
            else if (text.length() < 4)
                return "Mr. President, the PIN code must be exactly four (4) characters long.";
            else
                return "Mr. President, just enter the PIN code '1234' already.";
        }

        @Override
        public ValidationState computeResult(CharSequence text) {
            if ((text == null) || (text.length() == 0))
                return ValidationState.EMPTY;

            // Any four characters pass here, for example "abcd" or "9999". The exact PIN is
            // checked only in fireCommand.
            if (text.length() != 4)
                return ValidationState.ERROR;

            return ValidationState.SUCCESS;
        }
    };

    private AlertService alertService;

    @Inject
    public FloatLabelInputTestViewModel(AlertService alertService) {
        this.alertService = alertService;
    }

    public Command<Object> getFireCommand() { return fireCommand; }

    public ObservableField<String> getPinCode() {
        return pinCode;
    }

    /**
     * Returned as the Validator type, which the ExternalValidator instance is assignable to, so
     * callers see only that interface.
     */
    public FloatLabelInput.Validator getValidator() {
        return validator;
    }

}
