/*
 * Binds the PIN/PUK overview screen: the view model's simCardList LiveData feeds an
 * ExtListContainer, which gets one row per SimCardListItem using the o2theme_pin_puk_item layout.
 * Setting the view model (bit 0x2), a change in the observed LiveData (bit 0x1), or invalidateAll
 * (bit 0x4) marks mDirtyFlags. Each of these leads executeBindings to re-register the LiveData and
 * pass the current list. The values from the previous pass are kept in mOld fields, so bindItems
 * receives both the old and the new arguments on every call.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.pin_puk_view.SyleRoOverviewViewModel;
import quadalia.myo2.contract.pin_puk_view.api.SimCardListItem;

import java.util.List;

import subclasses.ExtScrollView;

public class O2themeSyleRoOverviewBindingImpl extends O2themeSyleRoOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtScrollView mboundView0;
    /**
     * The field mboundView1 holds the list container that receives the SIM card rows.
     */
    @NonNull
    private final ExtListContainer mboundView1;

    public O2themeSyleRoOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two bound views read from bindings[0] and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeSyleRoOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the observed simCardList LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass fully rebinds the list.
                mDirtyFlags = 0x4L;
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
        // Only id 10 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (10 == variableId) {
            setDataContext((SyleRoOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SyleRoOverviewViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSimCardList((LiveData<List<SimCardListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSimCardList(LiveData<List<SimCardListItem>> DataContextSimCardList, int fieldId) {
        // A LiveData value change arrives with fieldId 0; marking bit 0x1 and returning true makes
        // the library request a rebind, while any other id is ignored.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyleRoOverviewViewModel dataContext = mDataContext;
        LiveData<List<SimCardListItem>> dataContextSimCardList = null;
        int androidLayoutO2themeSyleRoItem = 0;
        List<SimCardListItem> dataContextSimCardListGetValue = null;


        if ((dirtyFlags & 0x7L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.simCardList
                        dataContextSimCardList = dataContext.getSimCardList();
                    }
                    // Runs even when the LiveData is null, so switching to a view model without a
                    // list, or to none, stops observing the previous LiveData.
                    updateLiveDataRegistration(0, dataContextSimCardList);

                    // A null view model or LiveData leaves the list null, and that null is passed
                    // on to bindItems.
                    if (dataContextSimCardList != null) {
                        // read dataContext.simCardList.getValue()
                        dataContextSimCardListGetValue = dataContextSimCardList.getValue();
                    }
                    // read R.layout.o2theme_pin_puk_item
                    androidLayoutO2themeSyleRoItem = R.layout.o2theme_pin_puk_item;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The arguments are passed as previous then current: list, item layout, a null
            // argument, view model and false. On the first pass the previous ones are null, 0,
            // null, null and false.
            ExtListContainer.bindItems(this.mboundView1, mOldDataContextSimCardListGetValue, mOldAndroidLayoutO2themeSyleRoItem, null, mOldDataContext, false, dataContextSimCardListGetValue, androidLayoutO2themeSyleRoItem, null, dataContext, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // Saved only after bindItems returns, so the next pass compares against
                    // exactly what was last bound.
                    mOldDataContextSimCardListGetValue = dataContextSimCardListGetValue;
                    mOldAndroidLayoutO2themeSyleRoItem = androidLayoutO2themeSyleRoItem;
                    mOldDataContext = dataContext;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // values last passed to bindItemsSource
    private List<SimCardListItem> mOldDataContextSimCardListGetValue;
    private int mOldAndroidLayoutO2themeSyleRoItem;
    private SyleRoOverviewViewModel mOldDataContext;
}
