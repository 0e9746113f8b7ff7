/*
 * Declares the abstract binding for the layout o2theme_udp_sim_detail_selected_card_fragment,
 * whose data context is a SimCardDetailSelectedCardViewModel. The plain inflate and bind overloads
 * pass DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * or bind that layout through ViewDataBinding and return the concrete subclass it builds. Callers
 * hand over the view model with setDataContext, which the subclass implements, and read it back
 * with getDataContext.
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
import quadalia.myo2.udp.detail.SimCardDetailSelectedCardViewModel;

public abstract class O2themeUdpBriveDexSelectedCardFragmentBinding extends ViewDataBinding {
  /**
   * The view model currently bound. It is null until setDataContext runs, and again after null is
   * passed to it. The subclass reads it on every rebind.
   */
  @Bindable
  protected SimCardDetailSelectedCardViewModel mDataContext;

  @NonNull
  public static O2themeUdpBriveDexSelectedCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpBriveDexSelectedCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeUdpBriveDexSelectedCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SimCardDetailSelectedCardViewModel getDataContext() {
    return mDataContext;
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexSelectedCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. Otherwise root only
    // supplies layout parameters, and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<O2themeUdpBriveDexSelectedCardFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_selected_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexSelectedCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpBriveDexSelectedCardFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_selected_card_fragment, null, false, component);
  }

  @Deprecated
  public static O2themeUdpBriveDexSelectedCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for views already inflated from this layout, rather than inflating new
    // ones.
    return (O2themeUdpBriveDexSelectedCardFragmentBinding)bind(component, view, R.layout.o2theme_udp_sim_detail_selected_card_fragment);
  }

  public abstract void setDataContext(@Nullable SimCardDetailSelectedCardViewModel dataContext);

  /**
   * _localFieldCount is the number of observer slots the subclass registers LiveData or observable
   * fields in.
   */
  protected O2themeUdpBriveDexSelectedCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
