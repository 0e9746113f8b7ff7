/*
 * Binds a login form to a LoginViewModel with two-way links. Text typed into the password input
 * and the state of the remember switch are written back into the view model's LiveData, and
 * changes to that LiveData flow back into the views on the next rebind. The login name LiveData
 * supplies a helper text and decides whether the email section or the options row is visible. The
 * view model's click listener and triggers are attached to the buttons. Fixed texts formatted with
 * the app name, and the two-way listeners, are installed only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import action.model.ObservableTrigger;
import app.login.LoginViewModel;
import app.resources.StringResourceIds;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.utils.StringUtils;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public class RegistrationFormBinding extends ProgressBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Two-way listener for the password input. It reads the input's current text and stores it in
     * the view model's password LiveData, which marks bit 1 and rebinds the input. Nothing is
     * written while no view model is set or its LiveData is null.
     */
    public InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textInString = getPasswordInput(RegistrationFormBinding.this).getText();
            LoginViewModel loginViewModel = RegistrationFormBinding.this.mViewModel;
            if (loginViewModel != null) {
                MutableLiveData ViewModelJVMEmail = loginViewModel.getPasswordData();
                if (ViewModelJVMEmail != null) {
                    ViewModelJVMEmail.setValue(textInString);
                }
            }
        }
    };
    /**
     * Two-way listener for the remember switch: copies the checked state into the save-login
     * LiveData, which marks bit 4. Like the password listener, it does nothing without a view
     * model or LiveData.
     */
    public InverseBindingListener switchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = getRememberSwitch(RegistrationFormBinding.this).isChecked();
            LoginViewModel loginViewModel = RegistrationFormBinding.this.mViewModel;
            if (loginViewModel != null) {
                MutableLiveData ViewModelJVMRemember = loginViewModel.getSaveLoginData();
                if (ViewModelJVMRemember != null) {
                    ViewBindings.toBoolean(isChecked);
                    ViewModelJVMRemember.setValue(ViewBindings.toBoolean(isChecked));
                }
            }
        }
    };
    /**
     * Dirty bits are 1 password LiveData, 2 login name LiveData, 4 save-login LiveData, 8 view
     * model and 16 full invalidation. Bit 16 alone gates the fixed texts and the listener setup.
     */
    public long mDirtyFlags;
    @NonNull
    public final ExtLinearLayout formRoot;
    @NonNull
    public final LinearLayout emailSection;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final ExtButton forgotPasswordButton;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final LinearLayout passwordSection;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final FloatLabelInput passwordInput;
    @NonNull
    public final ExtSwitch rememberSwitch;
    @NonNull
    public final ExtButton secondaryButton;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final TextView titleText;

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 12 views; the constructor below reads them by index, with errorMessage and
        // forgotPasswordButton at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used with updateLiveDataRegistration, 0 to 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        this.formRoot = (ExtLinearLayout) bindings[0];
        this.formRoot.setTag(null);
        this.emailSection = (LinearLayout) bindings[1];
        this.emailSection.setTag(null);
        this.errorMessage = (TextView) bindings[10];
        this.errorMessage.setTag(null);
        this.forgotPasswordButton = (ExtButton) bindings[11];
        this.forgotPasswordButton.setTag(null);
        this.helperText = (TextView) bindings[2];
        this.helperText.setTag(null);
        this.passwordSection = (LinearLayout) bindings[3];
        this.passwordSection.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        this.passwordInput = (FloatLabelInput) bindings[5];
        this.passwordInput.setTag(null);
        this.rememberSwitch = (ExtSwitch) bindings[6];
        this.rememberSwitch.setTag(null);
        this.secondaryButton = (ExtButton) bindings[7];
        this.secondaryButton.setTag(null);
        this.optionsRow = (LinearLayout) bindings[8];
        this.optionsRow.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * These static accessors let the anonymous listeners reach the views through the enclosing
     * instance.
     */
    public static FloatLabelInput getPasswordInput(RegistrationFormBinding binding) {
        return binding.passwordInput;
    }

    public static ExtSwitch getRememberSwitch(RegistrationFormBinding binding) {
        return binding.rememberSwitch;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 matches every mask in executeBindings, including the 16-only block that installs
            // the two-way listeners and fixed texts.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 is the password LiveData, 1 the login name, 2
        // the save-login flag.
        switch (localFieldId) {
            case 0:
                return onChangeEmail((MutableLiveData) object, fieldId);
            case 1:
                return onChangeHelperText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeRemember((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 42 is the only accepted id; any other returns false and leaves the view model unchanged.
        if (42 != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    public final boolean onChangeEmail(MutableLiveData ViewModelJVMEmail, int fieldId) {
        // Only whole-value changes (field id 0) mark a bit. Bit 1 is read by mask 25, which
        // rewrites the password input.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeHelperText(MutableLiveData ViewModelJVMHelperText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeRemember(MutableLiveData ViewModelJVMRemember, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 8 is in every mask except the 16-only one, so a new view model refreshes all
        // model-driven views but does not reinstall listeners or fixed texts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String ViewModelJVMEmail;
        View.OnClickListener ViewModelStringStringStringMNegativeClick;
        String ViewModelJVMHelperText;
        int optionsRowVisibility;
        boolean ViewModelStringStringStringBooleanMShowSwitch;
        ObservableTrigger ViewModelStringStringStringMNegativeTrigger;
        ObservableTrigger ViewModelStringStringStringMNeutralTrigger;
        long dirtyFlags;
        int emailSectionVisibility;
        LiveData ViewModelJVMEmailStateValue;
        boolean isViewModelStringStringStringMHelperTextVisible;
        LiveData ViewModelJVMHelperTextStateValue;
        // Snapshot and clear under the lock; changes made during binding, including writes from
        // the two-way listeners, set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // 31 covers every source bit. Each apply mask below lies within 31, so when none is set,
        // nothing is written.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                // Slot 0 observes the password LiveData, so edits from either the view or the
                // model set bit 1.
                ViewModelJVMEmailStateValue = viewModel != null ? viewModel.getPasswordData() : null;
                updateLiveDataRegistration(0, ViewModelJVMEmailStateValue);
                ViewModelJVMEmail = ViewModelJVMEmailStateValue != null ? (String) ViewModelJVMEmailStateValue.getValue() : null;
            } else {
                ViewModelJVMEmail = null;
            }
            // The listener and triggers are plain values on the view model, not LiveData, so only
            // a new view model or a full invalidation (mask 24) rebinds them.
            if ((24 & dirtyFlags) != 0) {
                ViewModelStringStringStringMNegativeClick = viewModel != null ? viewModel.getRegisterClickListener() : null;
                ViewModelStringStringStringMNegativeTrigger = viewModel != null ? viewModel.getHelpAction() : null;
                ViewModelStringStringStringMNeutralTrigger = viewModel != null ? viewModel.getLoginAction() : null;
            } else {
                ViewModelStringStringStringMNegativeTrigger = null;
                ViewModelStringStringStringMNeutralTrigger = null;
                ViewModelStringStringStringMNegativeClick = null;
            }
            if ((26 & dirtyFlags) != 0) {
                ViewModelJVMHelperTextStateValue = viewModel != null ? viewModel.getLoginNameData() : null;
                updateLiveDataRegistration(1, ViewModelJVMHelperTextStateValue);
                ViewModelJVMHelperText = ViewModelJVMHelperTextStateValue != null ? (String) ViewModelJVMHelperTextStateValue.getValue() : null;
                // Holds whether StringUtils.isEmpty reports the login name empty. For example, an
                // empty name gives optionsRow VISIBLE (0) and emailSection GONE (8); a non-empty
                // name gives optionsRow GONE and emailSection VISIBLE.
                isViewModelStringStringStringMHelperTextVisible = StringUtils.isEmpty(ViewModelJVMHelperText);
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= isViewModelStringStringStringMHelperTextVisible ? 320 : 160;
                }
                emailSectionVisibility = 8;
                optionsRowVisibility = isViewModelStringStringStringMHelperTextVisible ? 0 : 8;
                if (!isViewModelStringStringStringMHelperTextVisible) {
                    emailSectionVisibility = 0;
                }
            } else {
                ViewModelJVMHelperText = null;
                optionsRowVisibility = 0;
                emailSectionVisibility = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                // The same local variable now holds the save-login LiveData, registered in slot 2.
                // Without a view model, unboxBoolean receives null.
                ViewModelJVMHelperTextStateValue = viewModel != null ? viewModel.getSaveLoginData() : null;
                updateLiveDataRegistration(2, ViewModelJVMHelperTextStateValue);
                ViewModelStringStringStringBooleanMShowSwitch = ViewBindings.unboxBoolean(ViewModelJVMHelperTextStateValue != null ? (Boolean) ViewModelJVMHelperTextStateValue.getValue() : null);
            } else {
                ViewModelStringStringStringBooleanMShowSwitch = false;
            }
        } else {
            ViewModelStringStringStringMNegativeClick = null;
            optionsRowVisibility = 0;
            emailSectionVisibility = 0;
            ViewModelJVMEmail = null;
            ViewModelStringStringStringMNegativeTrigger = null;
            ViewModelJVMHelperText = null;
            ViewModelStringStringStringMNeutralTrigger = null;
            ViewModelStringStringStringBooleanMShowSwitch = false;
        }
        if ((dirtyFlags & 26) != 0) {
            this.emailSection.setVisibility(emailSectionVisibility);
            // The helper text shows the login name itself, while the two visibilities depend only
            // on whether it is empty.
            TextViewBindingAdapter.setText(this.helperText, ViewModelJVMHelperText);
            this.optionsRow.setVisibility(optionsRowVisibility);
        }
        if ((dirtyFlags & 16) != 0) {
            // The fixed texts are formatted with app_name, or app_short_name for the title, and
            // are set only on a full invalidation, not when the view model changes.
            TextViewBindingAdapter.setText(this.errorMessage, this.errorMessage.getResources().getString(StringResourceIds.dsl_registration_flow_registered_no_email_error_message, this.errorMessage.getResources().getString(StringResourceIds.app_name)));
            TextViewBindingAdapter.setText(this.infoText, this.infoText.getResources().getString(StringResourceIds.dsl_registration_flow_login_screen_info_text, this.infoText.getResources().getString(StringResourceIds.app_name)));
            // Hands emailAttrChanged to the input and switchAttrChanged to the switch, completing
            // the view-to-model half of the two-way links.
            FloatLabelInput.setTextWatcher(this.passwordInput, null, this.emailAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rememberSwitch, null, this.switchAttrChanged);
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(StringResourceIds.dsl_registration_flow_registered_no_email_error_title, this.titleText.getResources().getString(StringResourceIds.app_short_name)));
        }
        if ((dirtyFlags & 24) != 0) {
            CommandBinder.bindLinkCommand(this.forgotPasswordButton, ViewModelStringStringStringMNegativeTrigger, null, null, null);
            // The view model's forgot-password action reaches two views: its help trigger on the
            // button and its register click listener on the input.
            this.passwordInput.setPasswordForgottenClickListener(ViewModelStringStringStringMNegativeClick);
            CommandBinder.bindLinkCommand(this.secondaryButton, ViewModelStringStringStringMNeutralTrigger, null, null, null);
        }
        if ((dirtyFlags & 25) != 0) {
            // Pushes the password LiveData value into the input whenever that LiveData (bit 1) or
            // the view model changes, including values just written by emailAttrChanged.
            this.passwordInput.setText(ViewModelJVMEmail);
        }
        if ((dirtyFlags & 28) != 0) {
            // CompoundButtonBindingAdapter.setChecked only touches the switch when its state
            // differs, so a value just written by switchAttrChanged does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.rememberSwitch, ViewModelStringStringStringBooleanMShowSwitch);
        }
    }
}
