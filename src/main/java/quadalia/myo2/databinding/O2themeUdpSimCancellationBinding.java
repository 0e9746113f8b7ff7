/*
 * Wraps one layout in a data-binding object that has no variables and exposes one container view
 * as a public field. The concrete subclass passes that container to the constructor, taking it
 * from the views mapped at inflation. Callers get an instance through inflate or bind, which hand
 * this layout's resource id to ViewDataBinding.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeUdpSimCancellationBinding extends ViewDataBinding {
  /**
   * Non-null and final, so callers can reach the container directly for as long as the binding
   * exists.
   */
  @NonNull
  public final LinearLayout cancellationFragmentContainer;

  /**
   * The container comes from the subclass after mapping and is assigned once; the local field
   * count goes to the superclass.
   */
  protected O2themeUdpSimCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cancellationFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationFragmentContainer = cancellationFragmentContainer;
  }

  @NonNull
  public static O2themeUdpSimCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.<O2themeUdpSimCancellationBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_cancellation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root during inflation.
    return ViewDataBinding.<O2themeUdpSimCancellationBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_cancellation, root, attachToRoot, component);
  }

  public static O2themeUdpSimCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpSimCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the resource id decides which binding class the
    // library builds before the cast.
    return (O2themeUdpSimCancellationBinding)bind(component, view, R.layout.o2theme_udp_sim_cancellation);
  }
}
