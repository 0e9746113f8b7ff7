/*
 * Binds a LegalAffairsEntryViewModel to a scroll view that contains an ExtListContainer listing
 * the model's LegalAffairsItem entries with the o2theme_legalaffairs_entry_item layout.
 * setDataContext records the model, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits, then reads the item list. It calls ExtListContainer.bindItems with both the
 * previous and the current list, layout and model. It then stores the current values as the
 * previous state for the next pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsEntryViewModel;
import quadalia.myo2.help.legalaffairs.entry.LegalAffairsItem;

import java.util.List;

public class O2themeLegalaffairsEntryBindingImpl extends O2themeLegalaffairsEntryBinding {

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
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    // variables
    private LegalAffairsEntryViewModel mOldDataContext;
    /**
     * These hold the previous pass's values: a null list, layout 0 and a null model before the
     * first pass.
     */
    private List<LegalAffairsItem> mOldDataContextLegalAffairsItems;
    private int mOldAndroidLayoutO2themeLegalaffairsEntryItem;

    public O2themeLegalaffairsEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected: the scroll view root at index 0 and the list container at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeLegalaffairsEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; the constructor's call makes the first pass bind
                // the list even with no model set.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled, and any other id returns false; a non-matching object type for id
        // 10 fails at the cast.
        if (10 == variableId) {
            setDataContext((LegalAffairsEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable LegalAffairsEntryViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // ORing keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Snapshot and clear under the lock, so a model set during this pass leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.help.legalaffairs.entry.LegalAffairsItem> dataContextLegalAffairsItems = null;

        quadalia.myo2.help.legalaffairs.entry.LegalAffairsEntryViewModel dataContext = mDataContext;

        // A null model leaves the list null, and that null is what bindItems receives as the new
        // list.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataContext != null) {
                    // read dataContext.legalAffairsItems
                    dataContextLegalAffairsItems = dataContext.getLegalAffairsItems();
                }
        }
        // The item layout id is passed on every pass, so bindItems always sees it next to the
        // stored old layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // item bindings
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldDataContextLegalAffairsItems, mOldAndroidLayoutO2themeLegalaffairsEntryItem, null, mOldDataContext, false, dataContextLegalAffairsItems, R.layout.o2theme_legalaffairs_entry_item, null,dataContext, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Stored after bindItems so that the call received the previous pass's values. Moving
            // this block earlier would make the old and new arguments always equal.
            mOldDataContextLegalAffairsItems = dataContextLegalAffairsItems;
            mOldAndroidLayoutO2themeLegalaffairsEntryItem = R.layout.o2theme_legalaffairs_entry_item;
            mOldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
