/*
 * Declares the typed binding for a pack container conditions entry layout, whose data context is a
 * plain String. Static inflate and bind overloads all resolve to inflateInternal or the base bind
 * with that entry layout id, using the default binding component when none is supplied. The
 * subclass implements setDataContext.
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

public abstract class O2themeArchPackContainerTestConditionsEntryBinding extends ViewDataBinding {
  /**
   * Holds the String set through setDataContext and returned by getDataContext; null until set.
   */
  @Bindable
  protected String mDataContext;

  protected O2themeArchPackContainerTestConditionsEntryBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable String dataContext);

  @Nullable
  public String getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeArchPackContainerTestConditionsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeArchPackContainerTestConditionsEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchPackContainerTestConditionsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates the conditions entry layout with a null parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<O2themeArchPackContainerTestConditionsEntryBinding>inflateInternal(inflater, R.layout.o2theme_arch_pack_container_test_conditions_entry, null, false, bindingComponent);
  }

  public static O2themeArchPackContainerTestConditionsEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeArchPackContainerTestConditionsEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The caller's parent and attach choice are passed straight to inflateInternal.
    return ViewDataBinding.<O2themeArchPackContainerTestConditionsEntryBinding>inflateInternal(inflater, R.layout.o2theme_arch_pack_container_test_conditions_entry, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static O2themeArchPackContainerTestConditionsEntryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the conditions entry layout.
    return (O2themeArchPackContainerTestConditionsEntryBinding)bind(bindingComponent, view, R.layout.o2theme_arch_pack_container_test_conditions_entry);
  }
}
