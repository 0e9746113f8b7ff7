/*
 * Binds an EmailRegistrationViewModel (variable 42) to an email form in both directions. From
 * model to view, five observables in slots 0 to 4, plus plain getters, feed the two
 * FloatLabelInput fields, the switch, the buttons' commands, enabled state and visibility, and the
 * validators. A change sets its dirty bit and requests a rebind that executeBindings applies. From
 * view to model, three InverseBindingListeners copy typed text and the switch state back into the
 * model's observables, which marks those slots dirty in turn. The listeners are attached only on
 * an invalidateAll pass, and they look up the current model each time they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import registration.EmailRegistrationViewModel;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public class LoginEmailBinding2 extends SwitchFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Inverse binding listeners write the user's input back into the view model
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = firstInput.getText();
            // localize variables for thread safety
            // viewModel
            EmailRegistrationViewModel viewModel = LoginEmailBinding2.this.viewModel;
            // viewModel.email
            ObservableField<java.lang.String> viewModelEmail = null;

            // With no model or no email field, the typed text is dropped; nothing is kept for a
            // model set later.
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput and emailConfirmation, which marks 0x1 on the way back.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirmation.get()
            //         is viewModel.emailConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = secondInput.getText();
            // localize variables for thread safety
            // viewModel
            EmailRegistrationViewModel viewModel = LoginEmailBinding2.this.viewModel;
            // viewModel.emailConfirmation
            ObservableField<java.lang.String> viewModelEmailConfirmation = null;

            if (viewModel != null) {
                viewModelEmailConfirmation = viewModel.getEmailConfirmation();
                if (viewModelEmailConfirmation != null) {
                    viewModelEmailConfirmation.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the switch's checked state into useLoginEmailAsContact and marks 0x4. On the return
     * trip, setChecked leaves the switch alone when its state already matches, so the loop stops.
     */
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useLoginEmailAsContact.get()
            //         is viewModel.useLoginEmailAsContact.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchView.isChecked();
            // localize variables for thread safety
            // viewModel
            EmailRegistrationViewModel viewModel = LoginEmailBinding2.this.viewModel;
            // viewModel.useLoginEmailAsContact
            ObservableBoolean viewModelUseLoginEmailAsContact = null;

            if (viewModel != null) {
                viewModelUseLoginEmailAsContact = viewModel.getUseLoginEmailAsContact();
                if (viewModelUseLoginEmailAsContact != null) {
                    viewModelUseLoginEmailAsContact.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 follow slots 0 to 4 (emailConfirmation, emailInvalid,
     * useLoginEmailAsContact, email, registerEnabled). 0x20 means a new model and 0x40 means
     * invalidateAll. The constructor replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1;

    public final LinearLayout formContainer;

    public LoginEmailBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 views come back: index 0 is formContainer, and indexes 1 to 5 are passed up to the
        // parent class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LoginEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 equals the number of observable slots, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5,
                (ExtButton) bindings[4],
                (FloatLabelInput) bindings[1],
                (FloatLabelInput) bindings[2],
                (ExtButton) bindings[5],
                (ExtSwitch) bindings[3]);
        this.confirmButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.formContainer = (LinearLayout) bindings[0];
        this.formContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit attaches the three inverse listeners, so the constructor's call is
            // what wires them. The bit is also in every other mask (via 0x60), so all views are
            // rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is handled; other ids return false.
        if (42 == variableId) {
            setViewModel((EmailRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EmailRegistrationViewModel viewModel) {
        // Sets 0x20 but not 0x40, so the listeners are not re-attached. They need not be, because
        // each one reads the model field when it fires.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot numbers given to updateRegistration in executeBindings
        // and stay below the 5 passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailConfirmation((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInvalid((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUseLoginEmailAsContact((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEmailInvalid(ObservableField<java.lang.Boolean> viewModelEmailInvalid, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends when set, counts.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailConfirmation(ObservableField<java.lang.String> viewModelEmailConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseLoginEmailAsContact(ObservableBoolean viewModelUseLoginEmailAsContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterEnabled(ObservableField<java.lang.Boolean> viewModelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(ObservableField<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one locked step. Changes made while this pass runs,
            // including ones from the inverse listeners, set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailRegistrationViewModel viewModel = this.viewModel;
        java.lang.String viewModelEmailConfirmation = null;
        int viewModelEmailInvalidViewGoneViewVisible = 0;
        ObservableTrigger viewModelRegisterCallback = null;
        boolean viewModelUseLoginEmailAsContactGet = false;

        int viewModelIsOwnerViewVISIBLEViewGONE = 0;
        FloatLabelInput.Validator viewModelEmailFieldHandler = null;
        ObservableTrigger viewModelLoginCallback = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        FloatLabelInput.Validator viewModelConfirmEmailFieldHandler = null;
        boolean viewModelIsOwnerGet = false;
        ObservableField<java.lang.Boolean> viewModelEmailInvalid = null;
        boolean viewModelEmailInvalidGetBoolean = false;
        ObservableBoolean viewModelUseLoginEmailAsContact = null;
        boolean viewModelRegisterEnabledGetBoolean = false;
        java.lang.Boolean viewModelEmailInvalidGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.Boolean viewModelRegisterEnabledGet = null;
        ObservableField<java.lang.String> viewModelEmailConfirmation0 = null;
        ObservableField<java.lang.Boolean> viewModelRegisterEnabled = null;

        // 0x7f covers all source bits; with none set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a new model, invalidateAll or an emailConfirmation change. The later
            // blocks repeat this with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailConfirmation
                        viewModelEmailConfirmation0 = viewModel.getEmailConfirmation();
                    }
                    // Moving slot 0 to the current field stops an old model's field from
                    // triggering rebinds.
                    updateRegistration(0, viewModelEmailConfirmation0);


                    if (viewModelEmailConfirmation0 != null) {
                        // read viewModel.emailConfirmation.get()
                        viewModelEmailConfirmation = viewModelEmailConfirmation0.get();
                    }
            }


            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailInvalid
                        viewModelEmailInvalid = viewModel.getEmailInvalid();
                    }
                    updateRegistration(1, viewModelEmailInvalid);


                    // The value, null or not, is unboxed by ViewBindings.unboxBoolean. A true
                    // result makes cancelButton VISIBLE; otherwise it is GONE.
                    if (viewModelEmailInvalid != null) {
                        // read viewModel.emailInvalid.get()
                        viewModelEmailInvalidGet = viewModelEmailInvalid.get();
                    }


                    // read ViewBindings.unboxBoolean(viewModel.emailInvalid.get())
                    viewModelEmailInvalidGetBoolean = ViewBindings.unboxBoolean(viewModelEmailInvalidGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEmailInvalidGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewBindings.unboxBoolean(viewModel.emailInvalid.get()) ? View.VISIBLE : View.GONE
                    viewModelEmailInvalidViewGoneViewVisible = ((viewModelEmailInvalidGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.useLoginEmailAsContact
                        viewModelUseLoginEmailAsContact = viewModel.getUseLoginEmailAsContact();
                    }
                    updateRegistration(2, viewModelUseLoginEmailAsContact);


                    if (viewModelUseLoginEmailAsContact != null) {
                        // read viewModel.useLoginEmailAsContact.get()
                        viewModelUseLoginEmailAsContactGet = viewModelUseLoginEmailAsContact.get();
                    }
            }


            // These getters are read only when the model is replaced or everything is invalidated.
            // isOwner, the commands and the validators are not observed, so changing them inside
            // the same model does not reach the views. isOwner decides whether switchView is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCallback
                        viewModelRegisterCallback = viewModel.getRegisterCallback();
                        // read viewModel.emailFieldHandler
                        viewModelEmailFieldHandler = viewModel.getEmailFieldHandler();
                        // read viewModel.confirmEmailFieldHandler
                        viewModelConfirmEmailFieldHandler = viewModel.getConfirmEmailFieldHandler();
                        // read viewModel.isOwner
                        viewModelIsOwnerGet = viewModel.isOwner();
                        // read viewModel.loginCallback
                        viewModelLoginCallback = viewModel.getLoginCallback();
                    }


                    // read ViewBindings.unboxBoolean(viewModel.isOwner)
                    viewModelIsOwnerGet = ViewBindings.unboxBoolean(viewModelIsOwnerGet);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsOwnerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewBindings.unboxBoolean(viewModel.isOwner) ? View.VISIBLE : View.GONE
                    viewModelIsOwnerViewVISIBLEViewGONE = ((viewModelIsOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The email text for firstInput; with no model or field, setText gets null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }


            // registerEnabled decides confirmButton's enabled state. It has its own bit, 0x10, so
            // toggling it touches nothing else.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerEnabled
                        viewModelRegisterEnabled = viewModel.getRegisterEnabled();
                    }
                    updateRegistration(4, viewModelRegisterEnabled);


                    if (viewModelRegisterEnabled != null) {
                        // read viewModel.registerEnabled.get()
                        viewModelRegisterEnabledGet = viewModelRegisterEnabled.get();
                    }


                    // read ViewBindings.unboxBoolean(viewModel.registerEnabled.get())
                    viewModelRegisterEnabledGetBoolean = ViewBindings.unboxBoolean(viewModelRegisterEnabledGet);
            }
        }
        // Views are written only after every read, each guarded by the mask of the values it uses.
        if ((dirtyFlags & 0x70L) != 0) {

            this.confirmButton.setEnabled(viewModelRegisterEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Button commands, validators and switch visibility change only with the model (0x20)
            // or invalidateAll (0x40).
            CommandBinder.bindLinkCommand(this.confirmButton, viewModelRegisterCallback, null, null, null);
            this.firstInput.setValidator(viewModelEmailFieldHandler);
            this.secondInput.setValidator(viewModelConfirmEmailFieldHandler);
            CommandBinder.bindLinkCommand(this.cancelButton, viewModelLoginCallback, null, null, null);
            this.switchView.setVisibility(viewModelIsOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.firstInput.setText(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The third argument is the inverse listener that fires on edits. Attaching it on the
            // invalidateAll bit alone means this happens on the first pass and on later
            // invalidateAll calls only.
            FloatLabelInput.setTextWatcher(this.firstInput, null, firstInputListener);
            FloatLabelInput.setTextWatcher(this.secondInput, null, secondInputListener);
            // Hooks switchListener in as the switch's checked-change callback.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.secondInput.setText(viewModelEmailConfirmation);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // cancelButton is shown only while emailInvalid unboxes to true.
            this.cancelButton.setVisibility(viewModelEmailInvalidViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setChecked changes the switch only when its state differs, so echoing a value the
            // switch itself wrote does not refire switchListener.
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelUseLoginEmailAsContactGet);
        }
    }
}
