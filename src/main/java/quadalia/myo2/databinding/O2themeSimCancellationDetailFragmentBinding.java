/*
 * Abstract binding for the SIM cancellation detail fragment layout. It exposes the
 * udpSimCancellationFaq link view directly and holds a bindable
 * SimCardCancellationDetailViewModel. Every inflate and bind factory resolves to
 * R.layout.o2theme_sim_cancellation_detail_fragment, with the default DataBindingUtil component
 * when none is given. The subclass supplies the view reference through the constructor and
 * implements setViewModel.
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
import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeSimCancellationDetailFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers can reach the link view without searching the
   * hierarchy.
   */
  @NonNull
  public final ExtTextLink udpSimCancellationFaq;

  @Bindable
  protected SimCardCancellationDetailViewModel mViewModel;

  /**
   * The subclass passes the link view it found while mapping the layout.
   */
  protected O2themeSimCancellationDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink udpSimCancellationFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.udpSimCancellationFaq = udpSimCancellationFaq;
  }

  /**
   * Expected to store the view model in mViewModel and flag a rebind; getViewModel just returns
   * the field.
   */
  public abstract void setViewModel(@Nullable SimCardCancellationDetailViewModel viewModel);

  @Nullable
  public SimCardCancellationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeSimCancellationDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSimCancellationDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the fragment layout and returns its binding; attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<O2themeSimCancellationDetailFragmentBinding>inflateInternal(inflater, R.layout.o2theme_sim_cancellation_detail_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static O2themeSimCancellationDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSimCancellationDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching; the caller, usually a fragment, places the returned root view
    // itself.
    return ViewDataBinding.<O2themeSimCancellationDetailFragmentBinding>inflateInternal(inflater, R.layout.o2theme_sim_cancellation_detail_fragment, null, false, bindingComponent);
  }

  public static O2themeSimCancellationDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeSimCancellationDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding is built for an already inflated view before the cast.
    return (O2themeSimCancellationDetailFragmentBinding)bind(bindingComponent, view, R.layout.o2theme_sim_cancellation_detail_fragment);
  }
}
