/*
 * Defines the abstract binding for the withdrawal layout, whose only bindable variable is a
 * MyDataViewModel. The subclass implements setViewModel and carries out the view updates.
 * Instances come from inflating R.layout.o2theme_add_device_my_data_withdrawal or from binding a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default one.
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
import quadalia.myo2.udp.adddevice.MyDataViewModel;

public abstract class O2themeAddDeviceMyDataWithdrawalBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected MyDataViewModel mViewModel;

  protected O2themeAddDeviceMyDataWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeAddDeviceMyDataWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceMyDataWithdrawalBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceMyDataWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<O2themeAddDeviceMyDataWithdrawalBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_withdrawal, null, false, component);
  }

  public static O2themeAddDeviceMyDataWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceMyDataWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so the view must come from this layout.
    return (O2themeAddDeviceMyDataWithdrawalBinding)bind(component, view, R.layout.o2theme_add_device_my_data_withdrawal);
  }
}
