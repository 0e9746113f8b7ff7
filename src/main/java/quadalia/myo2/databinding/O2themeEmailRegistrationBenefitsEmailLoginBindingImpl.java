/*
 * Keeps the email-login registration screen in step with its view model: a header, a list of
 * benefit bullet points, an email input and two command buttons. Changes arrive through
 * setViewModel, the two observed LiveData fields or invalidateAll. Each of these ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they touch. Typing in the email field flows the other way,
 * through mboundView2textAttrChanged into the view model's emailInput. Bits 0x1, 0x2, 0x4 and 0x8
 * stand for emailInput, isEmailRequired, the view model and a full refresh.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationBenefitsEmailLoginViewModel;

import subclasses.FloatLabelInput;

public class O2themeEmailRegistrationBenefitsEmailLoginBindingImpl extends O2themeEmailRegistrationBenefitsEmailLoginBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views collected by
     * ID alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView1;
    @NonNull
    private final subclasses.FloatLabelInput mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    @NonNull
    private final subclasses.ExtButton mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.getValue()
            //         is viewModel.getEmailInput().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;
            // viewModel
            quadalia.myo2.authentication.registration.fragments.EmailRegistrationBenefitsEmailLoginViewModel viewModel = mViewModel;
            // viewModel.getEmailInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    viewModelEmailInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private java.util.List<java.lang.String> mOldViewModelBenefits;
    private int mOldAndroidLayoutO2themeBindableBulletpointsChecked;
    /**
     * Starts as all ones so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public O2themeEmailRegistrationBenefitsEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped out of the root, matching the bindings[0] to bindings[4] casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationBenefitsEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for emailInput and 1 for isEmailRequired, the same
        // numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        // Each slot's cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.FloatLabelInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view, including the text watcher that
        // only bit 0x8 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone falls inside every mask executeBindings
                // checks (0xf, 0xd, 0xc, 0xe and 0x8), so any earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of viewModel
        if (42 == variableId) {
            setViewModel((EmailRegistrationBenefitsEmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationBenefitsEmailLoginViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xc and 0xe. A new view model therefore refreshes the
            // text, validator, commands, list and visibility, but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for emailInput
        // and 1 for isEmailRequired. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1, which mask 0xd picks up to rewrite the field's
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmailRequired, int fieldId) {
        // Only fieldId 0 counts; bit 0x2 is picked up only by mask 0xe, which recomputes the login
        // button's visibility.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailRegistrationBenefitsEmailLoginViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelBenefits = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        FloatLabelInput.ExternalValidator viewModelEmailInputValidator = null;
        java.lang.String viewModelEmailInputGetValue = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelStartSetEmailFlow = null;
        java.lang.Boolean viewModelIsEmailRequiredGetValue = null;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelDoLogin = null;
        int viewModelIsEmailRequiredViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmailRequired = null;
        boolean viewModelIsEmailRequiredGetValueAndroidDatabindingLibraryBindingConversionConvertBooleanToBoolean = false;

        // 0xf covers all four source bits; if none is set, no view-model getter is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means emailInput, view model or full refresh. It also re-registers slot 0, so
            // replacing the view model moves the observer to the new emailInput, or drops it when
            // that is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateLiveDataRegistration(0, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.getValue()
                        viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                    }
            }
            // 0xc means view model or full refresh. These four values are read here without any
            // observer, so they are read again only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailInputValidator
                        viewModelEmailInputValidator = viewModel.getEmailInputValidator();
                        // read viewModel.startSetEmailFlow
                        viewModelStartSetEmailFlow = viewModel.getStartSetEmailFlow();
                        // read viewModel.doLogin
                        viewModelDoLogin = viewModel.getDoLogin();
                        // read viewModel.benefits
                        viewModelBenefits = viewModel.getBenefits();
                    }
            }
            // 0xe means isEmailRequired, view model or full refresh; slot 1 tracks the
            // isEmailRequired LiveData the same way slot 0 tracks emailInput.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailRequired
                        viewModelIsEmailRequired = viewModel.getIsEmailRequired();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmailRequired);


                    if (viewModelIsEmailRequired != null) {
                        // read viewModel.isEmailRequired.getValue()
                        viewModelIsEmailRequiredGetValue = viewModelIsEmailRequired.getValue();
                    }
                    // read CommonAdapter.unBoxBoolean(viewModel.isEmailRequired.getValue())
                    viewModelIsEmailRequiredGetValueAndroidDatabindingLibraryBindingConversionConvertBooleanToBoolean = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(viewModelIsEmailRequiredGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: a value of true unboxes to true, so 0x20 is set and the login
                    // button gets View.GONE; false sets 0x10 and gives View.VISIBLE.
                    if(viewModelIsEmailRequiredGetValueAndroidDatabindingLibraryBindingConversionConvertBooleanToBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(viewModel.isEmailRequired.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEmailRequiredViewGONEViewVISIBLE = ((viewModelIsEmailRequiredGetValueAndroidDatabindingLibraryBindingConversionConvertBooleanToBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The list and layout from the last pass go in alongside the new ones; the item layout
            // is fixed, so only the list can differ between passes.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView1, mOldViewModelBenefits, mOldAndroidLayoutO2themeBindableBulletpointsChecked, null, null, false, viewModelBenefits, R.layout.o2theme_bindable_bulletpoints_checked, null, null, false);
            this.mboundView2.setValidator(viewModelEmailInputValidator);
            // Buttons 3 and 4 are wired to startSetEmailFlow and doLogin; with a null view model,
            // both get a null command.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, viewModelStartSetEmailFlow, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelDoLogin, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs for bit 0x1, so text the user typed returns here after passing through
            // emailInput. A null view model or emailInput passes null to setText.
            this.mboundView2.setText(viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh (0x8), so the listener is attached once per
            // invalidateAll rather than on every view-model change.
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView2, null, mboundView2textAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hides the login button when isEmailRequired holds true.
            this.mboundView4.setVisibility(viewModelIsEmailRequiredViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0xcL) != 0) {
                // Saved after bindItems, so the next pass hands bindItems what was just bound as
                // its old values.
                this.mOldViewModelBenefits = viewModelBenefits;
        }
        if((dirtyFlags & 0xcL) != 0) {
                this.mOldAndroidLayoutO2themeBindableBulletpointsChecked = R.layout.o2theme_bindable_bulletpoints_checked;
        }
    }
}
