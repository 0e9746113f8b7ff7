/*
 * Declares the typed binding for a divider layout whose only bindable value is a show flag. The
 * implementation sets it through setShow, and getShow returns the stored value. Inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those call ViewDataBinding's internal inflate or bind for
 * R.layout.o2theme_add_device_divider.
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

public abstract class O2themeAddDeviceDividerBinding extends ViewDataBinding {
  /**
   * Primitive boolean, so it starts false and cannot be null.
   */
  @Bindable
  protected boolean mShow;

  protected O2themeAddDeviceDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static O2themeAddDeviceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, returning a detached view.
    return ViewDataBinding.<O2themeAddDeviceDividerBinding>inflateInternal(inflater, R.layout.o2theme_add_device_divider, null, false, component);
  }

  @NonNull
  public static O2themeAddDeviceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceDividerBinding>inflateInternal(inflater, R.layout.o2theme_add_device_divider, root, attachToRoot, component);
  }

  public static O2themeAddDeviceDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this divider binding type.
    return (O2themeAddDeviceDividerBinding)bind(component, view, R.layout.o2theme_add_device_divider);
  }
}
