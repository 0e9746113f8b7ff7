/*
 * Exposes the o2theme_dynamic_faq_detail layout as a binding with a single
 * DynamicFAQDetailViewModel variable. The inflate and bind overloads all reduce to
 * ViewDataBinding's inflateInternal or bind with that layout id, and use DataBindingUtil's default
 * component when none is given. Storing the view model is left to a subclass through the abstract
 * setter.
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
import quadalia.myo2.faq.DynamicFAQDetailViewModel;

public abstract class O2themeDynamicFaqDetailBinding extends ViewDataBinding {
  /**
   * Returned as-is by getViewModel, so it stays null until a subclass's setViewModel stores a
   * value.
   */
  @Bindable
  protected DynamicFAQDetailViewModel mViewModel;

  protected O2themeDynamicFaqDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are kept here; the layout's views are reached through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DynamicFAQDetailViewModel viewModel);

  @Nullable
  public DynamicFAQDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeDynamicFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to add.
    return ViewDataBinding.<O2themeDynamicFaqDetailBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_detail, null, false, component);
  }

  @NonNull
  public static O2themeDynamicFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeDynamicFaqDetailBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_detail, root, attachToRoot, component);
  }

  public static O2themeDynamicFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeDynamicFaqDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, hence the cast.
    return (O2themeDynamicFaqDetailBinding)bind(component, view, R.layout.o2theme_dynamic_faq_detail);
  }
}
