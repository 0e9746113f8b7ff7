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
import decommissioning.proof.ProofUploadPresenter;

/**
 * Abstract class for views with data bindings.
 */
public abstract class O2themeSubscriptionSolreMexFileSourceBinding extends ViewDataBinding {

  /**
   * The proof view model that supplies the commands for the file source choices. It stays null
   * until setDataContext is called.
   */
  @Bindable
  protected ProofUploadPresenter mDataContext;

  /**
   * Passes through the count of observable fields. The implementation uses 0.
   */
  protected O2themeSubscriptionSolreMexFileSourceBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an existing view using the default binding component.
   *
   * @param view root view returned from inflate.
   * @return an instance of the data binding class.
   */
  public static O2themeSubscriptionSolreMexFileSourceBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must come from the proof file source layout,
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
  public static O2themeSubscriptionSolreMexFileSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the proof file source layout with the default binding component. When attachToRoot
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ProofUploadPresenter getDataContext() {
    return mDataContext;
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param view root view returned from inflate.
   * @param component binding component.
   */
  @Deprecated
  public static O2themeSubscriptionSolreMexFileSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts this binding to the proof file source layout.
    return (O2themeSubscriptionSolreMexFileSourceBinding)bind(component, view, R.layout.o2theme_subscription_suspension_proof_file_source);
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
  public static O2themeSubscriptionSolreMexFileSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one step. The view is added to root only when attachToRoot is true.
    return (O2themeSubscriptionSolreMexFileSourceBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_proof_file_source, root, attachToRoot, component);
  }

  /**
   * Returns an instantiated data binding class.
   */
  @NonNull
  public static O2themeSubscriptionSolreMexFileSourceBinding inflate(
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
  public static O2themeSubscriptionSolreMexFileSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return (O2themeSubscriptionSolreMexFileSourceBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_proof_file_source, null, false, component);
  }

  /**
   * Setting the model schedules a rebind. Passing null removes every command from the links.
   */
  public abstract void setDataContext(@Nullable ProofUploadPresenter _dataContext);
}
