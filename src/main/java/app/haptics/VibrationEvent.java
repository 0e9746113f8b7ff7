/*
 * Lists the app's vibration events, each pairing a HapticCategory with the HapticPattern to play;
 * VibrationPlayer checks the category against the user's preferences and its throttle. Several
 * events and categories reuse the same DOUBLE_BUZZ or TRIPLE_BUZZ instance, so changing a pattern
 * in VibrationPatterns changes every event that refers to it.
 */
package app.haptics;

import android.view.HapticFeedbackConstants;

import app.haptic.HapticCategory;

public enum VibrationEvent {

  /**
   * Starting a pull plays the system clock tick through the view, while finishing and failing use
   * vibrator waveforms.
   */
  PULL_TO_REFRESH_START(HapticCategory.PULL_DOWN_REFRESH, HapticPattern.feedback(HapticFeedbackConstants.CLOCK_TICK)),
  PULL_TO_REFRESH_FINISHED(HapticCategory.PULL_DOWN_REFRESH, VibrationPatterns.DOUBLE_BUZZ),
  PULL_TO_REFRESH_FAILURE(HapticCategory.PULL_DOWN_REFRESH, VibrationPatterns.TRIPLE_BUZZ),

  CALL_TO_ACTION_SWITCH_TAB(HapticCategory.CALL_TO_ACTION, HapticPattern.feedback(HapticFeedbackConstants.VIRTUAL_KEY)),
  CALL_TO_ACTION_TOGGLE(HapticCategory.CALL_TO_ACTION, HapticPattern.feedback(HapticFeedbackConstants.VIRTUAL_KEY)),
  CALL_TO_ACTION_SELECTION(HapticCategory.CALL_TO_ACTION, HapticPattern.feedback(HapticFeedbackConstants.CLOCK_TICK)),

  DANGER_VALIDATION(HapticCategory.DANGER_VALIDATION, VibrationPatterns.TRIPLE_BUZZ),
  DANGER_ALERT(HapticCategory.DANGER_ALERT, VibrationPatterns.TRIPLE_BUZZ),
  DANGER_POPUP(HapticCategory.DANGER_POPUP, VibrationPatterns.TRIPLE_BUZZ),

  SUCCESS_CONFIRMATION(HapticCategory.SUCCESS_CONFIRMATION, VibrationPatterns.DOUBLE_BUZZ),
  SUCCESS_ALERT(HapticCategory.SUCCESS_ALERT, VibrationPatterns.DOUBLE_BUZZ),
  SUCCESS_POPUP(HapticCategory.SUCCESS_POPUP, VibrationPatterns.DOUBLE_BUZZ),

  DIALOG(HapticCategory.DIALOG, VibrationPatterns.TRIPLE_BUZZ),

  ;

  private final HapticCategory category;
  private final HapticPattern vibration;

  VibrationEvent(HapticCategory category, HapticPattern vibration) {
    this.category = category;
    this.vibration = vibration;
  }

  public HapticCategory getCategory() {
    return category;
  }

  public HapticPattern getVibration() {
    return vibration;
  }

}
