/*
 * Pushes values from the change-email view model into the header layout, email input, sync switch
 * and button, and writes typed text back into the model's email field. Changes arrive as bits in a
 * dirty-flag word: setViewModel, invalidateAll and the handlers for the four observable slots set
 * bits, and requestRebind schedules executeBindings. That method takes and clears the word under
 * the object lock, re-reads only the model parts whose bits are set and re-registers their
 * observers. It then updates only the views those bits touch, while the inverse listener closes
 * the two-way loop for the email text.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class O2themeChangeEmailFragmentBindingImpl extends O2themeChangeEmailFragmentBinding  {

    /**
     * Both are null, so mapBindings finds bound views only through their binding tags, and the
     * layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HeaderLayout mboundView0;
    @NonNull
    private final ExtButton mboundView3;

    public O2themeChangeEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the root header, 1 the email input, 2 the
        // sync switch and 3 the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeChangeEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (FloatLabelInput) bindings[1]
            , (ExtSwitch) bindings[2]
            );
        // Binding tags are cleared once the views are found, and invalidateAll at the end sets the
        // full-rebind bit so the first pass writes every view.
        this.changeEmailInput.setTag(null);
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.syncEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, the all-bit that every mask in executeBindings
                // includes; it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass was running, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is routed to setViewModel; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask (0x31, 0x32, 0x30, 0x34, 0x38), so a new model, or
            // null, refreshes all views on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings. Each slot
        // maps to one dirty bit, from slot 0 to 0x1 up to slot 3 to 0x8, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSyncVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSynchroniseEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSyncVisible(androidx.databinding.ObservableBoolean ViewModelIsSyncVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and leaves the
        // flags unchanged, which holds for all four handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynchroniseEmail(androidx.databinding.ObservableBoolean ViewModelSynchroniseEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailInputGet = null;
        boolean viewModelIsButtonEnabledGet = false;
        boolean viewModelIsSyncVisibleGet = false;
        int viewModelIsSyncVisibleBooleanViewGONEViewVISIBLE = 0;
        CompoundButton.OnCheckedChangeListener viewModelChangedListener = null;
        java.lang.String viewModelEmailInputAndroidX41databindingObservableGet = null;
        quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel viewModel = mViewModel;
        boolean viewModelSynchroniseEmailGet = false;
        FloatLabelInput.ExternalValidator viewModelValidator = null;
        Command<Object> viewModelButtonClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;
        androidx.databinding.ObservableBoolean viewModelSynchroniseEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsSyncVisible = null;

        // 0x3f covers bits 0 to 5. Each block below reads a model part only when its own bit, the
        // model bit 0x10 or the all-bit 0x20 is set. For example, if only isButtonEnabled changed,
        // dirtyFlags is 0x8: only the 0x38 block runs, and only the button's enabled state is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSyncVisible
                        viewModelIsSyncVisible = viewModel.getIsSyncVisible();
                    }
                    // Called even with a null observable, so a replaced or missing model drops the
                    // old observer in slot 0. A null model leaves the value false, which maps to
                    // View.GONE.
                    updateRegistration(0, viewModelIsSyncVisible);


                    if (viewModelIsSyncVisible != null) {
                        // read viewModel.isSyncVisible.get()
                        viewModelIsSyncVisibleGet = viewModelIsSyncVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsSyncVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModelIsSyncVisibleGet ? View.VISIBLE : View.GONE
                    viewModelIsSyncVisibleBooleanViewGONEViewVISIBLE = viewModelIsSyncVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    // Slot 1 watches the email field, so text set in the model, including text
                    // written back by the inverse listener, marks bit 0x2.
                    updateRegistration(1, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.get()
                        viewModelEmailInputAndroidX41databindingObservableGet = viewModelEmailInput.get();
                    }
                    // read viewModel.emailInput.get()
                    viewModelEmailInputGet = viewModelEmailInputAndroidX41databindingObservableGet;
            }
            // The validator, switch listener and button command are plain getters, not
            // observables. They are re-read only when the model itself changes or on a full
            // rebind, and with a null model all three stay null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel::getValidator
                    viewModelValidator = viewModel.getValidator();
                    // read viewModel::getChangedListener
                    viewModelChangedListener = viewModel.getChangedListener();
                    // read viewModel::getButtonClick
                    viewModelButtonClick = viewModel.getButtonClick();
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.synchroniseEmail
                        viewModelSynchroniseEmail = viewModel.getSynchroniseEmail();
                    }
                    updateRegistration(2, viewModelSynchroniseEmail);


                    if (viewModelSynchroniseEmail != null) {
                        // read viewModel.synchroniseEmail.get()
                        viewModelSynchroniseEmailGet = viewModelSynchroniseEmail.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.getIsButtonEnabled();
                    }
                    updateRegistration(3, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.changeEmailInput.setText(viewModelEmailInputGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model the input gets a null validator, the button a null command and the
            // switch a null listener. The switch adapter gets no inverse listener, so switch taps
            // reach the model only through the model's own listener.
            this.changeEmailInput.setValidator(viewModelValidator);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, viewModelButtonClick, null, null, null);
            CompoundButtonBindingAdapter.setListeners(this.syncEmail, viewModelChangedListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Gated on the all-bit alone, so the text watcher handed
            // changeEmailInputtextAttrChanged is installed on the first pass and after
            // invalidateAll, not on each model change.
            FloatLabelInput.setTextWatcher(this.changeEmailInput, null, changeEmailInputtextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setEnabled(viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.syncEmail.setChecked(viewModelSynchroniseEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.syncEmail.setVisibility(viewModelIsSyncVisibleBooleanViewGONEViewVISIBLE);
        }
    }
    /**
     * The two-way half for the email text: it reads the input's current text and stores it in
     * viewModel.emailInput, and does nothing when either the model or that field is null.
     */
    private  InverseBindingListener changeEmailInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.get()
            //         is viewModel.emailInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = changeEmailInput.getText();
            // viewModel
            quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    // Because slot 1 observes this field, a change here sets bit 0x2 and schedules
                    // a pass that writes the text back to the input.
                    viewModelEmailInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSyncVisible
        flag 1 (0x2L): viewModel.emailInput
        flag 2 (0x4L): viewModel.synchroniseEmail
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelIsSyncVisibleGet ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelIsSyncVisibleGet ? View.VISIBLE : View.GONE
      flag mapping end*/
}
