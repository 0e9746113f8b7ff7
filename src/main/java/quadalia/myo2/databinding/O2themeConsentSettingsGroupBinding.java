/*
 * Abstract binding for a consent group layout, holding the ConsentGroup shown and the
 * ConsentSettingsViewModel next to it, plus static factories for
 * R.layout.o2theme_consent_settings_group. Both setters are abstract so the concrete class can
 * mark dirty bits and request a rebind, and the getters return the last value set. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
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
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;

public abstract class O2themeConsentSettingsGroupBinding extends ViewDataBinding {
  /**
   * The group bound to this layout, returned by getDataContext.
   */
  @Bindable
  protected ConsentGroup mDataContext;

  /**
   * The view model, settable separately from the group and returned by getParentDataContext.
   */
  @Bindable
  protected ConsentSettingsViewModel mParentDataContext;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected O2themeConsentSettingsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable ConsentGroup dataContext);

  @Nullable
  public ConsentGroup getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable ConsentSettingsViewModel parentDataContext);

  @Nullable
  public ConsentSettingsViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeConsentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeConsentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeConsentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeConsentSettingsGroupBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static O2themeConsentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<O2themeConsentSettingsGroupBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_group, null, false, bindingComponent);
  }

  @Deprecated
  public static O2themeConsentSettingsGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (O2themeConsentSettingsGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_consent_settings_group) ;
  }

  /**
   * Binds an already inflated group layout using the default component.
   */
  public static O2themeConsentSettingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
