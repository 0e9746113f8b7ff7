/*
 * Binds a ChangeEmailViewModel to an email form. The email ObservableField fills mLabelInput,
 * confirmChecked sets mSwitch's checked state, emailChanged enables submitButton, and recoveryHint
 * shows or hides mSwitch. These four observables sit in slots 0 to 3; a change in slot n sets bit
 * 1<<n in mDirtyFlags, while setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes the bits, reads only what they touch and writes only the matching views. textWatcher
 * writes typed text back into the email field, so the input and the view model stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailViewModel;
import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class LoginEmailBindingImpl extends FloatLabelSwitchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final HeaderLayout headerLayout;
    public final ExtButton submitButton;
    // Writes the text typed into the label input back into the view model's email field
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = mLabelInput.getText();
            ObservableField<String> viewModelEmail = null;
            // mViewModel is read when the listener fires, so no new listener is needed after
            // setViewModel; without a view model or an email field the text is dropped.
            ChangeEmailViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                // viewModel.getEmail()
                viewModelEmail = viewModel.getEmail();
            }

            if (viewModelEmail != null) {
                // Setting the field notifies slot 1, which marks 0x2 and rebinds mLabelInput with
                // the same text.
                viewModelEmail.set(text);
            }

        }
    };
    /**
     * Holds -1 only until the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public LoginEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are collected: the header at 0, the label input at 1, the switch at 2 and the
        // submit button at 3; 1 and 2 go to the base class as mLabelInput and mSwitch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoginEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 4
              , (FloatLabelInput) bindings[1]
              , (ExtSwitch) bindings[2]
            );
        this.mLabelInput.setTag(null);
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.submitButton = (ExtButton) bindings[3];
        this.submitButton.setTag(null);
        this.mSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x20 is in every mask checked in executeBindings, so all views are rebound and
            // textWatcher is attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 recoveryHint, 1 email, 2 confirmChecked, 3
        // emailChanged. Each handler marks its own slot bit (0x1, 0x2, 0x4, 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmailField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSwitchState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmailField(ObservableField<String> ChangeEmailViewModelEmailObservableStringField, int fieldId) {
        // fieldId 0 is the only change that counts, and other ids return false; the other three
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchState(ObservableBoolean ChangeEmailViewModelConfirmCheckedObservableBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorState(ObservableBoolean ChangeEmailViewModelRecoveryHintObservableBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(ObservableBoolean ChangeEmailViewModelEmailChangedObservableBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every value mask, so all four observables are re-read and re-registered
            // from the new view model. textWatcher, gated on 0x20 alone, is kept as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelErrorState = 0;
        String viewModelEmailGet = null;
        FloatLabelInput.ExternalValidator viewModelEmailValidator = null;
        boolean viewModelConfirmChecked = false;
        CompoundButton.OnCheckedChangeListener viewModelCheckedListener = null;
        ObservableTrigger viewModelSubmitCommand = null;
        boolean viewModelEmailChanged = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        ChangeEmailViewModel viewModel = mViewModel;
        ObservableBoolean viewModelRecoveryHintObservableBoolean = null;
        boolean viewModelRecoveryHintErrorState = false;
        ObservableField<String> viewModelEmailObservableField = null;
        ObservableBoolean viewModelConfirmCheckedObservableBoolean = null;
        ObservableBoolean viewModelEmailChangedObservableBoolean = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRecoveryHint()
                    viewModelRecoveryHintObservableBoolean = viewModel.getRecoveryHint();
                }
                // Moves slot 0's listener to this view model's observable; a null unregisters it.
                updateRegistration(0, viewModelRecoveryHintObservableBoolean);


                if (viewModelRecoveryHintObservableBoolean != null) {
                    // read viewModel.getRecoveryHint().get()
                    viewModelRecoveryHintErrorState = viewModelRecoveryHintObservableBoolean.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRecoveryHintErrorState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (viewModelRecoveryHintErrorState) ? View.VISIBLE : View.GONE
                viewModelErrorState = ((viewModelRecoveryHintErrorState) ? View.VISIBLE : View.GONE);

            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmailObservableField = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmailObservableField);


                    if (viewModelEmailObservableField != null) {
                        // read viewModel.getEmail().get()
                        viewModelEmailGet = viewModelEmailObservableField.get();
                    }
            }
            // The validator, checked listener and submit command are not observed, so they change
            // only with a new view model or a full bind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailValidator()
                        viewModelEmailValidator = viewModel.getEmailValidator();
                        // read viewModel.getCheckedListener()
                        viewModelCheckedListener = viewModel.getCheckedListener();
                        // read viewModel.getSubmitCommand()
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmChecked()
                        viewModelConfirmCheckedObservableBoolean = viewModel.getConfirmChecked();
                    }
                    // A null view model leaves the switch unchecked, since the default stays
                    // false.
                    updateRegistration(2, viewModelConfirmCheckedObservableBoolean);


                    if (viewModelConfirmCheckedObservableBoolean != null) {
                        // read viewModel.getConfirmChecked().get()
                        viewModelConfirmChecked = viewModelConfirmCheckedObservableBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailChanged()
                        viewModelEmailChangedObservableBoolean = viewModel.getEmailChanged();
                    }
                    // Without a view model emailChanged stays false, which disables submitButton.
                    updateRegistration(3, viewModelEmailChangedObservableBoolean);


                    if (viewModelEmailChangedObservableBoolean != null) {
                        // read viewModel.getEmailChanged().get()
                        viewModelEmailChanged = viewModelEmailChangedObservableBoolean.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or email field passes null text to the input.
            this.mLabelInput.setText(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mLabelInput.setValidator(viewModelEmailValidator);
            CommandBinder.bindLinkCommand(this.submitButton, viewModelSubmitCommand, null, null, null);
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.mSwitch, viewModelCheckedListener, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Attached only on a full bind (0x20), because the listener finds the view model
                // itself when it fires.
                FloatLabelInput.setTextWatcher(this.mLabelInput,
                    null,
                    textWatcher);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.submitButton.setEnabled(viewModelEmailChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mSwitch.setChecked(viewModelConfirmChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The recovery-hint flag sets mSwitch's visibility: true shows it, while false or a
            // missing view model hides it with GONE.
            this.mSwitch.setVisibility(viewModelErrorState);
        }
    }
}
