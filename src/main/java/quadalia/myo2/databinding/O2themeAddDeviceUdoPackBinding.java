/*
 * Declares the binding type for the udo pack layout. It exposes the packConditions container,
 * holds the bindable UdoPackViewModel and leaves setViewModel to a subclass. Every static inflate
 * and bind method ends in the data binding library with the o2theme_add_device_udo_pack layout.
 * They use the default binding component unless a caller passes one.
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
import quadalia.myo2.udp.udopack.UdoPackViewModel;

public abstract class O2themeAddDeviceUdoPackBinding extends ViewDataBinding
{
  // views
  @NonNull
  public final LinearLayout packConditions;

  // variables
  @Bindable
  protected UdoPackViewModel mViewModel;

  protected O2themeAddDeviceUdoPackBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout packConditions
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // packConditions is supplied by the subclass from its binding slots.
    this.packConditions = packConditions;
  }
  @Nullable
  public UdoPackViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * The implementing class stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UdoPackViewModel ViewModel);


  @NonNull
  public static O2themeAddDeviceUdoPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeAddDeviceUdoPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (O2themeAddDeviceUdoPackBinding)inflateInternal(inflater, R.layout.o2theme_add_device_udo_pack, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static O2themeAddDeviceUdoPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeAddDeviceUdoPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root belongs to no container.
    return (O2themeAddDeviceUdoPackBinding)inflateInternal(inflater, R.layout.o2theme_add_device_udo_pack, null, false, bindingComponent);
  }
  public static O2themeAddDeviceUdoPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static O2themeAddDeviceUdoPackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (O2themeAddDeviceUdoPackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.o2theme_add_device_udo_pack);
  }
}
