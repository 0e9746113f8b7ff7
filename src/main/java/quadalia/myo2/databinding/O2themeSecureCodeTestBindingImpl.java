/*
 * Binds a secure-code test view model to a layout made of a secure code input and two buttons.
 * Setting the view model, or a change in any of its three observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears that mask. It reads
 * only the values whose bits are set and pushes them into the input and the buttons. Text typed
 * into the input travels the other way, through an inverse listener, into the view model's
 * secureCode. Every method that touches the mask does so under the instance lock.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.test.SecureCodeTestViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import subclasses.SecureCodeInput;
import button.model.ValidationState;

public class O2themeSecureCodeTestBindingImpl extends O2themeSecureCodeTestBinding  {

    /**
     * Both are null, so mapBindings collects only the four views counted in the constructor and no
     * included layouts or id-only views.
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
    private final LinearLayout mboundView0;
    /**
     * The input both shows the view model's code and reports the user's edits back through
     * mboundView1textAttrChanged.
     */
    @NonNull
    private final SecureCodeInput mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;

    // writes the text of the secure code input back into viewModel.secureCode
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes, after executeBindings has attached this listener.
        @Override
        public void onChange() {
            String inputSecureCode = mboundView1.getText();
            // viewModel.secureCode
            MediatorLiveData<String> viewModelSecureCode = null;
            // viewModel
            SecureCodeTestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSecureCode() != null
            boolean viewModelSecureCodeJavaLangObjectNull = false;

            // If either the view model or its secureCode is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecureCode = viewModel.getSecureCode();

                viewModelSecureCodeJavaLangObjectNull = (viewModelSecureCode) != (null);
                if (viewModelSecureCodeJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The observer registered in
                    // slot 1 then reports the change through onChangeViewModelSecureCode, which
                    // sets flag 0x2 for the next pass.
                    viewModelSecureCode.setValue(inputSecureCode);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 4 views, indexed 0 to 3, which the
     * private constructor casts in order.
     */
    public O2themeSecureCodeTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeSecureCodeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0, 1 and 2, as used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate each view, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SecureCodeInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and attaches the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c and
                // 0x10), so this bit alone reruns every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
        // returns false to tell the caller the variable is not part of this layout.
        if (42 == variableId) {
            setViewModel((SecureCodeTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecureCodeTestViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // instance. Bit 0x8 matches the masks of all four read blocks, because every bound value
        // comes from the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for validationMessage, 1
        // for secureCode, 2 for validationResult. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecureCode((MediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationResult((MutableLiveData<ValidationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationMessage(MutableLiveData<String> ViewModelValidationMessage, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecureCode(MediatorLiveData<String> ViewModelSecureCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(MutableLiveData<ValidationState> ViewModelValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a bit set while this pass runs survives
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelValidationMessageGetValue = null;
        MutableLiveData<String> viewModelValidationMessage = null;
        String viewModelSecureCodeGetValue = null;
        Command viewModelChangeValidationResult = null;
        ValidationState viewModelValidationResultGetValue = null;
        SecureCodeTestViewModel viewModel = mViewModel;
        MutableLiveData<ValidationState> viewModelValidationResult = null;
        Command viewModelRetrieveSecureCode = null;
        MediatorLiveData<String> viewModelSecureCode = null;

        // 0x1f covers all five bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The button commands depend only on the view model (0x8) or a full rebind (0x10), so
            // changes in the LiveData values never rebind the buttons.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeValidationResult
                        viewModelChangeValidationResult = viewModel.getChangeValidationResult();
                        // read viewModel.retrieveSecureCode
                        viewModelRetrieveSecureCode = viewModel.getRetrieveSecureCode();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationMessage
                        viewModelValidationMessage = viewModel.getValidationMessage();
                    }
                    // Registration runs even when the LiveData is null. This drops the observer
                    // left in slot 0 when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelValidationMessage);


                    // A null LiveData leaves the value null, and the input then receives null.
                    if (viewModelValidationMessage != null) {
                        // read viewModel.validationMessage.getValue()
                        viewModelValidationMessageGetValue = viewModelValidationMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secureCode
                        viewModelSecureCode = viewModel.getSecureCode();
                    }
                    // Same pattern for slot 1: when secureCode changes, its old observer is
                    // swapped for the new one before the value is read.
                    updateLiveDataRegistration(1, viewModelSecureCode);


                    if (viewModelSecureCode != null) {
                        // read viewModel.secureCode.getValue()
                        viewModelSecureCodeGetValue = viewModelSecureCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        // Each write uses the same mask as its read. For example, a validationMessage change sets
        // only 0x1. Since 0x1 & 0x19 is nonzero and 0x1 misses 0x1c, 0x1a, 0x10 and 0x18, only the
        // validation message is written.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setValidationResult(viewModelValidationResultGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setSecureCodeValidationMessage(viewModelValidationMessageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setText(viewModelSecureCodeGetValue);
        }
        // The listener is attached only on the full-rebind bit, that is on the first pass or after
        // invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            SecureCodeInput.bindTextListener(this.mboundView1, null, mboundView1textAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Button 2 gets changeValidationResult and button 3 gets retrieveSecureCode. Both
            // commands are null when there is no view model.
            ButtonAdapter.setCommand(this.mboundView2, viewModelChangeValidationResult, null, null, null);
            ButtonAdapter.setCommand(this.mboundView3, viewModelRetrieveSecureCode, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationMessage
        flag 1 (0x2L): viewModel.secureCode
        flag 2 (0x4L): viewModel.validationResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
