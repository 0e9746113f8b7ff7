/*
 * Declares the typed binding for the pack container test layout, holding a
 * PackContainerTestViewModel as its bindable data context. Static inflate and bind overloads
 * funnel into inflateInternal or the base bind with the same layout id, substituting the default
 * binding component when none is passed. setDataContext is left to the subclass, which also
 * requests the rebind.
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
import quadalia.myo2.arch.test.PackContainerTestViewModel;

public abstract class O2themeArchPackContainerTestBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setDataContext and returned unchanged by getDataContext; null
   * before any model is set.
   */
  @Bindable
  protected PackContainerTestViewModel mDataContext;

  protected O2themeArchPackContainerTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable PackContainerTestViewModel dataContext);

  @Nullable
  public PackContainerTestViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeArchPackContainerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeArchPackContainerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchPackContainerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeArchPackContainerTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_pack_container_test, null, false, bindingComponent);
  }

  public static O2themeArchPackContainerTestBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchPackContainerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeArchPackContainerTestBinding>inflateInternal(inflater, R.layout.o2theme_arch_pack_container_test, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static O2themeArchPackContainerTestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from this layout id.
    return (O2themeArchPackContainerTestBinding)bind(bindingComponent, view, R.layout.o2theme_arch_pack_container_test);
  }
}
