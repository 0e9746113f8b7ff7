/*
 * Declares the typed binding for the delivery-documents layout. It exposes the header TextView and
 * the FAQ link view, and it holds the dataContext view model and the order model as bindable
 * variables. Subclasses supply the setters, which decide how each variable reaches the views; the
 * getters here only return the stored fields. Static methods create an instance by inflating the
 * layout or by attaching to an existing root view.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.order.documents.OrderDocumentsViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeActivationOrderDeliveryDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationOrderDeliveryDocumentsHeader;

  @NonNull
  public final ExtTextLink faqLink;

  @Bindable
  protected OrderDocumentsViewModel mDataContext;

  @Bindable
  protected OrderModel mOrder;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected O2themeActivationOrderDeliveryDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationOrderDeliveryDocumentsHeader,
      ExtTextLink faqLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationOrderDeliveryDocumentsHeader = activationOrderDeliveryDocumentsHeader;
    this.faqLink = faqLink;
  }

  public abstract void setDataContext(@Nullable OrderDocumentsViewModel dataContext);

  @Nullable
  public OrderDocumentsViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below does the inflation against this
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents, null, false, component);
  }

  public static O2themeActivationOrderDeliveryDocumentsBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must be the root of this layout, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeActivationOrderDeliveryDocumentsBinding)bind(component, view, R.layout.o2theme_activation_order_delivery_documents);
  }
}
