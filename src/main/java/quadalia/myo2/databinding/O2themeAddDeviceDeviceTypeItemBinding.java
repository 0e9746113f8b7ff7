/*
 * Declares the typed binding for one row of the device-type list, holding three bindable values:
 * whether the row is first, the DeviceTypeItem shown and the parent DeviceTypeViewModel.
 * Subclasses implement the setters, and the getters return the stored fields. The short inflate
 * and bind forms supply DataBindingUtil's default component before ViewDataBinding's internal
 * inflate or bind runs for R.layout.o2theme_add_device_device_type_item.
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
import quadalia.myo2.udp.adddevice.DeviceTypeViewModel;
import quadalia.myo2.udp.adddevice.list.DeviceTypeItem;

public abstract class O2themeAddDeviceDeviceTypeItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it is null until set; the implementation unboxes it with null read as false.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected DeviceTypeItem mDataContext;

  /**
   * The owning view model; the row reads its deviceItemClick command from here rather than from
   * the item.
   */
  @Bindable
  protected DeviceTypeViewModel mParentDataContext;

  protected O2themeAddDeviceDeviceTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setDataContext(@Nullable DeviceTypeItem dataContext);

  @Nullable
  public DeviceTypeItem getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable DeviceTypeViewModel parentDataContext);

  @Nullable
  public DeviceTypeViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeAddDeviceDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, for callers that add the row themselves.
    return ViewDataBinding.<O2themeAddDeviceDeviceTypeItemBinding>inflateInternal(inflater, R.layout.o2theme_add_device_device_type_item, null, false, component);
  }

  @NonNull
  public static O2themeAddDeviceDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceDeviceTypeItemBinding>inflateInternal(inflater, R.layout.o2theme_add_device_device_type_item, root, attachToRoot, component);
  }

  public static O2themeAddDeviceDeviceTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceDeviceTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result of the base bind to this row binding type.
    return (O2themeAddDeviceDeviceTypeItemBinding)bind(component, view, R.layout.o2theme_add_device_device_type_item);
  }
}
