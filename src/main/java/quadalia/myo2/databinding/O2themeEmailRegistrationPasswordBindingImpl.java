/*
 * Keeps the email-registration password screen in step with an EmailRegistrationPasswordViewModel
 * in both directions. When one of the view model's observable fields or live data values changes,
 * onFieldChange sets that source's bit in mDirtyFlags. setViewModel and invalidateAll set their
 * own bits, and each of these paths then requests a rebind. executeBindings takes and clears the
 * bits under the instance lock, reads only the values whose bits are set, and re-registers
 * observers for them. It then writes the results to the header, intro text, password inputs,
 * switch and button. In the other direction, four InverseBindingListener fields copy user edits
 * from the three inputs and the switch back into the view model.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationPasswordViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class O2themeEmailRegistrationPasswordBindingImpl extends O2themeEmailRegistrationPasswordBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 7 is the only view found by its id. The constructor hands it to the base class as an
     * ExtTextLink and, unlike slots 0 to 6, never clears its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_info, 7);
    }
    // views
    @NonNull
    private final HeaderLayout mboundView0;
    /**
     * The switch in slot 5. Its checked state mirrors saveLoginPassword and its visibility follows
     * isDslFlow; both are written in executeBindings.
     */
    @NonNull
    private final ExtSwitch mboundView5;
    // listeners
    private InverseBindingListener switchSavePasswordCheckedAttrChanged = new InverseBindingListener() {
        // Runs on every checked-state change of the switch and pushes the new state into the view
        // model's saveLoginPassword live data with setValue. It reads mViewModel at event time, so
        // after setViewModel it writes to the new view model without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSaveLoginPassword().getValue()
            // isChecked()
            boolean switchSavePasswordIsChecked = mboundView5.isChecked();
            // viewModel
            EmailRegistrationPasswordViewModel viewModel = mViewModel;
            // viewModel == null ? null : viewModel.getSaveLoginPassword()
            MutableLiveData<java.lang.Boolean> viewModelSaveLoginPassword = null;
            java.lang.Boolean viewModelSaveLoginPasswordGetJavaLangBoolean = null;
            // With no view model, or no saveLoginPassword live data, the toggle is not stored
            // anywhere. The next rebind then sets the switch back from whatever the view model
            // holds.
            if ((viewModel) != null) {
                viewModelSaveLoginPassword = viewModel.getSaveLoginPassword();
                if (viewModelSaveLoginPassword != null) {
                    viewModelSaveLoginPasswordGetJavaLangBoolean = CommonAdapter.boxBoolean(switchSavePasswordIsChecked);
                    viewModelSaveLoginPassword.setValue(viewModelSaveLoginPasswordGetJavaLangBoolean);
                }
            }
        }
    };
    /**
     * Inverse listener for the base password input. It is installed in executeBindings only on a
     * full invalidate.
     */
    private InverseBindingListener passwordBaseInputtextAttrChanged = new InverseBindingListener() {
        // Copies the input's current text into the passwordBaseInput ObservableField. Setting that
        // field notifies its callbacks, which include this binding's own registration at local id
        // 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordBaseInput().get()
            java.lang.String passwordBaseInputtext = passwordBaseInput.getText();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegistrationPasswordViewModel viewModel = mViewModel;
            // viewModel.getPasswordBaseInput() != null
            boolean viewModelPasswordBaseInputJavaLangObjectNull = false;
            // viewModel.getPasswordBaseInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordBaseInput = null;

            // If no view model is bound, the edit is dropped. After setViewModel, bit 0x80
            // satisfies the 0x188 mask, so the view model's value is written back over the input.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordBaseInput = viewModel.getPasswordBaseInput();

                viewModelPasswordBaseInputJavaLangObjectNull = (viewModelPasswordBaseInput) != null;
                if (viewModelPasswordBaseInputJavaLangObjectNull) {

                    viewModelPasswordBaseInput.set(((java.lang.String) passwordBaseInputtext));
                }
            }
        }
    };
    /**
     * Inverse listener for the repeat password input, following the same pattern as the base
     * input.
     */
    private InverseBindingListener passwordRepeatInputtextAttrChanged = new InverseBindingListener() {
        // Copies the repeat input's text into passwordRepeatInput, which this binding observes at
        // local id 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordRepeatInput().get()
            java.lang.String passwordRepeatInputtext = passwordRepeatInput.getText();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegistrationPasswordViewModel viewModel = mViewModel;
            // viewModel.getPasswordRepeatInput() != null
            boolean viewModelPasswordRepeatInputJavaLangObjectNull = false;
            // viewModel.getPasswordRepeatInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatInput = null;

            // Nothing is written while the view model or its field is null.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordRepeatInput = viewModel.getPasswordRepeatInput();

                viewModelPasswordRepeatInputJavaLangObjectNull = (viewModelPasswordRepeatInput) != null;
                if (viewModelPasswordRepeatInputJavaLangObjectNull) {

                    viewModelPasswordRepeatInput.set(((java.lang.String) passwordRepeatInputtext));
                }
            }
        }
    };
    /**
     * Inverse listener for the temporary password input, which is the input whose visibility
     * depends on isNetworkIdentified and isDslFlow.
     */
    private InverseBindingListener temporaryPasswordInputtextAttrChanged = new InverseBindingListener() {
        // Copies the temporary input's text into temporaryPasswordInput, observed at local id 2.
        // It runs whether the input is currently visible or gone.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTemporaryPasswordInput().get()
            java.lang.String temporaryPasswordInputtext = temporaryPasswordInput.getText();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegistrationPasswordViewModel viewModel = mViewModel;
            // viewModel.getTemporaryPasswordInput() != null
            boolean viewModelTemporaryPasswordInputJavaLangObjectNull = false;
            // viewModel.getTemporaryPasswordInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelTemporaryPasswordInput = null;

            // As in the other text listeners, both the view model and its field must be non-null
            // before anything is stored.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                viewModelTemporaryPasswordInput = viewModel.getTemporaryPasswordInput();

                viewModelTemporaryPasswordInputJavaLangObjectNull = (viewModelTemporaryPasswordInput) != null;
                if (viewModelTemporaryPasswordInputJavaLangObjectNull) {

                    viewModelTemporaryPasswordInput.set(((java.lang.String) temporaryPasswordInputtext));
                }
            }
        }
    };
    // Multiple Flag support
    private long mDirtyFlags = -1L;


    /**
     * Locates the eight views under root, in slots 0 to 7, and passes them to the private
     * constructor.
     */
    public O2themeEmailRegistrationPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count 7 is the number of local fields this binding observes, matching ids 0 to 6 in
     * onFieldChange. The slots are passed in the base class's parameter order: 6, 3, 7, 1, 4, 2.
     */
    private O2themeEmailRegistrationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ExtButton) bindings[6]
            , (FloatLabelInput) bindings[3]
            , (ExtTextLink) bindings[7]
            , (TextView) bindings[1]
            , (FloatLabelInput) bindings[4]
            , (FloatLabelInput) bindings[2]
            );
        this.buttonNext.setTag(null);
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ExtSwitch) bindings[5];
        this.mboundView5.setTag(null);
        this.passwordBaseInput.setTag(null);
        this.passwordIntro.setTag(null);
        this.passwordRepeatInput.setTag(null);
        this.temporaryPasswordInput.setTag(null);
        // Associates root with this binding, so looking up the binding for the root view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full pass, which also installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. The 0x100 bit is
                // part of every mask that executeBindings tests, so it alone makes the pass reread
                // and rewrite every value. It is also the only bit that installs the switch and
                // input listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any source, view model or invalidate bit is set. The branch bits
     * above 0x100 exist only in executeBindings' local copy and never reach this field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 42, which is the same id setViewModel passes to
     * notifyPropertyChanged. For any other id it stores nothing and returns false. A non-null
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((EmailRegistrationPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationPasswordViewModel ViewModel) {
        // The reference is stored before bit 0x80 is set, so the pass it triggers reads the new
        // view model. Bit 0x80 appears in every per-value mask but not in the listener mask 0x100.
        // As a result, all values are reread and every observer moves to the new view model, while
        // the listeners stay as installed. With null, every read yields null and every
        // registration is cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks observing this binding's bindable viewModel property, id 42, before
        // the rebind is queued.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id that executeBindings used when registering each observable. Each
     * handler returns true only for a whole-value change, which tells the base class to request a
     * rebind. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDslFlow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRepeatInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTemporaryPasswordInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordBaseInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContinueButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNetworkIdentified((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSaveLoginPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole value, by marking bit 0x1 for isDslFlow. Any
     * other property id returns false and leaves the flags alone. The following handlers apply the
     * same rule, each with its own bit.
     */
    private boolean onChangeViewModelIsDslFlow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDslFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 means the repeat input text changed. It feeds the 0x182 mask in executeBindings.
     */
    private boolean onChangeViewModelPasswordRepeatInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the temporary input text and feeds the 0x184 mask.
     */
    private boolean onChangeViewModelTemporaryPasswordInput(androidx.databinding.ObservableField<java.lang.String> ViewModelTemporaryPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the base input text and feeds the 0x188 mask.
     */
    private boolean onChangeViewModelPasswordBaseInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordBaseInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the button label and feeds the 0x190 mask.
     */
    private boolean onChangeViewModelContinueButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContinueButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1a1 mask, which drives the temporary input's visibility.
     */
    private boolean onChangeViewModelIsNetworkIdentified(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNetworkIdentified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the switch's checked state and feeds the 0x1c0 mask.
     */
    private boolean onChangeViewModelSaveLoginPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass in two phases: it first reads the values for every set bit, then writes to the
     * views. Each mask is a value's own bit plus 0x80 (view model replaced) and 0x100 (invalidate
     * all). Bits 0x200 and above are set only on the local copy, to record branch outcomes within
     * this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost or cleared
        // half-handled.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelIsNetworkIdentified = null;
        LiveData<java.lang.String> viewModelContinueButtonText = null;
        java.lang.String viewModelTemporaryPasswordInputGet = null;
        java.lang.String viewModelContinueButtonTextGet = null;
        int multiCondition0 = 0;
        LiveData<java.lang.Boolean> viewModelSaveLoginPassword = null;
        Command<Object> viewModelButtonClick = null;
        ObservableField<java.lang.String> viewModelPasswordRepeatInput = null;
        java.lang.String viewModelPasswordBaseInputGet = null;
        FloatLabelInput.ExternalValidator viewModelRepeatValidator = null;
        LiveData<java.lang.Boolean> viewModelIsDslFlow = null;
        FloatLabelInput.ExternalValidator viewModelTemporaryValidator = null;
        int viewModelIsNetworkIdentifiedViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelTemporaryPasswordInput = null;
        java.lang.CharSequence viewModelIntro = null;
        FloatLabelInput.ExternalValidator viewModelBaseValidator = null;
        java.lang.String viewModelPasswordRepeatInputGet = null;
        java.lang.String viewModelPasswordHeaderGetAndroidContentResourcesGetStringViewModelPasswordHeaderInt = null;
        java.lang.Boolean viewModelIsDslFlowJavaLangBoolean = null;
        java.lang.Boolean viewModelSaveLoginPasswordGet = null;
        int viewmodelIsDslFlowViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelPasswordBaseInput = null;
        java.lang.Boolean viewModelIsNetworkIdentifiedGetJavaLangBoolean = null;

        // Reads mViewModel once, so the whole pass uses one view model. A concurrent setViewModel
        // sets 0x80 and leads to another pass.
        EmailRegistrationPasswordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkIdentifiedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveLoginPasswordGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // The header string and the switch's visibility both depend on isDslFlow, so they are
            // recomputed together under 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDslFlow
                        viewModelIsDslFlow = viewModel.getIsDslFlow();
                    }
                    // Moves the observer at local id 0 onto the current live data, dropping any
                    // earlier one; a null argument only removes it.
                    updateLiveDataRegistration(0, viewModelIsDslFlow);


                    if (viewModelIsDslFlow != null) {
                        // read viewModel.isDslFlow.getValue()
                        viewModelIsDslFlowJavaLangBoolean = viewModelIsDslFlow.getValue();
                    }

                    // read unboxed viewModel.isDslFlow.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet = CommonAdapter.unBoxBoolean(viewModelIsDslFlowJavaLangBoolean);
                // Records the branch taken in the local copy only, to mark which dependent values
                // were chosen in this pass.
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: if isDslFlow is true, the DSL card header is chosen and the switch
                // becomes VISIBLE. If it is false, the email password header is chosen and the
                // switch is GONE. The string is resolved through mboundView0's resources.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet) {
                    //read quadalia.myo2.R.string.dsl_registration_flow_set_password_card_header
                    multiCondition0 = R.string.dsl_registration_flow_set_password_card_header;
                }
                else {
                    //read quadalia.myo2.R.string.Email_Login_Registration_Password_Header
                    multiCondition0 = R.string.Email_Login_Registration_Password_Header;
                }
                    // read the header text for the chosen flow
                    viewModelPasswordHeaderGetAndroidContentResourcesGetStringViewModelPasswordHeaderInt = mboundView0.getResources().getString(multiCondition0);

                    // read unboxed viewModel.isDslFlow.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewmodelIsDslFlowViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // The validators, click command and intro are read but never registered, so they
                // update only when the view model is replaced or everything is invalidated.
                // Changing them inside the view model has no effect on the views.
                if ((dirtyFlags & 0x180L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.temporaryValidator
                            viewModelTemporaryValidator = viewModel.getTemporaryValidator();
                            // read viewModel.repeatValidator
                            viewModelRepeatValidator = viewModel.getRepeatValidator();
                            // read viewModel.buttonClick
                            viewModelButtonClick = viewModel.getButtonClick();
                            // read viewModel.baseValidator
                            viewModelBaseValidator = viewModel.getBaseValidator();
                            // read viewModel.intro
                            viewModelIntro = viewModel.getIntro();
                        }
                }

                // Registers the repeat field at local id 1, matching case 1 in onFieldChange, and
                // reads its current text.
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.passwordRepeatInput
                            viewModelPasswordRepeatInput = viewModel.getPasswordRepeatInput();
                        }
                        updateRegistration(1, viewModelPasswordRepeatInput);


                        if (viewModelPasswordRepeatInput != null) {
                            // read viewModel.passwordRepeatInput.get()
                            viewModelPasswordRepeatInputGet = viewModelPasswordRepeatInput.get();
                        }
                }

                // Same pattern as the repeat field, for the temporary password field at local id
                // 2.
                if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.temporaryPasswordInput
                            viewModelTemporaryPasswordInput = viewModel.getTemporaryPasswordInput();
                        }
                        updateRegistration(2, viewModelTemporaryPasswordInput);


                        if (viewModelTemporaryPasswordInput != null) {
                            // read viewModel.temporaryPasswordInput.get()
                            viewModelTemporaryPasswordInputGet = viewModelTemporaryPasswordInput.get();
                        }
                }

                // Same pattern for the base password field at local id 3.
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.passwordBaseInput
                            viewModelPasswordBaseInput = viewModel.getPasswordBaseInput();
                        }
                        updateRegistration(3, viewModelPasswordBaseInput);


                        if (viewModelPasswordBaseInput != null) {
                            // read viewModel.passwordBaseInput.get()
                            viewModelPasswordBaseInputGet = viewModelPasswordBaseInput.get();
                        }
                }

                // The button label is live data observed at local id 4. Its value is null when the
                // view model or the live data is missing.
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.continueButtonText
                            viewModelContinueButtonText = viewModel.getContinueButtonText();
                        }
                        updateLiveDataRegistration(4, viewModelContinueButtonText);


                        if (viewModelContinueButtonText != null) {
                            // read viewModel.continueButtonText.getValue()
                            viewModelContinueButtonTextGet = viewModelContinueButtonText.getValue();
                        }
                }

                // Entered when isNetworkIdentified changes (0x20) and also when isDslFlow changes
                // (0x1), because the temporary input's visibility combines both values.
                if ((dirtyFlags & 0x1a1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNetworkIdentified
                            viewModelIsNetworkIdentified = viewModel.getIsNetworkIdentified();
                        }
                        // Registration runs even when the field is null, so a view model without
                        // this field drops any earlier observer at id 5.
                        updateRegistration(5, viewModelIsNetworkIdentified);


                        // read viewModel.isNetworkIdentified.get()
                        viewModelIsNetworkIdentifiedGetJavaLangBoolean = viewModelIsNetworkIdentified != null ? viewModelIsNetworkIdentified.get() : null;

                    // read unboxed viewModel.isNetworkIdentified.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkIdentifiedGet = CommonAdapter.unBoxBoolean(viewModelIsNetworkIdentifiedGetJavaLangBoolean);
                // Bit 0x2000 means the network is not identified, and it is the only trigger for
                // the isDslFlow read below. When the network is identified, the combined test is
                // already true and isDslFlow is not needed for it.
                if((dirtyFlags & 0x1a1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkIdentifiedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

                // Switch state is read from live data at local id 6, then unboxed for setChecked.
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.saveLoginPassword
                            viewModelSaveLoginPassword = viewModel.getSaveLoginPassword();
                        }
                        updateLiveDataRegistration(6, viewModelSaveLoginPassword);


                        if (viewModelSaveLoginPassword != null) {
                            // read viewModel.saveLoginPassword.getValue()
                            viewModelSaveLoginPasswordGet = viewModelSaveLoginPassword.getValue();
                        }
                    // read unboxed viewModel.saveLoginPassword.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveLoginPasswordGet = CommonAdapter.unBoxBoolean(viewModelSaveLoginPasswordGet);
            }
        }
        // isDslFlow is only needed when the network is not identified
        if ((dirtyFlags & 0x2000L) != 0) {


                // This block is the only read of isDslFlow when the pass was triggered by 0x20
                // alone. Example: only 0x20 is set and the network becomes false. The 0x1a1 block
                // then sets 0x2000, and here isDslFlow is read and its observer registered at id
                // 0.
                if (viewModel != null) {
                    // read viewModel.isDslFlow
                    viewModelIsDslFlow = viewModel.getIsDslFlow();
                }
                updateLiveDataRegistration(0, viewModelIsDslFlow);


                if (viewModelIsDslFlow != null) {
                    // read viewModel.isDslFlow.getValue()
                    viewModelIsDslFlowJavaLangBoolean = viewModelIsDslFlow.getValue();
                }

                // read unboxed viewModel.isDslFlow.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet = CommonAdapter.unBoxBoolean(viewModelIsDslFlowJavaLangBoolean);
            if((dirtyFlags & 0x181L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Computes isNetworkIdentified || isDslFlow by overwriting the unboxed isDslFlow local.
        // This block must stay after the header and switch visibility are derived from that local,
        // or they would see the combined value instead.
        if ((dirtyFlags & 0x1a1L) != 0) {

            // viewModel.isNetworkIdentified || viewModel.isDslFlow
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkIdentifiedGet) {
                    // Example: if the network is identified, the result is GONE whatever isDslFlow
                    // holds. If it is not identified and isDslFlow is true, the result is still
                    // GONE. If both are false, the temporary input is VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet = true;
            }
            if((dirtyFlags & 0x1a1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.isNetworkIdentified || viewModel.isDslFlow) ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelIsNetworkIdentifiedViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsDslFlowGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Sets the button label from continueButtonText whenever that live data, the view model or
        // everything changes.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.buttonNext, viewModelContinueButtonTextGet);
        }
        // Command, validators and intro use the values read under 0x180, so with a null view model
        // each of these receives null.
        if ((dirtyFlags & 0x180L) != 0) {

            ButtonAdapter.setCommand(this.buttonNext, viewModelButtonClick, null, null, null);
            this.passwordBaseInput.setValidator(viewModelBaseValidator);
            TextViewBindingAdapter.setText(this.passwordIntro, viewModelIntro);
            this.passwordRepeatInput.setValidator(viewModelRepeatValidator);
            this.temporaryPasswordInput.setValidator(viewModelTemporaryValidator);
        }
        // Applies the header and switch visibility chosen in the 0x181 block. The header goes to
        // the root HeaderLayout.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView0.setText(viewModelPasswordHeaderGetAndroidContentResourcesGetStringViewModelPasswordHeaderInt);
            this.mboundView5.setVisibility(viewmodelIsDslFlowViewVISIBLEViewGONE);
        }
        // Sets the switch from saveLoginPassword. Combined with the inverse listener, the switch
        // and the live data stay in step both ways.
        if ((dirtyFlags & 0x1c0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSaveLoginPasswordGet);
        }
        // Listeners are installed only on a full invalidate, which the constructor triggers.
        // Replacing the view model does not reinstall them, and they need no reinstalling because
        // they read mViewModel each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // With a null user listener, every check change runs
            // switchSavePasswordCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSavePasswordCheckedAttrChanged);
            // Gives each password input the inverse listener for its own ObservableField.
            FloatLabelInput.setTextWatcher(this.passwordBaseInput, null, passwordBaseInputtextAttrChanged);
            FloatLabelInput.setTextWatcher(this.passwordRepeatInput, null, passwordRepeatInputtextAttrChanged);
            FloatLabelInput.setTextWatcher(this.temporaryPasswordInput, null, temporaryPasswordInputtextAttrChanged);
        }
        // Text is written only when that field changes, the view model is replaced or everything
        // is invalidated. It is null when no view model or field is present.
        if ((dirtyFlags & 0x188L) != 0) {

            this.passwordBaseInput.setText(viewModelPasswordBaseInputGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.passwordRepeatInput.setText(viewModelPasswordRepeatInputGet);
        }
        // Uses the combined visibility computed in the 0x1a1 block.
        if ((dirtyFlags & 0x1a1L) != 0) {

            this.temporaryPasswordInput.setVisibility(viewModelIsNetworkIdentifiedViewGONEViewVISIBLE);
        }
        // Writes the temporary password text, which is kept even while the input is GONE.
        if ((dirtyFlags & 0x184L) != 0) {

            this.temporaryPasswordInput.setText(viewModelTemporaryPasswordInputGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isDslFlow
        flag 1 (0x2L): viewModel.passwordRepeatInput
        flag 2 (0x4L): viewModel.temporaryPasswordInput
        flag 3 (0x8L): viewModel.passwordBaseInput
        flag 4 (0x10L): viewModel.continueButtonText
        flag 5 (0x20L): viewModel.isNetworkIdentified
        flag 6 (0x40L): viewModel.saveLoginPassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9, 11 (0x200L, 0x800L): viewModel.isDslFlow is false
        flag 10, 12 (0x400L, 0x1000L): viewModel.isDslFlow is true
        flag 13 (0x2000L): viewModel.isNetworkIdentified is false
        flag 14 (0x4000L): viewModel.isNetworkIdentified is true
        flag 15 (0x8000L): temporaryPasswordInput visible
        flag 16 (0x10000L): temporaryPasswordInput gone
    flag mapping end*/
}
