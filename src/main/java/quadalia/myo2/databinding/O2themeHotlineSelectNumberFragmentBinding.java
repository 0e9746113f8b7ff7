/*
 * Declares the typed binding for the hotline select-number screen, whose single variable is the
 * HotlineSelectNumberViewModel. Its inflate and bind methods look up the screen layout and let the
 * data binding library build the concrete binding. setDataContext is abstract, so the subclass can
 * mark the screen for rebinding whenever the view model is replaced.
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
import quadalia.myo2.help.hotline.modules.HotlineSelectNumberViewModel;

public abstract class O2themeHotlineSelectNumberFragmentBinding extends ViewDataBinding {
  /**
   * Screen view model; setDataContext stores it, and both getDataContext and the subclass's
   * two-way input listener read it back.
   */
  @Bindable
  protected HotlineSelectNumberViewModel mDataContext;

  protected O2themeHotlineSelectNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable HotlineSelectNumberViewModel dataContext);

  @Nullable
  public HotlineSelectNumberViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeHotlineSelectNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeHotlineSelectNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeHotlineSelectNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<O2themeHotlineSelectNumberFragmentBinding>inflateInternal(inflater, R.layout.o2theme_hotline_select_number_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeHotlineSelectNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<O2themeHotlineSelectNumberFragmentBinding>inflateInternal(inflater, R.layout.o2theme_hotline_select_number_fragment, null, false, component);
  }

  public static O2themeHotlineSelectNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeHotlineSelectNumberFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the screen layout for this cast to succeed.
    return (O2themeHotlineSelectNumberFragmentBinding)bind(component, view, R.layout.o2theme_hotline_select_number_fragment);
  }
}
