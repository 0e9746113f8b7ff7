/*
 * Binds a secure-code entry screen to a SecureCodeInputViewModel. Seven LiveData properties are
 * observed through registration slots 0 to 6, and each change sets one bit in mDirtyFlags, so
 * executeBindings re-reads and re-applies only the views that depend on it. The code field is
 * bound both ways: the inverse listener copies typed text into viewModel.secureCode, and rebinds
 * write secureCode back into the field. The send button depends on three properties at once, so
 * executeBindings adds extra local bits that read secureCodeBlocked and showSmsSendHint only when
 * an earlier condition leaves them relevant. The methods read and write mDirtyFlags under the
 * instance lock.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * mViewModel comes from O2themeSecureCodeInputFragmentBinding. This class keeps the concrete
 * views, the dirty-flag word and the logic that copies view-model state into the views.
 */
public class O2themeSecureCodeInputFragmentBindingImpl extends O2themeSecureCodeInputFragmentBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve and
     * fills its eight-slot array from the layout's bound views alone.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The code entry field. It receives text, validation state, validation message, the
     * SMS-supplied code and its enabled state, and it reports edits back through
     * mboundView3textAttrChanged.
     */
    @NonNull
    private final subclasses.SecureCodeInput mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The send-SMS button, the only view whose visibility depends on three properties at once:
     * showAnimation, secureCodeBlocked and showSmsSendHint.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Shown only while showAnimation is true, otherwise GONE.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView6;
    /**
     * Bound to the toSMSNotPossible command, which is set only on a full or view-model rebind.
     */
    @NonNull
    private final velsalix.ExtTextLink mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field reports a text change and writes the field's current text into
        // viewModel.secureCode. That LiveData is watched through registration slot 1, so the
        // change can mark flag 0x2 and lead to another rebind of the field's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.secureCode.getValue()
            //         is viewModel.secureCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // viewModel
            quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secureCode
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSecureCode = null;
            // viewModel.secureCode != null
            boolean viewModelSecureCodeJavaLangObjectNull = false;



            // With no view model bound, or with a view model whose secureCode is null, the typed
            // text is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecureCode = viewModel.getSecureCode();

                viewModelSecureCodeJavaLangObjectNull = (viewModelSecureCode) != (null);
                if (viewModelSecureCodeJavaLangObjectNull) {




                    viewModelSecureCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings collects the eight bound views at indices 0 to 7, and the private constructor
     * then casts them in index order.
     */
    public O2themeSecureCodeInputFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeSecureCodeInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local-field slots, one per observed LiveData from 0 (validationMessage) through 6
        // (showSmsSendHint). They match the ids passed to updateLiveDataRegistration and switched
        // on in onFieldChange.
        super(bindingComponent, root, 7);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured. The casts assume the layout
        // puts exactly these view types at these indices; otherwise a ClassCastException is
        // thrown.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.SecureCodeInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (velsalix.ExtTextLink) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with flag 0x100 alone. Every mask
        // that guards a view update in executeBindings contains 0x100, so the first pass reads and
        // applies everything, including the one-time title text and text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending property bits are replaced by 0x100, which
        // already covers every view update.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a property change or the full-refresh flag, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 42 is the only one accepted. Any other id returns false and leaves the
            // binding unchanged.
            if (42 == variableId) {
                setViewModel((quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel ViewModel) {
        // Sets flag 0x80, which every per-property mask contains. Swapping the view model
        // therefore re-reads all observed LiveData and re-registers the slots on the new objects.
        // A null view model makes every read below yield null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own bindable property before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot n maps to flag bit 1<<n. For example, a
        // change to secureCode (slot 1) sets 0x2, and only sections whose mask includes 0x2 run on
        // the next pass. Unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelValidationMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelSecureCode((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelValidationResult((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelSecureCodeFromSms((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelShowAnimation((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelSecureCodeBlocked((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelShowSmsSendHint((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationMessage(androidx.lifecycle.MutableLiveData ViewModelValidationMessage, int fieldId) {
        // Only fieldId 0 marks the flag, here 0x1, and a true result tells the base class to
        // request a rebind. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureCode(androidx.lifecycle.MediatorLiveData ViewModelSecureCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(androidx.lifecycle.MutableLiveData ViewModelValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureCodeFromSms(androidx.lifecycle.MutableLiveData ViewModelSecureCodeFromSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAnimation(androidx.lifecycle.MediatorLiveData ViewModelShowAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureCodeBlocked(androidx.lifecycle.MediatorLiveData ViewModelSecureCodeBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSmsSendHint(androidx.lifecycle.MediatorLiveData ViewModelShowSmsSendHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set bits in the cleared field and cause another pass instead of being lost. Bits from
        // 0x200 upward are added only to the local copy, where they steer the later steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelValidationMessageGetValue = null;
        java.lang.String viewModelSecureCodeGetValue = null;
        quadalia.myo2.esim.secondFactor.SecureCodeInputViewModel viewModel = mViewModel;
        quadalia.myo2.arch.view.command.Command viewModelSendSMSCommandViewModelToSMSNotPossible = null;
        java.lang.Boolean viewModelShowSmsSendHintGetValue = null;
        int viewModelShowSmsSendHintBooleanViewVISIBLEViewGONE = 0;
        int viewModelBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSecureCode = null;
        java.lang.Boolean viewModelShowAnimationGetValue = null;
        java.lang.Boolean viewModelSecureCodeBlockedGetValue = null;
        button.model.ValidationState viewModelValidationResultGetValue = null;
        java.lang.String viewModelSecureCodeFromSmsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowAnimation = null;
        java.lang.String viewModelSecureCodeDescriptionText = null;
        androidx.lifecycle.MutableLiveData viewModelValidationMessage = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSecureCodeBlocked = null;
        int viewModelShowAnimationBooleanViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command viewModelSendSMSCommand = null;
        boolean viewModelSecureCodeBlockedBoolean = false;
        boolean viewModelSecureCodeBlockedBooleanFalseBooleanTrue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowSmsSendHint = null;
        androidx.lifecycle.MutableLiveData<button.model.ValidationState> viewModelValidationResult = null;
        boolean viewModelShowSmsSendHintBoolean = false;
        boolean viewModelShowAnimationBoolean = false;
        boolean viewModelShowAnimationOrSecureCodeBlocked = false;
        boolean viewModelSendSmsButtonHidden = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecureCodeFromSms = null;

        // 0x1ff covers flags 0 to 8: any observed property, the view model, or the full-refresh
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section reads its LiveData only when its own bit, the view-model bit 0x80 or
            // the full-refresh bit 0x100 is set. updateLiveDataRegistration ties the slot to
            // whatever object was just read, so later changes in that object reach onFieldChange.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.validationMessage
                        viewModelValidationMessage = viewModel.getValidationMessage();
                    }
                    updateLiveDataRegistration(0, viewModelValidationMessage);


                    if (viewModelValidationMessage != null) {
                        // read viewModel.validationMessage.getValue()
                        viewModelValidationMessageGetValue = viewModelValidationMessage.getValue();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secureCode
                        viewModelSecureCode = viewModel.getSecureCode();
                    }
                    updateLiveDataRegistration(1, viewModelSecureCode);


                    if (viewModelSecureCode != null) {
                        // read viewModel.secureCode.getValue()
                        viewModelSecureCodeGetValue = viewModelSecureCode.getValue();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.validationResult
                        viewModelValidationResult = viewModel.getValidationResult();
                    }
                    updateLiveDataRegistration(2, viewModelValidationResult);


                    if (viewModelValidationResult != null) {
                        // read viewModel.validationResult.getValue()
                        viewModelValidationResultGetValue = viewModelValidationResult.getValue();
                    }
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secureCodeFromSms
                        viewModelSecureCodeFromSms = viewModel.getSecureCodeFromSms();
                    }
                    updateLiveDataRegistration(3, viewModelSecureCodeFromSms);


                    if (viewModelSecureCodeFromSms != null) {
                        // read viewModel.secureCodeFromSms.getValue()
                        viewModelSecureCodeFromSmsGetValue = viewModelSecureCodeFromSms.getValue();
                    }
            }
            // 0x1f0 runs this block when showAnimation, secureCodeBlocked, showSmsSendHint, the
            // view model or the full-refresh bit changed, because the send button's visibility
            // depends on all three properties. A null LiveData or value unboxes to false.
            if (((dirtyFlags & 0x1f0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showAnimation
                        viewModelShowAnimation = viewModel.getShowAnimation();
                    }
                    updateLiveDataRegistration(4, viewModelShowAnimation);


                    if (viewModelShowAnimation != null) {
                        // read viewModel.showAnimation.getValue()
                        viewModelShowAnimationGetValue = viewModelShowAnimation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnimation.getValue())
                    viewModelShowAnimationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnimationGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowAnimationBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // When showAnimation is false this sets 0x80000, which makes a later step read
                // secureCodeBlocked for the send button. When it is true the button is hidden
                // regardless, so that read is skipped.
                if((dirtyFlags & 0x1f0L) != 0) {
                    if(viewModelShowAnimationBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnimation.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAnimationBooleanViewVISIBLEViewGONE = ((viewModelShowAnimationBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 limits this block to secureCodeBlocked, view-model and full-refresh changes.
            // Its inverted value becomes the code field's enabled state.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secureCodeBlocked
                        viewModelSecureCodeBlocked = viewModel.getSecureCodeBlocked();
                    }
                    updateLiveDataRegistration(5, viewModelSecureCodeBlocked);


                    if (viewModelSecureCodeBlocked != null) {
                        // read viewModel.secureCodeBlocked.getValue()
                        viewModelSecureCodeBlockedGetValue = viewModelSecureCodeBlocked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secureCodeBlocked.getValue())
                    viewModelSecureCodeBlockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecureCodeBlockedGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelSecureCodeBlockedBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secureCodeBlocked.getValue()) ? false : true)
                    viewModelSecureCodeBlockedBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelSecureCodeBlockedBoolean) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE)));
            }
            // These three values are plain getters, not observed LiveData. They are read only when
            // the view model is replaced or everything is invalidated, so a change to them inside
            // the view model stays invisible until then.
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendSMSCommand
                        viewModelSendSMSCommand = viewModel.getSendSMSCommand();
                        // read viewModel.secureCodeDescriptionText
                        viewModelSecureCodeDescriptionText = viewModel.getSecureCodeDescriptionText();
                        // read viewModel.toSMSNotPossible
                        viewModelSendSMSCommandViewModelToSMSNotPossible = viewModel.getToSMSNotPossible();
                    }
            }
            // 0x1c0 drives the hint text view, whose visibility follows showSmsSendHint directly:
            // true gives VISIBLE, and false or null gives GONE.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showSmsSendHint
                        viewModelShowSmsSendHint = viewModel.getShowSmsSendHint();
                    }
                    updateLiveDataRegistration(6, viewModelShowSmsSendHint);


                    if (viewModelShowSmsSendHint != null) {
                        // read viewModel.showSmsSendHint.getValue()
                        viewModelShowSmsSendHintGetValue = viewModelShowSmsSendHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmsSendHint.getValue())
                    viewModelShowSmsSendHintBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSmsSendHintGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelShowSmsSendHintBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmsSendHint.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSmsSendHintBooleanViewVISIBLEViewGONE = ((viewModelShowSmsSendHintBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // secureCodeBlocked only matters for the send button while no animation is shown
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reached when 0x80000 was set, which covers a pass where showAnimation alone
                // changed and the 0x1a0 block did not read secureCodeBlocked. The slot 5
                // registration is refreshed with the object just read.
                if (viewModel != null) {
                    // read viewModel.secureCodeBlocked
                    viewModelSecureCodeBlocked = viewModel.getSecureCodeBlocked();
                }
                updateLiveDataRegistration(5, viewModelSecureCodeBlocked);


                if (viewModelSecureCodeBlocked != null) {
                    // read viewModel.secureCodeBlocked.getValue()
                    viewModelSecureCodeBlockedGetValue = viewModelSecureCodeBlocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secureCodeBlocked.getValue())
                viewModelSecureCodeBlockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecureCodeBlockedGetValue);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {


                // read safeUnbox(viewModel.showAnimation.getValue()) || safeUnbox(viewModel.secureCodeBlocked.getValue())
                viewModelShowAnimationOrSecureCodeBlocked = ((viewModelShowAnimationBoolean) || (viewModelSecureCodeBlockedBoolean));
            // Sets 0x200 when neither showAnimation nor secureCodeBlocked is true. The next step
            // then reads showSmsSendHint, the last input that can still hide the send button.
            if(viewModelShowAnimationOrSecureCodeBlocked) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // showSmsSendHint only matters for the send button while neither animation nor block applies
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only through 0x200, and it loads a showSmsSendHint value that the 0x1c0
                // block may not have read on this pass.
                if (viewModel != null) {
                    // read viewModel.showSmsSendHint
                    viewModelShowSmsSendHint = viewModel.getShowSmsSendHint();
                }
                updateLiveDataRegistration(6, viewModelShowSmsSendHint);


                if (viewModelShowSmsSendHint != null) {
                    // read viewModel.showSmsSendHint.getValue()
                    viewModelShowSmsSendHintGetValue = viewModelShowSmsSendHint.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmsSendHint.getValue())
                viewModelShowSmsSendHintBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSmsSendHintGetValue);
        }
        if((dirtyFlags & 0x1f0L) != 0) {


                // read (showAnimation || secureCodeBlocked || showSmsSendHint) ? View.GONE : View.VISIBLE
                viewModelSendSmsButtonHidden = ((viewModelShowAnimationOrSecureCodeBlocked) || (viewModelShowSmsSendHintBoolean));
            if(viewModelSendSmsButtonHidden) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
                // The button is GONE when any of the three is true. For example, showAnimation
                // false, secureCodeBlocked false and showSmsSendHint true give GONE while the hint
                // view turns VISIBLE. All three false give VISIBLE.
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelSendSmsButtonHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The title text and the text-change listener are applied only on a full-refresh pass
            // (0x100), such as the first pass after construction or after invalidateAll. A
            // view-model swap alone leaves them as they are.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView1, "sfaSecurityCodeInputTitle");
            // Passing mboundView3textAttrChanged makes the code field two-way, because edits in
            // the field reach viewModel.secureCode through that listener.
            subclasses.SecureCodeInput.bindTextListener(this.mboundView3, null, mboundView3textAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, viewModelSecureCodeDescriptionText, false);
            // Both command views are rebound from the plain getters read under 0x180. With no view
            // model, both receive null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelSendSMSCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, viewModelSendSMSCommandViewModelToSMSNotPossible, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Enabled is the inverse of secureCodeBlocked. True blocks input, while false or null
            // (safeUnbox gives false) leaves the field enabled.
            this.mboundView3.setEnabled(viewModelSecureCodeBlockedBooleanFalseBooleanTrue);
        }
        // Validation state, message, text and SMS code are each pushed as read, and that includes
        // null when the view model or its LiveData is null.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setValidationResult(viewModelValidationResultGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView3.setSecureCodeValidationMessage((java.lang.String) viewModelValidationMessageGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView3.setText(viewModelSecureCodeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setSecureCodeFromSms(viewModelSecureCodeFromSmsGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView4.setVisibility(viewModelShowSmsSendHintBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            this.mboundView5.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Uses the showAnimation-only mask 0x190, so changes to secureCodeBlocked or
            // showSmsSendHint leave the animation view untouched.
            this.mboundView6.setVisibility(viewModelShowAnimationBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationMessage
        flag 1 (0x2L): viewModel.secureCode
        flag 2 (0x4L): viewModel.validationResult
        flag 3 (0x8L): viewModel.secureCodeFromSms
        flag 4 (0x10L): viewModel.showAnimation
        flag 5 (0x20L): viewModel.secureCodeBlocked
        flag 6 (0x40L): viewModel.showSmsSendHint
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !(showAnimation || secureCodeBlocked)
        flag 10 (0x400L): showAnimation || secureCodeBlocked
        flag 11 (0x800L): !(showAnimation || secureCodeBlocked || showSmsSendHint)
        flag 12 (0x1000L): showAnimation || secureCodeBlocked || showSmsSendHint
        flag 13 (0x2000L): !showSmsSendHint
        flag 14 (0x4000L): showSmsSendHint
        flag 15 (0x8000L): !secureCodeBlocked
        flag 16 (0x10000L): secureCodeBlocked
        flag 17 (0x20000L): !showAnimation (animation view)
        flag 18 (0x40000L): showAnimation (animation view)
        flag 19 (0x80000L): !showAnimation (send button)
        flag 20 (0x100000L): showAnimation (send button)
    flag mapping end*/
}
