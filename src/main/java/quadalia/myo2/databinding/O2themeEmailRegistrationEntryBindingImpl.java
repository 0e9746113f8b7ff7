/*
 * Keeps an email-registration entry screen in step with an EmailRegistrationEntryViewModel. Five
 * observable view-model values are pushed into six views, and text typed into the number input is
 * written back into the view model. Each source of change sets one bit in mDirtyFlags:
 * onFieldChange for the five observables, setViewModel for a new view model, and invalidateAll for
 * a setup-only bit. executeBindings takes and clears those bits under the object's lock, then
 * re-reads and re-applies only the values whose masks overlap them. The ids 0 to 4 passed to
 * updateRegistration must match the cases in onFieldChange and the slot count of five given to the
 * superclass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationEntryViewModel;
import quadalia.myo2.utils.StringUtils;

import subclasses.FloatLabelInput;

/**
 * Holds a header layout, a hint TextView, a number FloatLabelInput, a main ExtButton, a
 * LinearLayout and a link ExtButton, taken from bindings slots 0 to 5 in that order.
 */
public class O2themeEmailRegistrationEntryBindingImpl extends O2themeEmailRegistrationEntryBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final subclasses.FloatLabelInput mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final subclasses.ExtButton mboundView5;
    // listeners
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings under bit 0x40 and copies the
        // input's current text into viewModel.getNumber(). It does nothing when the view model or
        // that field is null. Once set() stores a new value, the registration in slot 0 marks bit
        // 0x1, so the text is written back to the input on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNumber()
            //         is viewModel.getNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // viewModel
            EmailRegistrationEntryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNumber()
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel.getNumber() != null
            boolean viewModelNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks root and returns its six mapped views in index order; the private
     * constructor then casts each one to its field.
     */
    public O2themeEmailRegistrationEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, one for each updateRegistration id from 0 to
        // 4 used in executeBindings.
        super(bindingComponent, root, 5
            );
        // Each setTag(null) clears the tag the layout left on the view once the view has been
        // mapped into its field.
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.FloatLabelInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (subclasses.ExtButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // The first pass runs with only the setup bit 0x40 set; every section mask includes 0x40,
        // so that pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them: 0x40 on its own already triggers
                // every section, including the setup-only text watcher and the visibility of
                // mboundView4.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the setup bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateRegistration in executeBindings; unknown ids
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAnotherLoginAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLabelLinkToExternalPage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField reports from set, and other
     * property ids are ignored. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which re-selects both the text and the visibility of mboundView1.
     */
    private boolean onChangeViewModelSmsHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which re-selects the label string of the main button mboundView3.
     */
    private boolean onChangeViewModelHasAnotherLoginAccount(androidx.databinding.ObservableBoolean ViewModelHasAnotherLoginAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which re-selects the text and the visibility of the link button mboundView5.
     */
    private boolean onChangeViewModelLabelLinkToExternalPage(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelLinkToExternalPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which re-applies the enabled state of mboundView3.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false, telling the caller that
        // this binding has no such variable.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.authentication.registration.fragments.EmailRegistrationEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.authentication.registration.fragments.EmailRegistrationEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask except the setup-only 0x40 block. A new view model
            // therefore re-reads all values, commands and the validator, and updateRegistration
            // moves the listeners to its observables, but the text watcher is not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        // Schedules executeBindings instead of running it inline, so several changes made in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits that listeners set while this pass runs land in
        // mDirtyFlags afresh and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep these defaults when the view model is null, so the apply blocks still
        // run and push null text, a null validator and null commands.
        java.lang.String viewModelSmsHintGet = null;
        java.lang.String viewModelNumberGet = null;
        boolean quadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGet = false;
        int viewModelLabelLinkToExternalPageGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGetBooleanFalseViewVISIBLE = 0;
        boolean viewModelHasAnotherLoginAccountGet = false;
        boolean viewModelSmsHintGetInt0QuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnotherLoginAccountGetBooleanTrueMboundView3AndroidResourcesGetResourcesMboundView3AndroidResourcesGetStringCommonForwardJavaLangStringCanvasmMyo2R_stringEmail_Login_Registration_Forward_Anyway_Button_Text = null;
        Command<Object> viewModelClickOnLink = null;
        java.lang.String viewModelLabelLinkToExternalPageGet = null;
        FloatLabelInput.Validator viewModelValidatorGet = null;
        quadalia.myo2.authentication.registration.fragments.EmailRegistrationEntryViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasAnotherLoginAccount = null;
        java.lang.Boolean viewModelIsButtonEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGet = false;
        Command<Object> viewModelButtonClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelLinkToExternalPage = null;
        int viewModelSmsHintGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGetBooleanFalseViewVISIBLE = 0;

        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= 0x400L;
        }

        // 0x7f covers bits 0 to 6. When none of them is set, no value is read, and each apply
        // block below is skipped as well, since all their masks lie inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a number change, a new view model or setup. Example: typing sets bit 0x1;
            // 0x1 & 0x61 is non-zero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only
            // the number is re-read and only mboundView2 gets setText.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumber()
                        viewModelNumber = viewModel.getNumber();
                    }
                    // This is called even when viewModelNumber is null, so a listener left on a
                    // previous field is dropped. Id 0 routes later changes to
                    // onChangeViewModelNumber.
                    updateRegistration(0, viewModelNumber);

                    if (viewModelNumber != null) {
                        // read viewModel.getNumber().get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            // 0x62 means a hint change, a new view model or setup; the hint drives both the text
            // and the visibility of mboundView1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsHint()
                        viewModelSmsHint = viewModel.getSmsHint();
                    }
                    updateRegistration(1, viewModelSmsHint);

                    if (viewModelSmsHint != null) {
                        // read viewModel.getSmsHint().get()
                        viewModelSmsHintGet = viewModelSmsHint.get();
                    }


                    // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.getSmsHint().get())
                    viewModelSmsHintGetInt0QuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGet = StringUtils.isBlank(viewModelSmsHintGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSmsHintGetInt0QuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.getSmsHint().get()) ? View.GONE : View.VISIBLE
                    viewModelSmsHintGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGetBooleanFalseViewVISIBLE = ((viewModelSmsHintGetInt0QuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Commands and the validator are plain getters with no registration, so only a new
            // view model or setup (0x60) re-reads them. Replacing them inside the same view model
            // is not picked up until one of those happens.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.clickOnLink
                    viewModelClickOnLink = viewModel.getClickOnLink();
                    // read viewModel.buttonClick
                    viewModelButtonClick = viewModel.getButtonClick();
                    // read viewModel.getValidator()
                    viewModelValidatorGet = viewModel.getValidator();
            }
            // 0x64 means the account flag changed; it picks the main button's label from one of
            // two string resources.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasAnotherLoginAccount()
                        viewModelHasAnotherLoginAccount = viewModel.getHasAnotherLoginAccount();
                    }
                    // When the view model or the flag is null, false is fed into
                    // CommonAdapter.unBoxBoolean below.
                    updateRegistration(2, viewModelHasAnotherLoginAccount);


                    // read CommonAdapter.unBoxBoolean(viewModel.getHasAnotherLoginAccount().get())
                    viewModelHasAnotherLoginAccountGet = CommonAdapter.unBoxBoolean(viewModelHasAnotherLoginAccount != null
                            ? viewModelHasAnotherLoginAccount.get() : false);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHasAnotherLoginAccountGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // Resolved through mboundView3's own resources: true picks the
                    // Email_Login_Registration_Forward_Anyway_Button_Text string, and anything
                    // else picks Common_Forward.
                    if (viewModelHasAnotherLoginAccountGet) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnotherLoginAccountGetBooleanTrueMboundView3AndroidResourcesGetResourcesMboundView3AndroidResourcesGetStringCommonForwardJavaLangStringCanvasmMyo2R_stringEmail_Login_Registration_Forward_Anyway_Button_Text = mboundView3.getResources().getString(R.string.Email_Login_Registration_Forward_Anyway_Button_Text);
                    }
                    else {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnotherLoginAccountGetBooleanTrueMboundView3AndroidResourcesGetResourcesMboundView3AndroidResourcesGetStringCommonForwardJavaLangStringCanvasmMyo2R_stringEmail_Login_Registration_Forward_Anyway_Button_Text = mboundView3.getResources().getString(R.string.Common_Forward);
                    }
            }
            // 0x68 means the link label changed; the label both fills mboundView5 and sets its
            // visibility.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabelLinkToExternalPage()
                        viewModelLabelLinkToExternalPage = viewModel.getLabelLinkToExternalPage();
                    }
                    updateRegistration(3, viewModelLabelLinkToExternalPage);

                    if (viewModelLabelLinkToExternalPage != null) {
                        // read viewModel.getLabelLinkToExternalPage().get()
                        viewModelLabelLinkToExternalPageGet = viewModelLabelLinkToExternalPage.get();
                    }


                    // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().get())
                    quadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGet = StringUtils.isBlank(viewModelLabelLinkToExternalPageGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(quadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read quadalia.myo2.utils.StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().get()) ? View.GONE : View.VISIBLE
                    viewModelLabelLinkToExternalPageGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGetBooleanFalseViewVISIBLE = ((quadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70: the boxed Boolean from getIsButtonEnabled, which may be null, is turned into a
            // primitive by CommonAdapter.unBoxBoolean for setEnabled.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsButtonEnabled()
                        viewModelIsButtonEnabled = viewModel.getIsButtonEnabled();
                    }
                    updateRegistration(4, viewModelIsButtonEnabled);

                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.getIsButtonEnabled().get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }


                    // read CommonAdapter.unBoxBoolean(viewModel.getIsButtonEnabled().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGet = CommonAdapter.unBoxBoolean(viewModelIsButtonEnabledGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: when StringUtils.isBlank reports the hint blank, mboundView1 receives that
            // text together with View.GONE; a non-blank hint such as "Code sent" is shown with
            // View.VISIBLE.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSmsHintGet);
            this.mboundView1.setVisibility(viewModelSmsHintGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelSmsHintGetBooleanFalseViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setText(viewModelNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These lines run even with a null view model, in which case null is passed to
            // setValidator and to both setCommand calls.
            this.mboundView2.setValidator(viewModelValidatorGet);
            ButtonAdapter.setCommand(this.mboundView3, viewModelButtonClick, null, null, null);
            ButtonAdapter.setCommand(this.mboundView5, viewModelClickOnLink, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only under the setup bit 0x40. It reads mViewModel each time
            // it fires, so it still follows later setViewModel calls.
            subclasses.FloatLabelInput.setTextWatcher(this.mboundView2, null, (androidx.databinding.InverseBindingListener)mboundView2textAttrChanged);
            // mboundView4 has no bound value; it is only forced VISIBLE during setup.
            this.mboundView4.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only the main button mboundView3 is enabled or disabled; the link button mboundView5
            // has no enabled binding.
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnotherLoginAccountGetBooleanTrueMboundView3AndroidResourcesGetResourcesMboundView3AndroidResourcesGetStringCommonForwardJavaLangStringCanvasmMyo2R_stringEmail_Login_Registration_Forward_Anyway_Button_Text);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A blank label both empties and hides the link button; its click command is bound
            // separately under 0x60.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLabelLinkToExternalPageGet);
            this.mboundView5.setVisibility(viewModelLabelLinkToExternalPageGetViewGONEQuadaliaMyo2UtilsStringUtilsIsBlankViewModelLabelLinkToExternalPageGetBooleanFalseViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.smsHint
        flag 2 (0x4L): viewModel.hasAnotherLoginAccount
        flag 3 (0x8L): viewModel.labelLinkToExternalPage
        flag 4 (0x10L): viewModel.isButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): quadalia.myo2.utils.StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): quadalia.myo2.utils.StringUtils.isBlank(viewModel.getLabelLinkToExternalPage().get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): quadalia.myo2.utils.StringUtils.isBlank(viewModel.getSmsHint().get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): quadalia.myo2.utils.StringUtils.isBlank(viewModel.getSmsHint().get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): CommonAdapter.unBoxBoolean(viewModel.getHasAnotherLoginAccount().get()) ? R.string.Email_Login_Registration_Forward_Anyway_Button_Text : R.string.Common_Forward
        flag 14 (0x4000L): CommonAdapter.unBoxBoolean(viewModel.getHasAnotherLoginAccount().get()) ? R.string.Email_Login_Registration_Forward_Anyway_Button_Text : R.string.Common_Forward
    flag mapping end*/
}
