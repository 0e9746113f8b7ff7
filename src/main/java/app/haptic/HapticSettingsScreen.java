/*
 * View model for the haptic settings screen. onLoad builds the list of toggles, each labelled
 * through the string formatter and seeded from HapticPreferences. Changes on a toggle's live data
 * go to the observer registered for it, which writes them back to the preferences. settingItems
 * stays null until onLoad runs, so getSettingItems must not be relied on before then.
 */
package app.haptic;

import app.base.nav.NavResult;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.DefaultValues;

import java.util.List;

import java9.util.Lists;

public class HapticSettingsScreen extends ViewModelBase {

    public final HapticPreferences hapticPreferences;
    public final StringResourceFormatter stringResolver;
    public List settingItems;

    public HapticSettingsScreen(HapticPreferences hapticPreferences, StringResourceFormatter stringResolver) {
        this.hapticPreferences = hapticPreferences;
        this.stringResolver = stringResolver;
    }

    /**
     * Writes the same value to every category. DefaultValues.isTrue turns the boxed Boolean into
     * the primitive that the preferences take.
     */
    private void setAllEnabled(Boolean enabled) {
        for (HapticCategory category : HapticCategory.values()) {
            hapticPreferences.setEnabled(category, DefaultValues.isTrue(enabled));
        }
    }

    @Override
    public NavResult getDialogMode(boolean isCancelable) {
        // Returns GO_BACK whatever isCancelable is.
        return NavResult.GO_BACK;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // The single toggle is seeded from PULL_DOWN_REFRESH alone, so when the stored categories
        // disagree, the switch shows that category's state.
        super.onLoad(savedInstanceState);
        // A single toggle switches all haptic categories at once.
        settingItems = Lists.of(
                createSettingItem(
                        StringResourceIds.haptic_feedback_settings_header, HapticCategory.PULL_DOWN_REFRESH, enabled -> setAllEnabled(enabled)
                )
        );
    }

    public final SettingToggle createSettingItem(int label, HapticCategory hapticCategory, Observer<Boolean> observer) {
        SettingToggle settingToggle = new SettingToggle(stringResolver.formatString(label), hapticPreferences.isEnabled(hapticCategory));
        observeAndTrack(settingToggle.getValueLiveData(), observer);
        return settingToggle;
    }

    public List getSettingItems() {
        return settingItems;
    }
}
