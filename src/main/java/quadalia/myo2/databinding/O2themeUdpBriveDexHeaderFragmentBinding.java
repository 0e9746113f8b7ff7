/*
 * Abstract binding for the SIM detail header layout, holding the SimCardDetailHeaderViewModel that
 * the layout reads. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.o2theme_udp_sim_detail_header_fragment, and the shorter overloads pass
 * DataBindingUtil's default component. A concrete subclass must implement setDataContext to store
 * the model and schedule a rebind.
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
import quadalia.myo2.udp.detail.SimCardDetailHeaderViewModel;

public abstract class O2themeUdpBriveDexHeaderFragmentBinding extends ViewDataBinding {
  /**
   * Set through setDataContext and read by the subclass when binding. getDataContext returns null
   * until a model has been given.
   */
  @Bindable
  protected SimCardDetailHeaderViewModel mDataContext;

  protected O2themeUdpBriveDexHeaderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mDataContext and mark the binding dirty so the header
   * views are refreshed.
   */
  public abstract void setDataContext(@Nullable SimCardDetailHeaderViewModel dataContext);

  @Nullable
  public SimCardDetailHeaderViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpBriveDexHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<O2themeUdpBriveDexHeaderFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_header_fragment, null, false, component);
  }

  @NonNull
  public static O2themeUdpBriveDexHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated header to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<O2themeUdpBriveDexHeaderFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_header_fragment, root, attachToRoot, component);
  }

  public static O2themeUdpBriveDexHeaderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpBriveDexHeaderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the header layout and casts the result to this type.
    return (O2themeUdpBriveDexHeaderFragmentBinding)bind(component, view, R.layout.o2theme_udp_sim_detail_header_fragment);
  }
}
