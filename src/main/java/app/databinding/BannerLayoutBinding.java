/*
 * Binds a layout made of a root LinearLayout and a RecyclerView to a SmartBannerViewModel. The
 * view model's adapter LiveData is handed to the RecyclerView, and its boolean LiveData shows or
 * hides the whole root. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. Bit 0x1 comes from the adapter LiveData, 0x2 from the status LiveData, 0x4 from
 * replacing the view model and 0x8 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.banner.SmartBannerViewModel;
import quadalia.myo2.banner.utils.RecyclerBindings;

public class BannerLayoutBinding extends app.databinding.RecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    /**
     * Pending-change bitmask guarded by synchronized(this); the constructor's invalidateAll
     * replaces the initial -1 with 8 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public BannerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 2 bound views into an array indexed by position: 0 is the root and
        // 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 2 here is the number of observable slots, matching local ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone selects every update block, since it is part
                // of both masks 0xd and 0xe.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false so the caller knows it was
        // ignored, and a value that is not a SmartBannerViewModel fails the cast.
        if (42 == variableId) {
            setViewModel((SmartBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SmartBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit so both the adapter and the visibility get re-read;
            // notifyPropertyChanged then tells listeners of id 42, and requestRebind schedules the
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id under which updateLiveDataRegistration registered each
        // LiveData; ids without a case report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentData((androidx.lifecycle.MutableLiveData<app.banner.BannerAdapter>) object, fieldId);
            case 1 :
                return onChangeStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentData(androidx.lifecycle.MutableLiveData<app.banner.BannerAdapter> CurrentData, int fieldId) {
        // Only a whole-value change (field id 0) marks the adapter bit and returns true; any other
        // id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusData, int fieldId) {
        // Same rule for the status LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxStatusDataBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> statusData = null;
        androidx.lifecycle.LiveData<app.banner.BannerAdapter> currentData = null;
        java.lang.Boolean statusDataBoolean = null;
        app.banner.SmartBannerViewModel viewModel = mViewModel;
        app.banner.BannerAdapter androidxDatabindingViewDataBindingSafeUnboxCurrentData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so a status-only change (0x2) skips re-reading the adapter.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.currentData : null
                currentData = ((viewModel != null) ? viewModel.getBannerAdapterLiveData() : null);
                // Moves observation from the previous adapter LiveData to this one under local id
                // 0; a null viewModel passes null, which stops observing.
                updateLiveDataRegistration(0, currentData);


                if (currentData != null) {
                    // read viewModel.currentData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxCurrentData = currentData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.statusData : null
                statusData = ((viewModel != null) ? viewModel.getHasBannersLiveData() : null);
                // Observes the status LiveData under local id 1, so its changes arrive through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, statusData);


                if (statusData != null) {
                    // read viewModel.statusData.getValue()
                    statusDataBoolean = statusData.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.statusData.getValue())
                boolean statusDataBooleanViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(statusDataBoolean);
                // safeUnbox has turned a null LiveData or null value into false, which gives GONE.
                // The 0x10/0x20 bits set here live only in the local copy, and no later check
                // reads them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(statusDataBooleanViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.statusData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxStatusDataBooleanViewVISIBLEViewGONE = ((statusDataBooleanViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its LiveData or its value is null.
            RecyclerBindings.bindAdapter(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxCurrentData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows or hides the whole root: a value of true gives VISIBLE, while false or null
            // gives GONE.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStatusDataBooleanViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentData
        flag 1 (0x2L): statusData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(statusData.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(statusData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
