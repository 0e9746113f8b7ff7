/*
 * Declares the binding for one QR code order item row: two public ImageViews for the chevron and
 * the icon, a bindable OrderQRCodeItem as the row's data, a bindable OrderQRCodeViewModel as
 * parentDataContext, and static factories that inflate or bind
 * R.layout.o2theme_order_qr_code_item. Each variable has an abstract setter for the subclass and a
 * getter that returns the stored field. Factories without a component use DataBindingUtil's
 * default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.secondFactor.OrderQRCodeItem;
import quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel;

public abstract class O2themeOrderQrCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderQrCodeChevron;

  @NonNull
  public final ImageView orderQrCodeIcon;

  @Bindable
  protected OrderQRCodeItem mDataContext;

  /**
   * A second bindable variable beside the item; its getter returns null until a value is stored
   * through setParentDataContext.
   */
  @Bindable
  protected OrderQRCodeViewModel mParentDataContext;

  /**
   * Receives the two image views from the inflated layout and stores them in the final fields.
   */
  protected O2themeOrderQrCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView orderQrCodeChevron, ImageView orderQrCodeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderQrCodeChevron = orderQrCodeChevron;
    this.orderQrCodeIcon = orderQrCodeIcon;
  }

  public abstract void setDataContext(@Nullable OrderQRCodeItem dataContext);

  @Nullable
  public OrderQRCodeItem getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable OrderQRCodeViewModel parentDataContext);

  @Nullable
  public OrderQRCodeViewModel getParentDataContext() {
    return mParentDataContext;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static O2themeOrderQrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderQrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderQrCodeItemBinding>inflateInternal(inflater, R.layout.o2theme_order_qr_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeOrderQrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderQrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderQrCodeItemBinding>inflateInternal(inflater, R.layout.o2theme_order_qr_code_item, null, false, component);
  }

  public static O2themeOrderQrCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from o2theme_order_qr_code_item.
   */
  @Deprecated
  public static O2themeOrderQrCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeOrderQrCodeItemBinding)bind(component, view, R.layout.o2theme_order_qr_code_item);
  }
}
