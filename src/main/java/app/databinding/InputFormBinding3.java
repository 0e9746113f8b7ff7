/*
 * Binds a login-name form to a CheckLoginNameViewModel: a header, a title, a floating-label input
 * and two buttons. Six LiveData values of the model are observed in local field slots 0 to 5, and
 * each change sets one dirty bit; setting the model sets 0x40 and a full invalidate sets 0x80.
 * executeBindings reads only the values whose bits, or the model's bits, are set, re-registers
 * their observers and pushes the values into the views. Typed text flows back the other way
 * through textListener into the model's login name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.password.reset.CheckLoginNameViewModel;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class InputFormBinding3 extends ModelBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        // Without an id map, mapBindings locates the five views by their layout tags, in slots 0
        // to 4.
        viewsWithIds = null;
    }
    
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FloatLabelInput input;
    @NonNull
    public final ExtButton firstButton;
    @NonNull
    public final ExtButton secondButton;
    
    /**
     * The way back from the view: it reads the current text of input and writes it into the
     * model's loginName LiveData, and drops the text if the model or that LiveData is null. While
     * slot 4 observes that LiveData, the write sets bit 0x10, which pushes the same text back into
     * input on the next rebind.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputString = getInput(InputFormBinding3.this).getText();
            CheckLoginNameViewModel myData = InputFormBinding3.this.model;
            if (myData != null) {
                // myData.getLoginName()
                androidx.lifecycle.MutableLiveData<java.lang.String> myDataLoginName = myData.getLoginName();
                if (myDataLoginName != null) {
                    myDataLoginName.setValue(inputString);
                }
            }
        }
    };
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x80.
     */
    public long dirtyFlags = -1;
    public InputFormBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    
    public InputFormBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 6 is the number of LiveData slots used by updateLiveDataRegistration and dispatched
        // by onFieldChange.
        super(bindingComponent, root, 6);
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.input = (FloatLabelInput) bindings[2];
        this.input.setTag(null);
        this.firstButton = (ExtButton) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (ExtButton) bindings[4];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass, since every mask tested in executeBindings
            // includes 0x80; it is also the only bit that attaches the text watcher.
            dirtyFlags = 128;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 label, 1 busy, 2
        // description, 3 input type, 4 login name, 5 link text.
        switch (localFieldId) {
            case 0: {
                return onInputChanged((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onHintChanged((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onEnabledChanged((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onErrorChanged((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onValueChanged((MutableLiveData) object, fieldId);
            }
            case 5: {
                return onVisibilityChanged((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    
    /**
     * fieldId 0 means the LiveData's own value changed; this slot-0 label change sets bit 0x1 and
     * returns true so a rebind is scheduled.
     */
    private boolean onInputChanged(MutableLiveData Input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 1, busy: sets bit 0x2, which re-applies the enabled state of firstButton.
     */
    public final boolean onHintChanged(MutableLiveData Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 2, description: sets bit 0x4, which refreshes titleText.
     */
    public final boolean onEnabledChanged(MutableLiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 3, input type: sets bit 0x8, which feeds input.setInputType.
     */
    public final boolean onErrorChanged(MutableLiveData Error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 4, login name: sets bit 0x10, which rewrites the text of input.
     */
    private boolean onValueChanged(MutableLiveData Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 5, link text: sets bit 0x20, which updates the text and visibility of secondButton.
     */
    public final boolean onVisibilityChanged(MutableLiveData Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; the cast throws ClassCastException if a value of another type is
        // passed for it.
        if (42 == variableId) {
            setViewModel((app.password.reset.CheckLoginNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable app.password.reset.CheckLoginNameViewModel ViewModel) {
        // Stored in the inherited field model, which executeBindings and textListener read. Bit
        // 0x40 is part of every model-derived mask, so a new model refreshes every view it feeds.
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one lock keeps bits set by observers during this
            // pass for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model field is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        CheckLoginNameViewModel myoInterface = model;
        java.lang.String myoInterfaceGetLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> myoInterfaceGetLabel = null;
        boolean myoInterfaceGetBusyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> myoInterfaceGetBusy = null;
        java.lang.String myoInterfaceGetDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> myoInterfaceGetDescription = null;
        subclasses.FloatLabelInput.InputType myoInterfaceGetInputTypeGetValue = null;
        androidx.lifecycle.LiveData<subclasses.FloatLabelInput.InputType> myoInterfaceGetInputType = null;
        action.model.ObservableTrigger myoInterfaceGetLinkCallback = null;
        action.model.ObservableTrigger myoInterfaceGetLoginCallback = null;
        subclasses.FloatLabelInput.Validator myoInterfaceGetLoginNameValidator = null;
        java.lang.String myoInterfaceGetLoginNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> myoInterfaceGetLoginName = null;
        java.lang.String myoInterfaceGetLinkTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> myoInterfaceGetLinkText = null;
        boolean myoInterfaceGetLinkTextIsEmpty = false;
        int myoInterfaceGetLinkTextIsEmptyViewGONEViewVISIBLE = 0;
        
        // 0xff covers every bit this class sets. Every view update below tests a mask inside 0xff,
        // so with no bit set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {
            
            
            // Each mask is the value's own bit plus 0x40 and 0x80. For example 0xc1 = 0x80 | 0x40
            // | 0x1, so the label is re-read when it changes, when the model changes or when
            // everything is invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getLabel()
                        myoInterfaceGetLabel = myoInterface.getLabel();
                    }
                    // Registering before reading makes later changes of this LiveData call
                    // onFieldChange with slot 0; passing null when there is no model drops the
                    // previous observer.
                    updateLiveDataRegistration(0, myoInterfaceGetLabel);
                

                    // read myoInterface.getLabel().getValue()
                    myoInterfaceGetLabelGetValue = myoInterfaceGetLabel != null ? myoInterfaceGetLabel.getValue() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getBusy()
                        myoInterfaceGetBusy = myoInterface.getBusy();
                    }
                    // Slot 1 registration; the value is then unboxed with safeUnbox, so a missing
                    // model or a null busy value becomes false.
                    updateLiveDataRegistration(1, myoInterfaceGetBusy);
                

                    // read myoInterface.getBusy().getValue()
                    myoInterfaceGetBusyGetValue = ViewDataBinding.safeUnbox(myoInterfaceGetBusy != null ? myoInterfaceGetBusy.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getDescription()
                        myoInterfaceGetDescription = myoInterface.getDescription();
                    }
                    updateLiveDataRegistration(2, myoInterfaceGetDescription);
                

                    // read myoInterface.getDescription().getValue()
                    myoInterfaceGetDescriptionGetValue = myoInterfaceGetDescription != null ? myoInterfaceGetDescription.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getInputType()
                        myoInterfaceGetInputType = myoInterface.getInputType();
                    }
                    updateLiveDataRegistration(3, myoInterfaceGetInputType);
                

                    // read myoInterface.getInputType().getValue()
                    myoInterfaceGetInputTypeGetValue = myoInterfaceGetInputType != null ? myoInterfaceGetInputType.getValue() : null;
            }
            // The callbacks and the validator come from plain getters, not LiveData, so they are
            // only re-read when the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getLinkCallback()
                        myoInterfaceGetLinkCallback = myoInterface.getLinkCallback();
                        // read myoInterface.getLoginCallback()
                        myoInterfaceGetLoginCallback = myoInterface.getLoginCallback();
                        // read myoInterface.getLoginNameValidator()
                        myoInterfaceGetLoginNameValidator = myoInterface.getLoginNameValidator();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getLoginName()
                        myoInterfaceGetLoginName = myoInterface.getLoginName();
                    }
                    updateLiveDataRegistration(4, myoInterfaceGetLoginName);
                

                    // read myoInterface.getLoginName().getValue()
                    myoInterfaceGetLoginNameGetValue = myoInterfaceGetLoginName != null ? myoInterfaceGetLoginName.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    
                    if (myoInterface != null) {
                        // read myoInterface.getLinkText()
                        myoInterfaceGetLinkText = myoInterface.getLinkText();
                    }
                    updateLiveDataRegistration(5, myoInterfaceGetLinkText);
                

                    // read myoInterface.getLinkText().getValue()
                    myoInterfaceGetLinkTextGetValue = myoInterfaceGetLinkText != null ? myoInterfaceGetLinkText.getValue() : null;
                // read StringChecks.isBlank(myoInterface.getLinkText().getValue())
                myoInterfaceGetLinkTextIsEmpty = quadalia.myo2.utils.StringUtils.isBlank(myoInterfaceGetLinkTextGetValue);
                // Example: a link text that StringUtils.isBlank reports as blank sets local bit
                // 0x200 and yields View.GONE; any other text sets 0x100 and yields View.VISIBLE.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(myoInterfaceGetLinkTextIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read StringChecks.isBlank(myoInterface.getLinkText().getValue()) ? View.GONE : View.VISIBLE
                    myoInterfaceGetLinkTextIsEmptyViewGONEViewVISIBLE = myoInterfaceGetLinkTextIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, myoInterfaceGetDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.input.setHint(myoInterfaceGetLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.input.setInputType(myoInterfaceGetInputTypeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.input.setText(myoInterfaceGetLoginNameGetValue);
        }
        // firstButton gets the login callback and secondButton the link callback; without a model
        // the validator and both callbacks are null.
        if (((dirtyFlags & 0xc0L) != 0)) {
            this.input.setValidator(myoInterfaceGetLoginNameValidator);
            app.ui.binding.CommandBinder.bindLinkCommand(this.firstButton, myoInterfaceGetLoginCallback, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.secondButton, myoInterfaceGetLinkCallback, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on 0x80, so the watcher is attached at construction and on later
            // invalidateAll calls, not when the model changes; textListener reads the model each
            // time it fires, so it follows a replaced model.
            subclasses.FloatLabelInput.setTextWatcher(this.input, null, textListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.firstButton.setEnabled(myoInterfaceGetBusyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Text and visibility come from the same link-text read, so they always change
            // together.
            TextViewBindingAdapter.setText(this.secondButton, myoInterfaceGetLinkTextGetValue);
            this.secondButton.setVisibility(myoInterfaceGetLinkTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Static accessor that textListener uses to reach the input view of the enclosing binding.
     */
    public static @NonNull FloatLabelInput getInput(InputFormBinding3 binding) {
        return binding.input;
    }
}
