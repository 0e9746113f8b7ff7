/*
 * Binds a contact-module view model to a HeaderLayout root that shows a header, toggles its own
 * visibility and inflates the module's own layout into itself. Setting either context, or a change
 * of the observed shouldBeShown LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, recomputes only the values whose masks match,
 * and applies them. Bit 0x8 from invalidateAll is in every mask, so a full invalidation redoes all
 * three steps.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.zalvara.modules.ContactModuleViewModel;

import subclasses.HeaderLayout;

public class O2themeZalvaRaModuleHolderBindingImpl extends O2themeZalvaRaModuleHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final HeaderLayout mboundView0;

    public O2themeZalvaRaModuleHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root itself in slot 0; the 1 passed to super is the single
        // LiveData slot for shouldBeShown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaModuleHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the data context and 29 the parent context; any other id returns false.
        if (10 == variableId) {
            setDataContext((ContactModuleViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ContactModuleViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 matches all three masks 0xb, 0xa and 0xe, so a new data context refreshes
            // visibility, header text and inflated content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable ContactOptionsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 matches only 0xe, so a new parent reruns the inflate step without touching
            // visibility or header text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; as in the other bindings, fieldId 0 means the whole value
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextShouldBeShown((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextShouldBeShown(LiveData<Boolean> DataContextShouldBeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps changes made during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextHeaderResId = 0;
        ContactModuleViewModel dataContext = mDataContext;
        LiveData<Boolean> dataContextShouldBeShown = null;
        int dataContextShouldBeShownViewVISIBLEViewGONE = 0;
        int dataContextModuleZalvaRaLayout = 0;
        ContactOptionsViewModel parentDataContext = mParentDataContext;
        ContactModule dataContextModule = null;
        Boolean dataContextShouldBeShownGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: shouldBeShown turns false, setting only 0x1; 0x1 & 0xb is nonzero but 0x1 &
            // 0xe is zero, so only visibility is recomputed, to GONE, and the module layout is not
            // inflated again.
            if ((dirtyFlags & 0xbL) != 0) {
                if (dataContext != null) {
                    // read dataContext.shouldBeShown
                    dataContextShouldBeShown = dataContext.shouldBeShown();
                }
                // Called even with a null context, so the previous observation in slot 0 is
                // replaced or dropped.
                updateLiveDataRegistration(0, dataContextShouldBeShown);


                if (dataContextShouldBeShown != null) {
                    // read dataContext.shouldBeShown.get()
                    dataContextShouldBeShownGet = dataContextShouldBeShown.getValue();
                }


                // read safeUnbox(dataContext.shouldBeShown.get())
                boolean dataContextShouldBeShownViewVISIBLEViewGONEDataContextShouldBeShownGetBoolean0 = ViewDataBinding.safeUnbox(dataContextShouldBeShownGet);
                // safeUnbox maps a null value to false, so a missing context or LiveData hides the
                // holder with View.GONE.
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataContextShouldBeShownViewVISIBLEViewGONEDataContextShouldBeShownGetBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(dataContext.shouldBeShown.get()) ? View.VISIBLE : View.GONE
                    dataContextShouldBeShownViewVISIBLEViewGONE = ((dataContextShouldBeShownViewVISIBLEViewGONEDataContextShouldBeShownGetBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
            // After a parent-only change (0x4) the module is read for the layout id, but
            // headerResId stays 0 without harm because setText is also skipped under 0xa.
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataContext != null) {
                    // read dataContext.module
                    dataContextModule = dataContext.getModule();
                }


                if ((dirtyFlags & 0xaL) != 0) {

                        if (dataContextModule != null) {
                            // read dataContext.module.headerResId
                            dataContextHeaderResId = dataContextModule.getHeaderResId();
                        }
                }
                // A null module leaves the layout id at 0, and that 0 is what
                // inflateLayoutAndBindDataContext receives.
                if (dataContextModule != null) {
                    // read dataContext.module.zalvaRaLayout
                    dataContextModuleZalvaRaLayout = dataContextModule.getZalvaRaLayout();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setVisibility(dataContextShouldBeShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The header is set from an int resource id rather than a string.
            this.mboundView0.setText(dataContextHeaderResId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the root, the module's layout id and both contexts to CommonAdapter, which
            // reruns whenever either context changes.
            CommonAdapter.inflateLayoutAndBindDataContext(this.mboundView0, dataContext, dataContextModuleZalvaRaLayout, parentDataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.shouldBeShown
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
        flag 4 (0x10L): View.GONE
        flag 5 (0x20L): View.VISIBLE
    flag mapping end*/
}
