/*
 * Declares the consent settings page binding. It holds the scroll view and a bindable
 * ConsentSettingsViewModel, and offers static entry points that inflate
 * R.layout.o2theme_consent_settings or bind a view that is already inflated. Each short form fills
 * in DataBindingUtil's default component and forwards to a longer form, which calls
 * inflateInternal or the base bind. Storing the data context is left to the concrete subclass.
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
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel;

import subclasses.ExtScrollView;

public abstract class O2themeConsentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ExtScrollView scrollView1;

  @Bindable
  protected ConsentSettingsViewModel mDataContext;

  /**
   * The subclass supplies the local field count, which is the number of observable sources it
   * watches.
   */
  protected O2themeConsentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtScrollView scrollView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView1 = scrollView1;
  }

  public abstract void setDataContext(@Nullable ConsentSettingsViewModel dataContext);

  /**
   * Returns whatever the last setDataContext stored, or null if it has never been called.
   */
  @Nullable
  public ConsentSettingsViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<O2themeConsentSettingsBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeConsentSettingsBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings, root, attachToRoot, component);
  }

  public static O2themeConsentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeConsentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been built from the consent settings layout.
    return (O2themeConsentSettingsBinding)bind(component, view, R.layout.o2theme_consent_settings);
  }
}
