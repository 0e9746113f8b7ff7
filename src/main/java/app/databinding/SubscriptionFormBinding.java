/*
 * Binds a SetDSLSubscriptionViewModel to a form with a text input, a submit button and an included
 * form binding. The model's pkk LiveData is observed as local field 0 and works both ways:
 * titleTextWatcher writes typed text into it, and executeBindings writes its value back into
 * emailInput. Setting the model marks bit 0x2, a LiveData change marks 0x1 and invalidateAll marks
 * 0x4. From these bits executeBindings refreshes the included form's title, subtitle and enabled
 * state, the submit command and the input text, then runs the included binding.
 */
package app.databinding;

import app.resources.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import quadalia.myo2.authentication.veldeRia.SetDSLSubscriptionViewModel;
import quadalia.myo2.utils.StringUtils;
import app.ui.binding.CommandBinder;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class SubscriptionFormBinding extends SubscriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the view in slot 0 includes one layout whose binding is placed in
        // slot 3 and becomes includedForm.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes;
        includedLayouts.setIncludes(0,
            new String[] {"o2theme_common_footnote_centered_bindable"},
            new int[] {3},
            new int[] {LayoutIds.o2theme_common_footnote_centered_bindable});
        sViewsWithIds = null;
    };
    @NonNull
    public final FloatLabelInput emailInput;
    // Writes the text typed into the input back into the view model's live data
    public InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current input text is pushed into the model's pkk LiveData; with no model or no
            // LiveData the text is dropped.
            java.lang.String callbackArg_0 = getEmailInput(SubscriptionFormBinding.this).getText();
            SetDSLSubscriptionViewModel viewModel = SubscriptionFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelPkkLiveData = viewModel.getPkkLiveData();
                if (viewModelPkkLiveData != null) {
                    viewModelPkkLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FormBinding includedForm;
    @NonNull
    public final ExtButton submitButton;

    public SubscriptionFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubscriptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the pkk LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.includedForm = (FormBinding) bindings[3];
        setContainedBinding(this.includedForm);
        this.emailInput = (FloatLabelInput) bindings[1];
        this.emailInput.setTag(null);
        this.submitButton = (ExtButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FloatLabelInput getEmailInput(SubscriptionFormBinding obj) {
        return obj.emailInput;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includedForm counts as pending here, because executeBindings runs it.
        if (includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the invalidate-all bit; besides rewriting every view, it is the only bit
                // that re-attaches titleTextWatcher to emailInput.
                mDirtyFlags = 0x4L;
        }
        includedForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; a value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (10 == variableId) {
            
            setModel((SetDSLSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeEmailData(MutableLiveData EmailData, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 marks bit 0x1; other ids return false without scheduling a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets the viewModel.
     * @param Model the viewModel.
     */
    public void setModel(@Nullable SetDSLSubscriptionViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x2 is inside masks 0x6 and 0x7, so a new model refreshes the included form, the
            // submit command and the input text.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetDSLSubscriptionViewModel model = viewModel;
        java.lang.String modelPkkNumberJavaLangString_;
        boolean modelPkkNumberNotEmpty;
        java.lang.String modelPkkDataJavaLangString;
        java.lang.String modelPkkTokenJavaLangString_;
        ObservableTrigger modelSubmitAction;
    
        // Mask 0x7 is the LiveData bit 0x1, the model bit 0x2 and the invalidate-all bit 0x4. Mask
        // 0x6 leaves out the LiveData bit, so a text change alone does not re-read pkkNumber,
        // pkkToken or the submit action.
        if ((dirtyFlags & 0x7l) != 0) {
            if ((dirtyFlags & 0x6l) != 0) {
                if (model != null) {
                    modelPkkNumberJavaLangString_ = model.getPkkNumber();
                    modelPkkTokenJavaLangString_ = model.getPkkToken();
                    modelSubmitAction = model.getSubmitAction();
                } else {
                    modelPkkNumberJavaLangString_ = null;
                    modelPkkTokenJavaLangString_ = null;
                    modelSubmitAction = null;
                }
                modelPkkNumberNotEmpty = StringUtils.isNotEmpty(modelPkkNumberJavaLangString_);
                if((dirtyFlags & 0x6l) != 0) {
                    // Bit 0x10 records that isNotEmpty held for the number and 0x8 that it did
                    // not; 0x8 is what allows the token test below.
                    if(modelPkkNumberNotEmpty) {
                            dirtyFlags |= 0x10l;
                    }
                    else {
                            dirtyFlags |= 0x8l;
                    }
                }
            } else {
                modelPkkNumberNotEmpty = false;
                modelPkkNumberJavaLangString_ = null;
                modelPkkTokenJavaLangString_ = null;
                modelSubmitAction = null;
            }
            // The registration is renewed on any of the three bits so the observer follows
            // whichever LiveData the current model returns; a null model registers null.
            LiveData modelPkkLiveData = model != null ? model.getPkkLiveData() : null;
            updateLiveDataRegistration(0, modelPkkLiveData);
            modelPkkDataJavaLangString = modelPkkLiveData != null ? (String) modelPkkLiveData.getValue() : null;
        } else {
            modelPkkNumberNotEmpty = false;
            modelPkkDataJavaLangString = null;
            modelPkkTokenJavaLangString_ = null;
            modelSubmitAction = null;
            modelPkkNumberJavaLangString_ = null;
        }
        // the token is only checked when the number is empty
        boolean modelPkkTokenNotEmpty = (dirtyFlags & 0x8l) != 0 ? StringUtils.isNotEmpty(modelPkkTokenJavaLangString_) : false;
        // The included form is enabled when isNotEmpty holds for the number or, failing that, for
        // the token. Example: the number test is false, so 0x8 is set, the token test runs, and a
        // true result there still gives setEnabled(true); false for both gives setEnabled(false).
        boolean modelPkkTextNotEmpty = (dirtyFlags & 0x6l) != 0 ? (modelPkkNumberNotEmpty ? true : modelPkkTokenNotEmpty) : false;
        if ((dirtyFlags & 0x6l) != 0) {

            this.includedForm.setTitle(modelPkkNumberJavaLangString_);
            this.includedForm.setSubtitle(modelPkkTokenJavaLangString_);
            this.includedForm.setEnabled(modelPkkTextNotEmpty);
            CommandBinder.bindLinkCommand(this.submitButton, modelSubmitAction, null, null, null);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // The input text is rewritten on any of the three bits, including the LiveData change
            // the watcher itself makes when the user types.
            this.emailInput.setText(modelPkkDataJavaLangString);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The watcher is attached only on a full invalidation, not on every model or text
            // change.
            FloatLabelInput.setTextWatcher(this.emailInput, null, titleTextWatcher);
        }
        // includedForm runs last so it applies the title, subtitle and enabled state set on it in
        // this pass.
        ViewDataBinding.executeBindingsOn(includedForm);
    }
}
