/*
 * Declares the binding for the order meta layout: a public divider view, the bindable order-meta
 * container and static factories that inflate or bind R.layout.o2theme_order_meta_layout. Each
 * factory without a component argument forwards to its component overload with DataBindingUtil's
 * default component, so both paths end in the same library call. The concrete subclass supplies
 * setDataContext and all view-update logic.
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
import quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer;

public abstract class O2themeOrderMetaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  /**
   * The subclass's setDataContext writes this field, and getDataContext returns it as is, so it
   * reads null until a container is set.
   */
  @Bindable
  protected OrderMetaContainer mDataContext;

  protected O2themeOrderMetaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  public abstract void setDataContext(@Nullable OrderMetaContainer dataContext);

  @Nullable
  public OrderMetaContainer getDataContext() {
    return mDataContext;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout parameters and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static O2themeOrderMetaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderMetaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderMetaLayoutBinding>inflateInternal(inflater, R.layout.o2theme_order_meta_layout, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeOrderMetaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderMetaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderMetaLayoutBinding>inflateInternal(inflater, R.layout.o2theme_order_meta_layout, null, false, component);
  }

  /**
   * Binds a view that already exists; the cast assumes the view was inflated from
   * o2theme_order_meta_layout.
   */
  public static O2themeOrderMetaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeOrderMetaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeOrderMetaLayoutBinding)bind(component, view, R.layout.o2theme_order_meta_layout);
  }
}
