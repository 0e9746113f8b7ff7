/*
 * Abstract binding for the SIM detail container layout; it declares no variable setters and holds
 * no data context. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.o2theme_udp_sim_detail, and the shorter forms pass DataBindingUtil's default component.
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

public abstract class O2themeUdpBriveDexBinding extends ViewDataBinding {
  protected O2themeUdpBriveDexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeUdpBriveDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<O2themeUdpBriveDexBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail, null, false, component);
  }

  @NonNull
  public static O2themeUdpBriveDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<O2themeUdpBriveDexBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail, root, attachToRoot, component);
  }

  public static O2themeUdpBriveDexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpBriveDexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the SIM detail layout and casts the result to this type.
    return (O2themeUdpBriveDexBinding)bind(component, view, R.layout.o2theme_udp_sim_detail);
  }
}
