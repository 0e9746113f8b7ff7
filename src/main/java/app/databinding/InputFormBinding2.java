/*
 * Binds a three-field form and a submit button to an OTP registration view model in both
 * directions. executeBindings pushes the activation code, password and confirmation LiveData
 * values into the inputs and installs the validators and the submit command; the three
 * InverseBindingListener fields write edited text back to the matching LiveData. Each LiveData is
 * observed in its own slot and sets its own dirty bit, so a change rewrites only the matching
 * input. setViewModel sets 0x8 and invalidateAll sets 0x10, and only 0x10 also attaches the text
 * watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import register.otp.OtpRegistrationViewModel;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public class InputFormBinding2 extends ViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ExtLinearLayout container;
    @NonNull
    public final FloatLabelInput firstInput;
    @NonNull
    public final FloatLabelInput secondInput;
    @NonNull
    public final FloatLabelInput thirdInput;
    @NonNull
    public final ExtButton submitButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = getFirstInput(InputFormBinding2.this).getText();
            // Set it to the ViewModel
            OtpRegistrationViewModel viewModel = InputFormBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> activationCode = viewModel.getActivationCode();
                if (activationCode != null) {
                    activationCode.setValue(input);
                }
            }
        }
    };
    /**
     * Copies secondInput's text into the password LiveData, dropping it when the view model or
     * LiveData is null.
     */
    public InverseBindingListener secondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = getSecondInput(InputFormBinding2.this).getText();
            // Set it to the ViewModel
            OtpRegistrationViewModel viewModel = InputFormBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> password = viewModel.getPassword();
                if (password != null) {
                    password.setValue(input);
                }
            }
        }
    };
    /**
     * Copies thirdInput's text into the password confirmation LiveData, dropping it when the view
     * model or LiveData is null.
     */
    public InverseBindingListener thirdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = getThirdInput(InputFormBinding2.this).getText();
            // Set it to the ViewModel
            OtpRegistrationViewModel viewModel = InputFormBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> passwordConfirmation = viewModel.getPasswordConfirmation();
                if (passwordConfirmation != null) {
                    passwordConfirmation.setValue(input);
                }
            }
        }
    };

    /**
     * Bit 0x1 is the password LiveData (slot 0), 0x2 the activation code (slot 1), 0x4 the
     * confirmation (slot 2), 0x8 the view model and 0x10 a full invalidate.
     */
    public long dirtyFlags = -1;

    public InputFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Five view slots, matching indexes 0 to 4 read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InputFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots, one per LiveData.
        super(bindingComponent, root, 3);
        container = ((ExtLinearLayout) bindings[0]);
        container.setTag(null);
        firstInput = ((FloatLabelInput) bindings[1]);
        firstInput.setTag(null);
        secondInput = ((FloatLabelInput) bindings[2]);
        secondInput.setTag(null);
        thirdInput = ((FloatLabelInput) bindings[3]);
        thirdInput.setTag(null);
        submitButton = ((ExtButton) bindings[4]);
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FloatLabelInput getFirstInput(InputFormBinding2 binding) {
        return binding.firstInput;
    }

    @NonNull
    public static FloatLabelInput getSecondInput(InputFormBinding2 binding) {
        return binding.secondInput;
    }

    @NonNull
    public static FloatLabelInput getThirdInput(InputFormBinding2 binding) {
        return binding.thirdInput;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handler names follow slot order, not input order: slot 0 is the password LiveData that
        // feeds secondInput, slot 1 the activation code for firstInput, slot 2 the confirmation
        // for thirdInput.
        switch (localFieldId) {
            case 0:
                return onFirstValueChanged((MediatorLiveData<String>) object, fieldId);
            case 1:
                return onSecondValueChanged((MediatorLiveData<String>) object, fieldId);
            case 2:
                return onThirdValueChanged((MediatorLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 42, the view model, is accepted.
            case 42:
                setViewModel((OtpRegistrationViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Slot 1 is the activation code; bit 0x2 matches only the 0x1a mask, which rewrites
     * firstInput.
     */
    public final boolean onSecondValueChanged(MediatorLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the password; bit 0x1 matches only the 0x19 mask, which rewrites secondInput.
     */
    public final boolean onFirstValueChanged(MediatorLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is the confirmation; bit 0x4 matches only the 0x1c mask, which rewrites thirdInput.
     */
    public final boolean onThirdValueChanged(MediatorLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String googlePassword = null;
        String passwordConfirmation = null;
        String activationCode = null;
        FloatLabelInput.ExternalValidator inputConfirmationListener = null;
        FloatLabelInput.ExternalValidator inputPasswordListener = null;
        ObservableTrigger submit = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final OtpRegistrationViewModel vm = viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the password change, view model or full invalidate. Re-registering on a new
            // view model moves the slot-0 observer to its LiveData, or drops it when vm is null.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> liveData = null;
                if (vm != null) {
                    liveData = vm.getPassword();
                }
                updateLiveDataRegistration(0x0, liveData);
                if (liveData != null) {
                    googlePassword = liveData.getValue();
                }
            }

            // 0x18: the validators and submit command depend only on the view model reference, so
            // LiveData changes skip them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    inputConfirmationListener = vm.getConfirmationInput();
                    inputPasswordListener = vm.getPasswordInput();
                    submit = vm.getSubmitAction();
                }
            }

            // 0x1a: activation code change, view model or full invalidate, observed in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> liveData = null;
                if (vm != null) {
                    liveData = vm.getActivationCode();
                }
                updateLiveDataRegistration(0x1, liveData);
                if (liveData != null) {
                    activationCode = liveData.getValue();
                }
            }

            // 0x1c: confirmation change, view model or full invalidate, observed in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> liveData = null;
                if (vm != null) {
                    liveData = vm.getPasswordConfirmation();
                }
                updateLiveDataRegistration(0x2, liveData);
                if (liveData != null) {
                    passwordConfirmation = liveData.getValue();
                }
            }
        }


        // Example: an activation code change sets 0x2; 0x2 & 0x1a is nonzero while 0x2 & 0x19 and
        // 0x2 & 0x1c are zero, so only firstInput is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            firstInput.setText(activationCode);
        }
        // Only bit 0x10 attaches the watchers, so they are installed on the constructor's first
        // pass; a new view model (0x8) does not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            FloatLabelInput.setTextWatcher(firstInput, null, firstListener);
            FloatLabelInput.setTextWatcher(secondInput, null, secondListener);
            FloatLabelInput.setTextWatcher(thirdInput, null, thirdListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            secondInput.setText(googlePassword);
        }
        // With a null vm the validators and submit command are passed as null.
        if ((dirtyFlags & 0x18L) != 0) {
            secondInput.setValidator(inputPasswordListener);
            thirdInput.setValidator(inputConfirmationListener);
            CommandBinder.bindLinkCommand(submitButton, submit, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            thirdInput.setText(passwordConfirmation);
        }
    }

    /**
     * Stores into the inherited viewModel field; 0x8 refreshes everything except the text
     * watchers.
     */
    public void setViewModel(@Nullable OtpRegistrationViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so the next pass rewrites all inputs and attaches the
            // watchers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
