/*
 * Abstract binding for the activation order details layout, exposing the faqLink view and a
 * bindable OrderDetailsViewModel data context. Its static factories either inflate that layout or
 * attach to an existing view. The one-argument forms fill in DataBindingUtil's default component
 * and pass to the deprecated overloads, which hand the layout id to ViewDataBinding. Pushing the
 * model into the views is left to the subclass that implements setDataContext.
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
import quadalia.myo2.order.details.OrderDetailsViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final ExtTextLink faqLink;

  @Bindable
  protected OrderDetailsViewModel mDataContext;

  protected O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ExtTextLink faqLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqLink = faqLink;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setDataContext(@Nullable OrderDetailsViewModel dataContext);

  @Nullable
  public OrderDetailsViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Uses the default component, so callers need not supply one; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root view.
    return ViewDataBinding.<O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_details_with_invoice_and_shipping_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_details_with_invoice_and_shipping_address, null, false, component);
  }

  @Deprecated
  public static O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated with this layout; the cast relies
    // on the layout id matching this class.
    return (O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding)bind(component, view, R.layout.o2theme_activation_order_details_with_invoice_and_shipping_address);
  }
}
