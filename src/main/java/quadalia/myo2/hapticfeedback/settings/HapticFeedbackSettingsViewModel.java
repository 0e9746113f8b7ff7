/*
 * Builds the list of toggle entries shown by a haptic feedback settings screen, using TextAccessor
 * for titles and HapticFeedbackSettings for state. The list is built in processInit: each entry
 * starts from the stored flag, and its enabled value is bound to an observer that writes changes
 * back to storage. getCategories returns null until processInit has run, and a back press always
 * navigates back.
 */
package quadalia.myo2.hapticfeedback.settings;

import app.haptic.HapticCategory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.UnboxUtil;

import java.util.List;

import java9.util.Lists;

import javax.inject.Inject;

public class HapticFeedbackSettingsViewModel extends ViewModelBase {
    private final HapticFeedbackSettings hapticFeedbackSettings;
    private final TextAccessor textAccessor;

    /**
     * Null until processInit assigns it; holds a single entry in the code here.
     */
    private List<HapticFeedbackConfigurationEntry> categories;

    @Inject
    protected HapticFeedbackSettingsViewModel(
            HapticFeedbackSettings hapticFeedbackSettings,
            TextAccessor textAccessor) {
        super();
        this.hapticFeedbackSettings = hapticFeedbackSettings;
        this.textAccessor = textAccessor;
    }

    /**
     * Title text and stored flag are each read once, when the entry is created, and handed to the
     * entry as plain values. The bind call then routes every later change of the entry's enabled
     * value to the given observer.
     */
    @NonNull
    private HapticFeedbackConfigurationEntry createConfigurationEntry(
            @StringRes int titleTextId,
            HapticCategory category,
            Observer<Boolean> observer) {
        // First create a new configuration entry for the given category.
        HapticFeedbackConfigurationEntry entry = new HapticFeedbackConfigurationEntry(
                textAccessor.getText(titleTextId),
                hapticFeedbackSettings.isHapticFeedbackEnabled(category));
        // Bind the entry's enabled value to the observer passed to this method.
        bind(entry.getEnabled(), observer);

        return entry;
    }

    public List<HapticFeedbackConfigurationEntry> getCategories() {
        return categories;
    }

    @Override
    @NonNull
    public BackNavigationBehavior onBackPressed(boolean fromHardwareKey) {
        // Returns GO_BACK whether or not the press came from a hardware key.
        return BackNavigationBehavior.GO_BACK;
    }

    @Override
    protected void processInit(@Nullable Bundle args) {
        // The base initialisation runs before the entries are built.
        super.processInit(args);

        // Lists.of yields an unmodifiable list, so no entries can be added later. The single entry
        // is titled with the header string and takes its initial state from the PULL_DOWN_REFRESH
        // flag.
        categories = Lists.of(
                createConfigurationEntry(
                        R.string.haptic_feedback_settings_header,
                        HapticCategory.PULL_DOWN_REFRESH,
                        (enabled) -> {
                            // A change to this one toggle is written to every HapticCategory, so
                            // after a change all categories hold the same stored value.
                            for (HapticCategory category : HapticCategory.values()) {
                                // safeUnbox converts the observed Boolean into the primitive the
                                // setter takes.
                                hapticFeedbackSettings.setHapticFeedbackEnabled(category, UnboxUtil.safeUnbox(enabled));
                            }
                        }
                )
        );
    }
}
