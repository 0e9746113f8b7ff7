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
import app.contract.decommissioning.DecommissioningUploadViewModel;

/**
 * Abstract class for views with data bindings.
 */
public abstract class O2themeSubscriptionSolreMexPreviewBinding extends ViewDataBinding {

  /**
   * The proof preview view model that the layout reads from. It stays null until setDataContext is
   * called.
   */
  @Bindable
  protected DecommissioningUploadViewModel mDataContext;

  /**
   * Passes through the count of observable fields to the base binding.
   */
  protected O2themeSubscriptionSolreMexPreviewBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an existing view using the default binding component.
   *
   * @param view root view returned from inflate.
   * @return an instance of the data binding class.
   */
  public static O2themeSubscriptionSolreMexPreviewBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must come from the proof preview layout,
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
  public static O2themeSubscriptionSolreMexPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the proof preview layout with the default binding component. When attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DecommissioningUploadViewModel getDataContext() {
    return mDataContext;
  }

  /**
   * Returns an instantiated data binding class.
   *
   * @param view root view returned from inflate.
   * @param component binding component.
   */
  @Deprecated
  public static O2themeSubscriptionSolreMexPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts this binding to the proof preview layout.
    return (O2themeSubscriptionSolreMexPreviewBinding)bind(component, view, R.layout.o2theme_subscription_suspension_proof_preview);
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
  public static O2themeSubscriptionSolreMexPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one step. The view is added to root only when attachToRoot is true.
    return (O2themeSubscriptionSolreMexPreviewBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_proof_preview, root, attachToRoot, component);
  }

  /**
   * Returns an instantiated data binding class.
   */
  @NonNull
  public static O2themeSubscriptionSolreMexPreviewBinding inflate(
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
  public static O2themeSubscriptionSolreMexPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return (O2themeSubscriptionSolreMexPreviewBinding)inflateInternal(inflater, R.layout.o2theme_subscription_suspension_proof_preview, null, false, component);
  }

  /**
   * Setting the model is meant to schedule a rebind. Passing null clears the model.
   */
  public abstract void setDataContext(@Nullable DecommissioningUploadViewModel _dataContext);
}
