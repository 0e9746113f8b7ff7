/*
 * Gives typed access to one entry of the invoice anomaly reason list, holding three bindable
 * inputs: the FAQ category shown in the entry, whether it is the first entry, and the parent view
 * model that supplies its navigation command. The setters are abstract so the subclass can mark
 * the matching dirty flag and request a rebind, and the getters return the last value set. The
 * inflate overloads and bind create or attach the binding for the reason entry layout.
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
import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel;

public abstract class O2themeInvoiceAnomalyReasonEntryBinding extends ViewDataBinding {
  @Bindable
  protected FAQCategory mDataContext;

  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected InvoiceAnomalyViewModel mParentDataContext;

  protected O2themeInvoiceAnomalyReasonEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable FAQCategory dataContext);

  @Nullable
  public FAQCategory getDataContext() {
    return mDataContext;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setParentDataContext(@Nullable InvoiceAnomalyViewModel parentDataContext);

  @Nullable
  public InvoiceAnomalyViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeInvoiceAnomalyReasonEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInvoiceAnomalyReasonEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeInvoiceAnomalyReasonEntryBinding>inflateInternal(inflater, R.layout.o2theme_invoice_anomaly_reason_entry, null, false, component);
  }

  @NonNull
  public static O2themeInvoiceAnomalyReasonEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeInvoiceAnomalyReasonEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<O2themeInvoiceAnomalyReasonEntryBinding>inflateInternal(inflater, R.layout.o2theme_invoice_anomaly_reason_entry, root, attachToRoot, component);
  }

  public static O2themeInvoiceAnomalyReasonEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeInvoiceAnomalyReasonEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeInvoiceAnomalyReasonEntryBinding)bind(component, view, R.layout.o2theme_invoice_anomaly_reason_entry);
  }
}
