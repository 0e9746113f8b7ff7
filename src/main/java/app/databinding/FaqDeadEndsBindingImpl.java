/*
 * Binds a ContactReasonViewModel's reasons LiveData into container, inflating each item from the
 * dead-ends contact module holder template. The reasons LiveData is observed in slot 0. A change
 * there marks bit 0x1, setViewModel marks 0x2 and invalidateAll marks 0x4, and executeBindings
 * rebinds the list when any of them is set. The list passed on is the LiveData's value at the time
 * of the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.hotline.viewmodel.ContactReasonViewModel;
import app.resources.LayoutIds;

import java.util.List;

public class FaqDeadEndsBindingImpl extends SimTypeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    // view model last handed to the list container
    public ContactReasonViewModel itemViewModel;
    public int itemLayoutId;
    public List items;
    /**
     * Holds -1 only until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public FaqDeadEndsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is collected: the container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FaqDeadEndsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the reasons LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 lies in the 0x7 mask, so a full invalidation registers the LiveData again and
            // rebinds the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(MutableLiveData ContactReasonViewModelReasonsMutableLiveDataField, int fieldId) {
        // Only fieldId 0 counts; other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContactReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch reasons from the new view model and move slot 0's
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((ContactReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so changes arriving mid-pass stay pending.
            mDirtyFlags = 0;
        }
        ContactReasonViewModel viewModel = mViewModel;
        // viewModel.reasons.getValue()
        List viewModelReasons2getValue2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // viewModel.reasons
                LiveData viewModelReasons = null;

                if (viewModel != null) {
                    // read viewModel.reasons
                    viewModelReasons = viewModel.getReasons();
                }
                // Switches observation to the current view model's LiveData, and a null
                // unregisters slot 0; updates arrive only while the binding has a LifecycleOwner.
                updateLiveDataRegistration(0, viewModelReasons);


                // A null view model, a null LiveData or an unset value all send a null list to
                // bindItems.
                if (viewModelReasons != null) {
                    // read viewModel.reasons.getValue()
                    viewModelReasons2getValue2 = (List) viewModelReasons.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The stored fields still hold the previous pass's items, layout id and view model at
            // this call.
            ExtListContainer.bindItems(this.container, items, itemLayoutId, null, itemViewModel, false, viewModelReasons2getValue2, LayoutIds.o2theme_dynamic_faq_dead_ends_contact_module_holder, null, viewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Stored after the call, so the next pass passes them on as the previous values.
            this.itemLayoutId = LayoutIds.o2theme_dynamic_faq_dead_ends_contact_module_holder;
            this.items = viewModelReasons2getValue2;
            this.itemViewModel = viewModel;
        }
    }
}
