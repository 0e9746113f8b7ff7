/*
 * Fills one chooser row from its item and the parent view model. Two LiveData slots are watched on
 * the item, and those slots and the two setters each set their own bit in mDirtyFlags.
 * executeBindings reads the bits once and re-reads only the values that a dirty bit reaches. It
 * then applies the checked state, bold style, masked number text and row click command to the
 * views. Bit 4, set by invalidateAll, reaches every branch.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserItem;
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserViewModel;

public class O2themeEmailRegistrationOtpMsisdnChooserItemBindingImpl extends O2themeEmailRegistrationOtpMsisdnChooserItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: checked, bit 1: isChecked, bit 2: data context, bit 3: parent data context, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public O2themeEmailRegistrationOtpMsisdnChooserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the row's LinearLayout root and index 1 is the checked
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationOtpMsisdnChooserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 and 1, both observed on the item.
        super(bindingComponent, root, 2
            , (velsalix.ExtCheckedTextView) bindings[1]
            );
        this.checkedText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is left, and every mask in executeBindings contains
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 29 match the ids that setDataContext and setParentDataContext notify; any other
        // id returns false.
        if (10 == variableId) {
            setDataContext((EmailRegistrationOTPMsisdnChooserItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((EmailRegistrationOTPMsisdnChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable EmailRegistrationOTPMsisdnChooserItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 2 reaches the 0x15, 0x16, 0x14 and 0x1c masks, because all four read from the
            // item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable EmailRegistrationOTPMsisdnChooserViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 3 appears only in the 0x1c mask, so replacing the parent refreshes only the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0 and slot 1 sets bit 1; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextIsChecked((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(MediatorLiveData<Boolean> DataContextChecked, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true lets ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsChecked(MediatorLiveData<Boolean> DataContextIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during the bind start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataContextChecked = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> dataContextIsChecked = null;
        quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserItem dataContext = mDataContext;
        quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserViewModel parentDataContext = mParentDataContext;
        java.lang.String dataContextMaskMsisdn = null;
        boolean unboxDataContextChecked = false;
        boolean unboxDataContextIsChecked = false;
        quadalia.myo2.arch.view.command.Command parentDataContextChooseMsisdn = null;
        java.lang.Boolean dataContextCheckedGetValue = null;
        java.lang.Boolean dataContextIsCheckedGetValue = null;
        boolean dataContextCheckedGetValueUnboxed = false;
        boolean dataContextIsCheckedGetValueUnboxed = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bits 0, 2 and 4: the slot-0 LiveData changed, the item changed, or a full
            // rebind was asked for.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (dataContext != null) {
                            // read dataContext.checked
                            dataContextChecked = dataContext.isChecked();
                        }
                        // Points slot 0 at the current item's LiveData; a null item clears the
                        // slot.
                        updateLiveDataRegistration(0, dataContextChecked);


                        // A null LiveData or a null value leaves the Boolean null, and safeUnbox
                        // turns that into false, so the row shows unchecked.
                        if (dataContextChecked != null) {
                            // read dataContext.checked.getValue()
                            dataContextCheckedGetValue = dataContextChecked.getValue();
                        }


                        // read safeUnbox(dataContext.checked.getValue())
                        dataContextCheckedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataContextCheckedGetValue);
            }
            // 0x16 uses bit 1 in place of bit 0. A slot-1 change alone sets 0x2, so this branch
            // and setBold run while setChecked is skipped, since 0x15 & 0x2 is 0.
            if ((dirtyFlags & 0x16L) != 0) {

                        if (dataContext != null) {
                            // read dataContext.isChecked
                            dataContextIsChecked = dataContext.isChecked();
                        }
                        // Slot 1 observes what isChecked() returns; its changes set bit 1.
                        updateLiveDataRegistration(1, dataContextIsChecked);


                        if (dataContextIsChecked != null) {
                            // read dataContext.isChecked.getValue()
                            dataContextIsCheckedGetValue = dataContextIsChecked.getValue();
                        }


                        // read safeUnbox(dataContext.isChecked.getValue())
                        dataContextIsCheckedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsCheckedGetValue);
            }

                // The masked number has no LiveData slot, so it refreshes only when the item is
                // replaced or on a full rebind.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (dataContext != null) {
                            // read dataContext.maskMsisdn
                            dataContextMaskMsisdn = dataContext.getMaskMsisdn();
                        }
                }
                // 0x1c covers the item, the parent and a full rebind, because the command comes
                // from the parent but is applied together with the item.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (parentDataContext != null) {
                            // read parentDataContext.chooseMsisdn
                            parentDataContextChooseMsisdn = parentDataContext.getChooseMsisdn();
                        }
                }
            // These copies stay false outside their branches, but each is used only under the same
            // mask that fills it.
            unboxDataContextChecked = dataContextCheckedGetValueUnboxed;
            unboxDataContextIsChecked = dataContextIsCheckedGetValueUnboxed;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.checkedText.setChecked(unboxDataContextChecked);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            quadalia.myo2.arch.view.adapter.CommonAdapter.setBold(this.checkedText, unboxDataContextIsChecked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null item gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, dataContextMaskMsisdn);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The command goes on the row root, not on the text view, with dataContext passed
            // beside the parent's chooseMsisdn command; with no parent the command is null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, parentDataContextChooseMsisdn, dataContext, null, null);
        }
    }
}
