/*
 * Runs the confirmation step of the eSIM flow. When the screen loads, onLoad plays the success
 * vibration and sets the activity result to RESULT_OK before the user does anything.
 * confirmCommand then opens the intent from IntentFactory.openOrderWithoutAlert() and finishes the
 * current activity.
 */
package quadalia.myo2.esim.orderactivation;

import android.app.Activity;
import android.os.Bundle;

import action.model.ObservableTrigger;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

public class ESimConfirmationViewModel extends ViewModelBase {

    public final VibrationPlayer vibrationPlayer;
    public final NavigationHelper navigator;

    public ESimConfirmationViewModel(VibrationPlayer vibrationPlayer,
                                     NavigationHelper navigator) {
        this.vibrationPlayer = vibrationPlayer;
        this.navigator = navigator;
    }

    public ObservableTrigger<Object> getConfirmCommand() {
        return confirmCommand;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
        // This is set on load rather than in confirmCommand, so the result is already in place
        // whenever the user acts.
        navigator.setResult(Activity.RESULT_OK);
    }

    public final ObservableTrigger<Object> confirmCommand = new ObservableTrigger<Object>() {
        @Override
        public void execute(Object p) {
            navigator.open(IntentFactory.openOrderWithoutAlert());
            navigator.finishActivity();
        }
    };
}
