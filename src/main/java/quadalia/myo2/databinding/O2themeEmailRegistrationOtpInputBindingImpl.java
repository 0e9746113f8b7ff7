/*
 * Binds an EmailRegistrationOTPInputViewModel to a one-time-password form made of three
 * FloatLabelInput fields and a send button. The fields hold the activation code, the password and
 * the repeated password. Each field is two-way: LiveData values flow into setText, and an inverse
 * listener per field copies typed text back with setValue. LiveData changes reach onFieldChange
 * and set bits 0x1, 0x2 or 0x4; setViewModel sets 0x8 and invalidateAll sets the setup bit 0x10.
 * executeBindings clears the bits under the lock and refreshes only the fields whose masks they
 * hit.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel;

import subclasses.FloatLabelInput;

/**
 * Holds the root ExtLinearLayout, three inputs and the send button, taken from bindings slots 0 to
 * 4.
 */
public class O2themeEmailRegistrationOtpInputBindingImpl extends O2themeEmailRegistrationOtpInputBinding {

    /**
     * No included layouts and no id table are passed to mapBindings.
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
    private final subclasses.ExtLinearLayout mboundView0;
    @NonNull
    private final subclasses.FloatLabelInput mboundView1;
    @NonNull
    private final subclasses.FloatLabelInput mboundView2;
    @NonNull
    private final subclasses.FloatLabelInput mboundView3;
    @NonNull
    private final subclasses.ExtButton mboundView4;
    // listeners
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's text into getActivationCode() with LiveData.setValue, which must
        // run on the main thread. A null view model or a null LiveData makes it a no-op. Once the
        // LiveData is observed, the change marks bit 0x2, and the value is written back to
        // mboundView1 on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getActivationCode()
            //         is viewModel.getActivationCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView1.getText();
            // localize variables for thread safety
            // viewModel.getActivationCode()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActivationCode = null;
            // viewModel
            EmailRegistrationOTPInputViewModel viewModel = mViewModel;
            // viewModel.getActivationCode() != null
            boolean viewModelActivationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelActivationCode = viewModel.getActivationCode();

                viewModelActivationCodeJavaLangObjectNull = (viewModelActivationCode) != (null);
                if (viewModelActivationCodeJavaLangObjectNull) {




                    viewModelActivationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView2 and getBasePassword(); a change there marks bit 0x1 and
        // refreshes only mboundView2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBasePassword()
            //         is viewModel.getBasePassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // viewModel.getBasePassword()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelBasePassword = null;
            // viewModel
            EmailRegistrationOTPInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBasePassword() != null
            boolean viewModelBasePasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBasePassword = viewModel.getBasePassword();

                viewModelBasePasswordJavaLangObjectNull = (viewModelBasePassword) != (null);
                if (viewModelBasePasswordJavaLangObjectNull) {




                    viewModelBasePassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3 and getRepeatPassword(); a change there marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRepeatPassword()
            //         is viewModel.getRepeatPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // localize variables for thread safety
            // viewModel.getRepeatPassword()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRepeatPassword = null;
            // viewModel
            EmailRegistrationOTPInputViewModel viewModel = mViewModel;
            // viewModel.getRepeatPassword() != null
            boolean viewModelRepeatPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRepeatPassword = viewModel.getRepeatPassword();

                viewModelRepeatPasswordJavaLangObjectNull = (viewModelRepeatPassword) != (null);
                if (viewModelRepeatPasswordJavaLangObjectNull) {




                    viewModelRepeatPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public O2themeEmailRegistrationOtpInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, indices 0 to 4, are mapped from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationOtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: id 0 is the base password, 1 the activation code and 2 the repeat
        // password, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.FloatLabelInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.FloatLabelInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.FloatLabelInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with only the setup bit 0x10, which is in every mask below, so all
        // values, validators, watchers and the command are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x10; that bit alone triggers every section.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (base password) sets 0x1, slot 1 (activation code) 0x2 and slot 2 (repeat
        // password) 0x4. This order differs from the on-screen order, where the activation code is
        // mboundView1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasePassword((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActivationCode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatPassword((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasePassword(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelBasePassword, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivationCode(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActivationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPassword(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the setup-only 0x10 block. A new view model therefore
            // re-registers all three LiveData and re-reads the validators and the send command,
            // but does not reattach the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs stay in mDirtyFlags and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActivationCodeGet = null;
        FloatLabelInput.ExternalValidator viewModelRepeatPasswordValidator = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRepeatPassword = null;
        Command viewModelSendPassword = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActivationCode = null;
        FloatLabelInput.ExternalValidator viewModelBasePasswordValidator = null;
        java.lang.String viewModelBasePasswordGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelBasePassword = null;
        quadalia.myo2.authentication.registration.fragments.oneTimePassword.EmailRegistrationOTPInputViewModel viewModel = mViewModel;
        java.lang.String viewModelRepeatPasswordGetInt0AndroidDatabindingAdaptersTextViewBindingAdapterGetTextMboundView3 = null;

        // 0x1f spans all five bits; when none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a base password change, a new view model or setup. Example: typing in the
            // password field sets 0x1; 0x1 & 0x19 is non-zero, but 0x1 & 0x1a and 0x1 & 0x1c are
            // zero, so only mboundView2 is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBasePassword()
                        viewModelBasePassword = viewModel.getBasePassword();
                    }
                    // Passing null unregisters the LiveData previously held in slot 0. LiveData
                    // observed through these slots only delivers changes once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewModelBasePassword);


                    if (viewModelBasePassword != null) {
                        // read viewModel.getBasePassword().getValue()
                        viewModelBasePasswordGet = viewModelBasePassword.getValue();
                    }
            }

            // The validators and the send command have no registration, so they are re-read only
            // for a new view model or setup. With a null view model they stay null and are still
            // applied below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.getRepeatPasswordValidator()
                    viewModelRepeatPasswordValidator = viewModel.getRepeatPasswordValidator();
                    // read viewModel.getBasePasswordValidator()
                    viewModelBasePasswordValidator = viewModel.getBasePasswordValidator();
                    // read viewModel.sendPassword
                    viewModelSendPassword = viewModel.getSendPassword();
            }
            // 0x1a means an activation code change, a new view model or setup.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivationCode()
                        viewModelActivationCode = viewModel.getActivationCode();
                    }
                    updateLiveDataRegistration(1, viewModelActivationCode);


                    if (viewModelActivationCode != null) {
                        // read viewModel.getActivationCode().getValue()
                        viewModelActivationCodeGet = viewModelActivationCode.getValue();
                    }
            }
            // 0x1c means a repeat password change, a new view model or setup.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRepeatPassword()
                        viewModelRepeatPassword = viewModel.getRepeatPassword();
                    }
                    updateLiveDataRegistration(2, viewModelRepeatPassword);


                    if (viewModelRepeatPassword != null) {
                        // read viewModel.getRepeatPassword().getValue()
                        viewModelRepeatPasswordGetInt0AndroidDatabindingAdaptersTextViewBindingAdapterGetTextMboundView3 = viewModelRepeatPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // getValue returns null until the LiveData has been given a value, and setText then
            // receives null.
            this.mboundView1.setText(viewModelActivationCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only under the setup bit. Each reads mViewModel when it
            // fires, so it follows later setViewModel calls.
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView1, null, (androidx.databinding.InverseBindingListener)mboundView1textAttrChanged);
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView2, null, (androidx.databinding.InverseBindingListener)mboundView2textAttrChanged);
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView3, null, (androidx.databinding.InverseBindingListener)mboundView3textAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setText(viewModelBasePasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each password field gets its own external validator from the view model; the
            // activation code field mboundView1 gets none.
            this.mboundView2.setValidator(viewModelBasePasswordValidator);
            this.mboundView3.setValidator(viewModelRepeatPasswordValidator);
            // The send button's command is replaced whenever a new view model is set or setup
            // runs.
            ButtonAdapter.setCommand(this.mboundView4, viewModelSendPassword, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setText(viewModelRepeatPasswordGetInt0AndroidDatabindingAdaptersTextViewBindingAdapterGetTextMboundView3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basePassword
        flag 1 (0x2L): viewModel.activationCode
        flag 2 (0x4L): viewModel.repeatPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
