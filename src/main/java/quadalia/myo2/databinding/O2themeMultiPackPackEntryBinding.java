/*
 * Declares the binding type for a single pack entry layout, which carries a
 * ProductDetailsViewModel and exposes no view fields. A subclass supplies setDataContext. Each
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with the
 * o2theme_multi_pack_pack_entry resource, and uses the default binding component when none is
 * given. The display-group entry binding passes this layout, together with its packs list, to
 * ExtListContainer.bindItems.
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
import quadalia.myo2.product.ProductDetailsViewModel;

/**
 * Binding for the o2theme_multi_pack_pack_entry layout. It exposes no views as fields and holds
 * only the ProductDetailsViewModel.
 */
public abstract class O2themeMultiPackPackEntryBinding extends ViewDataBinding {
  /**
   * Null until setDataContext runs, and the getter returns it unchanged.
   */
  @Bindable
  protected ProductDetailsViewModel mDataContext;

  protected O2themeMultiPackPackEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are stored, so all access to views goes through the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable ProductDetailsViewModel DataContext);

  @Nullable
  public ProductDetailsViewModel getDataContext() {
    return mDataContext;
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackPackEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeMultiPackPackEntryBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack_pack_entry, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeMultiPackPackEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMultiPackPackEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackPackEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static O2themeMultiPackPackEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMultiPackPackEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view must come from o2theme_multi_pack_pack_entry for the
    // result to be this binding.
    return (O2themeMultiPackPackEntryBinding)ViewDataBinding.<O2themeMultiPackPackEntryBinding>bind(component, view, R.layout.o2theme_multi_pack_pack_entry);
  }
}
