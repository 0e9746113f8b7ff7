/*
 * Declares the abstract binding for the list_item_contract layout. It exposes the divider and
 * image views, holds the bindable contract and view model, and offers static inflate and bind
 * methods that create the binding through ViewDataBinding for that layout id. Subclasses must
 * supply the two setters.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;

public abstract class ListItemContractBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected SubscriptionCoreModel mContract;

  @Bindable
  protected ContractListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views arrive
   * already looked up from the inflated layout.
   */
  protected ListItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
  }

  public abstract void setContract(@Nullable SubscriptionCoreModel contract);

  @Nullable
  public SubscriptionCoreModel getContract() {
    return mContract;
  }

  public abstract void setViewmodel(@Nullable ContractListViewModel viewmodel);

  @Nullable
  public ContractListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ListItemContractBinding>inflateInternal(inflater, R.layout.list_item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ListItemContractBinding>inflateInternal(inflater, R.layout.list_item_contract, null, false, component);
  }

  public static ListItemContractBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for the view; the view must have been inflated from
    // list_item_contract.
    return (ListItemContractBinding)bind(component, view, R.layout.list_item_contract);
  }
}
