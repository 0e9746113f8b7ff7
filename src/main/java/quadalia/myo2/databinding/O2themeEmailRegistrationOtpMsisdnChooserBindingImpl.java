/*
 * Keeps the chooser screen's three views in step with its view model. Setting the model, or a
 * change in its msisdn list LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads the list and the next-screen
 * command, and pushes them into the list container and the button. The previous list, item layout
 * and model are kept so that each bindItems call gets the old values beside the new ones.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserItem;
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPMsisdnChooserViewModel;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class O2themeEmailRegistrationOtpMsisdnChooserBindingImpl extends O2themeEmailRegistrationOtpMsisdnChooserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;
    @NonNull
    private final ExtButton mboundView2;
    /**
     * Values applied by the last executeBindings, handed back to bindItems as the old side of the
     * next call.
     */
    private EmailRegistrationOTPMsisdnChooserViewModel mOldViewModel;
    private List<EmailRegistrationOTPMsisdnChooserItem> mOldViewModelMsisdnListGetValue;
    private int mOldAndroidLayoutO2themeEmailRegistrationOtpMsisdnChooserItem;
    // bit 0: msisdn list, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public O2themeEmailRegistrationOtpMsisdnChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout into array indices 0 to 2, which the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationOtpMsisdnChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0, which observes the msisdn list LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        // mapBindings has already located this view, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no model is ever set; the
        // model then reads as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the full-rebind bit, which every mask
                // in executeBindings includes, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or list change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (42 == variableId) {
            setViewModel((EmailRegistrationOTPMsisdnChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationOTPMsisdnChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next bind re-read both the command and the list, because the list
            // LiveData is taken from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id reports no change.
                return onChangeViewModelMsisdnList((MutableLiveData<List<EmailRegistrationOTPMsisdnChooserItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnList(MutableLiveData<List<EmailRegistrationOTPMsisdnChooserItem>> ViewModelMsisdnList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during the bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailRegistrationOTPMsisdnChooserViewModel viewModel = mViewModel;
        java.util.List<EmailRegistrationOTPMsisdnChooserItem> viewModelMsisdnListGetValue = null;
        Command viewModelToNextScreen = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The command depends only on the model, so a list-only change skips it: 0x1 & 0x6
                // is 0.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toNextScreen
                        viewModelToNextScreen = viewModel.getToNextScreen();
                    }
                }


                // read viewModel.msisdn_list
                androidx.lifecycle.MutableLiveData<java.util.List<EmailRegistrationOTPMsisdnChooserItem>> viewModelMsisdnList = null;
                if (viewModel != null) {
                    viewModelMsisdnList = viewModel.getMsisdnList();
                }
                // Points slot 0 at the current model's LiveData; with a null model the slot is
                // cleared, and later list changes are not observed.
                updateLiveDataRegistration(0, viewModelMsisdnList);


                if (viewModelMsisdnList != null) {
                    // read viewModel.msisdn_list.getValue()
                    viewModelMsisdnListGetValue = viewModelMsisdnList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is re-bound for any dirty bit; a null model or a null list value is passed
            // through as null.
            ExtListContainer.bindItems(this.mboundView1, mOldViewModelMsisdnListGetValue, mOldAndroidLayoutO2themeEmailRegistrationOtpMsisdnChooserItem, null, mOldViewModel, false, viewModelMsisdnListGetValue, R.layout.o2theme_email_registration_otp_msisdn_chooser_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, the command handed to the button is null.
            ButtonAdapter.setCommand(this.mboundView2, viewModelToNextScreen, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved after binding, so the next call gets what was just shown as its old values.
            mOldViewModelMsisdnListGetValue = viewModelMsisdnListGetValue;
            mOldAndroidLayoutO2themeEmailRegistrationOtpMsisdnChooserItem = R.layout.o2theme_email_registration_otp_msisdn_chooser_item;

            mOldViewModel = viewModel;

        }
    }
}
