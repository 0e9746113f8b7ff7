/*
 * Binds a scrolling section to one view model set through variable id 10; the section holds two
 * included sub-bindings, two headers, a list container and a payment text. Setting the model or
 * calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads the model's actions, items, submit trigger and paid flag, and
 * writes only the views whose bits are set. It runs the two included bindings last. The submit
 * trigger and the paid flag are observed as LiveData in slots 0 and 1, so later changes to them
 * come back through onFieldChange and set their own bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.order.cart.ReplacementObdaVikViewModel;
import app.resources.LayoutIds;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import customer.CustomerAddressViewModel;
import customer.LegalDocumentsViewModel;

import java.util.List;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public class AddressSectionBinding extends SimpleBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The view in slot 1 holds two included layouts whose bindings land
        // in slots 6 and 7, so the constructor casts those two entries to binding types rather
        // than to views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"o2theme_address_section", "o2theme_legal_cloud_module"}, new int[] {6, 7}, new int[] {LayoutIds.o2theme_address_section, LayoutIds.o2theme_legal_cloud_module});
        // Null means no view is looked up by resource id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final ExtScrollView mScrollView;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final ExtListContainer itemsContainer;
    @NonNull
    public final ToggleBinding addressBinding;
    @NonNull
    public final ItemBinding3 legalBinding;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final HeaderLayout addressHeader;
    @NonNull
    public final HeaderLayout legalHeader;
    /**
     * Layout id and list from the previous pass, passed to bindItems as the old values; they are 0
     * and null before the first pass.
     */
    public int mItemLayoutId;
    public List mItems;

    /**
     * Bit 0x1 means the submit trigger changed, 0x2 the paid flag changed, 0x4 the view model was
     * replaced and 0x8 a full invalidate. The masks in executeBindings combine these bits, for
     * example 0xd = 0x1 | 0x4 | 0x8. The starting value of -1 is overwritten with 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public AddressSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an 8-entry array, then hands the array to the main
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddressSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mScrollView = (ExtScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.mScrollView.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.addressBinding = (ToggleBinding) bindings[6];
        // Marks the included binding as contained in this one; it receives its model through
        // setModel and is run by executeBindingsOn at the end of executeBindings.
        this.setContainedBinding(this.addressBinding);
        this.legalBinding = (ItemBinding3) bindings[7];
        this.setContainedBinding(this.legalBinding);
        this.addressHeader = (HeaderLayout) bindings[2];
        this.addressHeader.setTag(null);
        this.itemsContainer = (ExtListContainer) bindings[3];
        this.itemsContainer.setTag(null);
        this.legalHeader = (HeaderLayout) bindings[4];
        this.legalHeader.setTag(null);
        this.paymentText = (TextView) bindings[5];
        this.paymentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every guarded block.
        invalidateAll();
    }
    /**
     * Callback for observable slot 0, which executeBindings registers to the model's submit
     * trigger. Property id 0 sets bit 0x1, so the trigger is read again and the scroll binding
     * reruns. Any other id returns false and schedules nothing.
     */
    private boolean onChangeAddressData(MediatorLiveData MediatorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.addressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.legalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x8 lies in every mask tested in executeBindings,
                // so all views are rewritten. The included bindings keep their own dirty state, so
                // they are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        this.addressBinding.invalidateAll();
        this.legalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object observable, final int fieldId) {
        // Slot 0 holds the submit trigger and slot 1 the paid flag, as registered in
        // executeBindings; an observable of another type fails the cast.
        switch (localFieldId) {
        case 0 :
            return onChangeAddressData((MediatorLiveData) observable, fieldId);
        case 1 :
            return onChangeLegalData((LiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressBinding.setLifecycleOwner(lifecycleOwner);
        this.legalBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Callback for slot 1, the paid flag LiveData; property id 0 sets bit 0x2, so the legal header
     * visibility is recomputed.
     */
    public final boolean onChangeLegalData(LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setAddressViewModel((ReplacementObdaVikViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited viewModel field and sets bit 0x4. That bit lies in masks
     * 0xc, 0xd and 0xe, so every model-derived read runs again. The method then notifies property
     * 10 and requests a rebind.
     */
    public void setAddressViewModel(@Nullable ReplacementObdaVikViewModel AddressViewModel) {
        this.viewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so that a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ReplacementObdaVikViewModel viewModel = this.viewModel;

        int itemsEmptyViewItemsCount = 0;
        CustomerAddressViewModel viewModelEditContactAddressAction = null;

        LegalDocumentsViewModel viewModelAdditionalSimEditAddressAction = null;
        int addressHeaderVisibility = 0;
        boolean paidFlagPaid = false;
        LiveData viewModelPaidFlag = null;

        boolean itemsEmpty = false;
        int legalHeaderVisibility = 0;
        List viewModelItems = null;
        MediatorLiveData viewModelSubmitTrigger = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on 0x4 or 0x8. The actions and the item list are plain getters and are not
            // observed, so they refresh only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editContactAddressAction
                    viewModelEditContactAddressAction = viewModel.getEditContactAddressAction();
                    // read viewModel.additionalSimEditAddressAction
                    viewModelAdditionalSimEditAddressAction = viewModel.getAdditionalSimEditAddressAction();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }

                    // A null model or a null list leaves the count at 0, which hides the address
                    // header. Example: a list of 3 items gives itemsEmpty false and VISIBLE; an
                    // empty list gives GONE.
                    if (viewModelItems != null) {
                        // read viewModel.items.size()
                        itemsEmptyViewItemsCount = viewModelItems.size();
                    }

                // read viewModelItemsCount == 0
                itemsEmpty = ViewDataBinding.safeUnbox(itemsEmptyViewItemsCount == 0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelItemsCount == 0 ? View.GONE : View.VISIBLE
                    addressHeaderVisibility = ((itemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Also runs on bit 0x1 because the trigger itself is observed. Registration happens
            // even when the model is null, and passing null clears whatever slot 0 observed
            // before.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitTrigger
                            viewModelSubmitTrigger = viewModel.getSubmitTrigger();
                        }
                        updateLiveDataRegistration(0, viewModelSubmitTrigger);


                        // The value is read but not kept; only the trigger object is passed to
                        // updateScrollAtBottom.
                        if (viewModelSubmitTrigger != null) {
                            // read viewModel.submitTrigger.getValue()
                            viewModelSubmitTrigger.getValue();
                        }
            }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidFlag
                            viewModelPaidFlag = viewModel.getPaidFlag();
                        }
                        // Slot 1 observation makes later paid flag changes set bit 0x2. A null
                        // LiveData or a null value unboxes to false and hides the legal header;
                        // true shows it.
                        updateLiveDataRegistration(1, viewModelPaidFlag);

                        // read safeUnbox(viewModel.paidFlag.getValue())
                        paidFlagPaid = ViewDataBinding.safeUnbox(viewModelPaidFlag != null ? (java.lang.Boolean) viewModelPaidFlag.getValue() : null);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(paidFlagPaid) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read paidFlag.paid ? View.VISIBLE : View.GONE
                            legalHeaderVisibility = ((paidFlagPaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on bit 0x1, 0x4 or 0x8 and passes the current trigger, possibly null, to the
            // scroll view helper.
            ViewBindings.updateScrollAtBottom(this.mScrollView, viewModelSubmitTrigger);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each included binding gets its own action object; with a null model both receive
            // null.
            this.addressBinding.setModel(viewModelEditContactAddressAction);
            this.legalBinding.setModel(viewModelAdditionalSimEditAddressAction);
            this.addressHeader.setVisibility(addressHeaderVisibility);
            // Passes the previous list and layout id from mItems and mItemLayoutId alongside the
            // new list and the fixed item layout.
            ExtListContainer.bindItems(this.itemsContainer, mItems, mItemLayoutId, null, null, false, viewModelItems, LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.legalHeader.setVisibility(legalHeaderVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text comes from a fixed key, so it is set only on a full invalidate.
            ViewBindings.setCmsText(this.paymentText, "prepaidReplacementSimPaymentText");
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Recorded after bindItems, so the next pass hands over this pass's list and
                // layout as the previous values.
                mItems = viewModelItems;
                mItemLayoutId = LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout;
        }
        // Included bindings run last, after setModel has given them this pass's models.
        ViewDataBinding.executeBindingsOn(this.addressBinding);
        ViewDataBinding.executeBindingsOn(this.legalBinding);
    }
}
