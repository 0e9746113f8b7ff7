/*
 * Binds the forgotten-password screen's views to a PasswordResetViewModel and writes user input
 * back to it. setViewModel and the eight observable change handlers only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits. It re-reads only the
 * view-model values whose bits are set, re-registers the observables it read under local ids 0 to
 * 7, and pushes the results to the views. Three inverse listeners, attached on a full
 * invalidation, copy the email text, password text and switch state back into the view model. An
 * included authentication-field binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.forgotpassword2.ForgotPasswordViewModel;
import app.ui.binding.CommandBinder;
import quadalia.myo2.utils.StringUtils;
import action.model.ObservableTrigger;
import app.password.reset.PasswordResetViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_requests.login.data.FactorType;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class ForgottenPasswordBinding extends TextLinkBinding4 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final HeaderLayout header;
    public final ExtLinearLayout container;
    public final TextView forgottenPasswordTitle;
    /**
     * Binding of the included layout; hasPendingBindings also checks it for pending work, and it
     * is executed at the end of executeBindings.
     */
    public final ModelBinding3 passwordResetAuthenticationField;
    public final ExtButton nextButton;
    public final FloatLabelInput emailInput;
    public final FloatLabelInput passwordInput;
    public final TextView infoText;
    public final ExtSwitch toggleSwitch;
    public final ExtButton secondaryButton;
    public final TextView footerText;
    /**
     * Inverse binding for the email field: it copies the view's text into viewModel.getLoginNameField(). If
     * there is no view model, or the field is null, the typed text is dropped.
     */
    public InverseBindingListener emailTextWatcherandroidTextAttrTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered email back to the view model
            String emailInputTextValue = ForgottenPasswordBinding.accessEmailInput(ForgottenPasswordBinding.this).getText();
            // The view model is read when the change happens, not when the listener is created, so
            // text typed after setViewModel goes to whichever model is current.
            PasswordResetViewModel viewModel = ForgottenPasswordBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableField viewModelEmail = viewModel.getLoginNameField();

                if (viewModelEmail != null) {
                    viewModelEmail.set(emailInputTextValue);
                }
            }
        }
    };
    /**
     * Inverse binding for the password input: copies its text into getConfirmPasswordField(), and
     * drops it when the view model or that field is null.
     */
    public InverseBindingListener passwordTextWatcherandroidTextAttrTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered password back to the view model
            String passwordInputTextValue = ForgottenPasswordBinding.accessPasswordInput(ForgottenPasswordBinding.this).getText();
            PasswordResetViewModel viewModel = ForgottenPasswordBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableField viewModelPassword = viewModel.getConfirmPasswordField();

                if (viewModelPassword != null) {
                    viewModelPassword.set(passwordInputTextValue);
                }
            }
        }
    };
    /**
     * Inverse binding for the switch: stores isChecked in getSaveLoginPasswordLive(), the same
     * LiveData whose changes drive setChecked under bit 0x4.
     */
    public InverseBindingListener toggleListenerisCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to the view model
            boolean toggleSwitchIsChecked = ForgottenPasswordBinding.accessToggleSwitch(ForgottenPasswordBinding.this).isChecked();
            PasswordResetViewModel viewModel = ForgottenPasswordBinding.this.viewModel;
            if ((viewModel != null)) {
                MutableLiveData viewModelShowConfirmationPasswordInputSetValue = viewModel.getSaveLoginPasswordLive();

                if (viewModelShowConfirmationPasswordInputSetValue != null) {
                    viewModelShowConfirmationPasswordInputSetValue.setValue(toggleSwitchIsChecked);
                }
            }
        }
    };
    /**
     * Pending-change bits. Bits 0x1 to 0x80 match local observable ids 0 to 7: next-button text,
     * factor type, switch, email, title, loading, footer text and password. Bit 0x100 means a new
     * view model and 0x200 a full invalidation. The value starts at -1 (all bits set), and the
     * constructor's invalidateAll then replaces it with 0x200.
     */
    public long dirtyFlags = -1L;

    static {
        // Thirteen slots in all: slot 1 (the container) includes one layout, whose binding lands
        // in slot 11 and which the constructor casts to ModelBinding3.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"o2theme_forgotten_password_authentication_field"}, new int[]{11}, new int[]{LayoutIds.o2theme_forgotten_password_authentication_field});
        viewsWithIds = new SparseIntArray();
        // The FAQ link has an id but no binding expression, so it is mapped to slot 12 by resource
        // id; the constructor passes it to the superclass as the ExtTextLink.
        viewsWithIds.put(ResourceIds.forgotten_password_email_reset_faq_link, 12);
    }

    /**
     * Maps the inflated view tree into the 13-slot array and hands that array to the main
     * constructor.
     */
    public ForgottenPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public ForgottenPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, 0 to 7, matching the cases in onFieldChange.
        // Slot 8 is the LinearLayout that the superclass exposes as rootLayout.
        super(bindingComponent, root, 8
                , (ExtTextLink) bindings[12]
                , (LinearLayout) bindings[8]
        );
        // mapBindings has already found each view by its binding tag, so each tag is cleared after
        // the cast.
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.container = (ExtLinearLayout) bindings[1];
        this.container.setTag(null);
        this.forgottenPasswordTitle = (TextView) bindings[10];
        this.forgottenPasswordTitle.setTag(null);
        this.passwordResetAuthenticationField = (ModelBinding3) bindings[11];
        // Registers the included binding as a child of this one, so it rebinds together with this
        // binding.
        setContainedBinding(this.passwordResetAuthenticationField);
        this.nextButton = (ExtButton) bindings[2];
        this.nextButton.setTag(null);
        this.emailInput = (FloatLabelInput) bindings[3];
        this.emailInput.setTag(null);
        this.passwordInput = (FloatLabelInput) bindings[4];
        this.passwordInput.setTag(null);
        this.infoText = (TextView) bindings[5];
        this.infoText.setTag(null);
        this.toggleSwitch = (ExtSwitch) bindings[6];
        this.toggleSwitch.setTag(null);
        this.secondaryButton = (ExtButton) bindings[7];
        this.secondaryButton.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the listeners and binds
        // every view.
        invalidateAll();
    }

    /**
     * Used by the inverse listeners above to read the current input views.
     */
    public static FloatLabelInput accessEmailInput(ForgottenPasswordBinding binding) {
        return binding.emailInput;
    }

    public static FloatLabelInput accessPasswordInput(ForgottenPasswordBinding binding) {
        return binding.passwordInput;
    }

    public static ExtSwitch accessToggleSwitch(ForgottenPasswordBinding binding) {
        return binding.toggleSwitch;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not OR-ed: pending bits are replaced by 0x200. That bit is
            // part of every mask in executeBindings, so every view is rebound anyway.
            dirtyFlags = 0x200L;
        }
        passwordResetAuthenticationField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (passwordResetAuthenticationField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and its value must be a PasswordResetViewModel; any
        // other id returns false so the caller knows it was not handled.
        if (42 == variableId) {
            setViewModel((PasswordResetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PasswordResetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every group mask, so the next executeBindings re-reads every value
            // and moves each observable registration over to the new model's fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so its LiveData observers follow the same
        // lifecycle.
        passwordResetAuthenticationField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by the local id used in executeBindings: 0
        // getSmsMissedMessage, 1 getFactorType, 2 getSaveLoginPasswordLive, 3 getLoginNameField, 4
        // getPkkErrorLive, 5 getLoadingLive, 6 getPkkNumberLive, 7 getConfirmPasswordField. A true
        // result marks the binding dirty; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNextButtonText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelFactorType((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSwitch((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelButtonEnabled((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelFooterText((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        // Field id 0 is the whole-value change; any other id is ignored. Bit 0x10 rebinds the
        // title text and, through mask 0x312, the root layout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 only rewrites footerText.
     */
    private boolean onChangeViewModelFooterText(MutableLiveData ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes the SMS and PKK checks, so it drives both nextButton's visibility and the
     * root layout's visibility.
     */
    public final boolean onChangeViewModelFactorType(ObservableField ViewModelFactorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites emailInput's text from the login-name field.
     */
    public final boolean onChangeViewModelEmail(ObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The pending bits are copied and cleared under the lock, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PasswordResetViewModel viewModel = this.viewModel;
        String nextButtonText;
        int infoTextVisibility;
        int nextButtonVisibility;
        boolean isPkk;
        String email;
        String infoTextValue;
        ObservableTrigger secondaryButtonCommand;
        boolean switchChecked;
        String footerTextValue;
        FloatLabelInput.Validator passwordValidator;
        ObservableTrigger nextButtonCommand;
        LiveData titleData;
        ForgotPasswordViewModel authenticationFieldModel;
        boolean secondaryButtonEnabled;
        FloatLabelInput.Validator emailValidator;
        String password;
        String title;
        // Each block below re-reads one value only when its own bit, 0x100 (new model) or 0x200
        // (full invalidation) is set. Every mask includes 0x300.
        if ((0x3ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData nextButtonTextData;
                if (viewModel != null) {
                    nextButtonTextData = viewModel.getSmsMissedMessage();
                } else {
                    nextButtonTextData = null;
                }
                // Registering under local id 0 moves the observer to the current LiveData, or
                // removes it when that LiveData is null, so later changes arrive as
                // onFieldChange(0, ...).
                updateLiveDataRegistration(0, nextButtonTextData);
                if (nextButtonTextData != null) {
                    nextButtonText = (String) nextButtonTextData.getValue();
                } else {
                    nextButtonText = null;
                }
            } else {
                nextButtonText = null;
            }
            // These getters are read without any observer, so their values refresh only on a new
            // view model or a full invalidation.
            long viewModelFlags = dirtyFlags & 0x300L;
            if (viewModelFlags != 0L) {
                if (viewModel != null) {
                    infoTextValue = viewModel.getSecureRules();
                    authenticationFieldModel = viewModel.getFactorInputValue();
                    secondaryButtonCommand = viewModel.getSubmitListener();
                    passwordValidator = viewModel.getConfirmPasswordWatcher();
                    emailValidator = viewModel.getNewPasswordWatcher();
                    nextButtonCommand = viewModel.getResendSmsListener();
                } else {
                    infoTextValue = null;
                    authenticationFieldModel = null;
                    secondaryButtonCommand = null;
                    passwordValidator = null;
                    emailValidator = null;
                    nextButtonCommand = null;
                }
                // Example: when StringUtils.isEmpty reports the rules text empty,
                // infoTextVisibility is 8 and infoText is hidden; otherwise it is 0 and infoText
                // is shown.
                boolean infoTextEmpty = StringUtils.isEmpty(infoTextValue);
                if (viewModelFlags != 0L) {
                    dirtyFlags |= infoTextEmpty ? 32768L : 16384L;
                }
                // 8 = View.GONE, 0 = View.VISIBLE
                infoTextVisibility = infoTextEmpty ? 8 : 0;
            } else {
                infoTextVisibility = 0;
                infoTextValue = null;
                authenticationFieldModel = null;
                secondaryButtonCommand = null;
                passwordValidator = null;
                emailValidator = null;
                nextButtonCommand = null;
            }
            // The factor type is also read on a title-only change (0x10 is in mask 0x312), because
            // the root layout's visibility needs isPkk whenever the title changes.
            if ((dirtyFlags & 0x312L) != 0L) {
                ObservableField factorTypeField;
                if (viewModel != null) {
                    factorTypeField = viewModel.getFactorType();
                } else {
                    factorTypeField = null;
                }
                updateRegistration(1, factorTypeField);
                FactorType type;
                if (factorTypeField != null) {
                    type = (FactorType) factorTypeField.get();
                } else {
                    type = null;
                }
                // On a title-only change this mask is 0, so nextButtonVisibility stays at 0, and
                // the visibility write below is skipped because 0x302 is not set either.
                long factorTypeFlags = dirtyFlags & 0x302L;
                if (factorTypeFlags != 0L) {
                    boolean isSms;
                    if (type != null) {
                        isSms = type.equals(FactorType.SMS);
                    } else {
                        isSms = false;
                    }
                    if (factorTypeFlags != 0L) {
                        dirtyFlags |= isSms ? 8192L : 4096L;
                    }
                    // Example: FactorType.SMS gives 0 and nextButton is shown; any other type, or
                    // a null one, gives 8 and hides it.
                    if (!isSms) {
                        nextButtonVisibility = 8;
                    } else {
                        nextButtonVisibility = 0;
                    }
                } else {
                    nextButtonVisibility = 0;
                }
                if (type != null) {
                    isPkk = type.equals(FactorType.PKK);
                } else {
                    isPkk = false;
                }
                // Bit 0x800, set here for PKK, is what makes the title block after this section
                // run.
                if ((dirtyFlags & 0x312L) != 0L) {
                    if (isPkk) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isPkk = false;
                nextButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData switchData;
                if (viewModel != null) {
                    switchData = viewModel.getSaveLoginPasswordLive();
                } else {
                    switchData = null;
                }
                updateLiveDataRegistration(2, switchData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or a missing
                // value leaves the switch unchecked.
                switchChecked = ViewDataBinding.safeUnbox(switchData != null ? (Boolean) switchData.getValue() : null);
            } else {
                switchChecked = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField emailField;
                if (viewModel != null) {
                    emailField = viewModel.getLoginNameField();
                } else {
                    emailField = null;
                }
                updateRegistration(3, emailField);
                if (emailField != null) {
                    email = (String) emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                if (viewModel != null) {
                    titleData = viewModel.getPkkErrorLive();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                titleData = null;
                title = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData buttonEnabledData;
                if (viewModel != null) {
                    buttonEnabledData = viewModel.getLoadingLive();
                } else {
                    buttonEnabledData = null;
                }
                updateLiveDataRegistration(5, buttonEnabledData);
                // secondaryButton is enabled exactly when getLoadingLive() holds true; a null
                // LiveData or value gives false.
                secondaryButtonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
            } else {
                secondaryButtonEnabled = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData footerTextData;
                if (viewModel != null) {
                    footerTextData = viewModel.getPkkNumberLive();
                } else {
                    footerTextData = null;
                }
                updateLiveDataRegistration(6, footerTextData);
                if (footerTextData != null) {
                    footerTextValue = (String) footerTextData.getValue();
                } else {
                    footerTextValue = null;
                }
            } else {
                footerTextValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.getConfirmPasswordField();
                } else {
                    passwordField = null;
                }
                updateRegistration(7, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
        } else {
            password = null;
            infoTextValue = null;
            nextButtonText = null;
            isPkk = false;
            nextButtonCommand = null;
            nextButtonVisibility = 0;
            infoTextVisibility = 0;
            email = null;
            authenticationFieldModel = null;
            passwordValidator = null;
            emailValidator = null;
            secondaryButtonCommand = null;
            footerTextValue = null;
            secondaryButtonEnabled = false;
            switchChecked = false;
            titleData = null;
            title = null;
        }
        boolean hasTitle;
        // Runs only for PKK in this pass. It fetches the title LiveData again and re-registers it
        // under id 4. If that LiveData is null it keeps the title read earlier. With no view
        // model, titleData is null here in every branch.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData currentTitleData = viewModel != null ? viewModel.getPkkErrorLive() : titleData;
            updateLiveDataRegistration(4, currentTitleData);
            if (currentTitleData != null) {
                title = (String) currentTitleData.getValue();
            }
            hasTitle = !StringUtils.isEmpty(title);
        } else {
            hasTitle = false;
        }
        // Example: factor PKK with title "x" gives hasTitle true and visibility 0. PKK with an
        // empty title, or any non-PKK type, gives 8 and hides rootLayout.
        long layoutFlags = dirtyFlags & 0x312L;
        int linearLayoutVisibility;
        if (layoutFlags != 0L) {
            // The layout is shown only for PKK with a non-empty title
            if (!isPkk) {
                hasTitle = false;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= hasTitle ? 131072L : 65536L;
            }
            linearLayoutVisibility = hasTitle ? 0 : 8;
        } else {
            linearLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.forgottenPasswordTitle, title);
        }
        // Values from the plain getters are pushed only on a new view model or a full
        // invalidation; changes to observed fields never reach this block.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.passwordResetAuthenticationField.setModel(authenticationFieldModel);
            CommandBinder.bindLinkCommand(this.nextButton, nextButtonCommand, null, null, null);
            this.emailInput.setValidator(emailValidator);
            this.passwordInput.setValidator(passwordValidator);
            TextViewBindingAdapter.setText(this.infoText, infoTextValue);
            this.infoText.setVisibility(infoTextVisibility);
            CommandBinder.bindLinkCommand(this.secondaryButton, secondaryButtonCommand, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.emailInput.setText(email);
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees for the first pass; setViewModel sets only 0x100, so it does
        // not attach them again.
        if ((0x200L & dirtyFlags) != 0L) {
            FloatLabelInput.setTextWatcher(this.emailInput, null, emailTextWatcherandroidTextAttrTextChanged);
            FloatLabelInput.setTextWatcher(this.passwordInput, null, passwordTextWatcherandroidTextAttrTextChanged);
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, toggleListenerisCheckedAttrChanged);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            this.passwordInput.setText(password);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchChecked);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
        if ((dirtyFlags & 0x312L) != 0L) {
            this.rootLayout.setVisibility(linearLayoutVisibility);
        }
        // The included binding runs last, after setModel above has handed it the
        // authentication-field model.
        ViewDataBinding.executeBindingsOn(this.passwordResetAuthenticationField);
    }

    /**
     * Bit 0x4 only resets the switch's checked state.
     */
    public final boolean onChangeViewModelSwitch(MutableLiveData ViewModelSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 only updates whether secondaryButton is enabled.
     */
    public final boolean onChangeViewModelButtonEnabled(MutableLiveData ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 only rewrites passwordInput's text.
     */
    public final boolean onChangeViewModelPassword(ObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 only rewrites nextButton's text; the button's visibility depends on bit 0x2 instead.
     */
    public final boolean onChangeViewModelNextButtonText(MutableLiveData ViewModelNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
