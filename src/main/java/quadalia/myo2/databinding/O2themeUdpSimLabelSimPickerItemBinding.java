/*
 * Typed binding for o2theme_udp_sim_label_sim_picker_item, one SIM picker row. It carries two
 * bindable values: the row's SimCardPickerListItem and a SimCardPickerViewModel for the picker as
 * a whole. Each static bind or inflate overload fills in the default binding component when none
 * is passed, then casts the base result to this type. The setters are abstract, so storing a value
 * and scheduling a rebind belong to the concrete subclass. The getters return the last stored
 * value, or null before any set.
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
import quadalia.myo2.udp.labeling.SimCardPickerListItem;
import quadalia.myo2.udp.labeling.SimCardPickerViewModel;

public abstract class O2themeUdpSimLabelSimPickerItemBinding extends ViewDataBinding {
  @Bindable
  protected SimCardPickerListItem mDataContext;

  @Bindable
  protected SimCardPickerViewModel mParentDataContext;

  protected O2themeUdpSimLabelSimPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static O2themeUdpSimLabelSimPickerItemBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimLabelSimPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind along with storing the
   * item.
   */
  public abstract void setDataContext(@Nullable SimCardPickerListItem dataContext);

  @Nullable
  public SimCardPickerListItem getDataContext() {
    return mDataContext;
  }

  /**
   * Like setDataContext, left to the subclass, which must store the value and schedule a rebind.
   */
  public abstract void setParentDataContext(@Nullable SimCardPickerViewModel parentDataContext);

  @Nullable
  public SimCardPickerViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @Deprecated
  public static O2themeUdpSimLabelSimPickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from o2theme_udp_sim_label_sim_picker_item, since
    // the base looks the binding up by that layout id.
    return (O2themeUdpSimLabelSimPickerItemBinding)bind(component, view, R.layout.o2theme_udp_sim_label_sim_picker_item);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelSimPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeUdpSimLabelSimPickerItemBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_sim_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeUdpSimLabelSimPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelSimPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row unattached, so whoever inflates it must add it to a
    // hierarchy.
    return (O2themeUdpSimLabelSimPickerItemBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_sim_picker_item, null, false, component);
  }
}
