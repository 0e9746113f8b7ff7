/*
 * Binds one checkable row to a RegistrationPair model and an OtpPasswordViewModel. The model's
 * LiveData drives the checked state and bold styling of checkedText, its second value supplies the
 * text, and the view model's selection listener becomes the row's click command. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes just the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.ui.binding.CommandBinder;
import velsalix.ExtCheckedTextView;
import register.otp.OtpPasswordViewModel;
import register.otp.RegistrationPair;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding extends CheckedItemBinding2  {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    
    /**
     * Bit 0x1 marks a change in the checked LiveData, 0x2 a change in the enabled LiveData, 0x4 a
     * new model, 0x8 new details and 0x10 a full refresh; the starting -1 is replaced by 0x10 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots are mapped: index 0 is the root layout and index 1 is the checked text
        // view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ExtCheckedTextView) bindings[1]
            );
        this.checkedText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Only 0x10 is set because every mask tested in executeBindings includes it, so
                // this one bit forces all four view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the LiveData registered for the checked state and id 1 the one
                // registered for the enabled state, matching the slots passed to
                // updateLiveDataRegistration.
                return onChangeCheckedLiveData((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeEnabledLiveData((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedLiveData(MediatorLiveData CheckedLiveData, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the binding dirty; returning true
        // signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(MediatorLiveData EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 sets the model and id 29 sets the details; any other id is reported as
        // not handled.
        if (10 == variableId) {
            setModel((RegistrationPair) variable);
        }
        else if (29 == variableId) {
            setDetails((OtpPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(RegistrationPair Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDetails(OtpPasswordViewModel Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSecond = null;
        boolean checkedLiveDataValue = false;
        boolean enabledLiveDataValue = false;
        action.model.ObservableTrigger detailsSelectionListener = null;
        LiveData<java.lang.Boolean> modelLiveData = null;
        LiveData<java.lang.Boolean> modelLiveDataEnabled = null;
        register.otp.RegistrationPair model = mModel;
        register.otp.OtpPasswordViewModel details = mDetails;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 covers a checked-LiveData change, a new model or a full refresh; for
                // example, after setModel only 0x4 is set, which still passes here.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.liveData
                            modelLiveData = model.getLiveData();
                        }
                    // Registering slot 0 on the current LiveData makes its later value changes
                    // come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelLiveData);


                    // safeUnbox yields false for a null Boolean, so a missing model, LiveData or
                    // value leaves the item unchecked.
                    if (modelLiveData != null) {
                        // read model.liveData.getValue()
                        checkedLiveDataValue = ViewDataBinding.safeUnbox(modelLiveData.getValue());
                    }
                }
                // 0x16 mirrors the block above for slot 1, which observes the same getLiveData
                // result and feeds the bold styling.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (model != null) {
                            // read model.liveData
                            modelLiveDataEnabled = model.getLiveData();
                        }
                    updateLiveDataRegistration(1, modelLiveDataEnabled);


                    if (modelLiveDataEnabled != null) {
                        // read model.liveData.getValue()
                        enabledLiveDataValue = ViewDataBinding.safeUnbox(modelLiveDataEnabled.getValue());
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {



                        if (model != null) {
                            // read model.second
                            modelSecond = model.getSecond();
                        }
                }
        }
        // 0x1c reacts to new details, a new model or a full refresh; with setDetails alone the
        // flags are 0x8, so only this block and its view update run.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (details != null) {
                    // read details.selectionListener
                    detailsSelectionListener = details.getSelectionListener();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkedText.setChecked(checkedLiveDataValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.ui.binding.ViewBindings.setBoldText(this.checkedText, enabledLiveDataValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.checkedText, modelSecond);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both the listener from details and the model are handed to bindLinkCommand, which is
            // why this update also reruns when only the model changes.
            CommandBinder.bindLinkCommand(this.mboundView0, detailsSelectionListener, model, null, null);
        }
    }
}
