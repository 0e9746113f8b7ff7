/*
 * Binds a password registration form to a RegistrationPasswordViewModel in both directions. Bits 1
 * to 64 come from onFieldChange for the seven observed view model fields in slots 0 to 6; bit 128
 * comes from setViewModel and bit 256 from invalidateAll. executeBindings reads each field whose
 * own bit, or the view model or full-refresh bit, is set, re-registers its observer and writes
 * only the affected views. The three text inputs and the switch push edits back through inverse
 * binding listeners that are attached on a full refresh. The header, switch and third input change
 * with the DSL flow and identified flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import action.model.ObservableTrigger;

import registration.RegistrationPasswordViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class PasswordRegistrationBinding extends FloatLabelFormBinding {

    /**
     * Copies the switch state into the save-login-password LiveData; it does nothing while the
     * view model or that LiveData is null.
     */
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PasswordRegistrationBinding.this.switchView.isChecked();
            RegistrationPasswordViewModel viewModel = PasswordRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData passwordSet = viewModel.getSaveLoginPasswordLive();
                if (passwordSet != null) {
                    ViewBindings.toBoolean(checked);
                    passwordSet.setValue(ViewBindings.toBoolean(checked));
                }
            }
        }
    };
    /**
     * Writes the first input's text into the view model's password field each time its text
     * watcher fires, and skips the write while the view model or field is null.
     */
    public InverseBindingListener firstFieldinverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = PasswordRegistrationBinding.this.firstInput.getText();
            RegistrationPasswordViewModel viewModel = PasswordRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField password = viewModel.getPassword();
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Writes the second input's text into the password confirmation field, with the same null
     * checks.
     */
    public InverseBindingListener secondFieldinverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = PasswordRegistrationBinding.this.secondInput.getText();
            RegistrationPasswordViewModel viewModel = PasswordRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField passwordConfirmation = viewModel.getPasswordConfirmation();
                if (passwordConfirmation != null) {
                    passwordConfirmation.set(text);
                }
            }
        }
    };
    /**
     * Writes the third input's text into the authentication code field, with the same null checks.
     */
    public InverseBindingListener thirdFieldinverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = PasswordRegistrationBinding.this.thirdInput.getText();
            RegistrationPasswordViewModel viewModel = PasswordRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField authenticationCode = viewModel.getAuthenticationCode();
                if (authenticationCode != null) {
                    authenticationCode.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending bindings until the constructor's
     * invalidateAll sets the single full-refresh bit 256.
     */
    public long mDirtyFlags = -1;
    public final HeaderLayout header;
    public final TextView ruleText;
    public final ExtSwitch switchView;

    public PasswordRegistrationBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects nine views; sViewsWithIds adds the password_info view as index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PasswordRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots back the observed view model fields, numbered 0 to 6 in
        // onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 7, (ExtButton) bindings[7], (FloatLabelInput) bindings[3], (ExtTextLink) bindings[8],
                (TextView) bindings[1], (FloatLabelInput) bindings[4], (FloatLabelInput) bindings[2]);
        this.submitButton.setTag(null);
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.ruleText = (TextView) bindings[5];
        this.ruleText.setTag(null);
        this.switchView = (ExtSwitch) bindings[6];
        this.switchView.setTag(null);
        this.firstInput.setTag(null);
        this.captionText.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds everything only after all view fields are assigned.
        invalidateAll();
    }

    public void setViewModel(final RegistrationPasswordViewModel viewModel) {
        // Bit 128 is part of every field mask in executeBindings, so a new view model makes each
        // value be re-read and each observer slot be moved onto the new model's fields. The setter
        // then reports property id 42.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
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
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 DSL flow, 1
        // confirmation, 2 code, 3 password, 4 button text, 5 identified, 6 save-login flag. Each
        // handler sets the matching bit from 1 to 64.
        switch (localFieldId) {
        case 0:
            return onChangeValidState((MutableLiveData<Boolean>) object, fieldId);
        case 1:
            return onChangeSecondText((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeThirdText((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeFirstText((ObservableField<String>) object, fieldId);
        case 4:
            return onChangeMessage((MutableLiveData<String>) object, fieldId);
        case 5:
            return onChangeVisibility((ObservableField<Boolean>) object, fieldId);
        case 6:
            return onChangeSwitchState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false and stores nothing.
        if (42 == variableId) {
            setViewModel((RegistrationPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeValidState(MutableLiveData<Boolean> ValidState, int fieldId) {
        // Only a report with field id 0 marks the bit and returns true. Any other id leaves the
        // flags unchanged and returns false, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondText(ObservableField<String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdText(ObservableField<String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstText(ObservableField<String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessage(MutableLiveData<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibility(ObservableField<Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchState(MutableLiveData<Boolean> SwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so changes arriving during the pass set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationPasswordViewModel viewModel = this.viewModel;
        Boolean dslFlowValue;
        boolean isDslFlow;
        String headerText;
        int switchVisibility;
        boolean isActive;
        boolean isPasswordSet;
        String authenticationCode;
        String passwordConfirmation;
        String buttonText;
        FloatLabelInput.Validator codeInputValidator;
        FloatLabelInput.Validator passwordConfirmInputValidator;
        ObservableTrigger submitAction;
        FloatLabelInput.Validator passwordInputValidator;
        String password;
        CharSequence subtitle;
        LiveData dslFlow;
        // 0x1ff covers all nine bits that the setters and observers can set. When none of them is
        // set, the else branch below gives every value null, false or 0, and no view block runs.
        if ((0x1ffL & dirtyFlags) != 0) {
            // 0x181 is bit 1 (DSL flow changed), 128 (new view model) and 256 (full refresh).
            long dslFlowDirtyFlags = dirtyFlags & 0x181L;
            if (dslFlowDirtyFlags != 0) {
                if (viewModel != null) {
                    dslFlow = viewModel.getDslFlow();
                } else {
                    dslFlow = null;
                }
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // off any LiveData bound before. Later changes then arrive as onFieldChange case
                // 0.
                updateLiveDataRegistration(0, dslFlow);
                if (dslFlow != null) {
                    dslFlowValue = (Boolean) dslFlow.getValue();
                } else {
                    dslFlowValue = null;
                }
                // A null LiveData or a null value unboxes to false.
                isDslFlow = ViewBindings.unboxBoolean(dslFlowValue);
                if (dslFlowDirtyFlags != 0) {
                    // These bits go only into the local copy of the flags and mark which branch of
                    // the DSL check was taken.
                    if (isDslFlow) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                headerText = this.header.getResources()
                        .getString(isDslFlow ? StringResourceIds.dsl_registration_flow_set_password_card_header
                        : StringResourceIds.Email_Login_Registration_Password_Header);
                // Example: a DSL flow value of true picks the DSL header string and switch
                // visibility 0 (View.VISIBLE); false or null picks the other header and 8
                // (View.GONE).
                switchVisibility = isDslFlow ? 0 : 8;
            } else {
                switchVisibility = 0;
                isDslFlow = false;
                headerText = null;
                dslFlow = null;
                dslFlowValue = null;
            }
            // Validators, submit action and subtitle have no observer slot, so they are re-read
            // only for a new view model or a full refresh, mask 0x180.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                codeInputValidator = viewModel.getCodeInput();
                passwordConfirmInputValidator = viewModel.getPasswordConfirmInput();
                submitAction = viewModel.getSubmitAction();
                passwordInputValidator = viewModel.getPasswordInput();
                subtitle = viewModel.getSubtitle();
            } else {
                codeInputValidator = null;
                passwordConfirmInputValidator = null;
                submitAction = null;
                passwordInputValidator = null;
                subtitle = null;
            }
            // Each field block follows one pattern: its own bit plus 128 and 256, re-register the
            // slot, then read the current value or fall back to null.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField passwordConfirmationField;
                if (viewModel != null) {
                    passwordConfirmationField = viewModel.getPasswordConfirmation();
                } else {
                    passwordConfirmationField = null;
                }
                // Slot 1 observes the confirmation field; a change sets bit 2, which re-runs only
                // this block and the second input's setText.
                updateRegistration(1, passwordConfirmationField);
                if (passwordConfirmationField != null) {
                    passwordConfirmation = (String) passwordConfirmationField.get();
                } else {
                    passwordConfirmation = null;
                }
            } else {
                passwordConfirmation = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField authenticationCodeField;
                if (viewModel != null) {
                    authenticationCodeField = viewModel.getAuthenticationCode();
                } else {
                    authenticationCodeField = null;
                }
                updateRegistration(2, authenticationCodeField);
                if (authenticationCodeField != null) {
                    authenticationCode = (String) authenticationCodeField.get();
                } else {
                    authenticationCode = null;
                }
            } else {
                authenticationCode = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.getPassword();
                } else {
                    passwordField = null;
                }
                updateRegistration(3, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData buttonTextData;
                if (viewModel != null) {
                    buttonTextData = viewModel.getButtonText();
                } else {
                    buttonTextData = null;
                }
                // Slot 4 holds LiveData, so it uses the LiveData registration; its bit 16 rewrites
                // only the button label.
                updateLiveDataRegistration(4, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = (String) buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            long activeDirtyFlags = dirtyFlags & 0x1a1L;
            if (activeDirtyFlags != 0) {
                ObservableField activeField;
                if (viewModel != null) {
                    activeField = viewModel.getIdentified();
                } else {
                    activeField = null;
                }
                updateRegistration(5, activeField);
                // A null field or a null value counts as not identified.
                isActive = ViewBindings.unboxBoolean(activeField != null ? (Boolean) activeField.get() : null);
                if (activeDirtyFlags != 0) {
                    // Bit 0x2000 marks the not-identified case, the only one in which the block
                    // below consults the DSL flow again for the third input.
                    dirtyFlags |= isActive ? 16384L : 8192L;
                }
            } else {
                isActive = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData passwordSetData;
                if (viewModel != null) {
                    passwordSetData = viewModel.getSaveLoginPasswordLive();
                } else {
                    passwordSetData = null;
                }
                updateLiveDataRegistration(6, passwordSetData);
                // A null LiveData or value leaves the switch unchecked.
                isPasswordSet = ViewBindings.unboxBoolean(passwordSetData != null ? (Boolean) passwordSetData.getValue() : null);
            } else {
                isPasswordSet = false;
            }
        } else {
            headerText = null;
            passwordConfirmInputValidator = null;
            passwordInputValidator = null;
            switchVisibility = 0;
            codeInputValidator = null;
            isActive = false;
            isPasswordSet = false;
            subtitle = null;
            submitAction = null;
            buttonText = null;
            dslFlow = null;
            authenticationCode = null;
            passwordConfirmation = null;
            dslFlowValue = null;
            isDslFlow = false;
            password = null;
        }
        int thirdInputVisibility;
        // the DSL flow only matters for the third input when it is not active
        if ((dirtyFlags & 0x2000L) != 0) {
            // When the view model is null, dslFlow keeps whatever the earlier block found, and
            // dslFlowValue is the fallback when that is also null.
            if (viewModel != null) {
                dslFlow = viewModel.getDslFlow();
            }
            thirdInputVisibility = 0;
            updateLiveDataRegistration(0, dslFlow);
            isDslFlow = ViewBindings.unboxBoolean(dslFlow != null ? (Boolean) dslFlow.getValue() : dslFlowValue);
            if ((dirtyFlags & 0x181L) != 0) {
                if (isDslFlow) {
                    dirtyFlags |= 0x1400L;
                } else {
                    dirtyFlags |= 0xa00L;
                }
            }
        } else {
            thirdInputVisibility = 0;
        }
        long thirdInputDirtyFlags = dirtyFlags & 0x1a1L;
        if (thirdInputDirtyFlags != 0) {
            // Identified forces the third input hidden whatever the DSL flow is. Example:
            // identified false and DSL flow false give visibility 0, so the code input shows;
            // identified true, or DSL flow true, give 8.
            if (isActive) {
                isDslFlow = true;
            }
            if (thirdInputDirtyFlags != 0) {
                dirtyFlags |= isDslFlow ? 65536L : 32768L;
            }
            thirdInputVisibility = isDslFlow ? 8 : 0;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The button label follows the observed button text LiveData (bit 16) as well as view
            // model and full-refresh changes.
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The submit command, the three validators and the caption are rebound together, only
            // for a new view model or a full refresh.
            CommandBinder.bindLinkCommand(this.submitButton, submitAction, null, null, null);
            this.firstInput.setValidator(passwordInputValidator);
            TextViewBindingAdapter.setText(this.captionText, subtitle);
            this.secondInput.setValidator(passwordConfirmInputValidator);
            this.thirdInput.setValidator(codeInputValidator);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Header text and switch visibility come from the DSL block above, so they use its
            // mask 0x181.
            this.header.setText(headerText);
            this.switchView.setVisibility(switchVisibility);
        }
        if ((0x100L & dirtyFlags) != 0) {
            // The rule text and all four listeners are set only on a full refresh. The listeners
            // read this.viewModel when they fire, so a later view model change needs no
            // re-attachment.
            ViewBindings.setCmsText(this.ruleText, "pwSecureRules");
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
            FloatLabelInput.setTextWatcher(this.firstInput, null, firstFieldinverseBindingListener);
            FloatLabelInput.setTextWatcher(this.secondInput, null, secondFieldinverseBindingListener);
            FloatLabelInput.setTextWatcher(this.thirdInput, null, thirdFieldinverseBindingListener);
        }
        if ((0x1c0L & dirtyFlags) != 0) {
            // Follows the save-login LiveData (bit 64); the switch listener writes back into that
            // same LiveData.
            CompoundButtonBindingAdapter.setChecked(this.switchView, isPasswordSet);
        }
        if ((0x188L & dirtyFlags) != 0) {
            this.firstInput.setText(password);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.secondInput.setText(passwordConfirmation);
        }
        // Mask 0x1a1 matches the inputs of the visibility computation: DSL flow, identified, view
        // model and full refresh.
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.thirdInput.setVisibility(thirdInputVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.thirdInput.setText(authenticationCode);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The password_info view gets index 8 in the bindings array, the ExtTextLink handed to the
        // superclass.
        sViewsWithIds.put(ResourceIds.password_info, 8);
    }

}
