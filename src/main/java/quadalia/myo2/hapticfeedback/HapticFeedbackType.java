package quadalia.myo2.hapticfeedback;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import androidx.annotation.NonNull;

import quadalia.myo2.hapticfeedback.settings.HapticFeedbackCategory;

/**
 * Each type links a vibration pattern to a category. The category decides whether the user setting
 * allows it, and whether it shares the rate limit on alerts.
 */
public enum HapticFeedbackType {
    PULL_TO_REFRESH_START(HapticFeedbackCategory.PULL_DOWN_REFRESH,
            ChoicesExtractor.hapticFeedback(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.KEYBOARD_TAP)),
    PULL_TO_REFRESH_FINISHED(HapticFeedbackCategory.PULL_DOWN_REFRESH, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    PULL_TO_REFRESH_FAILURE(HapticFeedbackCategory.PULL_DOWN_REFRESH, AppleCompat.IOS_NOTIFICATION_FAILURE),

    CALL_TO_ACTION_SWITCH_TAB(HapticFeedbackCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)),
    CALL_TO_ACTION_TOGGLE(HapticFeedbackCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)),
    CALL_TO_ACTION_SELECTION(HapticFeedbackCategory.CALL_TO_ACTION,
            ChoicesExtractor.hapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.VIRTUAL_KEY)),

    /**
     * Several types share the same VibrationType instance. A change to a pattern in AppleCompat
     * affects all of them.
     */
    DANGER_VALIDATION(HapticFeedbackCategory.DANGER_VALIDATION, AppleCompat.IOS_NOTIFICATION_FAILURE),
    DANGER_ALERT(HapticFeedbackCategory.DANGER_ALERT, AppleCompat.IOS_NOTIFICATION_FAILURE),
    DANGER_POPUP(HapticFeedbackCategory.DANGER_POPUP, AppleCompat.IOS_NOTIFICATION_FAILURE),

    SUCCESS_CONFIRMATION(HapticFeedbackCategory.SUCCESS_CONFIRMATION, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    /**
     * DANGER_ALERT and SUCCESS_ALERT fall into the limited categories of HapticFeedbackService.
     */
    SUCCESS_ALERT(HapticFeedbackCategory.SUCCESS_ALERT, AppleCompat.IOS_NOTIFICATION_SUCCESS),
    SUCCESS_POPUP(HapticFeedbackCategory.SUCCESS_POPUP, AppleCompat.IOS_NOTIFICATION_SUCCESS),

    DIALOG(HapticFeedbackCategory.DIALOG, AppleCompat.IOS_NOTIFICATION_FAILURE);

    private final HapticFeedbackCategory category;
    private final VibrationType vibration;

    HapticFeedbackType(@NonNull HapticFeedbackCategory category, @NonNull VibrationType vibration) {
        this.category = category;
        this.vibration = vibration;
    }

    @NonNull
    public HapticFeedbackCategory getCategory() {
        return category;
    }

    @NonNull
    public VibrationType getVibration() {
        return vibration;
    }
}
