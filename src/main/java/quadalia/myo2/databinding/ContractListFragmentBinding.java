/*
 * Typed binding for the contract list layout. It exposes the header, the recycler view and the top
 * hint text view as final fields, and holds a ContractListViewModel as its data context. Static
 * factories inflate or bind the layout by passing R.layout.contract_list_fragment to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass that
 * fills these fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;

import subclasses.HeaderLayout;

public abstract class ContractListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHintTop;

  @Bindable
  protected ContractListViewModel mDataContext;

  /**
   * The views arrive already resolved from the inflated layout; the local field count tells the
   * base class how many observable fields the subclass may register.
   */
  protected ContractListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout header, RecyclerView recyclerView, TextView textHintTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.textHintTop = textHintTop;
  }

  public abstract void setDataContext(@Nullable ContractListViewModel dataContext);

  @Nullable
  public ContractListViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static ContractListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractListFragmentBinding>inflateInternal(inflater, R.layout.contract_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and is not attached to any container.
   */
  @NonNull
  public static ContractListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractListFragmentBinding>inflateInternal(inflater, R.layout.contract_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only if that view was inflated from
   * contract_list_fragment.
   */
  public static ContractListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContractListFragmentBinding)bind(component, view, R.layout.contract_list_fragment);
  }
}
