/*
 * Inflates the o2theme_udp_activity layout, or attaches to a view already inflated from it, and
 * returns the result as this binding type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the library
 * bind call with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeUdpActivityBinding extends ViewDataBinding {
  protected O2themeUdpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeUdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which passes a null parent and attachToRoot
    // false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeUdpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<O2themeUdpActivityBinding>inflateInternal(inflater, R.layout.o2theme_udp_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpActivityBinding>inflateInternal(inflater, R.layout.o2theme_udp_activity, null, false, component);
  }

  public static O2themeUdpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout id resolves to this binding type.
    return (O2themeUdpActivityBinding)bind(component, view, R.layout.o2theme_udp_activity);
  }
}
