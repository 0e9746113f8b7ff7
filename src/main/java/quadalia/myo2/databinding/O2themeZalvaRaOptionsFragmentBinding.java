/*
 * Abstract binding type for the contact strategy options fragment layout, holding a
 * ContactOptionsViewModel as its data context. The bind and inflate overloads without a component
 * fetch the default DataBindingComponent and forward to the overloads that take one. Those
 * overloads pass the layout id to the base class and cast the result. A concrete subclass supplies
 * setDataContext and the view updates.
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
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;

public abstract class O2themeZalvaRaOptionsFragmentBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setDataContext and returned by getDataContext. It stays null until a
   * model is set.
   */
  @Bindable
  protected ContactOptionsViewModel mDataContext;

  /**
   * The local field count sizes the observer slots that the subclass uses for the values it
   * watches.
   */
  protected O2themeZalvaRaOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static O2themeZalvaRaOptionsFragmentBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent supplies whatever component was set app-wide, so callers
    // need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZalvaRaOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZalvaRaOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeZalvaRaOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding built for this layout id being a subclass of this type.
    return (O2themeZalvaRaOptionsFragmentBinding)bind(bindingComponent, view, R.layout.o2theme_contact_strategy_options_fragment);
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, just as the three-argument form does with
    // null and false.
    return (O2themeZalvaRaOptionsFragmentBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_options_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (O2themeZalvaRaOptionsFragmentBinding)inflateInternal(inflater, R.layout.o2theme_contact_strategy_options_fragment, root, attachToRoot, bindingComponent);
  }

  public abstract void setDataContext(
      @Nullable ContactOptionsViewModel dataContext);

  @Nullable
  public ContactOptionsViewModel getDataContext() {
    return mDataContext;
  }
}
