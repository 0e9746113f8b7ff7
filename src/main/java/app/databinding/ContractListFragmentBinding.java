/*
 * Abstract data binding for the contract list screen. It holds the header, recycler and title
 * views and a contract list view model, and inflate builds the binding for layout
 * LayoutIds.contract_list_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.contract.editContract.list.ContractListViewModel;
import app.resources.LayoutIds;
import subclasses.HeaderLayout;

public abstract class ContractListFragmentBinding extends ViewDataBinding {

    /**
     * Returned by getContractListState; nothing in this class assigns it.
     */
    public ContractListViewModel contractList;

    public final HeaderLayout header;
    public final RecyclerView recycler;
    public final TextView title;

  public ContractListFragmentBinding(Object component, View root, int fieldCount
      , HeaderLayout header
      , RecyclerView recycler
      , TextView title
      ) {
    super(component, root, fieldCount);
    this.header = header;
    this.recycler = recycler;
    this.title = title;
  }

    public static ContractListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContractListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on data binding returning the binding class registered for this layout
        // id, which must be a subclass of this type; the three-argument overload only adds the
        // default component.
        return ((ContractListFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.contract_list_fragment, root, attachToRoot, component));
    }

  public ContractListViewModel getContractListState() {
    return contractList;
  }

  public abstract void setContractListState(ContractListViewModel contractList);
}
