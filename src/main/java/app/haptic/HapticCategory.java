/*
 * Lists the kinds of haptic feedback that can be switched on or off, each paired with the string
 * resource id of its display label. Each constant's name() also forms its preference key in
 * HapticPreferences, so renaming a constant changes which stored setting it reads.
 */
package app.haptic;

import app.resources.StringResourceIds;

public enum HapticCategory {

    PULL_DOWN_REFRESH(StringResourceIds.haptic_feedback_category_pull_down_refresh),
    CALL_TO_ACTION(StringResourceIds.haptic_feedback_category_call_to_action),
    DANGER_VALIDATION(StringResourceIds.haptic_feedback_category_danger_validation),
    DANGER_ALERT(StringResourceIds.haptic_feedback_category_danger_alert),
    DANGER_POPUP(StringResourceIds.haptic_feedback_category_danger_popup),
    SUCCESS_CONFIRMATION(StringResourceIds.haptic_feedback_category_success_confirmation),
    SUCCESS_ALERT(StringResourceIds.haptic_feedback_category_success_alert),
    SUCCESS_POPUP(StringResourceIds.haptic_feedback_category_success_popup),
    DIALOG(StringResourceIds.haptic_feedback_category_dialog),
    ;

    private int nameStringResource;

    HapticCategory(int nameStringResource) {
        this.nameStringResource = nameStringResource;
    }

    public int getNameStringResource() {
        return nameStringResource;
    }
}
