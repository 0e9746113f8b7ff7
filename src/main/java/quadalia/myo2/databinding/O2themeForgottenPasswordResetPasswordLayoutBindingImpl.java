/*
 * Binds a reset-password screen to a ResetPasswordViewModel: two password inputs with validators,
 * a switch, a set-password button enabled by the model, a resend-activation button shown only for
 * the SMS factor, an info text, and an info box shown only for the PKK factor when its text is not
 * blank. Each observable the screen reads is registered under a local field id from 0 to 6, and a
 * change to it sets one bit in mDirtyFlags. executeBindings then snapshots those bits and
 * refreshes only the views that depend on them. Edits flow back through three inverse listeners
 * that write the view's value into the model. An included authentication-field binding gets its
 * data context, lifecycle owner, invalidation and execution passed down from here.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.forgottenpassword.fragments.ResetPasswordViewModel;
import quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

/**
 * Bits of mDirtyFlags: 0x1 authenticationFactor, 0x2 isChecked, 0x4 basePassword, 0x8
 * pkkNumberInfoText, 0x10 isEnabled, 0x20 pkkNumberInfoTitle, 0x40 repeatPassword, 0x80 a new view
 * model, 0x100 full invalidation; bits from 0x200 up are only set on the local copy inside
 * executeBindings to record which branch of a condition was taken.
 */
