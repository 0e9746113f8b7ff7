/*
 * Wraps one layout in a data-binding object whose only variable is a booking fragment used as a
 * click handler. The inflate and bind factories pass the layout resource id to ViewDataBinding,
 * and the library supplies the concrete subclass. That subclass implements setHandler and sends
 * button clicks to the fragment.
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
import quadalia.myo2.udp.booking.UdpBookingFragment;

public abstract class O2themeUdpOverviewBinding extends ViewDataBinding {
  @Bindable
  protected UdpBookingFragment mHandler;

  protected O2themeUdpOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the handler so that later clicks reach it; null makes clicks do
   * nothing.
   */
  public abstract void setHandler(@Nullable UdpBookingFragment handler);

  @Nullable
  public UdpBookingFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static O2themeUdpOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in inflateInternal through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<O2themeUdpOverviewBinding>inflateInternal(inflater, R.layout.o2theme_udp_overview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpOverviewBinding>inflateInternal(inflater, R.layout.o2theme_udp_overview, root, attachToRoot, component);
  }

  public static O2themeUdpOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this binding type to hold.
    return (O2themeUdpOverviewBinding)bind(component, view, R.layout.o2theme_udp_overview);
  }
}
