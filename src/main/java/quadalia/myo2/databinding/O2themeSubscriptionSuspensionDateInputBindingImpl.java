/*
 * Connects the date input layout to a SuspensionDateViewModel in both directions. Setting the data
 * context, or a change in any of four observed LiveData values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the two date pickers, the hint text and the submit button. Two
 * InverseBindingListener fields carry picker edits back into the model's start and end date
 * LiveData, which then comes back as an observed change. The flag map at the end of the class
 * gives what each bit tracks.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.suspension.SuspensionDateViewModel;

import java.util.Date;

public class O2themeSubscriptionSuspensionDateInputBindingImpl extends O2themeSubscriptionSuspensionDateInputBinding  {

    /**
     * Both static fields are null, so mapBindings fills the view array only from views tagged for
     * binding, with no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView scrollView;
    @NonNull
    private final subclasses.ExtLinearLayout linearLayout;
    @NonNull
    private final subclasses.ExtDatePicker startDatePicker;
    @NonNull
    private final subclasses.ExtDatePicker endDatePicker;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final subclasses.ExtButton submitButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener startDateChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.startDatePicker.getDate()
            Date date = startDatePicker.getDate();
            // The model is read once into a local, so the null check and the write both use the
            // same model even if setDataContext runs in between.
            SuspensionDateViewModel dataContext = mDataContext;
            if (dataContext != null) {
                // getDateInput is the same LiveData that executeBindings reads as startDate and
                // observes in slot 0, so this write returns as bit 0x1 and the start picker is
                // rebound.
                MutableLiveData<Date> dataContextStartDate = dataContext.getDateInput();
                if (dataContextStartDate != null) {
                    // LiveData.setValue must be called on the main thread, which is where the
                    // picker reports the change.
                    dataContextStartDate.setValue(date);
                }
            }
        }
    };
    /**
     * Mirrors the start listener for the end picker. It writes into getEndDate, observed in slot
     * 2, whose change sets bit 0x4.
     */
    private InverseBindingListener endDateChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.endDatePicker.getDate()
            Date date = endDatePicker.getDate();
            SuspensionDateViewModel dataContext = mDataContext;
            if (dataContext != null) {
                MutableLiveData<Date> dataContextEndDate = dataContext.getEndDate();
                if (dataContextEndDate != null) {
                    dataContextEndDate.setValue(date);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8 track the four LiveData slots, 0x10 tracks the data context and 0x20 tracks
     * the one-time setup. Starting at -1 sets every bit, so hasPendingBindings reports true before
     * the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public O2themeSubscriptionSuspensionDateInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views, which mapBindings puts at indexes 0 to 5 for the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionDateInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.scrollView.setTag(null);
        this.linearLayout = (subclasses.ExtLinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.startDatePicker = (subclasses.ExtDatePicker) bindings[2];
        this.startDatePicker.setTag(null);
        this.endDatePicker = (subclasses.ExtDatePicker) bindings[3];
        this.endDatePicker.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.submitButton = (subclasses.ExtButton) bindings[5];
        this.submitButton.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind(view) returns it
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first full pass, in which every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned with = rather than |=, and 0x20 lies inside every mask
                // executeBindings tests (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38, 0x20), so the next
                // pass redoes every step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the setup bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (10 == variableId) {
            setDataContext((app.suspension.SuspensionDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable app.suspension.SuspensionDateViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x10 falls in the masks for all model reads and view updates, but not in the
            // setup-only mask 0x20. A new model therefore gets fresh reads and LiveData
            // registrations, while the listeners and hint stay as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getDateInput, 1
        // getMaxDate, 2 getEndDate, 3 getMinDate. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextStartDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeDataContextMaxEndDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeDataContextEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeDataContextMinEndDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextStartDate(androidx.lifecycle.MutableLiveData<java.util.Date> dataContextStartDate, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true makes the base class request
        // a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMaxEndDate(androidx.lifecycle.LiveData<java.util.Date> dataContextMaxEndDate, int fieldId) {
        // The maximum end date maps to bit 0x2, which limits the rebind to reading it and setting
        // the end picker's maximum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> dataContextEndDate, int fieldId) {
        // The end date maps to bit 0x4, which limits the rebind to the end picker's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMinEndDate(androidx.lifecycle.LiveData<java.util.Date> dataContextMinEndDate, int fieldId) {
        // The minimum end date maps to bit 0x8, which limits the rebind to the end picker's
        // minimum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets new bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.util.Date dataContextMaxEndDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> dataContextMaxEndDate = null;
        app.suspension.SuspensionDateViewModel dataContext = mDataContext;
        java.util.Date dataContextEndDateGetValue = null;
        java.util.Date dataContextMinEndDateGetValue = null;
        java.util.Date dataContextMinStartDate = null;
        action.model.ObservableTrigger dataContextNext = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> dataContextEndDate = null;
        androidx.lifecycle.LiveData<java.util.Date> dataContextMinEndDate = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> dataContextStartDate = null;
        java.util.Date dataContextStartDateGetValue = null;

        // 0x3f covers all six bits. With no bits set, every local stays null and nothing below
        // runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the startDate bit, the data context bit or the setup bit. For example, when
            // only the start LiveData changes, dirtyFlags is 0x1, so only this block and the start
            // picker's date update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.startDate
                        dataContextStartDate = dataContext.getDateInput();
                    }
                    // The registration runs even when the value is null, so whatever slot 0
                    // observed before is dropped and the slot moves to the new model's LiveData.
                    updateLiveDataRegistration(0, dataContextStartDate);


                    if (dataContextStartDate != null) {
                        // read dataContext.startDate.getValue()
                        dataContextStartDateGetValue = dataContextStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.maxEndDate
                        dataContextMaxEndDate = dataContext.getMaxDate();
                    }
                    updateLiveDataRegistration(1, dataContextMaxEndDate);


                    if (dataContextMaxEndDate != null) {
                        // read dataContext.maxEndDate.getValue()
                        dataContextMaxEndDateGetValue = dataContextMaxEndDate.getValue();
                    }
            }
            // getNext and getDefaultDate return plain values, not LiveData, so they are read again
            // only when the data context is set or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    // getDefaultDate becomes the start picker's minimum date further down.
                    if (dataContext != null) {
                        // read dataContext.next
                        dataContextNext = dataContext.getNext();
                        // read dataContext.minStartDate
                        dataContextMinStartDate = dataContext.getDefaultDate();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.endDate
                        dataContextEndDate = dataContext.getEndDate();
                    }
                    updateLiveDataRegistration(2, dataContextEndDate);


                    if (dataContextEndDate != null) {
                        // read dataContext.endDate.getValue()
                        dataContextEndDateGetValue = dataContextEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.minEndDate
                        dataContextMinEndDate = dataContext.getMinDate();
                    }
                    updateLiveDataRegistration(3, dataContextMinEndDate);


                    if (dataContextMinEndDate != null) {
                        // read dataContext.minEndDate.getValue()
                        dataContextMinEndDateGetValue = dataContextMinEndDate.getValue();
                    }
            }
        }
        // The view updates use the values read above. With a null model those values stay null,
        // and null is what the pickers receive.
        if ((dirtyFlags & 0x31L) != 0) {

            subclasses.ExtDatePicker.bindDate(this.startDatePicker, dataContextStartDateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            subclasses.ExtDatePicker.bindMinDate(this.startDatePicker, dataContextMinStartDate);
            // The submit button receives the next trigger from the model, with null for the
            // remaining three arguments.
            app.ui.binding.CommandBinder.bindLinkCommand(this.submitButton, dataContextNext, null, null, null);
        }
        // This block runs only after invalidateAll. The listeners read mDataContext on each
        // change, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            subclasses.ExtDatePicker.bindDateListener(this.startDatePicker, null, startDateChangedListener);
            subclasses.ExtDatePicker.bindDateListener(this.endDatePicker, null, endDateChangedListener);
            // The hint is loaded through setCmsHtml using the key "suspensionDatesHint", not a
            // model value.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsHtml(this.hintText, "suspensionDatesHint");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The end picker's value follows the endDate LiveData, which endDateChangedListener
            // also writes.
            subclasses.ExtDatePicker.bindDate(this.endDatePicker, dataContextEndDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The end picker's upper bound comes from getMaxDate, observed in slot 1.
            subclasses.ExtDatePicker.bindMaxDate(this.endDatePicker, dataContextMaxEndDateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The end picker's lower bound comes from getMinDate, observed in slot 3. It is
            // separate from the start picker's minimum, which comes from getDefaultDate.
            subclasses.ExtDatePicker.bindMinDate(this.endDatePicker, dataContextMinEndDateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataContext.startDate
        flag 1 (0x2L): dataContext.maxEndDate
        flag 2 (0x4L): dataContext.endDate
        flag 3 (0x8L): dataContext.minEndDate
        flag 4 (0x10L): dataContext
        flag 5 (0x20L): null
    flag mapping end*/
}
