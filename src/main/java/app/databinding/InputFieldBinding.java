/*
 * Binds a password input with a floating label and a submit button to a PasswordConfirmViewModel
 * in both directions. The model's password ObservableField is registered as local field 0, so a
 * change to it reaches onValueChanged and marks bit 1. setViewModel marks bit 2 and invalidateAll
 * sets bit 4. executeBindings copies the password into the input and sets the validator and submit
 * command. On a full rebind it also attaches textWatcher, which writes typed text back into the
 * same field.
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

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class InputFieldBinding extends FloatLabelInputTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The view with id ResourceIds.title is mapped to index 3 of the bindings array, which the
     * constructor passes to the parent as its TextView.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ExtButton submitButton;
    public final LinearLayout root;
    public InverseBindingListener textWatcher;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds.title, 3);
    }

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single ObservableField that executeBindings
        // registers under id 0.
        super(bindingComponent, root, 1, (FloatLabelInput)bindings[1], (TextView)bindings[3]);
        // writes the edited text back into the view model's password field
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Nothing is written while no view model is set or while its password field is
                // null.
                String value = InputFieldBinding.this.floatLabelInput.getText();
                PasswordConfirmViewModel viewModel = InputFieldBinding.this.loginEmailViewModel;
                if(viewModel != null) {
                    ObservableField field = viewModel.getPassword();
                    if(field != null) {
                        field.set(value);
                    }

                }
            }
        };
        this.dirtyFlags = -1L;
        this.floatLabelInput.setTag((Object)null);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.submitButton = (ExtButton)bindings[2];
        this.submitButton.setTag((Object)null);
        // Here root is the constructor parameter, not the LinearLayout field of the same name.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 also satisfies the 7 and 6 masks in executeBindings, so every view is
            // refreshed and the watcher is attached.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onValueChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(42 == variableId) {
            this.setViewModel((PasswordConfirmViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final boolean onValueChanged(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only field id 0 marks the password as changed; any other id returns false and leaves the
        // flags as they are.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    public void setViewModel(PasswordConfirmViewModel ViewModel) {
        this.loginEmailViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value = null;
        FloatLabelInput.ExternalValidator passwordValidator = null;
        PasswordConfirmViewModel viewModel = this.loginEmailViewModel;
        ObservableTrigger submitCommand = null;
        if((dirtyFlags & 7L) != 0L) {
            ObservableField<String> password = null;
            if(viewModel != null) {
                password = viewModel.getPassword();
            }

            // Registering the current field, or null, moves the listener off any earlier password
            // field, so only the present model's field triggers onValueChanged.
            this.updateRegistration(0, password);
            if(password != null) {
                value = password.get();
            }

            // For example, after only a password change the flags are 1, and 1 & 6 is 0, so the
            // validator and command are not re-read; after setViewModel the flags are 2, and both
            // are re-read.
            if((dirtyFlags & 6L) != 0L && viewModel != null) {
                passwordValidator = viewModel.getPasswordValidator();
                submitCommand = viewModel.getSubmitCommand();
            }
        }

        if((dirtyFlags & 7L) != 0L) {
            this.floatLabelInput.setText(value);
        }

        if((dirtyFlags & 6L) != 0L) {
            this.floatLabelInput.setValidator(passwordValidator);
            CommandBinder.bindLinkCommand(this.submitButton, submitCommand, (String)null, (String)null, (String)null);
        }

        if((dirtyFlags & 4L) != 0L) {
            // Only a full rebind attaches the watcher, so it is hooked up once per invalidateAll
            // rather than on every text change.
            FloatLabelInput.setTextWatcher(this.floatLabelInput, null, this.textWatcher);
        }
    }
}
