/*
 * Gives typed access to the invoice anomaly reason selection layout, with one bindable input, the
 * anomaly view model. The subclass implements the abstract setter to mark its dirty flag and
 * schedule a rebind, after which it reads the model's reason categories and fills the list. The
 * getter returns the last model set, and the inflate overloads and bind create or attach the
 * binding for that layout.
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
import quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel;

public abstract class O2themeInvoiceAnomalyReasonSelectionBinding extends ViewDataBinding {
  @Bindable
  protected InvoiceAnomalyViewModel mDataContext;

  protected O2themeInvoiceAnomalyReasonSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable InvoiceAnomalyViewModel dataContext);

  @Nullable
  public InvoiceAnomalyViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeInvoiceAnomalyReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInvoiceAnomalyReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeInvoiceAnomalyReasonSelectionBinding>inflateInternal(inflater, R.layout.o2theme_invoice_anomaly_reason_selection, null, false, component);
  }

  @NonNull
  public static O2themeInvoiceAnomalyReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInvoiceAnomalyReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeInvoiceAnomalyReasonSelectionBinding>inflateInternal(inflater, R.layout.o2theme_invoice_anomaly_reason_selection, root, attachToRoot, component);
  }

  public static O2themeInvoiceAnomalyReasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeInvoiceAnomalyReasonSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from the selection layout, and the result is cast to
    // this type.
    return (O2themeInvoiceAnomalyReasonSelectionBinding)bind(component, view, R.layout.o2theme_invoice_anomaly_reason_selection);
  }
}
