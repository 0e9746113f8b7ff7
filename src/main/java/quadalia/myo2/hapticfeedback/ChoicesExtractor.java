package quadalia.myo2.hapticfeedback;

import android.os.Build;
import android.os.VibrationEffect;
import android.view.HapticFeedbackConstants;

/**
 * Builds the vibration types: a haptic feedback constant performed on the view, or a waveform played
 * by the vibrator.
 */
public final class ChoicesExtractor {

    private ChoicesExtractor() {
    }

    /**
     * The flags bypass the view's and the system's haptic settings; the user setting checked by
     * HapticFeedbackService is the only gate.
     */
    public static VibrationType hapticFeedback(final int feedbackConstant) {
        return (vibrator, view) -> view.performHapticFeedback(feedbackConstant,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }

    /**
     * Plays the timings once; before API 26 the amplitudes cannot be set and only the timings apply.
     */
    public static VibrationType waveform(final long[] timings, final int[] amplitudes) {
        return (vibrator, view) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
            } else {
                vibrator.vibrate(timings, -1);
            }
        };
    }
}
