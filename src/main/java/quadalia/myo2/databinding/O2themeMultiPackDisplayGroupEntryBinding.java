/*
 * Declares the binding type for one display-group entry layout. It holds a PackDetailViewModel as
 * the bound variable and exposes the link view, and a subclass implements setDataContext and
 * applies the values. Every inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with this layout resource, using the default binding component when none is
 * passed.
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
import app.packs2.PackDetailViewModel;

import velsalix.ExtTextLink;

/**
 * Binding for the o2theme_multi_pack_display_group_entry layout. It exposes the offer link view
 * and holds the PackDetailViewModel that supplies every bound value.
 */
public abstract class O2themeMultiPackDisplayGroupEntryBinding extends ViewDataBinding {
  @NonNull
  public final ExtTextLink offerButton;

  /**
   * Null until setDataContext is called. The getter returns it as it is, with no copy or check.
   */
  @Bindable
  protected PackDetailViewModel mDataContext;

  protected O2themeMultiPackDisplayGroupEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink offerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerButton = offerButton;
  }

  /**
   * The subclass stores the model here, marks the binding dirty and requests a rebind, so the
   * views change on the next bind pass and not at once.
   */
  public abstract void setDataContext(@Nullable PackDetailViewModel DataContext);

  @Nullable
  public PackDetailViewModel getDataContext() {
    return mDataContext;
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackDisplayGroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeMultiPackDisplayGroupEntryBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack_display_group_entry, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeMultiPackDisplayGroupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMultiPackDisplayGroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackDisplayGroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static O2themeMultiPackDisplayGroupEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeMultiPackDisplayGroupEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the view must come from
    // o2theme_multi_pack_display_group_entry for the cast result to be this binding.
    return (O2themeMultiPackDisplayGroupEntryBinding)ViewDataBinding.<O2themeMultiPackDisplayGroupEntryBinding>bind(component, view, R.layout.o2theme_multi_pack_display_group_entry);
  }
}
