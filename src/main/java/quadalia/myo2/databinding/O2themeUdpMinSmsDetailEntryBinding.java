/*
 * Wraps one layout in a data-binding object that carries a single nullable view model. Callers get
 * an instance through inflate, which builds the view tree, or through bind, which attaches to a
 * view that already exists. Both paths hand the layout resource id to ViewDataBinding, and the
 * library returns the concrete subclass. That subclass implements setDataContext and pushes the
 * view model into the views.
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
import quadalia.myo2.mibevo.details.UdpMinSmsDetailEntryViewModel;

public abstract class O2themeUdpMinSmsDetailEntryBinding extends ViewDataBinding {
  @Bindable
  protected UdpMinSmsDetailEntryViewModel mDataContext;

  protected O2themeUdpMinSmsDetailEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setDataContext(@Nullable UdpMinSmsDetailEntryViewModel dataContext);

  @Nullable
  public UdpMinSmsDetailEntryViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpMinSmsDetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpMinSmsDetailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMinSmsDetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, and layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.<O2themeUdpMinSmsDetailEntryBinding>inflateInternal(inflater, R.layout.o2theme_udp_min_sms_detail_entry, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMinSmsDetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpMinSmsDetailEntryBinding>inflateInternal(inflater, R.layout.o2theme_udp_min_sms_detail_entry, root, attachToRoot, component);
  }

  public static O2themeUdpMinSmsDetailEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpMinSmsDetailEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the resource id tells the library which binding class
    // to build before the cast.
    return (O2themeUdpMinSmsDetailEntryBinding)bind(component, view, R.layout.o2theme_udp_min_sms_detail_entry);
  }
}
