/*
 * Wraps one layout in a data-binding object whose single variable is a view model for a multicard
 * detail screen. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's resource id. The bind overloads end in the library's bind with that same id. In both
 * cases the library chooses and builds the concrete subclass, which implements setDataContext and
 * observes the view model's values.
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

public abstract class O2themeUdpMulticardThirdpartyFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SimCardDetailAllMulticardsViewModel mDataContext;

  protected O2themeUdpMulticardThirdpartyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; passing null clears
   * what the views show on the next pass.
   */
  public abstract void setDataContext(@Nullable SimCardDetailAllMulticardsViewModel dataContext);

  @Nullable
  public SimCardDetailAllMulticardsViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpMulticardThirdpartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpMulticardThirdpartyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMulticardThirdpartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<O2themeUdpMulticardThirdpartyFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_multicard_thirdparty_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpMulticardThirdpartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root as part of inflation.
    return ViewDataBinding.<O2themeUdpMulticardThirdpartyFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_multicard_thirdparty_fragment, root, attachToRoot, component);
  }

  public static O2themeUdpMulticardThirdpartyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpMulticardThirdpartyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, or the cast to this type will not match
    // what the library builds.
    return (O2themeUdpMulticardThirdpartyFragmentBinding)bind(component, view, R.layout.o2theme_udp_multicard_thirdparty_fragment);
  }
}
