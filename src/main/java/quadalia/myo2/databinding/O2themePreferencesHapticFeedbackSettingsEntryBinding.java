/*
 * Base type for the binding of one haptic feedback category entry. It holds the bound
 * HapticFeedbackConfigurationEntry and offers static ways to inflate or attach the entry layout.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those in turn call ViewDataBinding with the entry layout id, which creates the
 * matching implementation class.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themePreferencesHapticFeedbackSettingsEntryBinding extends ViewDataBinding {
    @NonNull
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the entry layout id maps to a subclass of this type.
        return (O2themePreferencesHapticFeedbackSettingsEntryBinding)inflateInternal(inflater, R.layout.o2theme_preferences_haptic_feedback_settings_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return (O2themePreferencesHapticFeedbackSettingsEntryBinding)inflateInternal(inflater, R.layout.o2theme_preferences_haptic_feedback_settings_entry, null, false, bindingComponent);
    }
    @Deprecated
    public static O2themePreferencesHapticFeedbackSettingsEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of the entry layout instead of inflating a new one.
        return (O2themePreferencesHapticFeedbackSettingsEntryBinding)bind(bindingComponent, view, R.layout.o2theme_preferences_haptic_feedback_settings_entry);
    }
    protected O2themePreferencesHapticFeedbackSettingsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry getDataContext() {
        // Returns the last entry passed to setDataContext, or null before one is set.
        return mDataContext;
    }

    /**
     * Implementations store the entry in mDataContext and schedule a rebind.
     */
    public abstract void setDataContext(@Nullable quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry DataContext);
    /**
     * Marked Bindable so that notifying its id tells observers the entry changed.
     */
    @Bindable
    protected quadalia.myo2.hapticfeedback.settings.HapticFeedbackConfigurationEntry mDataContext;
}
