/*
 * Two-way binding between a registration form and its view model: email and password inputs, a
 * save-login switch, a continue button and an intro text. Each direction runs on its own path. The
 * three InverseBindingListener fields push view edits into the model's observables. Those
 * observables, registered in slots 0 to 3, set dirty bits that executeBindings uses to push values
 * back into the views. The bits are 0x1 password, 0x2 save login, 0x4 email, 0x8 continue enabled,
 * 0x10 view model and 0x20 full invalidation. The listeners read mViewModel when a change happens,
 * so they are attached once and keep working after the model is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import registration.RegisterEmailViewModel;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import action.model.ObservableTrigger;

public class LoginFormBinding extends ButtonInputsBinding {
    // Writes the first input's text back into the view model's email field.
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = LoginFormBinding.this.firstInput.getText();
            RegisterEmailViewModel viewModel = LoginFormBinding.this.mViewModel;
            // The text is read when the event fires; with no model or no email field, the edit is
            // dropped without error.
            if (viewModel != null) {
                ObservableField<String> emailObservable = viewModel.getEmailObservable();
                if (emailObservable != null) {
                    emailObservable.set(text);
                }
            }
        }
    };

    // Writes the second input's text back into the view model's password field.
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = LoginFormBinding.this.secondInput.getText();
            RegisterEmailViewModel viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> passwordObservable = viewModel.getPasswordObservable();
                if (passwordObservable != null) {
                    passwordObservable.set(text);
                }
            }
        }
    };

    // Writes the switch state back into the view model's save-login flag.
    public InverseBindingListener switchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = LoginFormBinding.this.toggle.isChecked();
            RegisterEmailViewModel viewModel = LoginFormBinding.this.mViewModel;
            if (viewModel != null) {
                // With no model or no save-login field set, the switch state is not stored
                // anywhere.
                ObservableBoolean saveLoginObservable = viewModel.getSaveLoginObservable();
                if (saveLoginObservable != null) {
                    ViewBindings.toBoolean(checked);
                    saveLoginObservable.set(ViewBindings.toBoolean(checked));
                }
            }
        }
    };

    public long dirtyFlags;

    public final ExtLinearLayout container;

    public LoginFormBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        // Six views are mapped: 0 is the container root, 1 and 2 are the two inputs, 3 is the
        // switch, 4 is the button, and 5 is the intro text found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoginFormBinding(final DataBindingComponent bindingComponent,
                            final View root,
                            final Object[] bindings) {
        // Four observable slots are reserved: 0 password, 1 save login, 2 email and 3 continue
        // enabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ExtButton) bindings[4]
                , (FloatLabelInput) bindings[1]
                , (FloatLabelInput) bindings[2]
                , (TextView) bindings[5]
                , (ExtSwitch) bindings[3]
        );

        // initialize
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.firstInput.setTag(null);
        this.container = (ExtLinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondInput.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask in executeBindings, and it is the only bit that attaches
            // the text and switch listeners, so they are set up on the first pass after
            // construction.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        // The local field id tells which observable changed. Each handler sets its own bit, and
        // executeBindings maps that bit back to one view property.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((ObservableField<java.lang.String>) object
                        , fieldId);
            case 1 :
                return onSwitchChanged((ObservableBoolean) object
                        , fieldId);
            case 2 :
                return onEmailChanged((ObservableField<java.lang.String>) object
                        , fieldId);
            case 3 :
                return onContinueEnabledChanged((ObservableField<java.lang.Boolean>) object
                        , fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> PasswordObservable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    public final boolean onSwitchChanged(ObservableBoolean SaveLoginObservable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> EmailObservable3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onContinueEnabledChanged(ObservableField<Boolean> ContinueEnabledObservable4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((RegisterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(RegisterEmailViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32, 0x30, 0x34 and 0x38, so a new model re-reads and
        // re-registers all four observables and rebinds the validators and the command. It does
        // not reattach the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by observable callbacks
            // during the pass stay for the next one.
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.String> passwordObservable = null;
        boolean continueEnabledObservableUnboxed = false;
        FloatLabelInput.Validator emailValidatorField = null;
        FloatLabelInput.Validator passwordValidatorField = null;
        ObservableBoolean saveLoginObservable = null;
        java.lang.String emailObservableGet = null;
        ObservableTrigger verifyCommand = null;
        java.lang.String passwordObservableGet = null;
        java.lang.Boolean continueEnabledObservableGet = null;
        ObservableField<java.lang.String> emailObservable = null;
        boolean saveLoginObservableUnboxed = false;
        ObservableField<java.lang.Boolean> continueEnabledObservable = null;
        RegisterEmailViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                    // read viewModel.passwordObservable
                    passwordObservable = viewModel.getPasswordObservable();
                }


                    // Replaces whatever slot 0 was watching with the current model's password
                    // field; with a null model or field, slot 0 watches nothing.
                    updateRegistration(0, passwordObservable);


                    if (passwordObservable != null) {
                        // read viewModel.passwordObservable.get()
                        passwordObservableGet = passwordObservable.get();
                    }
            }
            // Trace: the user flips the switch, switchWatcher stores the value in
            // saveLoginObservable, slot 1 fires, and onSwitchChanged sets 0x2. This block then
            // re-reads the flag. Only mask 0x32 contains 0x2, so setChecked is the only view
            // update.
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModel != null) {
                    // read viewModel.saveLoginObservable
                    saveLoginObservable = viewModel.getSaveLoginObservable();
                }


                    updateRegistration(1, saveLoginObservable);


                // safeUnbox(viewModel.saveLoginObservable.get())
                saveLoginObservableUnboxed = ViewBindings.unboxBoolean(saveLoginObservable != null ? saveLoginObservable.get() : false);
            }
            // The validators and the verify command come from the model itself, not from an
            // observable. They refresh only on bit 0x10 or 0x20 and are skipped when no model is
            // set, which leaves them null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.emailValidatorField
                emailValidatorField = viewModel.getEmailValidatorField();
                // read viewModel.passwordValidatorField
                passwordValidatorField = viewModel.getPasswordValidatorField();
                // read viewModel.verifyCommand
                verifyCommand = viewModel.getVerifyCommand();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModel != null) {
                    // read viewModel.emailObservable
                    emailObservable = viewModel.getEmailObservable();
                }


                    updateRegistration(2, emailObservable);


                    if (emailObservable != null) {
                        // read viewModel.emailObservable.get()
                        emailObservableGet = emailObservable.get();
                    }
            }
            // Continue-enabled is an ObservableField of Boolean, so get can yield null before
            // unboxing. It is read only when bit 0x8, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x38L) != 0) {
                if(viewModel != null) {
                    // read viewModel.continueEnabledObservable
                    continueEnabledObservable = viewModel.getContinueEnabledObservable();
                }


                    updateRegistration(3, continueEnabledObservable);


                    if (continueEnabledObservable != null) {
                        // read viewModel.continueEnabledObservable.get()
                        continueEnabledObservableGet = continueEnabledObservable.get();
                    }


                // safeUnbox(viewModel.continueEnabledObservable.get())
                continueEnabledObservableUnboxed = ViewBindings.unboxBoolean(continueEnabledObservableGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.button.setEnabled(continueEnabledObservableUnboxed);
        }
        // After setViewModel(null) the block above is skipped, so a null command and null
        // validators are passed on to the views.
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBinder.bindLinkCommand(this.button, verifyCommand, null, null, null);
            this.firstInput.setValidator(emailValidatorField);

            this.secondInput.setValidator(passwordValidatorField);

        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: typing into the email input triggers emailWatcher, which sets the email
            // field. Slot 2 reports the change and sets bit 0x4, and on the next pass this line
            // writes that text back into firstInput.
            this.firstInput.setText(emailObservableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Passes null as the previous listener and the binding's own watcher as the new one.
            // Because this runs only under 0x20, it happens on full invalidation and not on every
            // model change.
            FloatLabelInput.setTextWatcher(this.firstInput, null, this.emailWatcher);
            FloatLabelInput.setTextWatcher(this.secondInput, null, this.passwordWatcher);
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.toggle, null, this.switchWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondInput.setText(passwordObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, saveLoginObservableUnboxed);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The intro text is looked up by resource id and placed in slot 5.
        sViewsWithIds.put(ResourceIds.registration_intro, 5);
    }
}
