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
import quadalia.myo2.contract.suspension.entry.EntryViewModel;

/**
 * Abstract class for views with data bindings.
 */
public abstract class O2themeSubscriptionSuspensionEntryPageBinding extends ViewDataBinding {

  /**
   * The entry page view model that the layout reads from. It stays null until setDataContext is
   * called, and getDataContext returns it without any check.
   */
  @Bindable
  protected EntryViewModel mDataContext;

  /**
   * _localFieldCount is the number of observable fields the binding listens to. The implementation
   * passes 0, so no field listeners are registered.
   */
  protected O2themeSubscriptionSuspensionEntryPageBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an existing view using the default binding component.
   *
   * @param view root view returned from inflate.
   * @return an instance of the data binding class.
   */
  public static O2themeSubscriptionSuspensionEntryPageBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must come from the entry page layout, because
    // the result is cast to this binding type.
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
  public static O2themeSubscriptionSuspensionEntryPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the entry page layout with the default binding component. When attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public EntryViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param view root view returned from inflate.
   * @param component binding component.
   */
  @Deprecated
  public static O2themeSubscriptionSuspensionEntryPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties this binding to the entry page layout. A view from any other layout does
    // not yield this binding type.
    return (O2themeSubscriptionSuspensionEntryPageBinding)bind(component, view, R.layout.o2theme_subscription_suspension_entry_page);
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
  public static O2themeSubscriptionSuspensionEntryPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the entry page layout and binds it in one step. The view is added to root only when
    // attachToRoot is true.
    return (O2themeSubscriptionSuspensionEntryPageBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_entry_page, root, attachToRoot, component);
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param inflater to inflate view.
   * @param component binding component.
   */
  @Deprecated
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached
    // anywhere.
    return (O2themeSubscriptionSuspensionEntryPageBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_entry_page, null, false, component);
  }

  /**
   * Returns an instantiated data binding class.
   */
  @NonNull
  public static O2themeSubscriptionSuspensionEntryPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Setting the model schedules a rebind. Passing null leaves the bound views empty.
   */
  public abstract void setDataContext(@Nullable EntryViewModel _dataContext);
}
