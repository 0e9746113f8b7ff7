/*
 * Lists the app's haptic events, each pairing a HapticCategory with the VibrationType it plays.
 * HapticFeedbackService checks that category against the user's settings and its throttle. Several
 * constants share the same AppleCompat waveform object. The system feedback constants are chosen
 * once, when the enum initialises, based on the running SDK level.
 */
package quadalia.myo2.hapticfeedback;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import androidx.annotation.NonNull;

import app.haptic.HapticCategory;

public enum HapticFeedbackType {
    /**
     * The check is strictly greater than LOLLIPOP, so API 21 itself gets KEYBOARD_TAP here, while
     * CALL_TO_ACTION_SELECTION below already gets CLOCK_TICK on that level.
     */
    PULL_TO_REFRESH_START(HapticCategory.PULL_DOWN_REFRESH,
            ChoicesExtractor.hapticFeedback(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.KEYBOARD_TAP)),
    PULL_TO_REFRESH_FINISHED(HapticCategory.PULL_DOWN_REFRESH, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    PULL_TO_REFRESH_FAILURE(HapticCategory.PULL_DOWN_REFRESH, AppleCompat.IOS_NOTIFICATION_FAILURE),

    CALL_TO_ACTION_SWITCH_TAB(HapticCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)),
    CALL_TO_ACTION_TOGGLE(HapticCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)),
    CALL_TO_ACTION_SELECTION(HapticCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.VIRTUAL_KEY)),

    DANGER_VALIDATION(HapticCategory.DANGER_VALIDATION, AppleCompat.IOS_NOTIFICATION_FAILURE),
    /**
     * DANGER_ALERT and SUCCESS_ALERT are in the service's limited categories, so they are skipped
     * while the reset from a recent vibration is still pending.
     */
    DANGER_ALERT(HapticCategory.DANGER_ALERT, AppleCompat.IOS_NOTIFICATION_FAILURE),
    DANGER_POPUP(HapticCategory.DANGER_POPUP, AppleCompat.IOS_NOTIFICATION_FAILURE),

    SUCCESS_CONFIRMATION(HapticCategory.SUCCESS_CONFIRMATION, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    SUCCESS_ALERT(HapticCategory.SUCCESS_ALERT, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    SUCCESS_POPUP(HapticCategory.SUCCESS_POPUP, AppleCompat.IOS_NOTIFICATION_SUCCESS),

    DIALOG(HapticCategory.DIALOG, AppleCompat.IOS_NOTIFICATION_FAILURE);

    private final HapticCategory category;
    private final VibrationType vibration;

    HapticFeedbackType(@NonNull HapticCategory category, @NonNull VibrationType vibration) {
        this.category = category;
        this.vibration = vibration;
    }

    @NonNull
    public HapticCategory getCategory() {
        return category;
    }

    @NonNull
    public VibrationType getVibration() {
        return vibration;
    }
}
