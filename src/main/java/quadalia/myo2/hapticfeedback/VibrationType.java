package quadalia.myo2.hapticfeedback;

import android.os.Vibrator;
import android.view.View;

/**
 * Handles the way a vibration is performed.
 */
public interface VibrationType {

    /**
     * Apply the vibration type.
     * @param vibrator the device vibrator.
     * @param view the view to perform haptic feedback on.
     */
    void apply(Vibrator vibrator, View view);

}
