/*
 * Fills a scrollable ExtListContainer with the list held in the view model's SIM card LiveData.
 * Each entry is inflated with the pin/puk item layout and receives the view model. The LiveData is
 * observed through slot 0, so a new list value or a new view model marks the binding dirty, and
 * executeBindings rebinds the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.LayoutIds;
import quadalia.myo2.arch.view.list.ExtListContainer;
import sylero.SyleRoOverviewViewModel;

import java.util.List;

import subclasses.ExtScrollView;

public class ListContainerBinding extends FormFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ExtListContainer listContainer;
    public final ExtScrollView scrollView;

    /**
     * These hold the values passed to the previous bindItems call. They are handed back on the
     * next call as the old arguments, so they must be updated after that call, not before.
     */
    public List items;
    public int itemLayout;
    public SyleRoOverviewViewModel listItem;
    /**
     * Bits: 1 = LiveData value changed, 2 = view model set, 4 = full refresh; mask 7 means any of
     * them.
     */
    public long mDirtyFlags;

    public ListContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1;
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.listContainer = (ExtListContainer) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object iobservable, int state) {
        switch (index) {
            case 0:
                return onChangeListLiveData((LiveData) iobservable, state);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted, and it must be a SyleRoOverviewViewModel.
        if (10 != variableId) {
            return false;
        }
        setListViewModel((SyleRoOverviewViewModel) variable);
        return true;
    }

    public final boolean onChangeListLiveData(LiveData listLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setListViewModel(SyleRoOverviewViewModel viewModel) {
        this.formFieldModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SyleRoOverviewViewModel viewModel = this.formFieldModel;
        List listLiveDataGetValue = null;
        if ((dirtyFlags & 7) != 0) {
            LiveData listLiveData = null;
            if (viewModel != null) {
                listLiveData = viewModel.getSimCardData();
            }
            // Registering on each pass moves the observer to the current view model's LiveData; a
            // null view model removes it and leaves the list null.
            updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                listLiveDataGetValue = (List) listLiveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The old items, layout and item variable come from the fields; the new ones are the
            // fresh list, the pin/puk layout and the view model. On the first pass the old items
            // are null and the old layout is 0, the Java field defaults.
            ExtListContainer.bindItems(this.listContainer, this.items, this.itemLayout, null, this.listItem, false, listLiveDataGetValue, LayoutIds.o2theme_pin_puk_item, null, viewModel, false);
        }
        if ((dirtyFlags & 7) != 0) {
            this.items = listLiveDataGetValue;
            this.itemLayout = LayoutIds.o2theme_pin_puk_item;
            this.listItem = viewModel;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
