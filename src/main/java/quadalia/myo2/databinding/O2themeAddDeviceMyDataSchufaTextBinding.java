/*
 * Defines the abstract binding for the schufa-text layout, with a MyDataViewModel as its only
 * bindable variable. The subclass implements setViewModel, and that setter is what drives view
 * updates. Callers get an instance by inflating R.layout.o2theme_add_device_my_data_schufa_text or
 * by calling bind on a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class O2themeAddDeviceMyDataSchufaTextBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setViewModel, and null before that. getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected MyDataViewModel mViewModel;

  protected O2themeAddDeviceMyDataSchufaTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeAddDeviceMyDataSchufaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataSchufaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceMyDataSchufaTextBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_schufa_text, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceMyDataSchufaTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataSchufaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached until the
    // caller adds it.
    return ViewDataBinding.<O2themeAddDeviceMyDataSchufaTextBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data_schufa_text, null, false, component);
  }

  public static O2themeAddDeviceMyDataSchufaTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceMyDataSchufaTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding through this layout's id, so the view must have been inflated from that
    // layout.
    return (O2themeAddDeviceMyDataSchufaTextBinding)bind(component, view, R.layout.o2theme_add_device_my_data_schufa_text);
  }
}
