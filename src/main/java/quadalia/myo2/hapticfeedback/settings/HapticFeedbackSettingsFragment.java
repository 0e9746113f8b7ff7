/*
 * Settings screen for haptic feedback: a fragment whose content comes entirely from the binding
 * built in createBinding.
 */
package quadalia.myo2.hapticfeedback.settings;

import app.base.nav.ArchFragment;
import app.haptic.HapticSettingsScreen;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

public class HapticFeedbackSettingsFragment extends ArchFragment<HapticSettingsScreen> {
    @Override // app.base.nav.ArchFragment
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Binds the haptic settings layout to a HapticSettingsScreen view model, with refresh mode
        // NONE.
        return builder.layout(LayoutIds.o2theme_preferences_haptic_feedback_settings).viewModel(HapticSettingsScreen.class, 10).refreshMode(RefreshMode.NONE).build();
    }
}
