/*
 * Binds a list container to the category entries of a reason view model. setStrategy marks bit 2,
 * a change of the observed categories LiveData marks bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. Any of these makes executeBindings read the current value, take its
 * valid entries and hand them to ExtListContainer.bindItems. After each pass the bound list,
 * layout id and view model are kept, so the next call receives both the previous and the new
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel;

import java.util.List;

public class ZalvaRaListBinding extends ZalvaRaBinding5 {

    /**
     * These hold the previous pass's entries, layout id and view model; they are null and 0 before
     * the first pass.
     */
    public List items;
    public int entryLayout;
    public ZalvaRaReasonViewModel lastFragment;
    public long mDirtyFlags = -1;
    public final LinearLayout root;
    public final ExtListContainer list;

    public ZalvaRaListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ZalvaRaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the categories LiveData.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.list = (ExtListContainer) bindings[1];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setStrategy(final ZalvaRaReasonViewModel strategy) {
        this.strategy = strategy;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Reports property id 10, the id setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setStrategy((ZalvaRaReasonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeData(MutableLiveData Data, int fieldId) {
        // Only a report with field id 0 marks bit 1 and returns true; other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalvaRaReasonViewModel strategy = this.strategy;
        LiveData data = null;
        List<ContactReason> filtered = null;
        FrontendCategoriesResponse frontendCategoriesResponse = null;
        if ((dirtyFlags & 7) != 0) {
            if (strategy != null) {
                data = strategy.getCategories();
            }
            // Registering slot 0 with the current LiveData, or with null, moves the observer off
            // any LiveData bound before. Later value changes then reach onChangeData through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, data);

            // A null strategy, null LiveData or null value each leave filtered null, and that null
            // is passed on to bindItems as the new list.
            if (data != null) {
                frontendCategoriesResponse = (FrontendCategoriesResponse) data.getValue();
            }
            if (frontendCategoriesResponse != null) {
                filtered = frontendCategoriesResponse.getValidEntries();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The three arguments after the list are the values stored after the previous pass;
            // the new list, entry layout and strategy follow later in the argument order.
            ExtListContainer.bindItems(this.list, this.items, this.entryLayout, null, this.lastFragment, false, filtered, LayoutIds.o2theme_contact_strategy_reason_fragment_category_entry, null, strategy, false);
        }
        if ((dirtyFlags & 7) != 0) {
            // remember the previous values for the next bind
            this.items = filtered;
            this.entryLayout = LayoutIds.o2theme_contact_strategy_reason_fragment_category_entry;
            this.lastFragment = strategy;
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

}
