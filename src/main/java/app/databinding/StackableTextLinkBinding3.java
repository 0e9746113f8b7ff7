/*
 * Binds a single ExtStackableTextLink root. A ContractSimViewModel supplies the trigger run by the
 * link, and the contract-data bit 0x1 reapplies the link text. The setters for ids 10 and 29 set
 * bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x8. executeBindings uses the
 * masks 0x9 and 0xb to pick which link properties to update. The Boolean setter only stores its
 * value: it sets no bit and requests no rebind, and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.di.ContractSimViewModel;
import quadalia.myo2.contract.external.ServiceLinkItem;
import java.util.Objects;
import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding3 extends app.databinding.ToggleBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ExtStackableTextLink textLink;

    public long mDirtyFlags = -1L;

    public StackableTextLinkBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One bound view: the link at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StackableTextLinkBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
            );
        this.textLink = (velsalix.ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both 0x9 and 0xb, so a full pass sets both the text and the
                // command.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 29 and 22 are accepted; any other id returns false.
        if (10 == variableId) {
            // the value is only checked; the contract data is always passed on as null
            Objects.requireNonNull(variable);
            setContractData(null);
        }
        else if (29 == variableId) {
            setDetailViewModel((ContractSimViewModel) variable);
        }
        else if (22 == variableId) {
            setBooleanValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContractData(ServiceLinkItem contractData) {
        synchronized(this) {
            // Only the dirty bit and the notification come from here; no field is stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setDetailViewModel(ContractSimViewModel DetailViewModel) {
        // The inherited field that executeBindings reads.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setBooleanValue(java.lang.Boolean BooleanValue) {
        this.mBooleanValue = BooleanValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so setters called mid-pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        action.model.ObservableTrigger etailViewModelDslServiceAction = null;
        app.contract.di.ContractSimViewModel detailViewModel = mDetailViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8, so the trigger is re-read on a contract-data, view-model or full
            // change; a null view model yields a null trigger.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read detailViewModel != null ? detailViewModel.dslServiceAction : null
                etailViewModelDslServiceAction = ((detailViewModel != null) ? detailViewModel.getDslServiceAction() : null);
            }
        }
        // 0x9 is 0x1|0x8; the text is reapplied only for contract data or a full pass, never for a
        // view-model change alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.textLink.setText(dataText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // bindLinkCommand receives null when no view model is set.
            app.ui.binding.CommandBinder.bindLinkCommand(this.textLink, etailViewModelDslServiceAction, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): detailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
