/*
 * Entry point for creating or attaching the SIM chooser layout binding. Each inflate overload
 * either supplies the default binding component or passes the caller's one straight to
 * inflateInternal with the o2theme_udp_sim_chooser layout. bind overloads wrap an already inflated
 * view instead. The concrete class returned is chosen by the binding library for that layout id.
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

public abstract class O2themeUdpSimChooserBinding extends ViewDataBinding {
  protected O2themeUdpSimChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeUdpSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding subclass inflateInternal creates and casts to this type.
    return ViewDataBinding.<O2themeUdpSimChooserBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_chooser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the view is inflated without being added to any parent.
    return ViewDataBinding.<O2themeUdpSimChooserBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_chooser, null, false, component);
  }

  public static O2themeUdpSimChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpSimChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from o2theme_udp_sim_chooser.
    return (O2themeUdpSimChooserBinding)bind(component, view, R.layout.o2theme_udp_sim_chooser);
  }
}
