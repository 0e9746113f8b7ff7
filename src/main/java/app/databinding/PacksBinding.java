/*
 * Binds a pack-selection layout to a PackSelectionViewModel by putting the PackAdapter from the
 * model's purchase LiveData on the RecyclerView. A new model (bit 2), a LiveData change (bit 1)
 * and a full invalidation (bit 4) all fall under the single mask 7. Any of them therefore re-reads
 * the adapter and re-registers the LiveData under local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import app.packselection.PackSelectionViewModel;

import app.tariff.PackAdapter;

import quadalia.myo2.banner.more_o2.utils.RecyclerViewUtils;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class PacksBinding extends ListBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Filled in the static block: three id-only views go to slots 2 to 4, while slots 0 and 1 are
     * the tagged scroll view and RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds ;
    public long mDirtyFlags;
    public final ExtScrollView packsScrollView;

    static {
        // Views that have ids but no bindings, mapped to their binding indices
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.data_layout, 2);
        sparseIntArray.put(ResourceIds.packs_layout, 3);
        sparseIntArray.put(ResourceIds.mobile_pack_item_headline, 4);
    }

    public PacksBinding(DataBindingComponent bindableComponent, View view) {
        // 5 slots in all, matching the highest index 4 used by the constructor.
        this(bindableComponent, view, ViewDataBinding.mapBindings(bindableComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public PacksBinding(DataBindingComponent bindableComponent, View view, Object[] objects ) {
        // 1 observed local field, the purchase LiveData; the superclass receives the data layout,
        // headline, packs layout and RecyclerView by fixed slot.
        super(bindableComponent, view, 1, (LinearLayout) objects[2], (TextView) objects[4], (ExtLinearLayout) objects[3], (RecyclerView) objects[1]);
        // -1 until invalidateAll sets 4 and schedules the first pass.
        this.mDirtyFlags=-1L;
        ExtScrollView extScrollView = (ExtScrollView) objects[0];
        this.packsScrollView = extScrollView;
        extScrollView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePacksData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; any other id returns false.
        if (10 != variableId) {
            return false;
        }
        setPacksViewModel((PackSelectionViewModel) variable);
        return true;
    }

    /**
     * fieldId 0 sets bit 1; other ids are ignored and return false.
     */
    public final boolean onChangePacksData( MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Stores the model in the superclass field before marking bit 2 so the next pass sees it;
     * property 10 is then reported and a rebind scheduled.
     */
    public void setPacksViewModel( PackSelectionViewModel packSelectionViewModel) {
        this.listViewModel = packSelectionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock so changes during binding are kept for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
        PackSelectionViewModel packSelectionViewModel = this.listViewModel;
        long changedFlags = dirtyFlags & 7;
        // Stays null when the model or its LiveData is null, so the RecyclerView is then given a
        // null adapter.
        PackAdapter value = null;
        if (changedFlags != 0) {
            LiveData<PackAdapter> purchaseLiveData = packSelectionViewModel != null ? packSelectionViewModel.getPurchaseLiveData() : null;
            // Registers under local field 0, replacing any earlier LiveData so only the current
            // model's changes reach onChangePacksData.
            updateLiveDataRegistration(0, purchaseLiveData);
            if (purchaseLiveData != null) {
                value = purchaseLiveData.getValue();
            }
        }
        if (changedFlags != 0) {
            // Called on every matching pass, including when the value is null.
            RecyclerViewUtils.setAdapterSafely(this.recyclerView, value);
        }
    }


}
