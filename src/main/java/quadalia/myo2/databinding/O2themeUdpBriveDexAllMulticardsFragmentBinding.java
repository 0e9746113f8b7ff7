/*
 * Declares the binding type for the o2theme_udp_sim_detail_all_multicards_fragment layout, which
 * has one bindable model, a SimCardDetailAllMulticardsViewModel. The inflate overloads build the
 * view tree and its binding from a LayoutInflater. The bind methods attach a binding to a view
 * that was already inflated from that layout. A concrete subclass supplies setDataContext, which
 * pushes the model into the views.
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
import quadalia.myo2.udp.detail.SimCardDetailAllMulticardsViewModel;

public abstract class O2themeUdpBriveDexAllMulticardsFragmentBinding extends ViewDataBinding {
  /**
   * Uses the default binding component, and the result is attached to no parent.
   */
  @NonNull
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one-parent-less form below, and both pass the same
   * layout id, so the returned binding always matches the view tree it was built from.
   */
  @NonNull
  @Deprecated
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpBriveDexAllMulticardsFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_all_multicards_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpBriveDexAllMulticardsFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_detail_all_multicards_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the binding is looked up by that same layout
   * id.
   */
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpBriveDexAllMulticardsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeUdpBriveDexAllMulticardsFragmentBinding)bind(component, view, R.layout.o2theme_udp_sim_detail_all_multicards_fragment);
  }

  /**
   * Returns the model most recently passed to setDataContext, or null if none has been set yet.
   */
  @Nullable
  public SimCardDetailAllMulticardsViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setDataContext(@Nullable SimCardDetailAllMulticardsViewModel dataContext);

  protected O2themeUdpBriveDexAllMulticardsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass in setDataContext and read each time the bindings run.
   */
  @Bindable
  protected SimCardDetailAllMulticardsViewModel mDataContext;
}
