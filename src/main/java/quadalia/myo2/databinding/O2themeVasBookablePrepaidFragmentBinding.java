/*
 * Declares the binding type for the o2theme_vas_bookable_prepaid_fragment layout. It holds one
 * VASPacksBookingViewModel and exposes two views from that layout as fields. The static factories
 * either inflate the layout or attach to an existing view. Each one without a component argument
 * fills in DataBindingUtil's default component before forwarding to the overload that passes the
 * layout id to the ViewDataBinding internals.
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

public abstract class O2themeVasBookablePrepaidFragmentBinding extends ViewDataBinding {
  /**
   * Only getViewModel reads it here; setViewModel in a subclass writes it.
   */
  @Bindable
  protected VASPacksBookingViewModel mViewModel;

  protected O2themeVasBookablePrepaidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shopfinderVAS, ExtButton vasButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are handed in by the subclass constructor from the mapped layout and are final,
    // so callers can hold them directly instead of searching the hierarchy.
    this.shopfinderVAS = shopfinderVAS;
    this.vasButton = vasButton;
  }

  @NonNull
  public final LinearLayout shopfinderVAS;

  @NonNull
  public final ExtButton vasButton;

  /**
   * Abstract so the concrete binding can also schedule a rebind when it stores the model.
   */
  public abstract void setViewModel(@Nullable VASPacksBookingViewModel viewModel);

  @Nullable
  public VASPacksBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeVasBookablePrepaidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeVasBookablePrepaidFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeVasBookablePrepaidFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller has to
    // add.
    return ViewDataBinding.<O2themeVasBookablePrepaidFragmentBinding>inflateInternal(inflater, R.layout.o2theme_vas_bookable_prepaid_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2themeVasBookablePrepaidFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeVasBookablePrepaidFragmentBinding>inflateInternal(inflater, R.layout.o2theme_vas_bookable_prepaid_fragment, root, attachToRoot, component);
  }

  public static O2themeVasBookablePrepaidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeVasBookablePrepaidFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeVasBookablePrepaidFragmentBinding)bind(component, view, R.layout.o2theme_vas_bookable_prepaid_fragment);
  }
}
