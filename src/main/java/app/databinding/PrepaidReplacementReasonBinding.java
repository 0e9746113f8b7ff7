/*
 * Shows the replacement SIM reasons in a spinner and keeps the spinner selection and the view
 * model's selectedReason matched in both directions. reasonsData supplies the spinner items and
 * selectedReason the current item, and each is observed through a LiveData slot. The spinner
 * listener writes the user's choice back into selectedReason. Bit 0x1 marks selectedReason (slot
 * 0), 0x2 reasonsData (slot 1), 0x4 a new view model and 0x8 a full invalidation. The title and
 * subtitle get fixed CMS keys, and the listener is attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import app.order.cart.ReplacementSimViewModel;
import app.resources.LayoutIds;
import app.view.list.ListSelectionHelper;

import java.util.List;

import subclasses.ExtSpinner;

/**
 * Databinding for the prepaid replacement SIM reason selection.
 */
public class PrepaidReplacementReasonBinding extends ItemModelBinding {
    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public PrepaidReplacementReasonBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four views are mapped by index: 0 layout, 1 title, 2 subtitle and 3 spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    public PrepaidReplacementReasonBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Reserves two local field slots for the selectedReason and reasonsData LiveData.
        super(bindingComponent, root, 2);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        this.spinner = (ExtSpinner) bindings[3];
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout layout;
    public final TextView title;
    public final TextView subtitle;
    public final ExtSpinner spinner;

    public long mDirtyFlags = -1L;

    public static ExtSpinner getSpinner(PrepaidReplacementReasonBinding binding) {
        return binding.spinner;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, including the one that sets the
            // CMS texts and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Slot 0 holds selectedReason and slot 1 reasonsData, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeSelectionLiveData((androidx.lifecycle.MutableLiveData<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices>) data, fieldId);
        case 1 :
            return onChangeItemsLiveData((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices>>) data, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectionLiveData(androidx.lifecycle.MutableLiveData<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices> SelectionLiveData, int fieldId) {
        switch (fieldId) {
        // Only fieldId 0 counts as a change; other ids return false, so no rebind is requested.
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    public final boolean onChangeItemsLiveData(androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices>> ItemsLiveData, int fieldId) {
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
        // Only variable id 10 is accepted, and setViewModel stores it in itemModel.
        if (10 == variableId) {
            setViewModel((ReplacementSimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(ReplacementSimViewModel Model) {
        this.itemModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices> viewModelSelectedReason = null;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices>> viewModelReasonsData = null;
        java.util.List<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices> viewModelReasonsDataGetValue = null;
        quadalia.myo2.order.prepaid.api.ReplacementReasonPrices viewModelSelectedReasonGetValue = null;

        ReplacementSimViewModel viewModel = itemModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd matches a full invalidation, a new view model or a selectedReason change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedReason
                        viewModelSelectedReason = viewModel.getSelectedReason();
                    }
                    // Called even with null, so slot 0 follows whatever the current view model
                    // returns.
                    updateLiveDataRegistration(0, viewModelSelectedReason);


                    if (viewModelSelectedReason != null) {
                        // read viewModel.selectedReason.getValue()
                        viewModelSelectedReasonGetValue = viewModelSelectedReason.getValue();
                    }
            }
            // Mask 0xe matches a full invalidation, a new view model or a reasonsData change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonsData
                        viewModelReasonsData = viewModel.getReasonsData();
                    }
                    updateLiveDataRegistration(1, viewModelReasonsData);


                    if (viewModelReasonsData != null) {
                        // read viewModel.reasonsData.getValue()
                        viewModelReasonsDataGetValue = viewModelReasonsData.getValue();
                    }
            }
        }
        // These run only on a full invalidation; replacing the view model neither reattaches the
        // listener nor resets the texts.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewBindings.setCmsText(this.title, "prepaidReplacementSimReasonExplanation");
                ViewBindings.setCmsText(this.subtitle, "prepaidReplacementSimReasonHeader");
                ListSelectionHelper.attachSelectionListener(this.spinner, null, mSpinnerListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null selected reason, from a missing view model or an unset value, is passed on as
            // null.
            ListSelectionHelper.setSelectedItem(this.spinner, viewModelSelectedReasonGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the items and layout stored by the previous pass together with the new
            // ones; the stored fields are replaced just below.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.spinner, mItems, mItemLayout, null, null, false, viewModelReasonsDataGetValue, LayoutIds.o2theme_prepaid_order_replacement_reason_type, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // These values are stored only after bindItems, so the next pass sees them as the
                // previous values.
                mItems = viewModelReasonsDataGetValue;
                mItemLayout = LayoutIds.o2theme_prepaid_order_replacement_reason_type;
        }
    }
    // writes the selected spinner item back into the view model
    public InverseBindingListener mSpinnerListener = (new InverseBindingListener()  {
        @Override
        public void onChange() {
            // Reads the spinner's current item through the static getter. Nothing is written if
            // there is no view model or selectedReason is null.
            java.lang.Object SelectedItem = ListSelectionHelper.getSelectedItem(PrepaidReplacementReasonBinding.getSpinner(PrepaidReplacementReasonBinding.this));
            ReplacementSimViewModel viewModel = itemModel;

            if ((viewModel) != (null)) {

                androidx.lifecycle.MutableLiveData<quadalia.myo2.order.prepaid.api.ReplacementReasonPrices> viewModelSelectedReason = viewModel.getSelectedReason();

                if ((viewModelSelectedReason) != (null)) {
                    // The write reaches slot 0 and sets bit 0x1, so the next pass applies this
                    // item to the spinner again through setSelectedItem.
                    viewModelSelectedReason.setValue(((quadalia.myo2.order.prepaid.api.ReplacementReasonPrices) (SelectedItem)));
                }
            }
        }
    });
    public List mItems;
    public int mItemLayout;

}
