/*
 * Keeps an email-and-password form in two-way sync with its view model. Three inverse listeners
 * copy user edits from the email field, the password field and the save-password switch back into
 * the model's observables. In the other direction, executeBindings pushes observable values,
 * validators, the next button's enabled state and its click command into the views. Each
 * observable change and each new view model sets a bit in mDirtyFlags under the instance lock.
 * executeBindings snapshots and clears those bits, then refreshes only the view groups whose masks
 * overlap them. The listener-setup bit 0x20, set by invalidateAll in the constructor, is part of
 * every mask, so the first pass binds everything and attaches the listeners.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import quadalia.myo2.R;

public class O2themeEmailRegistrationVerifiedBindingImpl extends O2themeEmailRegistrationVerifiedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included (sIncludes is null). The intro text view is located by its id
        // and placed in slot 5 of the bindings array, after the tagged views in slots 0 to 4. The
        // constructor reads that slot back as its TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registration_intro, 5);
    }
    // views
    @NonNull
    private final subclasses.ExtLinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field reports a text change after the watcher is attached in
        // executeBindings. It copies the field's text into viewModel.emailInput and does nothing
        // if no model is bound or its emailInput is null. ObservableField.set notifies only when
        // the new value differs by reference. That notification reaches the registration for local
        // field 2 and marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.get()
            //         is viewModel.emailInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailInput.getText();
            // localize variables for thread safety
            // viewModel.emailInput
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;
            // viewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    viewModelEmailInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordInputtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the email listener but for the password field. It writes into
        // viewModel.passwordInput, whose registration is local field 0 and dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.get()
            //         is viewModel.passwordInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = passwordInput.getText();
            // localize variables for thread safety
            // viewModel.passwordInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    viewModelPasswordInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchSavePasswordandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch's checked state and stores it in viewModel.savePassword after passing
        // it through CommonAdapter.boxBoolean. A missing model or savePassword field makes this a
        // no-op. The change comes back through local field 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of CommonAdapter.boxBoolean(viewModel.savePassword.get())
            //         is viewModel.savePassword.set(CommonAdapter.boxBoolean((boolean) callbackArg_0))
            boolean callbackArg_0 = switchSavePassword.isChecked();
            // localize variables for thread safety
            // viewModel.savePassword != null
            boolean viewModelSavePasswordJavaLangObjectNull = false;
            // viewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel viewModel = mViewModel;
            // CommonAdapter.boxBoolean((boolean) callbackArg_0)
            java.lang.Boolean commonAdapterBoxBooleanCallbackArg_0 = null;
            // viewModel.savePassword
            androidx.databinding.ObservableBoolean viewModelSavePassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSavePassword = viewModel.getSavePassword();

                viewModelSavePasswordJavaLangObjectNull = (viewModelSavePassword) != (null);
                if (viewModelSavePasswordJavaLangObjectNull) {




                    commonAdapterBoxBooleanCallbackArg_0 = quadalia.myo2.arch.view.adapter.CommonAdapter.boxBoolean(callbackArg_0);
                    viewModelSavePassword.set(quadalia.myo2.arch.view.adapter.CommonAdapter.boxBoolean(((boolean) (callbackArg_0))));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a six-slot array. Slots 0 to 4 hold the tagged views
     * and slot 5 holds the intro view found by id. The private constructor then casts each slot to
     * its expected view type.
     */
    public O2themeEmailRegistrationVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, local field ids 0 to 3. These ids
        // are shared by updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 4
            , (subclasses.ExtButton) bindings[4]
            , (subclasses.FloatLabelInput) bindings[1]
            , (subclasses.FloatLabelInput) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (subclasses.ExtSwitch) bindings[3]
            );
        // Clearing the tags removes the markers used during mapping. setRootTag records this
        // binding on the root so DataBindingUtil.getBinding can find it. invalidateAll comes last
        // so the first rebind sees every view field assigned.
        this.buttonNext.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.switchSavePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 rather than OR-ing it in. Because 0x20 is in every
                // mask used by executeBindings, this single bit forces a full rebind, which
                // requestRebind then schedules.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags uses. Any set bit means
            // executeBindings has not consumed that change yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and the value is cast to the view model type, so an
        // object of another type under that id throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel ViewModel) {
        // Bit 0x10 overlaps masks 0x31, 0x32, 0x30, 0x34 and 0x38, so the next pass re-reads every
        // property of the new model and moves each registration to its observables. A null model
        // leaves those locals null, which drops the old registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 password, 1 save switch, 2
        // email, 3 button enabled. Returning true makes ViewDataBinding schedule a rebind; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSavePassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmailInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers ORs in its own bit (0x1, 0x2, 0x4 or 0x8) only for BR._all, the
     * id that set() on ObservableField and ObservableBoolean reports. Notifications for other
     * property ids are ignored.
     */
    private boolean onChangeViewModelPasswordInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavePassword(androidx.databinding.ObservableBoolean ViewModelSavePassword, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsButtonEnabled = null;
        java.lang.Boolean commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = null;
        java.lang.String androidxDatabindingObservableFieldGet_1 = null;
        androidx.databinding.ObservableBoolean viewModelSavePassword = null;
        subclasses.FloatLabelInput.ExternalValidator viewModelPasswordValidator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelButtonClick = null;
        quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel viewModel = mViewModel;
        subclasses.FloatLabelInput.ExternalValidator viewModelEmailValidator = null;
        boolean commonAdapterUnBoxBooleanViewModelSavePasswordGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;
        boolean androidxDatabindingObservableFieldGetCommonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = false;

        // 0x3f covers all six bits, so the read phase is skipped only when nothing is dirty.
        // Example: after setViewModel alone, dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so the
        // password block runs. After an email edit alone, dirtyFlags is 0x4, which only mask 0x34
        // matches.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }
                    // This runs even with a null model. Passing null removes the listener from the
                    // previously registered observable, and passing a new one moves the listener
                    // to it, so a replaced model's changes stop marking this binding dirty.
                    updateRegistration(0, viewModelPasswordInput);


                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.get()
                        androidxDatabindingObservableFieldGet_1 = viewModelPasswordInput.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savePassword
                        viewModelSavePassword = viewModel.getSavePassword();
                    }
                    updateRegistration(1, viewModelSavePassword);


                    // If the model or its savePassword is missing, false is passed through
                    // CommonAdapter.unBoxBoolean and that result sets the switch.
                    if (viewModelSavePassword != null) {
                        // read viewModel.savePassword.get()
                        commonAdapterUnBoxBooleanViewModelSavePasswordGet = viewModelSavePassword.get();
                    }


                    // read CommonAdapter.unBoxBoolean(viewModel.savePassword.get())
                    commonAdapterUnBoxBooleanViewModelSavePasswordGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(commonAdapterUnBoxBooleanViewModelSavePasswordGet);
            }
            // Validators and the click command come from plain getters, not observables. They are
            // re-read only when the model is replaced or on full invalidation (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValidator
                        viewModelEmailValidator = viewModel.getEmailValidator();
                        // read viewModel.passwordValidator
                        viewModelPasswordValidator = viewModel.getPasswordValidator();
                        // read viewModel.buttonClick
                        viewModelButtonClick = viewModel.getButtonClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateRegistration(2, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.get()
                        androidxDatabindingObservableFieldGet = viewModelEmailInput.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.getIsButtonEnabled();
                    }
                    updateRegistration(3, viewModelIsButtonEnabled);


                    // A missing model or field leaves the Boolean null before
                    // CommonAdapter.unBoxBoolean converts it for setEnabled.
                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }


                    // read CommonAdapter.unBoxBoolean(viewModel.isButtonEnabled.get())
                    androidxDatabindingObservableFieldGetCommonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet);
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only with
        // values read in this pass. A group whose bits are clear keeps its current view state.
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonNext.setEnabled(androidxDatabindingObservableFieldGetCommonAdapterUnBoxBooleanViewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.buttonNext, viewModelButtonClick, null, null, null);
            this.emailInput.setValidator(viewModelEmailValidator);
            this.passwordInput.setValidator(viewModelPasswordValidator);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emailInput.setText(androidxDatabindingObservableFieldGet);
        }
        // Runs only when bit 0x20 is set, so the text watchers and the switch listener are
        // attached once per invalidateAll, not on each data change. The switch gets no
        // checked-change listener other than the inverse one.
        if ((dirtyFlags & 0x20L) != 0) {

            subclasses.FloatLabelInput.setTextWatcher(this.emailInput, null, emailInputtextAttrChanged);
            subclasses.FloatLabelInput.setTextWatcher(this.passwordInput, null, passwordInputtextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchSavePassword, null, switchSavePasswordandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.passwordInput.setText(androidxDatabindingObservableFieldGet_1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchSavePassword, commonAdapterUnBoxBooleanViewModelSavePasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInput
        flag 1 (0x2L): viewModel.savePassword
        flag 2 (0x4L): viewModel.emailInput
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): listener setup
    flag mapping end*/
}
