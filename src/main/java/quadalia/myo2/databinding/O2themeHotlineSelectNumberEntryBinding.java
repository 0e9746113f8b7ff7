/*
 * Declares the typed binding for one row of the hotline number list: one checked text view bound
 * to a HotlineSelectNumberItem, with the HotlineSelectNumberViewModel that owns the list held as a
 * second variable. Every static inflate and bind method resolves the same entry layout resource
 * and lets the data binding library build the concrete binding. The setters are abstract, so
 * changing either variable goes through the subclass, which marks the row for rebinding.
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
import quadalia.myo2.help.hotline.modules.HotlineSelectNumberItem;
import quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel;

import velsalix.ExtCheckedTextView;

public abstract class O2themeHotlineSelectNumberEntryBinding extends ViewDataBinding {
  @NonNull
  public final ExtCheckedTextView checkedText;

  /**
   * Row item currently shown; setDataContext in the subclass stores it here and then schedules a
   * rebind.
   */
  @Bindable
  protected HotlineSelectNumberItem mDataContext;

  /**
   * Owning view model, from which the row reads the command it wires onto its checked text view.
   */
  @Bindable
  protected HotlineSelectNumberViewModel mParentDataContext;

  protected O2themeHotlineSelectNumberEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  public abstract void setDataContext(@Nullable HotlineSelectNumberItem dataContext);

  @Nullable
  public HotlineSelectNumberItem getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(
      @Nullable HotlineSelectNumberViewModel parentDataContext);

  @Nullable
  public HotlineSelectNumberViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeHotlineSelectNumberEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeHotlineSelectNumberEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeHotlineSelectNumberEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<O2themeHotlineSelectNumberEntryBinding>inflateInternal(inflater, R.layout.o2theme_hotline_select_number_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeHotlineSelectNumberEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeHotlineSelectNumberEntryBinding>inflateInternal(inflater, R.layout.o2theme_hotline_select_number_entry, null, false, component);
  }

  public static O2themeHotlineSelectNumberEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeHotlineSelectNumberEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the entry layout for the library to produce a binding of this
    // type to cast.
    return (O2themeHotlineSelectNumberEntryBinding)bind(component, view, R.layout.o2theme_hotline_select_number_entry);
  }
}
