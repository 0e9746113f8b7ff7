/*
 * Declares the binding for the order-details layout. It holds the views taken from that layout as
 * public final fields, plus two bindable variables: a view model and an order model. Subclasses
 * supply the two setters and decide how setting a variable refreshes the views. The static helpers
 * either inflate the layout or attach to a view that is already inflated. The overloads without a
 * component pass the default binding component to the deprecated overloads, which do the work
 * through ViewDataBinding's inflateInternal and bind helpers.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.order.details.OrderDetailsViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtLinearLayout;

public abstract class O2themeActivationOrderDetailsBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor from the subclass's mapped binding array and never
   * change afterwards, so code may hold on to them for the binding's lifetime.
   */
  @NonNull
  public final TextView activationOrderDetailsOrderDataDate;

  @NonNull
  public final TextView activationOrderDetailsOrderDataId;

  @NonNull
  public final LinearLayout activationOrderDetailsOrderDeliveryDocuments;

  @NonNull
  public final TextView activationOrderDetailsOrderFrontendName;

  @NonNull
  public final ExtLinearLayout activationOrderDetailsStatus;

  @NonNull
  public final ImageView activationOrderDetailsStatusStatusImage;

  @NonNull
  public final TextView activationOrderDetailsStatusStatusText;

  @NonNull
  public final LinearLayout activationOrderDetailsStatusTracking;

  @NonNull
  public final TextView activationOrderDetailsStatusTrackingNumber;

  @NonNull
  public final LinearLayout deliveryStateLayout;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final ExtTextLink faqLink;

  @NonNull
  public final LinearLayout orderDateLayout;

  /**
   * Read by the subclass when binding and set only through setDataContext, so getDataContext
   * returns whatever was last passed there, including null.
   */
  @Bindable
  protected OrderDetailsViewModel mDataContext;

  @Bindable
  protected OrderModel mOrder;

  /**
   * _localFieldCount is passed to ViewDataBinding and fixes how many observable slots the subclass
   * may register. The order of the view parameters must match the order in which the subclass
   * passes them.
   */
  protected O2themeActivationOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationOrderDetailsOrderDataDate,
      TextView activationOrderDetailsOrderDataId,
      LinearLayout activationOrderDetailsOrderDeliveryDocuments,
      TextView activationOrderDetailsOrderFrontendName, ExtLinearLayout activationOrderDetailsStatus,
      ImageView activationOrderDetailsStatusStatusImage, TextView activationOrderDetailsStatusStatusText,
      LinearLayout activationOrderDetailsStatusTracking, TextView activationOrderDetailsStatusTrackingNumber,
      LinearLayout deliveryStateLayout, LinearLayout documentsLayout, ExtTextLink faqLink,
      LinearLayout orderDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationOrderDetailsOrderDataDate = activationOrderDetailsOrderDataDate;
    this.activationOrderDetailsOrderDataId = activationOrderDetailsOrderDataId;
    this.activationOrderDetailsOrderDeliveryDocuments = activationOrderDetailsOrderDeliveryDocuments;
    this.activationOrderDetailsOrderFrontendName = activationOrderDetailsOrderFrontendName;
    this.activationOrderDetailsStatus = activationOrderDetailsStatus;
    this.activationOrderDetailsStatusStatusImage = activationOrderDetailsStatusStatusImage;
    this.activationOrderDetailsStatusStatusText = activationOrderDetailsStatusStatusText;
    this.activationOrderDetailsStatusTracking = activationOrderDetailsStatusTracking;
    this.activationOrderDetailsStatusTrackingNumber = activationOrderDetailsStatusTrackingNumber;
    this.deliveryStateLayout = deliveryStateLayout;
    this.documentsLayout = documentsLayout;
    this.faqLink = faqLink;
    this.orderDateLayout = orderDateLayout;
  }

  public abstract void setDataContext(@Nullable OrderDetailsViewModel dataContext);

  @Nullable
  public OrderDetailsViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Abstract, so whether setting the order causes a rebind depends on the subclass.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static O2themeActivationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeActivationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from o2theme_activation_order_details, since the deprecated overload
   * binds it by that layout id.
   */
  public static O2themeActivationOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeActivationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the returned object is the generated
    // implementation subclass, not this abstract type.
    return ViewDataBinding.<O2themeActivationOrderDetailsBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeActivationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeActivationOrderDetailsBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_details, null, false, component);
  }

  @Deprecated
  public static O2themeActivationOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeActivationOrderDetailsBinding)bind(component, view, R.layout.o2theme_activation_order_details);
  }
}
