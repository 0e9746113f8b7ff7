/*
 * Typed base binding for the o2theme_udp_min_sms_detail layout, holding a UdpMinSmsDetailViewModel
 * as its data context. The implementation's setDataContext stores the model in mDataContext and
 * schedules a view update. getDataContext only returns what was last stored, which is null before
 * any call. The static inflate and bind overloads create or attach the binding for this layout,
 * using DataBindingUtil's default component unless one is passed.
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
import quadalia.myo2.mibevo.details.UdpMinSmsDetailViewModel;

public abstract class O2themeUdpMinSmsDetailBinding extends ViewDataBinding {
  @Bindable
  protected UdpMinSmsDetailViewModel mDataContext;

  protected O2themeUdpMinSmsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable UdpMinSmsDetailViewModel dataContext);

  @Nullable
  public UdpMinSmsDetailViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpMinSmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMinSmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpMinSmsDetailBinding>inflateInternal(inflater, R.layout.o2theme_udp_min_sms_detail, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeUdpMinSmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMinSmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must add the returned root view itself.
    return ViewDataBinding.<O2themeUdpMinSmsDetailBinding>inflateInternal(inflater, R.layout.o2theme_udp_min_sms_detail, null, false, component);
  }

  public static O2themeUdpMinSmsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpMinSmsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for the given view.
    return (O2themeUdpMinSmsDetailBinding)bind(component, view, R.layout.o2theme_udp_min_sms_detail);
  }
}
