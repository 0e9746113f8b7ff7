/*
 * Abstract binding for the selection dialog layout, holding a bindable SelectionDialogViewModel as
 * its dataContext. Every inflate and bind factory resolves to R.layout.o2theme_selection_dialog.
 * The overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * implements setDataContext and fills the views.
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
import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;

public abstract class O2themeSelectionDialogBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setDataContext, which also flags a rebind. getDataContext
   * just returns it.
   */
  @Bindable
  protected SelectionDialogViewModel mDataContext;

  protected O2themeSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable SelectionDialogViewModel dataContext);

  @Nullable
  public SelectionDialogViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<O2themeSelectionDialogBinding>inflateInternal(inflater, R.layout.o2theme_selection_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static O2themeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attaching, the root element's layout params are not resolved against
    // a parent.
    return ViewDataBinding.<O2themeSelectionDialogBinding>inflateInternal(inflater, R.layout.o2theme_selection_dialog, null, false, bindingComponent);
  }

  public static O2themeSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for the view. The result is cast to this
    // type.
    return (O2themeSelectionDialogBinding)bind(bindingComponent, view, R.layout.o2theme_selection_dialog);
  }
}
