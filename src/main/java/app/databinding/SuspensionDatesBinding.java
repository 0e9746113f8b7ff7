/*
 * Binds a suspension date view model to two date pickers, a hint text and a submit button. Four
 * LiveData values from the model are registered in slots 0 to 3: the start date input, the maximum
 * date, the end date and the minimum date. Each change sets its bit through onFieldChange, and
 * executeBindings reloads and applies only what is dirty. Both pickers are two-way, with the
 * inverse listeners writing picked dates back into the model's MutableLiveData. The start picker's
 * lower bound and the submit command are read directly from the model, so they refresh only when
 * the model is replaced or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import java.util.Date;

import subclasses.ExtButton;
import subclasses.ExtDatePicker;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

import app.suspension.SuspensionDateViewModel;

import action.model.ObservableTrigger;

public class SuspensionDatesBinding extends ViewModelBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 to 0x8 match LiveData slots 0 to 3, 0x10 marks a new view model and 0x20 a full
     * invalidation; -1 keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public final ExtScrollView scrollView;
    public final ExtLinearLayout contentLayout;
    public final ExtDatePicker startDatePicker;
    // writes the picked start date back into the view model's date input
    public InverseBindingListener startDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The picker's date and the model are both read when the listener fires, so a replaced
            // model receives the date; with no model or a null LiveData the date is dropped.
            Date startDatePickerDate = SuspensionDatesBinding.getStartDatePicker(SuspensionDatesBinding.this).getDate();
            SuspensionDateViewModel viewModel = SuspensionDatesBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelDateInput = viewModel.getDateInput();
                if (viewModelDateInput != null) {
                    viewModelDateInput.setValue(startDatePickerDate);
                }
            }
        }
    };

    public final ExtDatePicker endDatePicker;
    // writes the picked end date back into the view model
    public InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the start listener, but targeting the end date LiveData; with no
            // model the picked end date is dropped.
            Date endDatePickerDate = SuspensionDatesBinding.getEndDatePicker(SuspensionDatesBinding.this).getDate();
            SuspensionDateViewModel viewModel = SuspensionDatesBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelEndDate = viewModel.getEndDate();
                if (viewModelEndDate != null) {
                    viewModelEndDate.setValue(endDatePickerDate);
                }
            }
        }
    };

    public final TextView hintText;
    public final ExtButton submitButton;

    public SuspensionDatesBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped and stored in index order 0 to 5 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SuspensionDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ExtLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.startDatePicker = (ExtDatePicker) bindings[2];
        this.startDatePicker.setTag(null);
        this.endDatePicker = (ExtDatePicker) bindings[3];
        this.endDatePicker.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.submitButton = (ExtButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ExtDatePicker getStartDatePicker(SuspensionDatesBinding binding) {
        return binding.startDatePicker;
    }

    public static ExtDatePicker getEndDatePicker(SuspensionDatesBinding binding) {
        return binding.endDatePicker;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation reloads every
            // value, attaches both listeners again and resets the hint.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the only accepted variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((SuspensionDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SuspensionDateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the start date input sets 0x1 and rebinds the start picker; a date
                // written by startDateListener can come back through this path.
                return onChangeViewModelDateInput((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMaxDate((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEndDate((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelMinDate((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDateInput(MutableLiveData ViewModelDateInput, int fieldId) {
        // fieldId 0 is what the library reports for a LiveData change; any other id is ignored.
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
    public final boolean onChangeViewModelMaxDate(LiveData ViewModelMaxDate, int fieldId) {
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
    public final boolean onChangeViewModelEndDate(MutableLiveData ViewModelEndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMinDate(LiveData ViewModelMinDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes made during this pass
            // schedule the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date viewModelDateInputGetValue = null;
        Date viewModelMaxDateGetValue = null;
        Date viewModelEndDateGetValue = null;
        Date viewModelMinDateGetValue = null;
        LiveData viewModelDateInput = null;
        ObservableTrigger viewModelNext = null;
        LiveData viewModelMinDate = null;
        Date viewModelDefaultDate = null;
        SuspensionDateViewModel viewModel = this.viewModel;
        LiveData viewModelMaxDate = null;
        LiveData viewModelEndDate = null;

        // 0x3f covers every bit. Each sub-mask is the value's own bit plus 0x10 and 0x20; for
        // example 0x34 = end date 0x4 | model 0x10 | invalidate 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DateInput
                        viewModelDateInput = viewModel.getDateInput();
                    }
                    // Re-registering moves slot 0 to the current LiveData, or clears it when the
                    // model or LiveData is null; LiveData updates arrive only while a lifecycle
                    // owner is set.
                    updateLiveDataRegistration(0, viewModelDateInput);
                    if (viewModelDateInput != null) {
                        // read viewModel.DateInput.getValue()
                        viewModelDateInputGetValue = (Date) viewModelDateInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.MaxDate
                        viewModelMaxDate = viewModel.getMaxDate();
                    }
                    updateLiveDataRegistration(1, viewModelMaxDate);
                    if (viewModelMaxDate != null) {
                        // read viewModel.MaxDate.getValue()
                        viewModelMaxDateGetValue = (Date) viewModelMaxDate.getValue();
                    }
            }
            // The next command and default date come from plain getters and are not observed, so
            // they are read only for a new model or a full invalidation; with a null model both
            // stay null and are bound as null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.next
                    viewModelNext = viewModel.getNext();
                    // read viewModel.DefaultDate
                    viewModelDefaultDate = viewModel.getDefaultDate();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.EndDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(2, viewModelEndDate);
                    if (viewModelEndDate != null) {
                        // read viewModel.EndDate.getValue()
                        viewModelEndDateGetValue = (Date) viewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.MinDate
                        viewModelMinDate = viewModel.getMinDate();
                    }
                    updateLiveDataRegistration(3, viewModelMinDate);
                    if (viewModelMinDate != null) {
                        // read viewModel.MinDate.getValue()
                        viewModelMinDateGetValue = (Date) viewModelMinDate.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model or an empty LiveData, the start picker gets a null date.
            ExtDatePicker.bindDate(this.startDatePicker, viewModelDateInputGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The start picker's minimum comes from the default date, while the end picker's
            // minimum comes from the observed minimum date below.
            ExtDatePicker.bindMinDate(this.startDatePicker, viewModelDefaultDate);
            CommandBinder.bindLinkCommand(this.submitButton, viewModelNext, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the invalidation pass, not on each model change; they
            // read the model when they fire.
            ExtDatePicker.bindDateListener(this.startDatePicker, null, startDateListener);
            ExtDatePicker.bindDateListener(this.endDatePicker, null, endDateListener);
            // The hint comes from a fixed content key, so it only needs setting on invalidation.
            ViewBindings.setCmsHtmlText(this.hintText, "suspensionDatesHint");
        }
        // End date, maximum and minimum each have their own mask, so a change to one rebinds only
        // that property of the end picker.
        if ((dirtyFlags & 0x34L) != 0) {

            ExtDatePicker.bindDate(this.endDatePicker, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ExtDatePicker.bindMaxDate(this.endDatePicker, viewModelMaxDateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ExtDatePicker.bindMinDate(this.endDatePicker, viewModelMinDateGetValue);
        }
    }
}
