/*
 * Binds a login screen layout of twelve views to an EmailRegistrationDslLoginScreenViewModel in
 * both directions. Three LiveData values of the view model (password input, login name and
 * save-password flag) are observed under local field ids 0, 1 and 2. A change to any of them sets
 * a bit in mDirtyFlags, and so do setViewModel and invalidateAll. executeBindings then refreshes
 * only the views whose mask matches the set bits. Two inverse listeners carry user edits back the
 * other way, writing the password field's text and the switch's checked state into the matching
 * LiveData. Every read and write of mDirtyFlags happens under the instance lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslLoginScreenViewModel;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public class O2themeEmailRegistrationDslLoginScreenBindingImpl extends O2themeEmailRegistrationDslLoginScreenBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views, and only the
     * twelve indexed views are mapped.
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
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ExtButton mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FloatLabelInput mboundView5;
    @NonNull
    private final ExtSwitch mboundView6;
    @NonNull
    private final ExtButton mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        // Runs when the text of the password field mboundView5 changes and copies that text into
        // viewModel.passwordInput. If no view model is set, or getPasswordInput returns null, the
        // edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.getValue()
            //         is viewModel.passwordInput.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = mboundView5.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegistrationDslLoginScreenViewModel viewModel = mViewModel;
            // viewModel.passwordInput
            MutableLiveData<String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    // When this LiveData is the one registered under local id 0, setting it
                    // notifies that observer. onFieldChange then sets bit 0x1, and the next
                    // executeBindings writes the stored value back to the field.
                    viewModelPasswordInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for the switch mboundView6. Its checked state is boxed through
     * CommonAdapter.boxBoolean and written into viewModel.saveLoginPassword, and it is dropped
     * when the view model or that LiveData is null.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saveLoginPassword.getValue()
            //         is viewModel.saveLoginPassword.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.saveLoginPassword != null
            boolean viewModelSaveLoginPasswordJavaLangObjectNull = false;
            // viewModel.saveLoginPassword.setValue(((java.lang.Boolean) (callbackArg_0)))
            java.lang.Boolean viewModelSaveLoginPasswordSetValueCallbackArg0 = null;
            // viewModel
            EmailRegistrationDslLoginScreenViewModel viewModel = mViewModel;
            // viewModel.saveLoginPassword
            MutableLiveData<Boolean> viewModelSaveLoginPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSaveLoginPassword = viewModel.getSaveLoginPassword();

                viewModelSaveLoginPasswordJavaLangObjectNull = (viewModelSaveLoginPassword) != (null);
                if (viewModelSaveLoginPasswordJavaLangObjectNull) {






                    CommonAdapter.boxBoolean(callbackArg_0);
                    viewModelSaveLoginPasswordSetValueCallbackArg0 = CommonAdapter.boxBoolean(callbackArg_0);
                    viewModelSaveLoginPassword.setValue(((java.lang.Boolean) (viewModelSaveLoginPasswordSetValueCallbackArg0)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 password changed, 0x2 login name changed, 0x4 save-password flag
     * changed, 0x8 view model replaced, 0x10 full rebind. Starting at -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L; // Initialize one of the dirty flags to a non zero value.
    public O2themeEmailRegistrationDslLoginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, one slot for each bound view index from 0 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationDslLoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields. It matches the three LiveData registration ids 0, 1
        // and 2 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3);
        // initialize all variables and bindings and view
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        // Each view is cast from its slot in the array, and its tag is cleared once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ExtButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FloatLabelInput) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtSwitch) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExtButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x10, and every mask in executeBindings includes that bit.
        // The first pass therefore fills every view and attaches both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed in. Bit 0x10 alone is enough because every
            // branch mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through onFieldChange for local id 0. Only fieldId 0 marks the binding dirty; any
     * other id is ignored and false is returned, so no rebind is asked for.
     */
    private boolean onChangeViewModelPasswordInput(MutableLiveData<String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginName(MutableLiveData<String> ViewModelLoginName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveLoginPassword(MutableLiveData<Boolean> ViewModelSaveLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered LiveData to its handler by local id: 0 is the
        // password, 1 the login name, 2 the save-password flag. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveLoginPassword((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id leaves the state untouched and returns false.
        if (42 == variableId) {
            setViewModel((EmailRegistrationDslLoginScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationDslLoginScreenViewModel ViewModel) {
        // Bit 0x8 appears in the masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore
        // re-reads all three LiveData values and all commands, but not the resource texts guarded
        // by 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean viewModelSaveLoginPasswordGetValue = null;
        java.lang.String viewModelPasswordInputGetValue = null;
        // localize variables for thread safety
        // viewModel
        EmailRegistrationDslLoginScreenViewModel viewModel = mViewModel;
        // viewModel.passwordInput
        MutableLiveData<String> viewModelPasswordInput = null;
        // viewModel.loginName
        MutableLiveData<String> viewModelLoginName = null;
        // StringUtils.isEmpty(viewModel.loginName.getValue())
        boolean viewModelLoginNameGetValueUtilsIsEmptyViewModelLoginNameGetValue = false;
        // viewModel.goToForgottenPassword
        android.view.View.OnClickListener viewModelForgottenPassword = null;
        // viewModel.loginName.getValue()
        java.lang.String viewModelLoginNameGetValue1 = null;
        // viewModel.goToLogin
        quadalia.myo2.arch.view.command.Command viewModelBack = null;
        // viewModel.saveLoginPassword.getValue()
        boolean viewModelSaveLoginPasswordGetValueJavaLangObjectUnboxed = false;
        // viewModel.saveLoginPassword
        MutableLiveData<Boolean> viewModelSaveLoginPassword = null;
        // viewModel.doLogin
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelDoLogin = null;

        int mboundView1VisibilityMboundView8VisibilityViewGoneViewVisible = 0;
        int mboundView8VisibilityViewVisibleViewGone = 0;

        // 0x1f covers all five request bits; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full rebind, a new view model or a password change. For example, a
            // typed character leaves mDirtyFlags at 0x1: 0x1 & 0x19 is non-zero, so the password
            // is re-read, while 0x1 & 0x18 and 0x1 & 0x1a are zero, so the commands, the login
            // name and the visibilities are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                // The registration is updated even when the LiveData is null, so the observer kept
                // under id 0 follows whichever view model is current.
                updateLiveDataRegistration(0, viewModelPasswordInput);

                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.getValue()
                    viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                }
            }
            // The commands come from plain getters and are not observed. They are re-read only for
            // a new view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goToForgottenPassword
                        viewModelForgottenPassword = viewModel.getGoToForgottenPassword();
                        // read viewModel.goToLogin
                        viewModelBack = viewModel.getGoToLogin();
                        // read viewModel.doLogin
                        viewModelDoLogin = viewModel.getDoLogin();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginName
                    viewModelLoginName = viewModel.getLoginName();
                }
                updateLiveDataRegistration(1, viewModelLoginName);


                if (viewModelLoginName != null) {
                    // read viewModel.loginName.getValue()
                    viewModelLoginNameGetValue1 = viewModelLoginName.getValue();
                }


                // When StringUtils.isEmpty reports the login name as empty, mboundView1 is hidden
                // and mboundView8 is shown; otherwise it is the other way round. Exactly one of
                // the two containers is visible, and mboundView2 shows the name itself.
                viewModelLoginNameGetValueUtilsIsEmptyViewModelLoginNameGetValue = StringUtils.isEmpty(viewModelLoginNameGetValue1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoginNameGetValueUtilsIsEmptyViewModelLoginNameGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                mboundView1VisibilityMboundView8VisibilityViewGoneViewVisible = (viewModelLoginNameGetValueUtilsIsEmptyViewModelLoginNameGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                mboundView8VisibilityViewVisibleViewGone = (viewModelLoginNameGetValueUtilsIsEmptyViewModelLoginNameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.saveLoginPassword
                    viewModelSaveLoginPassword = viewModel.getSaveLoginPassword();
                }
                updateLiveDataRegistration(2, viewModelSaveLoginPassword);


                if (viewModelSaveLoginPassword != null) {
                    // read viewModel.saveLoginPassword.getValue()
                    viewModelSaveLoginPasswordGetValue = viewModelSaveLoginPassword.getValue();
                }


                // The flag is read through id 2 and unboxed with CommonAdapter.unBoxBoolean,
                // because the switch takes a primitive boolean.
                viewModelSaveLoginPasswordGetValueJavaLangObjectUnboxed = CommonAdapter.unBoxBoolean(viewModelSaveLoginPasswordGetValue);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibilityMboundView8VisibilityViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginNameGetValue1);
            this.mboundView8.setVisibility(mboundView8VisibilityViewVisibleViewGone);
        }
        // Runs only after invalidateAll. The texts are built from string resources, with the app
        // name resources passed as format arguments. The inverse listeners are attached once here,
        // not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, mboundView10.getResources().getString(R.string.dsl_registration_flow_registered_no_email_error_message, mboundView10.getResources().getString(R.string.app_name)));
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.dsl_registration_flow_login_screen_info_text, mboundView4.getResources().getString(R.string.app_name)));
            FloatLabelInput.setTextWatcher(this.mboundView5, null, mboundView5textAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView6androidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9.getResources().getString(R.string.dsl_registration_flow_registered_no_email_error_title, mboundView9.getResources().getString(R.string.app_short_name)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds the back command to mboundView11, the login command to mboundView7 and the
            // forgotten-password click to the password field. With a null view model all three
            // receive null.
            ButtonAdapter.setCommand(this.mboundView11, viewModelBack, null, null, null);
            this.mboundView5.setPasswordForgottenClickListener(viewModelForgottenPassword);
            ButtonAdapter.setCommand(this.mboundView7, viewModelDoLogin, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the LiveData value into the field. An edit stored by
            // mboundView5textAttrChanged also returns to the view along this path.
            this.mboundView5.setText(viewModelPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSaveLoginPasswordGetValueJavaLangObjectUnboxed);
        }
    }
}
