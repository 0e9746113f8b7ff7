/*
 * Declares the binding type for the FAQ list layout, o2theme_dynamic_faq_list. It exposes five
 * views that have ids (search link, texts, input frame and result scroll view) as final fields,
 * set once in the constructor. The view model is set through an abstract setter that subclasses
 * implement, and the static inflate and bind methods create the binding for that layout.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.faq.DynamicFAQListViewModel;

import subclasses.ExtScrollView;

public abstract class O2themeDynamicFaqListBinding extends ViewDataBinding {

  /**
   * Fields are final and non-null, so callers can reach these views directly without a lookup.
   */
  @NonNull
  public final LinearLayout searchAllFaqsLink;

  @NonNull
  public final TextView searchFaqsText;

  @NonNull
  public final FrameLayout searchInput;

  @NonNull
  public final ExtScrollView searchResult;

  @NonNull
  public final TextView searchTitle;

  /**
   * Holds the bound view model. Subclasses update it through setViewModel, so a dirty mark and a
   * rebind go with each change.
   */
  @Bindable
  protected DynamicFAQListViewModel mViewModel;

  protected O2themeDynamicFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchAllFaqsLink, TextView searchFaqsText, FrameLayout searchInput,
      ExtScrollView searchResult, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAllFaqsLink = searchAllFaqsLink;
    this.searchFaqsText = searchFaqsText;
    this.searchInput = searchInput;
    this.searchResult = searchResult;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewModel(@Nullable DynamicFAQListViewModel viewModel);

  @Nullable
  public DynamicFAQListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeDynamicFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeDynamicFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<O2themeDynamicFaqListBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeDynamicFaqListBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_list, root, attachToRoot, component);
  }

  public static O2themeDynamicFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeDynamicFaqListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already inflated view. The cast assumes the view came from this
    // layout.
    return (O2themeDynamicFaqListBinding)bind(component, view, R.layout.o2theme_dynamic_faq_list);
  }
}
