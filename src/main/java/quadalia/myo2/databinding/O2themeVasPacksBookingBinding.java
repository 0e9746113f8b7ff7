/*
 * Gives typed access to the views of layout o2theme_vas_packs_booking. Three views are public
 * final fields, the VASPacksBookingViewModel sits in mViewModel, and static inflate and bind
 * methods create or attach the binding. Every factory ends in ViewDataBinding with
 * R.layout.o2theme_vas_packs_booking, so the concrete subclass returned is the one the data
 * binding library maps to that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.product.pack.VASPacksBookingViewModel;

import subclasses.ExtButton;

public abstract class O2themeVasPacksBookingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout shopfinderVAS;

  @NonNull
  public final ExtButton vasButton;

  @NonNull
  public final ExtButton vasLinkButton;

  @Bindable
  protected VASPacksBookingViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, so the public fields are set once here and
   * never change for the binding's life.
   */
  protected O2themeVasPacksBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shopfinderVAS, ExtButton vasButton,
      ExtButton vasLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopfinderVAS = shopfinderVAS;
    this.vasButton = vasButton;
    this.vasLinkButton = vasLinkButton;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable VASPacksBookingViewModel viewModel);

  @Nullable
  public VASPacksBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeVasPacksBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeVasPacksBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeVasPacksBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeVasPacksBookingBinding>inflateInternal(inflater, R.layout.o2theme_vas_packs_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeVasPacksBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeVasPacksBookingBinding>inflateInternal(inflater, R.layout.o2theme_vas_packs_booking, null, false, component);
  }

  public static O2themeVasPacksBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeVasPacksBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeVasPacksBookingBinding)bind(component, view, R.layout.o2theme_vas_packs_booking);
  }
}
