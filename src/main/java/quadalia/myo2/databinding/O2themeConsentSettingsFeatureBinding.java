/*
 * Abstract binding for one consent feature row, holding the ConsentFeature shown and static
 * factories that inflate or attach the feature layout. The setter is implemented by the concrete
 * class. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.o2theme_consent_settings_feature, and uses the default component when none is given.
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
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;

public abstract class O2themeConsentSettingsFeatureBinding extends ViewDataBinding {
  /**
   * The bound feature, returned by getDataContext and set only through the subclass setter, which
   * also marks it dirty.
   */
  @Bindable
  protected ConsentFeature mDataContext;

  protected O2themeConsentSettingsFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable ConsentFeature dataContext);

  @Nullable
  public ConsentFeature getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeConsentSettingsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form;
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeConsentSettingsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeConsentSettingsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeConsentSettingsFeatureBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_feature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static O2themeConsentSettingsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<O2themeConsentSettingsFeatureBinding>inflateInternal(inflater, R.layout.o2theme_consent_settings_feature, null, false, bindingComponent);
  }

  @Deprecated
  public static O2themeConsentSettingsFeatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (O2themeConsentSettingsFeatureBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_consent_settings_feature) ;
  }

  /**
   * Attaches a binding to a view already inflated from the feature layout, using the default
   * component.
   */
  public static O2themeConsentSettingsFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
