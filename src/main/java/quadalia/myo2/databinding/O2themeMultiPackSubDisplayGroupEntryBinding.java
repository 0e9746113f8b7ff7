/*
 * Declares the bound view and variable of the display-group entry layout and the static factories
 * that create a concrete binding for it. The two short inflate overloads and the one-argument bind
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * take an explicit component and inflate or bind
 * R.layout.o2theme_multi_pack_sub_display_group_entry.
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
 * Binding for layout o2theme_multi_pack_sub_display_group_entry. It exposes offerButton and holds
 * one bindable variable, dataContext, of type PackDetailViewModel.
 */
public abstract class O2themeMultiPackSubDisplayGroupEntryBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass mapped.
   */
  @NonNull
  public final ExtTextLink offerButton;

  /**
   * Written by the subclass's setDataContext; getDataContext returns it as stored.
   */
  @Bindable
  protected PackDetailViewModel mDataContext;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected O2themeMultiPackSubDisplayGroupEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink offerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerButton = offerButton;
  }

  public abstract void setDataContext(@Nullable PackDetailViewModel dataContext);

  @Nullable
  public PackDetailViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeMultiPackSubDisplayGroupEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeMultiPackSubDisplayGroupEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeMultiPackSubDisplayGroupEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackSubDisplayGroupEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns the
    // binding created for it.
    return ViewDataBinding.<O2themeMultiPackSubDisplayGroupEntryBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack_sub_display_group_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeMultiPackSubDisplayGroupEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<O2themeMultiPackSubDisplayGroupEntryBinding>inflateInternal(inflater, R.layout.o2theme_multi_pack_sub_display_group_entry, null, false, component);
  }

  @Deprecated
  public static O2themeMultiPackSubDisplayGroupEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (O2themeMultiPackSubDisplayGroupEntryBinding)bind(component, view, R.layout.o2theme_multi_pack_sub_display_group_entry);
  }
}
