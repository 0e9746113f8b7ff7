/*
 * Declares the binding for the order QR code fragment layout: a public ExtTextLink for the
 * letter-received link, the bindable OrderQRCodeViewModel and static factories that inflate or
 * bind R.layout.o2theme_order_qr_code_fragment. Factories without a component forward to their
 * component overloads using DataBindingUtil's default component. The subclass implements
 * setViewModel and the view updates.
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
import quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeOrderQrCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtTextLink letterReceivedLink;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it unchanged, so it
   * reads null until a view model is set.
   */
  @Bindable
  protected OrderQRCodeViewModel mViewModel;

  protected O2themeOrderQrCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink letterReceivedLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterReceivedLink = letterReceivedLink;
  }

  public abstract void setViewModel(@Nullable OrderQRCodeViewModel viewModel);

  @Nullable
  public OrderQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static O2themeOrderQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeOrderQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderQrCodeFragmentBinding>inflateInternal(inflater, R.layout.o2theme_order_qr_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeOrderQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated like the other component overloads; it inflates with no parent, so no parent
   * layout parameters are applied to the root view.
   */
  @Deprecated
  @NonNull
  public static O2themeOrderQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeOrderQrCodeFragmentBinding>inflateInternal(inflater, R.layout.o2theme_order_qr_code_fragment, null, false, component);
  }

  public static O2themeOrderQrCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeOrderQrCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeOrderQrCodeFragmentBinding)bind(component, view, R.layout.o2theme_order_qr_code_fragment);
  }
}
