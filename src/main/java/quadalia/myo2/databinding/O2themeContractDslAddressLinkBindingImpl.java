/*
 * Implements the address link row, whose root ExtStackableTextLink shows the link title and
 * carries the parent view model's openLink command. setDataContext and setParentDataContext each
 * set a dirty bit under the object lock, notify listeners and request a rebind. executeBindings
 * then takes and clears the bits and reapplies only the view properties whose inputs changed. Bit
 * 0x8 marks a full invalidate.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

public class O2themeContractDslAddressLinkBindingImpl extends O2themeContractDslAddressLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView0;

    public O2themeContractDslAddressLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view; with no includes and no id table, slot 0
        // is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeContractDslAddressLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (velsalix.ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first binding pass finds
        // all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no source variable but is part of both masks used below (0x9 and 0xb),
                // so a full invalidate refreshes the title and the command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here leave the binding untouched and return false, so the caller can tell
        // the variable does not belong to this layout.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.contract.external.ExternalServiceLink) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.contract.ContractDslServiceViewModel) variable);
        }
        else if (22 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.contract.external.ExternalServiceLink DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same id that setVariable routes to setDataContext.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.contract.ContractDslServiceViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this row, so there is never a field change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataContext
        quadalia.myo2.contract.external.ExternalServiceLink dataContext = mDataContext;
        // parentDataContext
        quadalia.myo2.contract.ContractDslServiceViewModel parentDataContext = mParentDataContext;
        // dataContext.title
        java.lang.String dataContextTitle = null;
        // parentDataContext.openLink
        Command parentDataContextOpenLink = null;

        // 0xb is dataContext (0x1), parentDataContext (0x2) and invalidate (0x8). For example,
        // calling only setParentDataContext gives 0x2, which passes this test but fails the 0x9
        // test, so the title is neither re-read nor re-set.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (dataContext != null) {
                    // read dataContext.title
                    dataContextTitle = dataContext.getTitle();
                }
            }

            // The command is looked up when either variable changes, because the setCommand call
            // below takes both the command and the link.
            if (parentDataContext != null) {
                // read parentDataContext.openLink
                parentDataContextOpenLink = parentDataContext.getOpenLink();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // A null link leaves dataContextTitle null, so the view is given null text.
            this.mboundView0.setText(dataContextTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The link is passed alongside the parent's command. This call therefore has to rerun
            // on a change to either one, which is why it uses the wider 0xb mask.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextOpenLink, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
