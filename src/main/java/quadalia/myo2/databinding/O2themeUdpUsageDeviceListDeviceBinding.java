/*
 * Declares the binding type for one device row: the four views of the row layout, plus two
 * bindable variables, the row's DeviceViewModelBase and the DeviceList it belongs to. A concrete
 * subclass supplies the two setters. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the device-row layout id, and the shorter forms
 * fill in DataBindingUtil's default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.base.DeviceList;
import quadalia.myo2.mibevo.DeviceViewModelBase;

import velsalix.StatusText;

public abstract class O2themeUdpUsageDeviceListDeviceBinding extends ViewDataBinding {
  @NonNull
  public final StatusText entryPointText;

  @NonNull
  public final TextView simDescriptionText;

  @NonNull
  public final LinearLayout simcardCellButton;

  @NonNull
  public final TextView simcardItemLabel;

  /**
   * Read by the subclass's executeBindings; it is changed only through setDataContext.
   */
  @Bindable
  protected DeviceViewModelBase mDataContext;

  @Bindable
  protected DeviceList mParentDataContext;

  protected O2themeUdpUsageDeviceListDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusText entryPointText, TextView simDescriptionText,
      LinearLayout simcardCellButton, TextView simcardItemLabel) {
    // _localFieldCount is the number of observable slots the concrete subclass registers on.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryPointText = entryPointText;
    this.simDescriptionText = simDescriptionText;
    this.simcardCellButton = simcardCellButton;
    this.simcardItemLabel = simcardItemLabel;
  }

  /**
   * Implementations store the value and schedule a rebind of the row.
   */
  public abstract void setDataContext(@Nullable DeviceViewModelBase DataContext);

  @Nullable
  public DeviceViewModelBase getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable DeviceList ParentDataContext);

  @Nullable
  public DeviceList getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeUdpUsageDeviceListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpUsageDeviceListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeUdpUsageDeviceListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated row is not added to any parent.
    return ViewDataBinding.<O2themeUdpUsageDeviceListDeviceBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list_device, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpUsageDeviceListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the root supply layout parameters without adding
    // the row to it.
    return ViewDataBinding.<O2themeUdpUsageDeviceListDeviceBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list_device, root, attachToRoot, component);
  }

  public static O2themeUdpUsageDeviceListDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpUsageDeviceListDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the device-row layout, since the layout id is
    // what selects the binding class.
    return (O2themeUdpUsageDeviceListDeviceBinding)bind(component, view, R.layout.o2theme_udp_usage_device_list_device);
  }
}
