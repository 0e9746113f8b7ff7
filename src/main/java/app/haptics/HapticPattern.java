/*
 * Wraps a haptic effect as a call that takes a vibrator and a view: waveform patterns drive only
 * the vibrator, and feedback patterns use only the view's built-in haptic feedback.
 */
package app.haptics;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

public interface HapticPattern {
  void play(Vibrator vibrator, View view);

  static HapticPattern waveform(long[] milliseconds, int[] amplitudes) {
    return (vibrator, view) -> playWaveform(milliseconds, amplitudes, vibrator, view);
  }

  static void playWaveform(long[] milliseconds, int[] amplitudes, Vibrator vibrator, View view) {
    // repeat index -1: play the waveform once
    vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, amplitudes, -1));
  }

  static void performHapticFeedback(int feedbackType, Vibrator vibrator, View view) {
    // The two flags make the feedback play even when the view or the system setting has haptic
    // feedback turned off.
    view.performHapticFeedback(feedbackType, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
  }

  static HapticPattern feedback(int feedbackType) {
    return (vibrator, view) -> performHapticFeedback(feedbackType, vibrator, view);
  }
}
