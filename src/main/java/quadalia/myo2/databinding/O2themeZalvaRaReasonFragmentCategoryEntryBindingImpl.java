/*
 * Binds one contact-reason entry row, whose root is a single ExtStackableTextLink, to an entry,
 * its parent view model and a first-item flag. Each setter stores its value, sets its dirty bit
 * under the lock, notifies its property id and requests a rebind. executeBindings then takes a
 * copy of the bits, clears them, and updates only the view properties whose inputs changed. The
 * entry's frontend name becomes the text, the inverse of the first-item flag sets divider
 * visibility, and the parent's click command plus the entry become the view's command. No
 * observable fields are tracked, so onFieldChange never asks for a rebind.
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
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel;

import velsalix.ExtStackableTextLink;

public class O2themeZalvaRaReasonFragmentCategoryEntryBindingImpl extends O2themeZalvaRaReasonFragmentCategoryEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView0;

    public O2themeZalvaRaReasonFragmentCategoryEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaReasonFragmentCategoryEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (velsalix.ExtStackableTextLink) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of the masks 0x9, 0xb and 0xc, so a full invalidate makes all
                // three view updates run on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 10, 29 and 22 are routed to their setters; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.api.ContactReasonsEntry) variable);
        } else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel) variable);
        } else if (22 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.api.ContactReasonsEntry DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a setter that runs during this pass
        // sets its bit again for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.help.zalvara.api.ContactReasonsEntry dataContext = mDataContext;
        java.lang.String dataContextFrontendName = null;
        boolean isFirstItem = false;
        quadalia.myo2.help.zalvara.fragments.ContactReasonViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextClickOnContactReason = null;
        java.lang.Boolean isFirstItem_ = mIsFirstItem;

        // Mask 0xb covers the entry, the parent and a full invalidate, because the command needs
        // both objects.
        if ((dirtyFlags & 0xbL) != 0) {



                // Mask 0x9: the name is read only when the entry changed or on a full invalidate;
                // a null entry leaves the text null.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (dataContext != null) {
                            // read DataContext.frontendName
                            dataContextFrontendName = dataContext.getFrontendName();
                        }
                }


                if (parentDataContext != null) {
                    // read ParentDataContext.clickOnContactReason
                    parentDataContextClickOnContactReason = parentDataContext.getClickOnContactReason();
                }
        }
        // safeUnbox turns null into false, so a null flag shows the divider; for example, true for
        // the first row gives false, which hides it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !IsFirstItem
            isFirstItem = !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem_);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setDividerVisible(isFirstItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setText(dataContextFrontendName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The entry is passed with the parent's command, so a click acts on this row's reason.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, parentDataContextClickOnContactReason, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): isFirstItem
        flag 3 (0x8L): null
    flag mapping end*/
}
