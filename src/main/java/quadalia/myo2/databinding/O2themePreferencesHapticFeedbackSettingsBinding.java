/*
 * Abstract view binding for the haptic-feedback settings layout,
 * R.layout.o2theme_preferences_haptic_feedback_settings, exposing one
 * HapticFeedbackSettingsViewModel as its data context. The static inflate overloads build the
 * views from that layout, and the bind overloads attach to a view already inflated from it. Each
 * overload without a component argument forwards to the one with it, passing
 * DataBindingUtil.getDefaultComponent(). Setting the data context is left to a concrete subclass,
 * while getDataContext reads the protected mDataContext field.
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
import quadalia.myo2.hapticfeedback.settings.HapticFeedbackSettingsViewModel;

public abstract class O2themePreferencesHapticFeedbackSettingsBinding extends ViewDataBinding {
  protected O2themePreferencesHapticFeedbackSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Declared only here, so the concrete subclass decides how the value is stored and when the
   * views rebind.
   */
  public abstract void setDataContext(@Nullable HapticFeedbackSettingsViewModel dataContext);

  @Nullable
  public HapticFeedbackSettingsViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themePreferencesHapticFeedbackSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themePreferencesHapticFeedbackSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (O2themePreferencesHapticFeedbackSettingsBinding)ViewDataBinding.<O2themePreferencesHapticFeedbackSettingsBinding>inflateInternal(inflater, R.layout.o2theme_preferences_haptic_feedback_settings, root, attachToRoot, component);
  }

  @NonNull
  public static O2themePreferencesHapticFeedbackSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themePreferencesHapticFeedbackSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (O2themePreferencesHapticFeedbackSettingsBinding)ViewDataBinding.<O2themePreferencesHapticFeedbackSettingsBinding>inflateInternal(inflater, R.layout.o2theme_preferences_haptic_feedback_settings, null, false, component);
  }

  public static O2themePreferencesHapticFeedbackSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themePreferencesHapticFeedbackSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id, so view must come from the haptic-feedback
    // settings layout.
    return (O2themePreferencesHapticFeedbackSettingsBinding)bind(component, view, R.layout.o2theme_preferences_haptic_feedback_settings);
  }

  @Bindable
  protected HapticFeedbackSettingsViewModel mDataContext;
}
