/*
 * Binds a one-view layout whose root is an ExtTextLink. An ExternalServiceLink supplies the link
 * and meta text, and a ContractDslServiceViewModel supplies the command. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings snapshots the bits and clears
 * them under the instance lock, then updates only the view properties those bits cover. Bit 0x1
 * marks the data context, 0x2 the parent and 0x4 a full refresh.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.ContractDslServiceViewModel;
import quadalia.myo2.contract.external.ExternalServiceLink;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

public class O2themeContractDslServicesEntryBindingImpl extends O2themeContractDslServicesEntryBinding  {

    /**
     * Both stay null, so mapBindings finds no included layouts and no views with ids besides the
     * root.
     */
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
    private final ExtTextLink mboundView0;
    /**
     * Starts with every bit set, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public O2themeContractDslServicesEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to hold just the root view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeContractDslServicesEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0

        );
        this.mboundView0 =(ExtTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both the 0x5 and 0x7 masks, so on
                // its own it forces every view property to refresh.
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the binding. A value of the wrong type fails
        // its cast with ClassCastException.
        if (10 == variableId) {
            setDataContext((ExternalServiceLink) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((ContractDslServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ExternalServiceLink DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable ContractDslServiceViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContextTitle = null;
        String dataContextText = null;
        ExternalServiceLink dataContext = mDataContext;
        ContractDslServiceViewModel parentDataContext = mParentDataContext;
        boolean metaVisible = false;
        Command parentDataContextGetOpenLink = null;

        // Example: after only setParentDataContext the snapshot is 0x2. Then 0x2 & 0x5 is zero and
        // the texts are left alone, while 0x2 & 0x7 lets the command be read and rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    // With a null data context, title and text stay null and are still pushed to
                    // the view, which clears it.
                    if (dataContext != null) {
                        // read dataContext.title
                        dataContextTitle = dataContext.getTitle();
                        // read dataContext.text
                        dataContextText = dataContext.getText();
                    }
                    // meta text is only shown when it has content
                    metaVisible = !StringUtils.isBlank(dataContextText);
                }

                if (parentDataContext != null) {
                    parentDataContextGetOpenLink = parentDataContext.getOpenLink();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
          mboundView0.setLinkText(dataContextTitle);
          mboundView0.setMetaText(dataContextText);
          mboundView0.setMetaVisible(metaVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current data context is always passed with the command, even when only the
            // parent changed.
            ButtonAdapter.setCommand(mboundView0, parentDataContextGetOpenLink, dataContext, null, null);
        }
    }
}
