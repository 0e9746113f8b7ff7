/*
 * Declares the typed binding for one delivery-document entry layout, which exposes no views as
 * fields. It carries two bindable variables: the entry's DeliveryDocumentModel as dataContext and
 * the enclosing OrderDocumentsViewModel as parentDataContext. Subclasses implement both setters,
 * and the static methods create an instance for this layout or attach one to it.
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
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;
import quadalia.myo2.order.documents.OrderDocumentsViewModel;

public abstract class O2themeActivationOrderDeliveryDocumentsEntryBinding extends ViewDataBinding {
  @Bindable
  protected DeliveryDocumentModel mDataContext;

  @Bindable
  protected OrderDocumentsViewModel mParentDataContext;

  protected O2themeActivationOrderDeliveryDocumentsEntryBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new document reaches the entry's views.
   */
  public abstract void setDataContext(@Nullable DeliveryDocumentModel dataContext);

  @Nullable
  public DeliveryDocumentModel getDataContext() {
    return mDataContext;
  }

  /**
   * Implemented by subclasses; the getter below only returns the stored value.
   */
  public abstract void setParentDataContext(@Nullable OrderDocumentsViewModel parentDataContext);

  @Nullable
  public OrderDocumentsViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this entry's layout resource and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsEntryBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents_entry, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsEntryBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents_entry, null, false, component);
  }

  public static O2themeActivationOrderDeliveryDocumentsEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must be the root of this entry layout.
    return (O2themeActivationOrderDeliveryDocumentsEntryBinding)bind(component, view, R.layout.o2theme_activation_order_delivery_documents_entry);
  }
}
