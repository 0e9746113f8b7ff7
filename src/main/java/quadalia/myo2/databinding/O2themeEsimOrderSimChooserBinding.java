/*
 * Declares the binding for the o2theme_esim_order_sim_chooser layout, with a single
 * EObdaVikSIMChooserViewModel variable. The subclass implements setViewModel and keeps the value
 * in the protected mViewModel field, which getViewModel returns unchanged. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and fills in
 * DataBindingUtil's default component when none is given.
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
import quadalia.myo2.esim.orderswap.EObdaVikSIMChooserViewModel;

public abstract class O2themeEsimOrderSimChooserBinding extends ViewDataBinding {
  @Bindable
  protected EObdaVikSIMChooserViewModel mViewModel;

  /**
   * No views are exposed as fields, so the constructor passes only the component, the root and the
   * observable slot count to the base class.
   */
  protected O2themeEsimOrderSimChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EObdaVikSIMChooserViewModel viewModel);

  @Nullable
  public EObdaVikSIMChooserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEsimOrderSimChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimOrderSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderSimChooserBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_sim_chooser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimOrderSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEsimOrderSimChooserBinding>inflateInternal(inflater, R.layout.o2theme_esim_order_sim_chooser, null, false, component);
  }

  /**
   * Wraps a view already inflated from the chooser layout instead of inflating a new one.
   */
  public static O2themeEsimOrderSimChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimOrderSimChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeEsimOrderSimChooserBinding)bind(component, view, R.layout.o2theme_esim_order_sim_chooser);
  }
}