public class O2themeForgottenPasswordResetPasswordLayoutBindingImpl extends O2themeForgottenPasswordResetPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the ExtLinearLayout in slot 1 hosts the included
        // authentication-field layout, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_forgotten_password_authentication_field"},
            new int[] {11},
            new int[] {R.layout.o2theme_forgotten_password_authentication_field});
        // Slot 12 is found by its view id rather than by a binding tag, and is passed to the base
        // class as the ExtTextLink.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgotten_password_email_reset_faq_link, 12);
    }
    // views
    @NonNull
    private final HeaderLayout mboundView0;
    @NonNull
    private final ExtLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @Nullable
    private final O2themeForgottenPasswordAuthenticationFieldBinding mboundView11;
    @NonNull
    private final FloatLabelInput mboundView2;
    @NonNull
    private final FloatLabelInput mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ExtSwitch mboundView5;
    @NonNull
    private final ExtButton mboundView6;
    @NonNull
    private final ExtButton mboundView7;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.basePassword.get()
            //         is viewModel.basePassword.set(callbackArg_0)
            String callbackArg_0 = mboundView2.getText();
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelBasePassword = viewModel.getBasePassword();
                if (viewModelBasePassword != null) {
                    viewModelBasePassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the second input, writing into repeatPassword.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatPassword.get()
            //         is viewModel.repeatPassword.set(callbackArg_0)
            String callbackArg_0 = mboundView3.getText();
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelRepeatPassword = viewModel.getRepeatPassword();
                if (viewModelRepeatPassword != null) {
                    viewModelRepeatPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into isChecked with setValue, which LiveData only allows
     * on the main thread.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked.value
            //         is viewModel.isChecked.setValue(callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsChecked = viewModel.getIsChecked();
                if (viewModelIsChecked != null) {
                    viewModelIsChecked.setValue(callbackArg_0);
                }
            }
        }
    };

    public O2themeForgottenPasswordResetPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 13 slots using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private O2themeForgottenPasswordResetPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange; slot 8
        // becomes the base class's PKK info box.
        super(bindingComponent, root, 7
            , (ExtTextLink) bindings[12]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (HeaderLayout) bindings[0];
        // Tags only serve to find views while mapping, so each is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (O2themeForgottenPasswordAuthenticationFieldBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (FloatLabelInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FloatLabelInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtSwitch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExtButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pkkNumberInfoBox.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Schedules the first pass, which refreshes every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings, so all views refresh; it
                // is also the only bit that reinstalls the text watchers and the switch listener.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty bits, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts too, since it runs as part of this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view-model one returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 42 is the generated id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask but not in the listener step, which needs 0x100, so a
            // new model refreshes and re-registers every observable without attaching the
            // listeners again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData-backed fields are observed under the
        // same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the index passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown id returns false and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthenticationFactor((ObservableField<FactorType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBasePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPkkNumberInfoText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPkkNumberInfoTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRepeatPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticationFactor(ObservableField<FactorType> ViewModelAuthenticationFactor, int fieldId) {
        // Field id 0 is what ObservableField.set and LiveData observers report for a whole-value
        // change; other property ids are ignored. Returning true makes the base class request a
        // rebind. Bit 0x1 drives the resend button and the PKK info box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(MutableLiveData<Boolean> ViewModelIsChecked, int fieldId) {
        // Bit 0x2 feeds only the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasePassword(ObservableField<String> ViewModelBasePassword, int fieldId) {
        // Bit 0x4 feeds only the first input's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkkNumberInfoText(MutableLiveData<String> ViewModelPkkNumberInfoText, int fieldId) {
        // Bit 0x8 feeds the info text view and, through mask 0x189, the info box visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        // Bit 0x10 feeds only the set-password button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkkNumberInfoTitle(MutableLiveData<String> ViewModelPkkNumberInfoTitle, int fieldId) {
        // Bit 0x20 feeds only the info title view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPassword(ObservableField<String> ViewModelRepeatPassword, int fieldId) {
        // Bit 0x40 feeds only the second input's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        String viewModelSecurePasswordInfoText = null;
        int securePasswordInfoVisibility = 0;
        boolean viewModelIsFactorTypePKK = false;
        boolean viewModelIsCheckedSafeUnbox = false;
        String viewModelBasePasswordGet = null;
        String viewModelRepeatPasswordGet = null;
        AuthenticationFieldViewModel viewModelAuthenticationFieldViewModel = null;
        Command<Object> viewModelSetPassword = null;
        String viewModelPkkNumberInfoTitleValue = null;
        int resendActivationVisibility = 0;
        FloatLabelInput.ExternalValidator viewModelBasePasswordValidator = null;
        Command<Object> viewModelResendActivationCode = null;
        LiveData<String> viewModelPkkNumberInfoText = null;
        FloatLabelInput.ExternalValidator viewModelRepeatPasswordValidator = null;
        boolean viewModelIsEnabledSafeUnbox = false;
        String viewModelPkkNumberInfoTextValue = null;

        // Every later step depends on one of the low nine bits; the branch bits can only be set
        // inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Validators, commands, the secure info text and the include's model are read with no
            // observer, so they refresh only on 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.securePasswordInfoText
                    viewModelSecurePasswordInfoText = viewModel.getSecurePasswordInfoText();
                    // read viewModel.authenticationFieldViewModel
                    viewModelAuthenticationFieldViewModel = viewModel.getAuthenticationFieldViewModel();
                    // read viewModel.setPassword
                    viewModelSetPassword = viewModel.getSetPassword();
                    // read viewModel.repeatPasswordValidator
                    viewModelRepeatPasswordValidator = viewModel.getRepeatPasswordValidator();
                    // read viewModel.basePasswordValidator
                    viewModelBasePasswordValidator = viewModel.getBasePasswordValidator();
                    // read viewModel.resendActivationCode
                    viewModelResendActivationCode = viewModel.getResendActivationCode();
                }

                // read StringUtils.isBlank(viewModel.securePasswordInfoText)
                boolean securePasswordInfoTextIsBlank = StringUtils.isBlank(viewModelSecurePasswordInfoText);
                // When StringUtils.isBlank reports the info text blank, view 4 gets GONE and takes
                // no layout space.
                if ((dirtyFlags & 0x180L) != 0) {
                    if (securePasswordInfoTextIsBlank) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read StringUtils.isBlank(viewModel.securePasswordInfoText) ? View.GONE : View.VISIBLE
                securePasswordInfoVisibility = securePasswordInfoTextIsBlank ? (View.GONE) : (View.VISIBLE);
            }
            // 0x189 covers the factor, the PKK text, a new model and invalidation, because the
            // info box depends on both factor and text. Example: dirty 0x8 passes this test, but
            // 0x181 & 0x8 is 0, so the resend visibility is neither computed nor applied.
            if ((dirtyFlags & 0x189L) != 0) {
                ObservableField<FactorType> viewModelAuthenticationFactor = null;
                if (viewModel != null) {
                    // read viewModel.authenticationFactor
                    viewModelAuthenticationFactor = viewModel.getAuthenticationFactor();
                }
                // Registering under id 0 replaces what was observed there before, so a replaced
                // model's field stops triggering; a null model registers null.
                updateRegistration(0, viewModelAuthenticationFactor);

                FactorType viewModelAuthenticationFactorGet = null;
                if (viewModelAuthenticationFactor != null) {
                    // read viewModel.authenticationFactor.get()
                    viewModelAuthenticationFactorGet = viewModelAuthenticationFactor.get();
                }

                // 0x181 leaves out the PKK text bit, since the resend button depends only on the
                // factor.
                if ((dirtyFlags & 0x181L) != 0) {
                    boolean viewModelIsFactorTypeSMS = false;
                    if (viewModelAuthenticationFactorGet != null) {
                        // read viewModel.authenticationFactor.get().equals(FactorType.SMS)
                        viewModelIsFactorTypeSMS = viewModelAuthenticationFactorGet.equals(FactorType.SMS);
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelIsFactorTypeSMS) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.authenticationFactor.get().equals(FactorType.SMS) ? View.VISIBLE : View.GONE
                    resendActivationVisibility = (viewModelIsFactorTypeSMS) ? (View.VISIBLE) : (View.GONE);
                }

                // A null factor leaves both the SMS and the PKK results false, hiding the resend
                // button and the info box.
                if (viewModelAuthenticationFactorGet != null) {
                    // read viewModel.authenticationFactor.get().equals(FactorType.PKK)
                    viewModelIsFactorTypePKK = viewModelAuthenticationFactorGet.equals(FactorType.PKK);
                }
                if ((dirtyFlags & 0x189L) != 0) {
                    // 0x400 marks the PKK case and gates the later block that checks the text;
                    // otherwise 0x200 is set and the text is never checked for visibility.
                    if (viewModelIsFactorTypePKK) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelIsChecked = null;
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.getIsChecked();
                }
                // isChecked is observed under id 1 as LiveData.
                updateLiveDataRegistration(1, viewModelIsChecked);

                // read safeUnbox(viewModel.isChecked.getValue())
                viewModelIsCheckedSafeUnbox = safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelBasePassword = null;
                if (viewModel != null) {
                    // read viewModel.basePassword
                    viewModelBasePassword = viewModel.getBasePassword();
                }
                updateRegistration(2, viewModelBasePassword);

                if (viewModelBasePassword != null) {
                    // read viewModel.basePassword.get()
                    viewModelBasePasswordGet = viewModelBasePassword.get();
                }
            }
            // This read only supplies the text for view 10; its effect on visibility is handled
            // after this block.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pkkNumberInfoText
                    viewModelPkkNumberInfoText = viewModel.getPkkNumberInfoText();
                }
                updateLiveDataRegistration(3, viewModelPkkNumberInfoText);

                if (viewModelPkkNumberInfoText != null) {
                    // read viewModel.pkkNumberInfoText.getValue()
                    viewModelPkkNumberInfoTextValue = viewModelPkkNumberInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelIsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.getIsEnabled();
                }
                // With no value, the set-password button is disabled.
                updateLiveDataRegistration(4, viewModelIsEnabled);

                // read safeUnbox(viewModel.isEnabled.getValue())
                viewModelIsEnabledSafeUnbox = safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelPkkNumberInfoTitle = null;
                if (viewModel != null) {
                    // read viewModel.pkkNumberInfoTitle
                    viewModelPkkNumberInfoTitle = viewModel.getPkkNumberInfoTitle();
                }
                // pkkNumberInfoTitle is observed under id 5.
                updateLiveDataRegistration(5, viewModelPkkNumberInfoTitle);

                if (viewModelPkkNumberInfoTitle != null) {
                    // read viewModel.pkkNumberInfoTitle.getValue()
                    viewModelPkkNumberInfoTitleValue = viewModelPkkNumberInfoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelRepeatPassword = null;
                if (viewModel != null) {
                    // read viewModel.repeatPassword
                    viewModelRepeatPassword = viewModel.getRepeatPassword();
                }
                // repeatPassword is observed under id 6.
                updateRegistration(6, viewModelRepeatPassword);

                if (viewModelRepeatPassword != null) {
                    // read viewModel.repeatPassword.get()
                    viewModelRepeatPasswordGet = viewModelRepeatPassword.get();
                }
            }
        }
        // batch finished

        // set only when the factor type is PKK
        boolean viewModelPkkNumberInfoTextNotBlank = false;
        // Runs only when this pass found the factor to be PKK; it reads the info text again and
        // re-registers id 3 as above.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.pkkNumberInfoText
                viewModelPkkNumberInfoText = viewModel.getPkkNumberInfoText();
            }
            updateLiveDataRegistration(3, viewModelPkkNumberInfoText);

            if (viewModelPkkNumberInfoText != null) {
                // read viewModel.pkkNumberInfoText.getValue()
                viewModelPkkNumberInfoTextValue = viewModelPkkNumberInfoText.getValue();
            }

            // read !StringUtils.isBlank(viewModel.pkkNumberInfoText.getValue())
            viewModelPkkNumberInfoTextNotBlank = !StringUtils.isBlank(viewModelPkkNumberInfoTextValue);
        }
        // batch finished

        int pkkNumberInfoBoxVisibility = 0;
        // Examples: PKK with the text "x" sets 0x400, not-blank is true, box VISIBLE; PKK with
        // blank text gives GONE; SMS sets 0x200, so the box is GONE without the text being read.
        if ((dirtyFlags & 0x189L) != 0) {
            // read viewModel.isFactorTypePKK ? !StringUtils.isBlank(viewModel.pkkNumberInfoText.getValue()) : false
            boolean showPkkNumberInfo = (viewModelIsFactorTypePKK) ? (viewModelPkkNumberInfoTextNotBlank) : (false);
            if ((dirtyFlags & 0x189L) != 0) {
                if (showPkkNumberInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // GONE removes the box from layout rather than only hiding it.
            pkkNumberInfoBoxVisibility = showPkkNumberInfo ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // Mask 0x188: the info text changed, or a new model or invalidation.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelPkkNumberInfoTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The include receives its own view model here, and executeBindingsOn at the end
            // refreshes its views in this same pass.
            this.mboundView11.setDataContext(viewModelAuthenticationFieldViewModel);
            this.mboundView2.setValidator(viewModelBasePasswordValidator);
            this.mboundView3.setValidator(viewModelRepeatPasswordValidator);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSecurePasswordInfoText);
            this.mboundView4.setVisibility(securePasswordInfoVisibility);
            // View 6 runs setPassword and view 7 runs resendActivationCode through ButtonAdapter;
            // the three trailing arguments are passed as null.
            ButtonAdapter.setCommand(this.mboundView6, viewModelSetPassword, null, null, null);
            ButtonAdapter.setCommand(this.mboundView7, viewModelResendActivationCode, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A value typed in the view returns here too, since the inverse listener sets
            // basePassword, which raises bit 0x4.
            this.mboundView2.setText(viewModelBasePasswordGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers and the switch listener are attached only on a 0x100 pass, not on every
            // value change.
            FloatLabelInput.setTextWatcher(this.mboundView2, null, mboundView2textAttrChanged);
            FloatLabelInput.setTextWatcher(this.mboundView3, null, mboundView3textAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Mask 0x1c0: repeatPassword changed, or a new model or invalidation.
            this.mboundView3.setText(viewModelRepeatPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Mask 0x182: isChecked changed, or a new model or invalidation.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Mask 0x190: isEnabled changed, or a new model or invalidation.
            this.mboundView6.setEnabled(viewModelIsEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The resend button is VISIBLE only when the factor equals FactorType.SMS.
            this.mboundView7.setVisibility(resendActivationVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Mask 0x1a0: the info title changed, or a new model or invalidation.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPkkNumberInfoTitleValue);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            // Uses the same 0x189 mask as the visibility computation above, so the value set here
            // is always the one computed in this pass.
            this.pkkNumberInfoBox.setVisibility(pkkNumberInfoBoxVisibility);
        }
        // Runs after the include's data context was set above, so it binds against the current
        // model.
        executeBindingsOn(mboundView11);
    }
}
