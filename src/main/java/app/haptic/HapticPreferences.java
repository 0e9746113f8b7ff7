/*
 * Reads and writes one on/off flag per HapticCategory in the login-scoped AppSettings, building
 * the field for each call through getSetting.
 */
package app.haptic;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

public class HapticPreferences {

    public final AppSettings preferences;

    public HapticPreferences(AppSettings preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled(HapticCategory category) {
        // Passes true as the fallback, so a category with no stored flag counts as enabled.
        return preferences.getLoginFlagOr(getSetting(category), true);
    }

    // Each category is stored under its own key derived from the enum name.
    public final SecureField getSetting(HapticCategory name) {
        // For DIALOG, both the child name and the suffix become "HAPTIC_FEEDBACK_DIALOG".
        return FieldDefinitions.fieldPb.deriveChild("HAPTIC_FEEDBACK_" + name.name())
                .setSuffix("HAPTIC_FEEDBACK_" + name.name());
    }

    public void setEnabled(HapticCategory name, boolean value) {
        preferences.putLoginBoolean(getSetting(name), value);
    }
}
