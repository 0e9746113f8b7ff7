/*
 * Binds an email-registration entry screen to an EmailRegistrationDslEntryViewModel, covering
 * intro texts, an authentication-code input with validator and hint, a login-name display, two
 * command buttons and an info box. Each observed LiveData change, or a new view model, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reruns only the view updates whose mask matches. Text typed into the code input is pushed back
 * into viewModel.authenticationCode by an inverse listener. That LiveData change sets its own
 * dirty bit, and the next pass writes the value back to the input. All flag reads and writes
 * happen under the instance lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.binding.BindingUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslEntryViewModel;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslEntryViewState;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

/**
 * Concrete binding for the entry layout, with flag bits 0 to 5 listed in the mapping comment at
 * the end of the class.
 */
public class O2themeEmailRegistrationDslEntryBindingImpl extends O2themeEmailRegistrationDslEntryBinding {

    /**
     * Both static tables stay null, so mapBindings collects views without included layouts or
     * extra id lookups.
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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FloatLabelInput mboundView4;
    @NonNull
    private final ExtButton mboundView5;
    @NonNull
    private final ExtButton mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the code input. It copies the input's text into the
        // authenticationCode LiveData, and does nothing if the view model or that LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticationCode.getValue()
            //         is viewModel.authenticationCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = mboundView4.getText();
            // localize variables for thread safety
            EmailRegistrationDslEntryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAuthenticationCodeJavaLangObjectNull = false;
            // viewModel.authenticationCode != null
            boolean viewModelAuthenticationCodeJavaLangObjectNull1 = false;
            // viewModel.authenticationCode
            MutableLiveData<String> viewModelAuthenticationCode = null;

            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelAuthenticationCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAuthenticationCodeJavaLangObjectNull) {

                viewModelAuthenticationCode = viewModel.getAuthenticationCode();

                viewModelAuthenticationCodeJavaLangObjectNull1 = (viewModelAuthenticationCode) != (null);
                if (viewModelAuthenticationCodeJavaLangObjectNull1) {

                    // Setting the LiveData fires its observer, which sets flag 0x1. The rebind
                    // that follows writes the same text back to the input through setText.
                    viewModelAuthenticationCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public O2themeEmailRegistrationDslEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 10 tagged views of the layout into an array indexed by their binding
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeEmailRegistrationDslEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching observed ids 0 to 3 in onFieldChange.
        // bindings[7] is handed to the superclass as a LinearLayout instead of being kept here.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FloatLabelInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pkkNumberInfoBox.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x20 rather than OR-ing it in. Every mask tested in
                // executeBindings includes 0x20, so one pass refreshes all views and also installs
                // the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still set, including bits set after the last
            // executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42, the view model, is accepted; any other id returns false so the
        // caller knows the variable was not applied.
        if (42 == variableId) {
            setViewModel((EmailRegistrationDslEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegistrationDslEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of every view-model mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new
            // view model rereads all of its properties.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable view model property (id 42) changed,
        // before scheduling the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is authenticationCode, 1
        // is viewState, 2 is showSwitcher, 3 is loginName. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthenticationCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((SafeMutableLiveData<EmailRegistrationDslEntryViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSwitcher((SafeMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticationCode(MutableLiveData<String> ViewModelAuthenticationCode, int fieldId) {
        // Only fieldId 0 marks flag 0x1. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(SafeMutableLiveData<EmailRegistrationDslEntryViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSwitcher(SafeMutableLiveData<Boolean> ViewModelShowSwitcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginName(MutableLiveData<String> ViewModelLoginName, int fieldId) {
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateShowPkk = false;
        boolean viewModelViewStateLoading = false;
        String viewModelAuthenticationCodeGetValue = null;
        String viewModelPkkNumberInfoTitle = null;
        String viewModelViewStateGetValidatorHintString = null;
        MutableLiveData<String> viewModelAuthenticationCode = null;
        String viewModelViewStateGetSwitchTextString = null;
        Command viewModelGoToSetPassword = null;
        String viewModelIbanIntroText = null;
        SafeMutableLiveData<EmailRegistrationDslEntryViewState> viewModelViewState = null;
        EmailRegistrationDslEntryViewState viewModelViewStateGetValue = null;
        int viewModelViewStateGetSwitchText = 0;
        int viewModelViewStateGetValidatorHint = 0;
        boolean viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty = false;
        int viewModelViewStateLoadingViewGONEViewVISIBLE = 0;
        EmailRegistrationDslEntryViewModel viewModel = mViewModel;
        boolean viewModelShowSwitcherGetValue = false;
        int viewModelShowSwitcherGetValueViewVISIBLEViewGONE = 0;
        String viewModelPkkIntroText = null;
        String viewModelIntroText = null;
        MutableLiveData<String> viewModelLoginName = null;
        String viewModelLoginNameGetValue = null;
        boolean viewModelLoginNameIsBlank = false;
        int viewModelLoginNameIsBlankViewGONEViewVISIBLE = 0;
        FloatLabelInput.ExternalValidator viewModelValidator = null;
        SafeMutableLiveData<Boolean> viewModelShowSwitcher = null;
        Command viewModelSwitchValidationType = null;
        String viewModelPkkNumberInfoText = null;
        int pkkNumberInfoBoxVisibility = 0;

        // 0x3f covers the four LiveData bits, the view-model bit and the full-invalidate bit.
        // Without any of them, only derived bits could apply, and those are set further down.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs when authenticationCode changed (0x1), the view model changed (0x10) or
                // everything is invalidated (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authenticationCode
                            viewModelAuthenticationCode = viewModel.getAuthenticationCode();
                        }
                        // Moves the id-0 observer to the current LiveData. A null here stops
                        // observing, so later code changes no longer trigger rebinds.
                        updateLiveDataRegistration(0, viewModelAuthenticationCode);

                        if (viewModelAuthenticationCode != null) {
                            // read viewModel.authenticationCode.getValue()
                            viewModelAuthenticationCodeGetValue = viewModelAuthenticationCode.getValue();
                        }
                }

            // These plain getters are reread only on a view-model change or full invalidate,
            // because no LiveData tracks them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goToSetPassword
                        viewModelGoToSetPassword = viewModel.getGoToSetPassword();
                        // read viewModel.switchValidationType
                        viewModelSwitchValidationType = viewModel.getSwitchValidationType();
                        // read viewModel.pkkNumberInfoText
                        viewModelPkkNumberInfoText = viewModel.getPkkNumberInfoText();
                        // read viewModel.validator
                        viewModelValidator = viewModel.getValidator();
                        // read viewModel.pkkNumberInfoTitle
                        viewModelPkkNumberInfoTitle = viewModel.getPkkNumberInfoTitle();
                    }
                }

                // Mask 0x32 means a viewState change, a new view model or a full invalidate.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.getViewState();
                        }
                        // Observes viewState as local field 1. A null view model leaves the value
                        // null, so both SHOW_PKK and LOADING tests come out false.
                        updateLiveDataRegistration(1, viewModelViewState);

                        if (viewModelViewState != null) {
                            // read viewModel.viewState.getValue()
                            viewModelViewStateGetValue = viewModelViewState.getValue();
                        }

                        // read viewModel.viewState.getValue() == ViewState.SHOW_PKK
                        viewModelViewStateShowPkk = EmailRegistrationDslEntryViewState.SHOW_PKK == viewModelViewStateGetValue;
                        // read viewModel.viewState.getValue() == ViewState.LOADING
                        viewModelViewStateLoading = EmailRegistrationDslEntryViewState.LOADING == viewModelViewStateGetValue;
                // Sets derived bits on the local copy to pick which intro text to load later.
                // SHOW_PKK adds 0x80 (pkk intro) and 0x200 (info-box text check); otherwise it
                // adds 0x40 (IBAN intro).
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelViewStateShowPkk) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelViewStateLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // With a null state, switchText and validatorHint stay 0, and 0 is what
                        // gets passed to BindingUtil.string below.
                        if (viewModelViewStateGetValue != null) {
                            // read viewModel.viewState.getValue().getSwitchText()
                            viewModelViewStateGetSwitchText = viewModelViewStateGetValue.getSwitchText();
                            // read viewModel.viewState.getValue().getValidatorHint()
                            viewModelViewStateGetValidatorHint = viewModelViewStateGetValue.getValidatorHint();
                        }

                        // read viewModel.viewState.getValue() == ViewState.LOADING ? View.GONE : View.VISIBLE
                        viewModelViewStateLoadingViewGONEViewVISIBLE = ((viewModelViewStateLoading) ? (View.GONE) : (View.VISIBLE));
                        // Turns the int values from the view state into the strings set on the
                        // switch button and on the input hint.
                        viewModelViewStateGetSwitchTextString = BindingUtil.string(viewModelViewStateGetSwitchText);
                        viewModelViewStateGetValidatorHintString = BindingUtil.string(viewModelViewStateGetValidatorHint);
                }

            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSwitcher
                            viewModelShowSwitcher = viewModel.getShowSwitcher();
                        }
                        // Observes showSwitcher as local field 2. safeUnbox turns a null LiveData
                        // or a null value into false, so the switch button is then GONE.
                        updateLiveDataRegistration(2, viewModelShowSwitcher);

                        // read viewModel.showSwitcher.getValue()
                        viewModelShowSwitcherGetValue = safeUnbox(viewModelShowSwitcher != null ? viewModelShowSwitcher.getValue() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowSwitcherGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                        // read viewModel.showSwitcher.getValue() ? View.VISIBLE : View.GONE
                        viewModelShowSwitcherGetValueViewVISIBLEViewGONE = ((viewModelShowSwitcherGetValue) ? (View.VISIBLE) : (View.GONE));
                }

            // Mask 0x38 means a loginName change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginName
                            viewModelLoginName = viewModel.getLoginName();
                        }
                        // Observes loginName as local field 3. A blank or null name hides
                        // mboundView2 and is still set as mboundView3's text.
                        updateLiveDataRegistration(3, viewModelLoginName);

                        if (viewModelLoginName != null) {
                            // read viewModel.loginName.getValue()
                            viewModelLoginNameGetValue = viewModelLoginName.getValue();
                        }

                        // read StringUtils.isBlank(viewModel.loginName.getValue())
                        viewModelLoginNameIsBlank = StringUtils.isBlank(viewModelLoginNameGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelLoginNameIsBlank) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                        // read StringUtils.isBlank(viewModel.loginName.getValue()) ? View.GONE : View.VISIBLE
                        viewModelLoginNameIsBlankViewGONEViewVISIBLE = ((viewModelLoginNameIsBlank) ? (View.GONE) : (View.VISIBLE));
                }
        }

        // 0x40 is set only when the state is not SHOW_PKK, so the IBAN intro is read only when it
        // will be shown.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIbanIntroText()
                    viewModelIbanIntroText = viewModel.getIbanIntroText();
                }
        }
        // Reads pkkNumberInfoText again so the emptiness check also runs when only viewState
        // changed, since the 0x30 block reads it only on a view-model change.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pkkNumberInfoText
                    viewModelPkkNumberInfoText = viewModel.getPkkNumberInfoText();
                }
            viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty = StringUtils.isNotEmpty(viewModelPkkNumberInfoText);
        }
        // 0x80 is set only for SHOW_PKK, so the pkk intro is read only when it will be shown.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPkkIntroText()
                    viewModelPkkIntroText = viewModel.getPkkIntroText();
                }
        }

        // Picks the intro text from the state. For example, with SHOW_PKK the pkk intro and the
        // info-text check are used; with LOADING the IBAN intro is used and the info box is forced
        // hidden.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewState.getValue() == ViewState.SHOW_PKK ? viewModelPkkIntroText : viewModelIbanIntroText
                viewModelIntroText = ((viewModelViewStateShowPkk) ? (viewModelPkkIntroText) : (viewModelIbanIntroText));
                // read viewState.getValue() == ViewState.SHOW_PKK ? viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty : false
                viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty = ((viewModelViewStateShowPkk) ? (viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty) : (false));
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Visible only when the state is SHOW_PKK and pkkNumberInfoText is non-empty;
                // otherwise GONE.
                pkkNumberInfoBoxVisibility = ((viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

        // The header is GONE while LOADING. The intro, hint, switch-button text and info-box
        // visibility all depend on viewState, so they share this mask.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setVisibility(viewModelViewStateLoadingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelIntroText);
            this.mboundView4.setHint(viewModelViewStateGetValidatorHintString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelViewStateGetSwitchTextString);
            this.pkkNumberInfoBox.setVisibility(pkkNumberInfoBoxVisibility);
        }
        // Login-name views update only on a loginName, view-model or full-invalidate change.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelLoginNameIsBlankViewGONEViewVISIBLE);
            this.mboundView3.setText(viewModelLoginNameGetValue);
        }
        // Writes the code back to the input after the LiveData changes, including changes made by
        // the inverse listener.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setText(viewModelAuthenticationCodeGetValue);
        }
        // The validator, button commands and info-box texts come from plain getters, so they
        // update only with the view model or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setValidator(viewModelValidator);
            ButtonAdapter.setCommand(this.mboundView5, viewModelSwitchValidationType, null, null, null);
            ButtonAdapter.setCommand(this.mboundView6, viewModelGoToSetPassword, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPkkNumberInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPkkNumberInfoText);
        }
        // Installs the inverse text watcher only on a full invalidate (0x20). Swapping the view
        // model does not reattach it, and the listener reads mViewModel each time anyway.
        if ((dirtyFlags & 0x20L) != 0) {

            FloatLabelInput.setTextWatcher(this.mboundView4, null, mboundView4textAttrChanged);
        }
        // The switch button's visibility follows showSwitcher: VISIBLE when true, and GONE when
        // false or null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setVisibility(viewModelShowSwitcherGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authenticationCode
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.showSwitcher
        flag 3 (0x8L): viewModel.loginName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelIbanIntroText
        flag 7 (0x80L): viewModelPkkIntroText
        flag 9 (0x200L): viewModelPkkNumberInfoTextJavaLangStringIsNotEmpty
    flag mapping end*/
}
