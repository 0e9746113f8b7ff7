/*
 * Declares the binding type for one FAQ error list item, with an FAQErrorItem as the data context
 * and a DynamicFAQListViewModel as the parent. Subclasses implement the two setters, and the
 * static inflate and bind methods create or attach a binding for the
 * o2theme_dynamic_faq_error_list_item layout.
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
import quadalia.myo2.faq.DynamicFAQListViewModel;
import quadalia.myo2.faq.FAQErrorItem;

public abstract class O2themeDynamicFaqErrorListItemBinding extends ViewDataBinding {

  /**
   * The item this row shows. It is written only through the abstract setter, so the subclass can
   * mark it dirty.
   */
  @Bindable
  protected FAQErrorItem mDataContext;

  /**
   * The list's view model, which supplies behaviour shared by every error row.
   */
  @Bindable
  protected DynamicFAQListViewModel mParentDataContext;

  protected O2themeDynamicFaqErrorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable FAQErrorItem dataContext);

  @Nullable
  public FAQErrorItem getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable DynamicFAQListViewModel parentDataContext);

  @Nullable
  public DynamicFAQListViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeDynamicFaqErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeDynamicFaqErrorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<O2themeDynamicFaqErrorListItemBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_error_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeDynamicFaqErrorListItemBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_error_list_item, root, attachToRoot, component);
  }

  public static O2themeDynamicFaqErrorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeDynamicFaqErrorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already inflated view. The cast assumes the view came from this
    // layout.
    return (O2themeDynamicFaqErrorListItemBinding)bind(component, view, R.layout.o2theme_dynamic_faq_error_list_item);
  }
}
