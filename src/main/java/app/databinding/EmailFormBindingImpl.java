/*
 * Binds a PkkRegistrationViewModel to an input form whose labels, hints and visibilities follow
 * the view model's mode. Four LiveData values are observed in slots 0 to 3: pkkNumberLive, mode,
 * ibanEnabled and emailLive. A change in slot n reaches onFieldChange and sets bit 1<<n;
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes the bits, recomputes
 * only the values whose mask they touch, and writes each view only when its own mask matched.
 * textWatcher, attached on a full bind, carries typed text into pkkNumberLive, closing the round
 * trip with the inputField.setText bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.utils.StringUtils;
import app.login.PkkRegistrationViewModel;
import quadalia.myo2.authentication.registration.fragments.dsl.model.EmailRegistrationDslEntryViewState;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;
import app.util.resources.ResourceUtils;

public class EmailFormBindingImpl extends LayoutItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView helperText;
    public final TextView errorText;
    public final FloatLabelInput inputField;
    public final TextView labelText;
    public final HeaderLayout headerLayout;
    // Writes the text typed into the input field back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = getInputField(EmailFormBindingImpl.this).getText();
            MutableLiveData viewModelPkkNumberLive = null;
            // mViewModel is read each time the listener fires, so a later setViewModel needs no
            // new listener; with no view model or no LiveData the typed text is dropped.
            PkkRegistrationViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                // viewModel.getPkkNumberLive()
                viewModelPkkNumberLive = viewModel.getPkkNumberLive();
            }

            if (viewModelPkkNumberLive != null) {
                // setValue is the main-thread LiveData write; once observed, the change comes back
                // through slot 0 and marks bit 0x1.
                viewModelPkkNumberLive.setValue(text);
            }

        }
    };
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x20, which every view mask
     * in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public EmailFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views are collected; index 7 is the LinearLayout handed to the base class, where it
        // becomes layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EmailFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4, (LinearLayout) bindings[7]);
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.helperText = (TextView) bindings[1];
        this.helperText.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.inputField = (FloatLabelInput) bindings[4];
        this.inputField.setTag(null);
        this.primaryButton = (ExtButton) bindings[5];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ExtButton) bindings[6];
        this.secondaryButton.setTag(null);
        this.labelText = (TextView) bindings[8];
        this.labelText.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessor that textWatcher uses to reach the enclosing binding's inputField.
     */
    public static FloatLabelInput getInputField(EmailFormBindingImpl binding) {
        return binding.inputField;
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
            // Only 0x20 is set, yet every mask tested in executeBindings contains it, so the whole
            // form is rebound and textWatcher is attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 pkkNumberLive, 1 mode, 2
        // ibanEnabled, 3 emailLive. Each handler sets the bit of its slot (0x1, 0x2, 0x4, 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFieldState((LiveData) object, fieldId);
            case 2 :
                return onChangeHeaderState((LiveData) object, fieldId);
            case 3 :
                return onChangeSubmitEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(MutableLiveData PkkRegistrationViewModelTitleMutableLiveDataField, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without marking anything,
        // and the three handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitEnabled(MutableLiveData PkkRegistrationViewModelIbanEnabledMutableLiveDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderState(LiveData PkkRegistrationViewModelPkkNumberInfoObservableStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldState(LiveData PkkRegistrationViewModelPkkNumberObservableStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(PkkRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every value mask, so a new view model re-reads all observed values and
            // moves all four slots onto its LiveData; only the textWatcher step, gated on 0x20
            // alone, is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((PkkRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so bits set during this pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkkRegistrationViewModel viewModel = mViewModel;
        String viewModelPkkNumberGet;
        ObservableTrigger viewModelContinueCommand;
        // 1 while the mode is SHOW_PKK, else 0
        int modeIsShowPkk;
        int headerVisibility;
        int toggleVisibility;
        int errorVisibility;
        String switchTitle;
        String validatorHint;
        String errorMessage;
        ObservableTrigger viewModelModelToggle;
        FloatLabelInput.ExternalValidator viewModelValidatorField;
        String viewModelPkkNumberInfo;
        String viewModelPkkNumberHint;

        // When none of the six input bits is set, the else branch resets every derived value and
        // no view below is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Bit 0x1 (a new number in pkkNumberLive), 0x10 or 0x20 reloads the number.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelPkkNumberLive;
                if (viewModel != null) {
                    // read viewModel.pkkNumberLive
                    viewModelPkkNumberLive = viewModel.getPkkNumberLive();
                } else {
                    viewModelPkkNumberLive = null;
                }
                // Moves slot 0 to this view model's LiveData and drops the old one; a null
                // unregisters it. LiveData in a binding is observed only once a LifecycleOwner is
                // set on it.
                updateLiveDataRegistration(0, viewModelPkkNumberLive);
                if (viewModelPkkNumberLive != null) {
                    viewModelPkkNumberGet = (String) viewModelPkkNumberLive.getValue();
                } else {
                    viewModelPkkNumberGet = null;
                }
            } else {
                viewModelPkkNumberGet = null;
            }
            // These getters are not observed; they are re-read only for a new view model (0x10) or
            // a full bind (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelContinueCommand = viewModel.getContinueCommand();
                viewModelModelToggle = viewModel.getModeToggle();
                viewModelPkkNumberHint = viewModel.getPkkNumberHint();
                viewModelValidatorField = viewModel.getValidatorField();
                viewModelPkkNumberInfo = viewModel.getPkkNumberInfo();
            } else {
                viewModelContinueCommand = null;
                viewModelModelToggle = null;
                viewModelPkkNumberHint = null;
                viewModelValidatorField = null;
                viewModelPkkNumberInfo = null;
            }
            // Mode-dependent values are rebuilt on a mode change (0x2), a new view model or a full
            // bind.
            long dirtyMode = dirtyFlags & 0x32L;
            if (dirtyMode != 0) {
                LiveData viewModelMode;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                } else {
                    viewModelMode = null;
                }
                updateLiveDataRegistration(1, viewModelMode);
                EmailRegistrationDslEntryViewState modeGetValue;
                if (viewModelMode != null) {
                    modeGetValue = (EmailRegistrationDslEntryViewState) viewModelMode.getValue();
                } else {
                    modeGetValue = null;
                }
                if (EmailRegistrationDslEntryViewState.SHOW_PKK == modeGetValue) {
                    modeIsShowPkk = 1;
                } else {
                    modeIsShowPkk = 0;
                }
                // LOADING is tracked separately because it only decides headerLayout's visibility.
                int modeIsLoading;
                if (EmailRegistrationDslEntryViewState.LOADING == modeGetValue) {
                    modeIsLoading = 1;
                } else {
                    modeIsLoading = 0;
                }
                if (dirtyMode != 0) {
                    // SHOW_PKK adds 0x80 and 0x200, and any other mode adds 0x40 and 0x100. These
                    // local bits decide below whether pkkIntro or ibanIntro is read and whether
                    // the hint is checked. Example: with mode SHOW_PKK, dirtyFlags gains 0x280, so
                    // getPkkIntro is called and the hint test runs.
                    dirtyFlags |= modeIsShowPkk != 0 ? 0x280L : 0x140L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= modeIsLoading != 0 ? 0x2000L : 0x1000L;
                }
                int switchText;
                int validatorHintText;
                // A null mode, as before any value is posted, yields resource id 0 for both the
                // switch text and the validator hint.
                if (modeGetValue != null) {
                    switchText = modeGetValue.getSwitchText();
                    validatorHintText = modeGetValue.getValidatorHint();
                } else {
                    switchText = 0;
                    validatorHintText = 0;
                }
                // headerLayout is hidden only while the mode is LOADING; any other mode, null
                // included, shows it.
                headerVisibility = modeIsLoading != 0 ? View.GONE : View.VISIBLE;
                switchTitle = ResourceUtils.getString(switchText);
                validatorHint = ResourceUtils.getString(validatorHintText);
            } else {
                modeIsShowPkk = 0;
                switchTitle = null;
                validatorHint = null;
                headerVisibility = 0;
            }
            long dirtyToggleVisible = dirtyFlags & 0x34L;
            if (dirtyToggleVisible != 0) {
                LiveData viewModelModelToggleVisible;
                if (viewModel != null) {
                    viewModelModelToggleVisible = viewModel.getIbanEnabled();
                } else {
                    viewModelModelToggleVisible = null;
                }
                updateLiveDataRegistration(2, viewModelModelToggleVisible);
                // safeUnbox turns a missing value into false, so primaryButton stays GONE until
                // ibanEnabled holds true.
                boolean toggleVisible = ViewDataBinding.safeUnbox(viewModelModelToggleVisible != null ? (Boolean) viewModelModelToggleVisible.getValue() : null);
                if (dirtyToggleVisible != 0) {
                    dirtyFlags |= toggleVisible ? 0x8000L : 0x4000L;
                }
                if (!toggleVisible) {
                    toggleVisibility = View.GONE;
                } else {
                    toggleVisibility = View.VISIBLE;
                }
            } else {
                toggleVisibility = 0;
            }
            long dirtyError = dirtyFlags & 0x38L;
            if (dirtyError != 0) {
                LiveData viewModelErrorText;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getEmailLive();
                } else {
                    viewModelErrorText = null;
                }
                updateLiveDataRegistration(3, viewModelErrorText);
                if (viewModelErrorText != null) {
                    errorMessage = (String) viewModelErrorText.getValue();
                } else {
                    errorMessage = null;
                }
                // A message that StringUtils.isBlank reports as blank hides errorText; the message
                // itself is written to subtitleText.
                boolean errorMessageBlank = StringUtils.isBlank(errorMessage);
                if (dirtyError != 0) {
                    dirtyFlags |= errorMessageBlank ? 0x20000L : 0x10000L;
                }
                errorVisibility = errorMessageBlank ? View.GONE : View.VISIBLE;
            } else {
                errorVisibility = 0;
                errorMessage = null;
            }
        } else {
            viewModelPkkNumberGet = null;
            modeIsShowPkk = 0;
            viewModelContinueCommand = null;
            toggleVisibility = 0;
            errorVisibility = 0;
            viewModelModelToggle = null;
            viewModelValidatorField = null;
            viewModelPkkNumberInfo = null;
            switchTitle = null;
            headerVisibility = 0;
            viewModelPkkNumberHint = null;
            errorMessage = null;
            validatorHint = null;
        }
        // ibanIntro is read only when bit 0x40 was added above, that is, on a mode pass where the
        // mode is not SHOW_PKK.
        String viewModelIbanIntro = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.getIbanIntro() : null;
        boolean pkkNumberHintNotBlank;
        // Bit 0x200 exists only on a mode pass in SHOW_PKK. The hint is fetched again here because
        // the fetch above runs only for 0x30.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelPkkNumberHint = viewModel.getPkkNumberHint();
            }
            pkkNumberHintNotBlank = StringUtils.isNotBlank(viewModelPkkNumberHint);
        } else {
            pkkNumberHintNotBlank = false;
        }
        // (mode == SHOW_PKK) ? (viewModel.pkkIntro) : (viewModel.ibanIntro)
        String introText = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.getPkkIntro() : null;
        long dirtyModeChanged = dirtyFlags & 0x32L;
        int layoutVisibility;
        // Outside SHOW_PKK the intro falls back to ibanIntro and the hint flag is forced false, so
        // layout is VISIBLE only in SHOW_PKK with a non-blank hint. Example: mode LOADING gives
        // modeIsShowPkk 0, introText set to ibanIntro and layout GONE.
        if (dirtyModeChanged != 0) {
            if (modeIsShowPkk == 0) {
                introText = viewModelIbanIntro;
            }
            if (modeIsShowPkk == 0) {
                pkkNumberHintNotBlank = false;
            }
            if (dirtyModeChanged != 0) {
                dirtyFlags |= pkkNumberHintNotBlank ? 0x800L : 0x400L;
            }
            layoutVisibility = pkkNumberHintNotBlank ? View.VISIBLE : View.GONE;
        } else {
            // Without a mode pass these defaults are never applied, since the matching view block
            // below also needs 0x32.
            layoutVisibility = 0;
            introText = null;
        }
        // Each view block uses the same mask as the values it writes, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.headerLayout.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.helperText, introText);
            this.inputField.setHint(validatorHint);
            TextViewBindingAdapter.setText(this.primaryButton, switchTitle);
            this.layout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorText.setVisibility(errorVisibility);
            this.subtitleText.setText(errorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the stored number into inputField; with textWatcher this keeps the field and
            // the LiveData in step both ways.
            this.inputField.setText(viewModelPkkNumberGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Plain getter results are applied only for a new view model or a full bind:
            // primaryButton runs the mode toggle and secondaryButton the continue command.
            this.inputField.setValidator(viewModelValidatorField);
            CommandBinder.bindLinkCommand(this.primaryButton, viewModelModelToggle, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryButton, viewModelContinueCommand, null, null, null);
            TextViewBindingAdapter.setText(this.labelText, viewModelPkkNumberInfo);
            TextViewBindingAdapter.setText(this.footerText, viewModelPkkNumberHint);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full bind (0x20), not on setViewModel, because textWatcher looks
            // up mViewModel each time it fires.
            FloatLabelInput.setTextWatcher(this.inputField, null, textWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The ibanEnabled visibility applies to primaryButton, the same button that shows
            // switchTitle and runs the mode toggle.
            this.primaryButton.setVisibility(toggleVisibility);
        }
    }
}
