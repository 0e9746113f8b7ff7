/*
 * Declares the typed binding for the logistics-center layout, which exposes only its WebView and
 * has no bindable variables. The static methods inflate the layout resource or attach to an
 * already inflated root view. Each overload without a component argument uses the default binding
 * component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference; nothing in it configures the view or loads content.
   */
  @NonNull
  public final WebView webView;

  protected O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents_logistics_center, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding>inflateInternal(inflater, R.layout.o2theme_activation_order_delivery_documents_logistics_center, null, false, component);
  }

  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding)bind(component, view, R.layout.o2theme_activation_order_delivery_documents_logistics_center);
  }
}
