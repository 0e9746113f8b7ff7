/*
 * Declares an abstract binding for a contract list item layout. It holds its root and icon views
 * and two bound variables, with static inflate helpers that create the concrete binding from the
 * layout id. Concrete subclasses implement the two setters, and the getters return the fields as
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;
import app.resources.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class ContractListItemBinding extends ViewDataBinding {

    public final View mRoot;
    public final ImageView mIcon;
    public SubscriptionInfo mContract;
    public ContractListViewModel mEditContractList;

    public ContractListItemBinding(Object componentRegistry, View root, int version, View root2, ImageView contractPhone) {
        super(componentRegistry, root, version);
        this.mRoot = root2;
        this.mIcon = contractPhone;
    }

    public static ContractListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContractListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // requires that binding to be a ContractListItemBinding.
        return (ContractListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_contract, root, attachToRoot, component);
    }

    public abstract void setSubscription(SubscriptionInfo contract);

    public SubscriptionInfo getSubscription() {
        return mContract;
    }

    public abstract void setContractList(ContractListViewModel editContractList);

    public ContractListViewModel getContractList() {
        return mEditContractList;
    }


}
