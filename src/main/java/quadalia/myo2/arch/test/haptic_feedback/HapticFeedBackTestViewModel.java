/*
 * View model for a haptic feedback test screen: the screen's input text is held in
 * floatLabelInput, and the showAlert command turns that text into an alert level and shows a test
 * alert through the injected AlertService. The same text serves both as the number parsed for the
 * level and as the alert's tag.
 */
package quadalia.myo2.arch.test.haptic_feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import javax.inject.Inject;

public class HapticFeedBackTestViewModel extends ViewModelBase {

    private final MediatorLiveData<String> floatLabelInput = new MediatorLiveData<>();
    private final Command<Object> showAlert = new Command<Object>() {
        @Override
        public void execute(Object object) {
            // Any input that is not a whole number within int range, including null, empty or
            // "3.5", leaves the state at 0; for example "2" yields 2 and "-2" yields -2.
            int state = 0;
            try{
                state = Integer.valueOf(floatLabelInput.getValue());
            } catch (NumberFormatException e) {
                // not a number: fall back to the default state
            }
            displayAlert(AlertLevel.parse(state), floatLabelInput.getValue());
        }

        private void displayAlert(@NonNull AlertLevel state, @Nullable String tag) {
            // alertService is read only when execute runs, by which time the constructor has
            // assigned it, even though the field is declared after this command.
            alertService.create().asViewAlert()
                    .setTag(tag)
                    .closeOthers(true)
                    .asLayoutChild()
                    .withAnimations()
                    .setTitle("Test")
                    .addText("Test")
                    .setState(state)
                    .show();
        }



    };
    private final AlertService alertService;

    @Inject
    public HapticFeedBackTestViewModel(AlertService alertService) {
        this.alertService = alertService;
    }

    public MediatorLiveData<String> getFloatLabelInput() {
        return floatLabelInput;
    }


    public Command<Object> getShowAlert() {
        return showAlert;
    }
}
