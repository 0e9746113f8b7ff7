/*
 * Declares the abstract binding for the shopping cart item layout. It holds two bindable values: a
 * display string and a ShoppingCartViewModel from the enclosing screen. Static factories either
 * inflate R.layout.o2theme_add_device_shopping_cart_item or attach to a view already built from
 * it. Subclasses must implement both setters, and those setters decide how each value reaches the
 * views. The factories without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts.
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
import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

public abstract class O2themeAddDeviceShoppingCartItemBinding extends ViewDataBinding {
  /**
   * Text for the item, returned by getDataContext; only the subclass setter writes it.
   */
  @Bindable
  protected String mDataContext;

  @Bindable
  protected ShoppingCartViewModel mParentDataContext;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the value is
   * passed straight to ViewDataBinding.
   */
  protected O2themeAddDeviceShoppingCartItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getDataContext() {
    return mDataContext;
  }

  public abstract void setDataContext(@Nullable String dataContext);

  @Nullable
  public ShoppingCartViewModel getParentDataContext() {
    return mParentDataContext;
  }

  public abstract void setParentDataContext(@Nullable ShoppingCartViewModel parentDataContext);

  @NonNull
  public static O2themeAddDeviceShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
    // returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceShoppingCartItemBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout parameters are not applied and the
    // caller must add the view itself.
    return ViewDataBinding.<O2themeAddDeviceShoppingCartItemBinding>inflateInternal(inflater, R.layout.o2theme_add_device_shopping_cart_item, null, false, component);
  }

  public static O2themeAddDeviceShoppingCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceShoppingCartItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the shopping cart item layout, since bind resolves the
    // binding class by that layout id.
    return (O2themeAddDeviceShoppingCartItemBinding)bind(component, view, R.layout.o2theme_add_device_shopping_cart_item);
  }
}
