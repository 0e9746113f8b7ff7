/*
 * Typed binding for o2theme_udp_sim_label_sim_picker, whose views read from a
 * SimCardPickerViewModel held in mDataContext. Callers get an instance from a static bind or
 * inflate overload, which supplies the default binding component when none is given and casts the
 * base result. They then pass the view model to setDataContext. The concrete subclass stores it,
 * marks it dirty and schedules a rebind. getDataContext returns whatever was last set, null before
 * that.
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
import quadalia.myo2.udp.labeling.SimCardPickerViewModel;

public abstract class O2themeUdpSimLabelSimPickerBinding extends ViewDataBinding {
  @Bindable
  protected SimCardPickerViewModel mDataContext;

  protected O2themeUdpSimLabelSimPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static O2themeUdpSimLabelSimPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimLabelSimPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract because the subclass must set its own dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setDataContext(@Nullable SimCardPickerViewModel dataContext);

  @Nullable
  public SimCardPickerViewModel getDataContext() {
    return mDataContext;
  }

  @Deprecated
  public static O2themeUdpSimLabelSimPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeUdpSimLabelSimPickerBinding)bind(component, view, R.layout.o2theme_udp_sim_label_sim_picker);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelSimPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (O2themeUdpSimLabelSimPickerBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_sim_picker, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeUdpSimLabelSimPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimLabelSimPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached view whose root layout params are not resolved
    // against any parent.
    return (O2themeUdpSimLabelSimPickerBinding)inflateInternal(inflater, R.layout.o2theme_udp_sim_label_sim_picker, null, false, component);
  }
}
