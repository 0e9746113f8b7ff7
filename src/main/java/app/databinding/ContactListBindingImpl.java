/*
 * Binds a SubscriptionSelectionViewModel's subscription types into listContainer, inflating each
 * item from the manage-subscription entry template. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2 in mDirtyFlags. executeBindings consumes both under the 0x3 mask, reads
 * getSubscriptionTypes once and passes the list to ExtListContainer.bindItems. The list is not
 * observed, so a changed list appears only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel;
import app.resources.LayoutIds;

import java.util.List;

public class ContactListBindingImpl extends ZalvaRaBinding9  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtListContainer listContainer;
    public final LinearLayout container;
    // view model last handed to the list container
    public SubscriptionSelectionViewModel itemViewModel;
    public int itemLayoutId;
    public List items;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2; a zero value means
     * nothing is waiting to be bound.
     */
    public long mDirtyFlags = -1L;

    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: index 0 is the container and index 1 the list container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listContainer = (ExtListContainer) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls within the 0x3 mask, so a full invalidation reruns the single list
            // bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(SubscriptionSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 42 is the same variable id that setVariable checks; any other id is refused there with
        // false.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((SubscriptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a concurrent setViewModel is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionSelectionViewModel viewModel = mViewModel;
        // viewModel.subscriptionTypes
        List viewModelSubscriptionTypes = null;

        // A null view model leaves the list null, and that null is what bindItems then receives.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.subscriptionTypes
                viewModelSubscriptionTypes = viewModel.getSubscriptionTypes();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // At this call, items, itemLayoutId and itemViewModel still hold the previous pass's
            // values; the new list and view model come in the later arguments.
            ExtListContainer.bindItems(this.listContainer, items, itemLayoutId, null, itemViewModel, false, viewModelSubscriptionTypes, LayoutIds.o2theme_contact_strategy_manage_subscription_entry, null, viewModel, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Updated after the call, so the next pass can hand these over as the previous values.
            this.itemLayoutId = LayoutIds.o2theme_contact_strategy_manage_subscription_entry;
            this.items = viewModelSubscriptionTypes;
            this.itemViewModel = viewModel;
        }
    }
}
