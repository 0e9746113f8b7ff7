/*
 * Binds an email-confirmation screen to a view model exposed through LiveData. The email field
 * feeds edits back into currentEmailAddress through an inverse listener. executeBindings pushes
 * the address, the button's enabled state, label and click command, the email validator and a
 * description's visibility into the views. LiveData changes and setViewModel set bits in
 * mDirtyFlags under the instance lock, and executeBindings snapshots, clears and applies only the
 * groups whose masks match. The listener-setup bit 0x8 set by invalidateAll is in every mask, so
 * the constructor's call binds everything once.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;

public class O2themeEmailVerificationBindingImpl extends O2themeEmailVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container is found by its id and placed in slot 4, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener floatLabelEmailtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into currentEmailAddress with setValue, which LiveData only
        // allows on the main thread. Nothing happens without a model or when the LiveData is null.
        // The new value reaches this binding through local field 0 and marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse Binding input: float_label_email is viewModel.currentEmailAddress
            java.lang.String floatLabelEmailandroidTextAttrChanged = floatLabelEmail.getText();
            // localize variables for thread safety
            // viewModel.currentEmailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentEmailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            quadalia.myo2.emailverification.EmailVerificationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentEmailAddress = viewModel.getCurrentEmailAddress();

                if (viewModelCurrentEmailAddress != null) {
                    viewModelCurrentEmailAddress.setValue(((java.lang.String) (floatLabelEmailandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the scroll view in 0, the description text in 1, the email
        // field in 2, the button in 3 and the content container in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: local field 0 for currentEmailAddress and local field 1 for
        // buttonEnabled.
        super(bindingComponent, root, 2
            , (subclasses.ExtButton) bindings[3]
            , (subclasses.ExtLinearLayout) bindings[4]
            , (subclasses.FloatLabelInput) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.button.setTag(null);
        this.floatLabelEmail.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xf, 0xd, 0xe, 0xc and
                // 0x8), so this one bit triggers a full rebind.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted and cast to the view model type; any other id returns false
        // without changes.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.emailverification.EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.emailverification.EmailVerificationViewModel ViewModel) {
        // Bit 0x4 matches masks 0xd, 0xe and 0xc, so a new model refreshes all model-derived
        // views. It does not reattach the text watcher or reset the description text, which need
        // bit 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the indexes given to updateLiveDataRegistration in executeBindings: 0 for
        // currentEmailAddress and 1 for buttonEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers set their bit (0x1 or 0x2) only for BR._all and return true so that a rebind
     * is scheduled.
     */
    private boolean onChangeViewModelCurrentEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentEmailAddress, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == quadalia.myo2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets changes that arrive during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLabel = null;
        subclasses.FloatLabelInput.Validator viewModelEmailValidator = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentEmailAddress = null;
        quadalia.myo2.arch.view.command.Command viewModelConfirmEmail = null;
        int viewModelIsVerificationTextVisibleViewVISIBLEViewGONE = 0;
        quadalia.myo2.emailverification.EmailVerificationViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentEmailAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled1 = null;
        boolean viewModelIsVerificationTextVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an email change alone gives dirtyFlags 0x1. Since 0x1 & 0xd = 0x1, the
            // address is re-read, while 0x1 & 0xe and 0x1 & 0xc are 0, so the button and validator
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentEmailAddress
                        viewModelCurrentEmailAddress = viewModel.getCurrentEmailAddress();
                    }
                    // LiveData registrations observe through the binding's lifecycle owner, so
                    // updates arrive only once one is set. Passing null drops the observer on the
                    // old LiveData when the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelCurrentEmailAddress);


                    if (viewModelCurrentEmailAddress != null) {
                        // read viewModel.currentEmailAddress.getValue()
                        viewModelCurrentEmailAddressGetValue = viewModelCurrentEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled1 = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled1);


                    if (viewModelButtonEnabled1 != null) {
                        // read viewModel.buttonEnabled.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled1 = viewModelButtonEnabled1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled1);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // These are plain getters, re-read only for a new model or full invalidation.
                    // Without a model the visibility flag stays false, so the description is set
                    // to GONE.
                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        buttonLabel = viewModel.getButtonLabel();
                        // read viewModel.confirmEmail
                        viewModelConfirmEmail = viewModel.getConfirmEmail();
                        // read viewModel.emailValidator
                        viewModelEmailValidator = viewModel.getEmailValidator();
                        // read viewModel.isVerificationTextVisible()
                        viewModelIsVerificationTextVisible = viewModel.isVerificationTextVisible();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsVerificationTextVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isVerificationTextVisible() ? View.VISIBLE : View.GONE
                    viewModelIsVerificationTextVisibleViewVISIBLEViewGONE = ((viewModelIsVerificationTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabled);
        }
        // With no model this block still runs, passing null for the label, command and validator
        // and hiding the description.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.button, buttonLabel);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.button, viewModelConfirmEmail, null, null, null);
            this.floatLabelEmail.setValidator(viewModelEmailValidator);
            this.mboundView1.setVisibility(viewModelIsVerificationTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.floatLabelEmail.setText(viewModelCurrentEmailAddressGetValue);
        }
        // Runs only on full invalidation. It attaches the inverse text watcher once and sets the
        // description's text through CommonAdapter.setCmsText with the constant string argument.
        if ((dirtyFlags & 0x8L) != 0) {

            subclasses.FloatLabelInput.setTextWatcher(this.floatLabelEmail, null, floatLabelEmailtextAttrChanged);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView1, "confirmEmailAddressDescription");
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.currentEmailAddress
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener setup
        flag 4 (0x10L): viewModel.isVerificationTextVisibleViewGONE
        flag 5 (0x20L): viewModel.isVerificationTextVisibleViewVISIBLE
    flag mapping end*/
}
