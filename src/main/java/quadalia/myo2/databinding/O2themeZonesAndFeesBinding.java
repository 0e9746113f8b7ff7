/*
 * Declares the typed handle for the o2theme_zones_and_fees layout. It exposes the zonesButton view
 * and a CountryZonesAndFeesViewModel variable. Its static inflate and bind methods create a
 * binding or attach one to an existing view using the default binding component. A subclass
 * supplies setViewModel and the view updates.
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
import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;

import subclasses.ExtButton;

public abstract class O2themeZonesAndFeesBinding extends ViewDataBinding {
  @NonNull
  public final subclasses.ExtButton zonesButton;

  @Bindable
  protected CountryZonesAndFeesViewModel mViewModel;

  protected O2themeZonesAndFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtButton zonesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zonesButton = zonesButton;
  }

  public abstract void setViewModel(@Nullable CountryZonesAndFeesViewModel viewModel);

  @Nullable
  public CountryZonesAndFeesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeZonesAndFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut overloads that pass the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZonesAndFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeZonesAndFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<O2themeZonesAndFeesBinding>inflateInternal(inflater, R.layout.o2theme_zones_and_fees, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2themeZonesAndFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeZonesAndFeesBinding>inflateInternal(inflater, R.layout.o2theme_zones_and_fees, root, attachToRoot, component);
  }

  public static O2themeZonesAndFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeZonesAndFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an o2theme_zones_and_fees layout; the result is cast to this
    // type.
    return (O2themeZonesAndFeesBinding)bind(component, view, R.layout.o2theme_zones_and_fees);
  }
}
