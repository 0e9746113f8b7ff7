/*
 * Abstract binding for the all-SIM-cards layout, holding the SimCardDetailAllSimCardsViewModel
 * that the layout reads. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.o2theme_udp_sim_detail_all_sim_cards_fragment, and the shorter overloads
 * pass DataBindingUtil's default component. The subclass supplies setDataContext, which fills
 * mDataContext and schedules a rebind.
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
import quadalia.myo2.udp.detail.SimCardDetailAllSimCardsViewModel;

public abstract class O2themeUdpBriveDexAllSimCardsFragmentBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings reads this field on each pass, and setDataContext writes it.
   * getDataContext returns null until setDataContext has been called.
   */
  @Bindable
  protected SimCardDetailAllSimCardsViewModel mDataContext;

  protected O2themeUdpBriveDexAllSimCardsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and mark the binding dirty so the views pick up the new
   * context.
   */
  public abstract void setDataContext(@Nullable SimCardDetailAllSimCardsViewModel dataContext);

  @Nullable
  public SimCardDetailAllSimCardsViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpBriveDexAllSimCardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexAllSimCardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<O2themeUdpBriveDexAllSimCardsFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_all_sim_cards_fragment, null, false, component);
  }

  @NonNull
  public static O2themeUdpBriveDexAllSimCardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpBriveDexAllSimCardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<O2themeUdpBriveDexAllSimCardsFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_all_sim_cards_fragment, root, attachToRoot, component);
  }

  public static O2themeUdpBriveDexAllSimCardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpBriveDexAllSimCardsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated against this same layout resource and casts the
    // result to this type.
    return (O2themeUdpBriveDexAllSimCardsFragmentBinding)bind(component, view, R.layout.o2theme_udp_sim_detail_all_sim_cards_fragment);
  }
}
