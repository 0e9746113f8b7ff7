/*
 * Implements the entry item binding for a layout whose only bound view is an ExtStackableTextLink
 * root. Each setter stores its variable, sets one dirty bit and requests a rebind: 1 for the item,
 * 2 for the parent view model and 4 for the first-item flag, while 8 means invalidate all.
 * executeBindings takes and clears those bits under the object lock. It then pushes only the
 * affected values to the view: the title, the divider flag and a command bound together with the
 * item. No observable fields are watched, so only setter calls or invalidateAll trigger updates.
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
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsEntryViewModel;
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsItem;

import velsalix.ExtStackableTextLink;

public class O2themeLegalaffairsEntryItemBindingImpl extends O2themeLegalaffairsEntryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending changes; read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ExtStackableTextLink mboundView0;

    public O2themeLegalaffairsEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views mapBindings collects, and index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private O2themeLegalaffairsEntryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten at once by invalidateAll below, which sets only the invalidate-all bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings (11, 9 and 12), so the next pass
            // writes all view values.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (10 == variableId) {
            setDataContext((LegalAffairsItem) variable);
        } else if (29 == variableId) {
            setParentDataContext((LegalAffairsEntryViewModel) variable);
        } else if (22 != variableId) {
            return false;
        } else {
            setIsFirstItem((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setDataContext(@Nullable LegalAffairsItem DataContext) {
        this.mDataContext = DataContext;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentDataContext(@Nullable LegalAffairsEntryViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean dividerVisible = false;
        Command command;
        String title;
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during the pass
        // marks a fresh change for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LegalAffairsItem dataContext = this.mDataContext;
        LegalAffairsEntryViewModel parentDataContext = this.mParentDataContext;
        Boolean isFirstItem = this.mIsFirstItem;
        // Mask 11 is bits 1, 2 and 8, because the command depends on both the item and the parent
        // view model. Example: calling only setParentDataContext gives flags 2, so this block
        // runs. The title stays null, though, because 2 & 9 is 0, and the title is not written
        // below.
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 9) == 0 || dataContext == null) {
                title = null;
            } else {
                title = dataContext.getTitle();
            }
            if (parentDataContext != null) {
                command = parentDataContext.getSelectLegalAffairsItem();
            } else {
                command = null;
            }
        } else {
            title = null;
            command = null;
        }
        // Mask 12 is bits 4 and 8; a null isFirstItem unboxes to false, so the divider is shown.
        if ((dirtyFlags & 12) != 0) {
            // the divider is shown on every item except the first one
            dividerVisible = !safeUnbox(isFirstItem);
        }
        if ((dirtyFlags & 9) != 0) {
            this.mboundView0.setText(title);
        }
        if ((dirtyFlags & 12) != 0) {
            this.mboundView0.setDividerVisible(dividerVisible);
        }
        if ((dirtyFlags & 11) != 0) {
            // The item is passed as the argument next to the command; a null parent view model
            // gives a null command.
            ButtonAdapter.setCommand(this.mboundView0, command, dataContext, null, null);
        }
    }
}
