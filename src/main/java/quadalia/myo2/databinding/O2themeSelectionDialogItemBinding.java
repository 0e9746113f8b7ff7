/*
 * Abstract binding for one row of the selection dialog, with three bindable variables: the row's
 * FrontEndNamed dataContext, an isFirstItem flag and the parent SelectionDialogViewModel. Each
 * factory resolves to R.layout.o2theme_selection_dialog_item, the item layout that the dialog
 * binding passes to its list container. The subclass implements the three setters, which flag
 * changes and fill the row's view.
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
import app.dialog3.FrontEndNamed;
import quadalia.myo2.alerts.bindable.selection.SelectionDialogViewModel;

public abstract class O2themeSelectionDialogItemBinding extends ViewDataBinding {
  @Bindable
  protected FrontEndNamed mDataContext;

  /**
   * Boxed, so it may be null. The subclass unboxes it with null treated as false.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  /**
   * Gives the row access to the dialog view model, from which the subclass takes the select
   * command.
   */
  @Bindable
  protected SelectionDialogViewModel mParentDataContext;

  protected O2themeSelectionDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is expected to store its value in the matching protected field, which the getters
   * below return.
   */
  public abstract void setDataContext(@Nullable FrontEndNamed dataContext);

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  public abstract void setParentDataContext(@Nullable SelectionDialogViewModel parentDataContext);

  @Nullable
  public FrontEndNamed getDataContext() {
    return mDataContext;
  }

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @Nullable
  public SelectionDialogViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the item layout and returns its binding; attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<O2themeSelectionDialogItemBinding>inflateInternal(inflater, R.layout.o2theme_selection_dialog_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static O2themeSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the row itself.
    return ViewDataBinding.<O2themeSelectionDialogItemBinding>inflateInternal(inflater, R.layout.o2theme_selection_dialog_item, null, false, bindingComponent);
  }

  public static O2themeSelectionDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeSelectionDialogItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The item layout id decides which binding is built for the view before the cast.
    return (O2themeSelectionDialogItemBinding)bind(bindingComponent, view, R.layout.o2theme_selection_dialog_item);
  }
}
