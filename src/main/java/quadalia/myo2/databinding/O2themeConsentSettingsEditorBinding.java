/*
 * Declares the binding for the consent settings editor layout, exposing its master toggle switch
 * and a bindable ConsentSettingsEditorViewModel. Callers get an instance from the static inflate
 * or bind methods. The short forms add DataBindingUtil's default component and forward to the
 * forms that name R.layout.o2theme_consent_settings_editor. A concrete subclass supplies
 * setDataContext and decides how the model reaches the views.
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
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorViewModel;

import subclasses.ExtSwitch;

public abstract class O2themeConsentSettingsEditorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final ExtSwitch consentSettingsEditorMasterToggle;

  /**
   * Marked bindable so its changes can be announced to observers of this binding; getDataContext
   * reads it directly.
   */
  @Bindable
  protected ConsentSettingsEditorViewModel mDataContext;

  /**
   * The switch arrives already resolved from the layout; the subclass supplies it along with its
   * own local field count.
   */
  protected O2themeConsentSettingsEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtSwitch consentSettingsEditorMasterToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentSettingsEditorMasterToggle = consentSettingsEditorMasterToggle;
  }

  public abstract void setDataContext(@Nullable ConsentSettingsEditorViewModel dataContext);

  @Nullable
  public ConsentSettingsEditorViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot true the new layout is added to root, but the returned value is still this
   * binding and not root.
   */
  @NonNull
  public static O2themeConsentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeConsentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeConsentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must attach the returned root view itself.
    return ViewDataBinding.<O2themeConsentSettingsEditorBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeConsentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeConsentSettingsEditorBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_editor, root, attachToRoot, component);
  }

  /**
   * Does not inflate anything; it wraps a view that was already built from the editor layout.
   */
  public static O2themeConsentSettingsEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeConsentSettingsEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from the editor layout.
    return (O2themeConsentSettingsEditorBinding)bind(component, view, R.layout.o2theme_consent_settings_editor);
  }
}
