/*
 * Binds eight views of a code-entry layout to a SecureCodeViewModel held in mModel. Six LiveData
 * values from the model are observed through numbered slots. When one changes, onFieldChange sets
 * one bit in dirtyFlags and a rebind is requested. executeBindings later reads the bits, re-reads
 * only the values those bits cover and updates only the affected views. setViewModel and
 * invalidateAll set their own bits the same way. Text typed into the code input flows back into
 * the model's pin LiveData through securityCodeListener, which makes the pin value two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.esim.secondfactor.SecureCodeViewModel;
import button.model.ValidationState;

public class SecureCodeInputBinding extends SelectionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills its eight slots so that 0 is the root LinearLayout and 1
     * to 7 are the remaining views in field order.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final subclasses.SecureCodeInput securityCodeInput;
    public final android.widget.TextView hintView;
    public final subclasses.ExtButton resendButton;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final velsalix.ExtTextLink linkView;
    /**
     * Bits 0x1 to 0x20 mark LiveData slots 0 to 5 as changed, in this order: error message, pin
     * input, error type, loading state, error visibility, resend enabled. 0x40 marks a new model
     * and 0x80 a full invalidation. The higher bits, 0x100 to 0x80000, are set only on the local
     * copy inside executeBindings, to record which branch a derived boolean took.
     */
    public long dirtyFlags = -1L;
    /**
     * View-to-model path: when securityCodeInput reports a text change, its text is written into
     * the model's pin LiveData. If mModel or its pin LiveData is null, the text is dropped.
     */
    public InverseBindingListener securityCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pinInput
            String modelPinInputGet = SecureCodeInputBinding.this.securityCodeInput.getText();

            // Despite the name, this holds the whole view model, not the pin LiveData.
            SecureCodeViewModel modelPinInput = mModel;
            // model != null
            boolean modelPinInputJavaLangObjectNull = false;
            // model.pinInput != null
            boolean modelPinInputJavaLangObjectNull1 = false;
            // model.pinInput
            MutableLiveData modelPinInputValue = null;

            modelPinInputJavaLangObjectNull = (modelPinInput) != (null);
            if (modelPinInputJavaLangObjectNull) {


                modelPinInputValue = modelPinInput.getPinInput();

                modelPinInputJavaLangObjectNull1 = (modelPinInputValue) != (null);
                if (modelPinInputJavaLangObjectNull1) {
                    modelPinInputValue.setValue(((String) (modelPinInputGet)));
                }
            }
        }
    };

    public SecureCodeInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SecureCodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the registrations 0 to 5 made in executeBindings and the
        // six cases in onFieldChange.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.securityCodeInput = (subclasses.SecureCodeInput) bindings[3];
        this.securityCodeInput.setTag(null);
        this.hintView = (android.widget.TextView) bindings[4];
        this.hintView.setTag(null);
        this.resendButton = (subclasses.ExtButton) bindings[5];
        this.resendButton.setTag(null);
        this.loadingAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.loadingAnimation.setTag(null);
        this.linkView = (velsalix.ExtTextLink) bindings[7];
        this.linkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls, not the handler names. Slot 0
        // is the error message, 1 the pin input, 2 the error type, 3 the loading state, 4 the
        // error visibility and 5 resend enabled. An unknown slot returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 1:
                return onEnabledChanged((MediatorLiveData) object, fieldId);
            case 2:
                return onSecurityCodeChanged((MutableLiveData) object, fieldId);
            case 3:
                return onStatusChanged((MediatorLiveData) object, fieldId);
            case 4:
                return onLinkChanged((MediatorLiveData) object, fieldId);
            case 5:
                return onButtonChanged((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(MutableLiveData Object, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false, so no rebind follows.
        // The five handlers below keep the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(MediatorLiveData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecurityCodeChanged(MutableLiveData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(MediatorLiveData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLinkChanged(MediatorLiveData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onButtonChanged(MediatorLiveData Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model every slot is registered against null and the values fall back to
        // defaults. The result is: input enabled, hint GONE, resend button VISIBLE, loading
        // animation GONE, pin text null.
        SecureCodeViewModel model = this.mModel;
        // 8 is the value of View.GONE; it is used only for the resend button.
        final int buttonGetVisibilityViewGone = 8;
        ObservableTrigger modelButtonGetValue;
        String modelErrorMessage1;
        String modelPinInputGet;
        ValidationState modelErrorType1;
        boolean modelLoading;
        int loadingAnimationVisibility;
        String modelTitleText1;
        Boolean modelResendEnabledValue;
        ObservableTrigger modelLinkGetValue;
        boolean securityCodeInputEnabled;
        Boolean modelErrorVisibilityGetValue;
        int hintVisibility;
        LiveData modelErrorVisibility;
        LiveData modelResendEnabled;
        // 0xff covers the six slot bits plus the model and full bits; when none is set, every
        // value keeps the default from the else branch.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc0 is the model bit plus the full bit. So the resend listener, title text and
            // continue listener are read only when the model is replaced or everything is
            // invalidated, since they are plain getters that nothing observes.
            if ((dirtyFlags & 0xc0L) != 0L && model != null) {
                modelButtonGetValue = model.getResendListener();
                modelTitleText1 = model.getTitleText();
                modelLinkGetValue = model.getContinueListener();
            } else {
                modelButtonGetValue = null;
                modelTitleText1 = null;
                modelLinkGetValue = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData modelErrorMessage;
                if (model != null) {
                    modelErrorMessage = model.getErrorMessage();
                } else {
                    modelErrorMessage = null;
                }
                // Ties slot 0 to the LiveData the current model returns, so later changes to it
                // come back through onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessage1 = (String) modelErrorMessage.getValue();
                } else {
                    modelErrorMessage1 = null;
                }
            } else {
                modelErrorMessage1 = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData modelPinInput;
                if (model != null) {
                    modelPinInput = model.getPinInput();
                } else {
                    modelPinInput = null;
                }
                updateLiveDataRegistration(1, modelPinInput);
                if (modelPinInput != null) {
                    modelPinInputGet = (String) modelPinInput.getValue();
                } else {
                    modelPinInputGet = null;
                }
            } else {
                modelPinInputGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData modelErrorType;
                if (model != null) {
                    modelErrorType = model.getErrorType();
                } else {
                    modelErrorType = null;
                }
                updateLiveDataRegistration(2, modelErrorType);
                if (modelErrorType != null) {
                    modelErrorType1 = (ValidationState) modelErrorType.getValue();
                } else {
                    modelErrorType1 = null;
                }
            } else {
                modelErrorType1 = null;
            }
            // 0xf8 includes the loading, error-visibility and resend bits because the resend
            // button depends on all three. So the loading state is read when any of them changes,
            // and a null LiveData or null value unboxes to false.
            if ((dirtyFlags & 0xf8L) != 0L) {
                LiveData modelLoadingState3;
                if (model != null) {
                    modelLoadingState3 = model.getLoadingState();
                } else {
                    modelLoadingState3 = null;
                }
                updateLiveDataRegistration(3, modelLoadingState3);
                modelLoading = ViewDataBinding.safeUnbox(modelLoadingState3 != null ? (Boolean) modelLoadingState3.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    // These branch bits change only the local copy; 0x40000, set when not loading,
                    // decides below whether the error flag is read.
                    dirtyFlags |= modelLoading ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xf8L) != 0L) {
                    if (modelLoading) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: loading true gives VISIBLE; loading false with 0xc8 dirty gives GONE.
                // When only the error or resend bit is dirty, the VISIBLE default is computed but
                // never applied, because the animation is updated only under 0xc8.
                if ((dirtyFlags & 0xc8L) != 0L && !modelLoading) {
                    loadingAnimationVisibility = View.GONE;
                } else {
                    loadingAnimationVisibility = View.VISIBLE;
                }
            } else {
                modelLoading = false;
                loadingAnimationVisibility = View.VISIBLE;
            }
            long errorVisibilityDirty = dirtyFlags & 0xd0L;
            if (errorVisibilityDirty != 0L) {
                if (model != null) {
                    modelErrorVisibility = model.getErrorVisibility();
                } else {
                    modelErrorVisibility = null;
                }
                updateLiveDataRegistration(4, modelErrorVisibility);
                if (modelErrorVisibility != null) {
                    modelErrorVisibilityGetValue = (Boolean) modelErrorVisibility.getValue();
                } else {
                    modelErrorVisibilityGetValue = null;
                }
                boolean errorVisible = ViewDataBinding.safeUnbox(modelErrorVisibilityGetValue);
                if (errorVisibilityDirty != 0L) {
                    dirtyFlags |= errorVisible ? 0x8000L : 0x4000L;
                }
                // The input is enabled exactly when the error is not visible: an error value of
                // true disables it, and false or null enables it.
                securityCodeInputEnabled = ViewDataBinding.safeUnbox(errorVisible ? Boolean.FALSE : Boolean.TRUE);
            } else {
                modelErrorVisibility = null;
                modelErrorVisibilityGetValue = null;
                securityCodeInputEnabled = false;
            }
            long resendEnabledDirty = dirtyFlags & 0xe0L;
            if (resendEnabledDirty != 0L) {
                if (model != null) {
                    modelResendEnabled = model.getResendEnabled();
                } else {
                    modelResendEnabled = null;
                }
                updateLiveDataRegistration(5, modelResendEnabled);
                if (modelResendEnabled != null) {
                    modelResendEnabledValue = (Boolean) modelResendEnabled.getValue();
                } else {
                    modelResendEnabledValue = null;
                }
                boolean resendEnabled = ViewDataBinding.safeUnbox(modelResendEnabledValue);
                if (resendEnabledDirty != 0L) {
                    dirtyFlags |= resendEnabled ? 0x2000L : 0x1000L;
                }
                // The hint shows only while resend enabled is true; false or null hides it.
                hintVisibility = resendEnabled ? View.VISIBLE : View.GONE;
            } else {
                hintVisibility = View.VISIBLE;
                modelResendEnabled = null;
                modelResendEnabledValue = null;
            }
        } else {
            modelTitleText1 = null;
            modelLinkGetValue = null;
            modelButtonGetValue = null;
            modelErrorType1 = null;
            modelPinInputGet = null;
            modelErrorMessage1 = null;
            modelLoading = false;
            securityCodeInputEnabled = false;
            hintVisibility = View.VISIBLE;
            loadingAnimationVisibility = View.VISIBLE;
            modelResendEnabled = null;
            modelResendEnabledValue = null;
            modelErrorVisibility = null;
            modelErrorVisibilityGetValue = null;
        }
        // the error flag is only read while not loading
        boolean loadingOrErrorVisible;
        if ((0x40000L & dirtyFlags) != 0L) {
            if (model != null) {
                modelErrorVisibility = model.getErrorVisibility();
            }
            updateLiveDataRegistration(4, modelErrorVisibility);
            // Falls back to the value read earlier when the model returns no LiveData; if both are
            // null the result is false.
            loadingOrErrorVisible = ViewDataBinding.safeUnbox(modelErrorVisibility != null ? (Boolean) modelErrorVisibility.getValue() : modelErrorVisibilityGetValue);
        } else {
            loadingOrErrorVisible = false;
        }
        // loadingOrErrorVisible ends up as loading OR error visible, and 0x100 is set only when
        // both are false.
        long loadingDirty = dirtyFlags & 0xf8L;
        if (loadingDirty != 0L) {
            if (modelLoading) {
                loadingOrErrorVisible = true;
            }
            if (loadingDirty != 0L) {
                if (loadingOrErrorVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            loadingOrErrorVisible = false;
        }
        // the resend flag is only read while neither loading nor showing an error
        boolean hideResendButton;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (model != null) {
                modelResendEnabled = model.getResendEnabled();
            }
            updateLiveDataRegistration(5, modelResendEnabled);
            // The resend enabled value becomes hideResendButton directly, so true hides the
            // button.
            hideResendButton = ViewDataBinding.safeUnbox(modelResendEnabled != null ? (Boolean) modelResendEnabled.getValue() : modelResendEnabledValue);
        } else {
            hideResendButton = false;
        }
        long resendButtonDirty = dirtyFlags & 0xf8L;
        int resendButtonVisibility;
        if (resendButtonDirty != 0L) {
            if (loadingOrErrorVisible) {
                hideResendButton = true;
            }
            if (resendButtonDirty != 0L) {
                dirtyFlags |= hideResendButton ? 0x800L : 0x400L;
            }
            // Worked cases: loading false, error false and resend enabled false give VISIBLE,
            // while resend enabled true gives GONE. Loading true or error true forces GONE
            // whatever resend enabled holds.
            resendButtonVisibility = !hideResendButton ? View.VISIBLE : buttonGetVisibilityViewGone;
        } else {
            resendButtonVisibility = View.VISIBLE;
        }
        // 0x80 is set only by invalidateAll, so the CMS title key and the text listener are
        // attached on the first pass and after each full invalidation, not on a model change.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindings.setCmsText(this.titleView, "sfaSecurityCodeInputTitle");
            subclasses.SecureCodeInput.bindTextListener(this.securityCodeInput, null, securityCodeListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The subtitle, not the title, receives the model's title text as HTML with links; it
            // and both commands refresh only with the model or a full invalidation.
            ViewBindings.setHtmlTextWithLinks(this.subtitleView, modelTitleText1, false);
            CommandBinder.bindLinkCommand(this.resendButton, modelButtonGetValue, null, null, null);
            CommandBinder.bindLinkCommand(this.linkView, modelLinkGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.securityCodeInput.setEnabled(securityCodeInputEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.securityCodeInput.setValidationResult(modelErrorType1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.securityCodeInput.setSecureCodeValidationMessage(modelErrorMessage1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Also runs after securityCodeListener writes the pin LiveData, so the input is set to
            // the text it just reported.
            this.securityCodeInput.setText(modelPinInputGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.hintView.setVisibility(hintVisibility);
        }
        // Applied under 0xf8, the same mask the visibility was computed under, so a change to
        // loading, error visibility or resend enabled re-evaluates the button.
        if ((dirtyFlags & 0xf8L) != 0) {
            this.resendButton.setVisibility(resendButtonVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false to tell the caller the
        // variable does not belong to this binding.
        if (42 == variableId) {
            setViewModel((SecureCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SecureCodeViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every model-dependent block re-read its getters and re-register all six
            // slots against the new model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits are replaced by 0x80, which every mask in
            // executeBindings contains, so the next pass refreshes all views. This also overwrites
            // the initial -1 during construction.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
