/*
 * Keeps the views of the e-mail confirmation screen in step with an
 * EmailRegistrationConfirmationViewModel in both directions. Changes are recorded as dirty bits:
 * setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags under this object's lock
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the model
 * values whose bits are set, and pushes them into the views. The two text inputs and the switch
 * write user edits back through three InverseBindingListener fields, which are attached on the
 * full-invalidate pass. Each observable is re-registered when it is read, so its later changes
 * return through onFieldChange under a fixed local field id.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public class O2themeEmailRegistrationConfirmBindingImpl extends O2themeEmailRegistrationConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-only views, so mapBindings locates all six views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public O2themeEmailRegistrationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a six-slot array: slot 0 is the root LinearLayout and
        // slots 1 to 5 are the bound child views, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked, matching local ids 0 to 4 used in
        // onFieldChange and updateRegistration; the casts fix which array slot feeds each view
        // field of the superclass.
        super(bindingComponent, root, 5
            , (ExtButton) bindings[4]
            , (FloatLabelInput) bindings[1]
            , (FloatLabelInput) bindings[2]
            , (ExtButton) bindings[5]
            , (ExtSwitch) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.buttonNext.setTag(null);
        this.emailBaseInput.setTag(null);
        this.emailRepeatInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnToLogin.setTag(null);
        this.syncEmail.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass, which fills every view and attaches the write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so this one bit forces every view to be
                // refreshed, and only this bit triggers attaching the text and checked-change
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work to do; the read is taken under the same
        // lock the writers use.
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
        // Only id 42 is accepted, the same id announced by notifyPropertyChanged in setViewModel;
        // any other id returns false and leaves the binding unchanged.
        if (42 == variableId) {
            setViewModel((EmailRegistrationConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationConfirmationViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings, which copies
        // mViewModel into a local, sees the new model. A null model is allowed; the binding pass
        // then leaves every observable null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every model mask, so a new model makes every view be re-read,
            // and updateRegistration swaps the old observables for the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration: 0 emailRepeatInput, 1
        // isReturnVisible, 2 synchroniseEmail, 3 emailBaseInput, 4 isButtonEnabled. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailRepeatInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReturnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSynchroniseEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmailBaseInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailRepeatInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailRepeatInput, int fieldId) {
        // fieldId 0 signals a change of the observable's whole value; any other property id is
        // ignored and returns false, so no rebind is queued.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is tested only by mask 0x61, so only the repeat input's text is
                        // refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReturnVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reaches only mask 0x62, the return button's visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSynchroniseEmail(androidx.databinding.ObservableBoolean ViewModelSynchroniseEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reaches only mask 0x64, the switch's checked state.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailBaseInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailBaseInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: the model's emailBaseInput changes, onFieldChange(3, ...) lands
                        // here and sets 0x8. In executeBindings, 0x68 & 0x8 is non-zero, so the
                        // base text is re-read and pushed, while 0x61 & 0x8 is zero, so the repeat
                        // field is left alone.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 reaches only mask 0x70, the next button's enabled state.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that lands while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailRepeatInputGet = null;
        quadalia.myo2.arch.view.command.Command<Object> viewModelButtonClickGetCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReturnVisible = null;
        java.lang.Boolean viewModelIsReturnVisibleGet = null;
        java.lang.String viewModelEmailBaseInputGet = null;
        int viewModelIsReturnVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSynchroniseEmail = null;
        boolean viewModelCustomerOwner = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean viewModelSynchroniseEmailGet = false;
        quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailRepeatInput = null;
        subclasses.FloatLabelInput.ExternalValidator viewModelBaseValidator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailBaseInput = null;
        subclasses.FloatLabelInput.ExternalValidator viewModelRepeatValidator = null;
        int viewModelCustomerOwnerViewVISIBLEViewGONE = 0;
        boolean commonAdapterUnBoxBooleanViewModelIsReturnVisibleGet = false;
        quadalia.myo2.arch.view.command.Command<Object> viewModelReturnButtonClickGetCommand = null;
        java.lang.Boolean viewModelIsButtonEnabledGet = null;
        boolean commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = false;

        // 0x7f covers bits 0 to 6, every reason that needs a model read. The view writes further
        // down test the same masks on this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emailRepeatInput
                        viewModelEmailRepeatInput = viewModel.getEmailRepeatInput();
                    }
                    // Registers the observable under local id 0 so its changes come back as
                    // onFieldChange(0, ...). When the model is missing, null is passed, which
                    // drops the earlier registration.
                    updateRegistration(0, viewModelEmailRepeatInput);


                    if (viewModelEmailRepeatInput != null) {
                        // read ViewModel.emailRepeatInput.get()
                        viewModelEmailRepeatInputGet = viewModelEmailRepeatInput.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.synchroniseEmail
                        viewModelSynchroniseEmail = viewModel.getSynchroniseEmail();
                    }
                    updateRegistration(2, viewModelSynchroniseEmail);


                    if (viewModelSynchroniseEmail != null) {
                        // read ViewModel.synchroniseEmail.get()
                        viewModelSynchroniseEmailGet = viewModelSynchroniseEmail.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.getIsButtonEnabled();
                    }
                    updateRegistration(4, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read ViewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }


                    // read CommonAdapter.unBoxBoolean(ViewModel.isButtonEnabled.get())
                    commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(viewModelIsButtonEnabledGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emailBaseInput
                        viewModelEmailBaseInput = viewModel.getEmailBaseInput();
                    }
                    updateRegistration(3, viewModelEmailBaseInput);


                    if (viewModelEmailBaseInput != null) {
                        // read ViewModel.emailBaseInput.get()
                        viewModelEmailBaseInputGet = viewModelEmailBaseInput.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isReturnVisible
                        viewModelIsReturnVisible = viewModel.getIsReturnVisible();
                    }
                    updateRegistration(1, viewModelIsReturnVisible);


                    if (viewModelIsReturnVisible != null) {
                        // read ViewModel.isReturnVisible.get()
                        viewModelIsReturnVisibleGet = viewModelIsReturnVisible.get();
                    }


                    // read CommonAdapter.unBoxBoolean(ViewModel.isReturnVisible.get())
                    commonAdapterUnBoxBooleanViewModelIsReturnVisibleGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(viewModelIsReturnVisibleGet);
                // The extra bits 0x100 (visible) and 0x80 (gone) are set only in the local copy
                // and record which branch was chosen; they never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    // Example: isReturnVisible holding true gives VISIBLE and sets 0x100; a false
                    // result gives GONE and sets 0x80.
                    if(commonAdapterUnBoxBooleanViewModelIsReturnVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(ViewModel.isReturnVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelIsReturnVisibleViewVISIBLEViewGONE = ((commonAdapterUnBoxBooleanViewModelIsReturnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60 means a new model or a full invalidate. These members are read directly from
            // the model, not through observables, so nothing is registered for them and they are
            // refreshed only on those two events.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttonClick
                        viewModelButtonClickGetCommand = viewModel.getButtonClick();
                        // read ViewModel.baseValidator
                        viewModelBaseValidator = viewModel.getBaseValidator();
                        // read ViewModel.repeatValidator
                        viewModelRepeatValidator = viewModel.getRepeatValidator();
                        // read ViewModel.customerIdOwner
                        viewModelCustomerOwner = viewModel.isCustomerIdOwner();
                        // read ViewModel.returnButtonClick
                        viewModelReturnButtonClickGetCommand = viewModel.getReturnButtonClick();
                    }


                    // read CommonAdapter.unBoxBoolean(ViewModel.customerIdOwner)
                    viewModelCustomerOwner = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(viewModelCustomerOwner);
                if((dirtyFlags & 0x60L) != 0) {
                    // Same branch record for the switch: 0x400 when it will be shown, 0x200 when
                    // it will be hidden.
                    if(viewModelCustomerOwner) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(ViewModel.customerIdOwner) ? View.VISIBLE : View.GONE
                    viewModelCustomerOwnerViewVISIBLEViewGONE = ((viewModelCustomerOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All reads finish before any view is written, so every view gets values from the same
        // snapshot of the model.
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonNext.setEnabled(commonAdapterUnBoxBooleanViewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both buttons get their commands from the model; with a null model the locals stay
            // null and null commands are passed.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.buttonNext, viewModelButtonClickGetCommand, null, null, null);
            this.emailBaseInput.setValidator(viewModelBaseValidator);
            this.emailRepeatInput.setValidator(viewModelRepeatValidator);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.returnToLogin, viewModelReturnButtonClickGetCommand, null, null, null);
            // The switch takes no space (GONE) unless the customer-ID-owner value comes out true.
            this.syncEmail.setVisibility(viewModelCustomerOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.emailBaseInput.setText(viewModelEmailBaseInputGet);
        }
        // Only the full invalidate carries 0x40, so the three listeners are attached on that pass
        // and not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            FloatLabelInput.setTextWatcher(this.emailBaseInput, null, emailBaseInputtextAttrChanged);
            FloatLabelInput.setTextWatcher(this.emailRepeatInput, null, emailRepeatInputtextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.syncEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, syncEmailandroidCheckedAttrChanged);
        }
        // Pushing text into the repeat input can reach the watcher attached above, which writes
        // the same value back into emailRepeatInput.
        if ((dirtyFlags & 0x61L) != 0) {

            this.emailRepeatInput.setText(viewModelEmailRepeatInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.returnToLogin.setVisibility(viewModelIsReturnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.syncEmail, viewModelSynchroniseEmailGet);
        }
    }
    /**
     * Copies the text in emailBaseInput back into the model's emailBaseInput observable. The model
     * and the observable are each checked for null, so an edit made before a model is set is
     * dropped rather than failing.
     */
    private InverseBindingListener emailBaseInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.emailBaseInput.get()
            //         is ViewModel.emailBaseInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailBaseInput.getText();
            // localize variables for thread safety
            // ViewModel.emailBaseInput != null
            boolean ViewModelEmailBaseInputJavaLangObjectNull = false;
            // ViewModel.emailBaseInput
            androidx.databinding.ObservableField<java.lang.String> ViewModelEmailBaseInput = null;
            // ViewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelEmailBaseInput = ViewModel.getEmailBaseInput();

                ViewModelEmailBaseInputJavaLangObjectNull = (ViewModelEmailBaseInput) != (null);
                if (ViewModelEmailBaseInputJavaLangObjectNull) {



                    // When the value differs, setting the observable notifies the registration
                    // made in executeBindings, which returns as flag 0x8 and a rebind of this
                    // field.
                    ViewModelEmailBaseInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the repeat field. The text lands in emailRepeatInput and, through
     * its registration under local id 0, in flag 0x1.
     */
    private InverseBindingListener emailRepeatInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.emailRepeatInput.get()
            //         is ViewModel.emailRepeatInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = emailRepeatInput.getText();
            // localize variables for thread safety
            // ViewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel ViewModel = mViewModel;
            // ViewModel.emailRepeatInput
            androidx.databinding.ObservableField<java.lang.String> ViewModelEmailRepeatInput = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.emailRepeatInput != null
            boolean ViewModelEmailRepeatInputJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelEmailRepeatInput = ViewModel.getEmailRepeatInput();

                ViewModelEmailRepeatInputJavaLangObjectNull = (ViewModelEmailRepeatInput) != (null);
                if (ViewModelEmailRepeatInputJavaLangObjectNull) {



                    ViewModelEmailRepeatInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into synchroniseEmail. Its change comes back through local
     * id 2 as flag 0x4.
     */
    private InverseBindingListener syncEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.synchroniseEmail.get()
            //         is ViewModel.synchroniseEmail.set((boolean) callbackArg_0)
            boolean callbackArg_0 = syncEmail.isChecked();
            // localize variables for thread safety
            // ViewModel.synchroniseEmail != null
            boolean ViewModelSynchroniseEmailJavaLangObjectNull = false;
            // ViewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel ViewModel = mViewModel;
            // ViewModel.synchroniseEmail
            androidx.databinding.ObservableBoolean ViewModelSynchroniseEmail = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelSynchroniseEmail = ViewModel.getSynchroniseEmail();

                ViewModelSynchroniseEmailJavaLangObjectNull = (ViewModelSynchroniseEmail) != (null);
                if (ViewModelSynchroniseEmailJavaLangObjectNull) {



                    ViewModelSynchroniseEmail.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailRepeatInput
        flag 1 (0x2L): viewModel.isReturnVisible
        flag 2 (0x4L): viewModel.synchroniseEmail
        flag 3 (0x8L): viewModel.emailBaseInput
        flag 4 (0x10L): viewModel.isButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isReturnVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isReturnVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.customerIdOwner ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.customerIdOwner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
