/*
 * Declares the abstract binding for the mobile_usage_billcap_fragment layout. It exposes the
 * bcDivider TextView and the bindable MobileUsageBillcapViewModel, and offers static inflate and
 * bind methods that create the binding through ViewDataBinding for that layout id. A subclass must
 * implement setViewModel.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel;

public abstract class MobileUsageBillcapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bcDivider;

  @Bindable
  protected MobileUsageBillcapViewModel mViewModel;

  protected MobileUsageBillcapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bcDivider) {
    // The local field count tells the base how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcDivider = bcDivider;
  }

  public abstract void setViewModel(@Nullable MobileUsageBillcapViewModel viewModel);

  @Nullable
  public MobileUsageBillcapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MobileUsageBillcapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileUsageBillcapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<MobileUsageBillcapFragmentBinding>inflateInternal(inflater, R.layout.mobile_usage_billcap_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MobileUsageBillcapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileUsageBillcapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<MobileUsageBillcapFragmentBinding>inflateInternal(inflater, R.layout.mobile_usage_billcap_fragment, null, false, component);
  }

  public static MobileUsageBillcapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileUsageBillcapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from mobile_usage_billcap_fragment; the result is cast to this type.
    return (MobileUsageBillcapFragmentBinding)bind(component, view, R.layout.mobile_usage_billcap_fragment);
  }
}
