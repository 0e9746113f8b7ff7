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

/**
 * Abstract class for views with data bindings.
 */
public abstract class O2themeSubscriptionSuspensionEntryPageProcedureItemBinding extends ViewDataBinding {

  /**
   * The text of one procedure step row.
   */
  @Bindable
  protected String mDataContext;
  /**
   * The row index, counted from zero. The implementation shows it counted from one, and a null
   * index is shown as step 1.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Passes through the count of observable fields. The implementation uses 0.
   */
  protected O2themeSubscriptionSuspensionEntryPageProcedureItemBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an existing view using the default binding component.
   *
   * @param view root view returned from inflate.
   * @return an instance of the data binding class.
   */
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding bind(
      @NonNull View view) {
    // Uses the default binding component. The view must come from the procedure item layout,
    // because the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   *
   * @param inflater to inflate view.
   * @param root the view returned as root view.
   * @param attachToRoot should inflate view be attached to given root.
   * @return an instance of the data binding class.
   */
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates one step row with the default binding component. When attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getDataContext() {
    return mDataContext;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param view root view returned from inflate.
   * @param component binding component.
   */
  @Deprecated
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id restricts this binding to the procedure item layout.
    return (O2themeSubscriptionSuspensionEntryPageProcedureItemBinding)bind(component, view, R.layout.o2theme_subscription_suspension_entry_page_procedure_item);
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param inflater to inflate view.
   * @param root the view returned as root view.
   * @param attachToRoot should inflate view be attached to given root.
   * @param component binding component.
   */
  @Deprecated
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row and binds it. The row is added to root only when attachToRoot is true.
    return (O2themeSubscriptionSuspensionEntryPageProcedureItemBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_entry_page_procedure_item, root, attachToRoot, component);
  }

  /**
   * Returns an instantiated data binding class.
   */
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param inflater to inflate view.
   * @param component binding component.
   */
  @Deprecated
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageProcedureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the row.
    return (O2themeSubscriptionSuspensionEntryPageProcedureItemBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_entry_page_procedure_item, null, false, component);
  }

  /**
   * Changing the step text rebinds only the text view.
   */
  public abstract void setDataContext(@Nullable String _dataContext);
  /**
   * Changing the position rebinds only the step label.
   */
  public abstract void setPosition(@Nullable Integer _position);
}
