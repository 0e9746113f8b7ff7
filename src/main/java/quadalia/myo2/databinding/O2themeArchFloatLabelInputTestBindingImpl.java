/*
 * Binds a three-view layout (a LinearLayout root, a FloatLabelInput and an ExtButton) to a
 * FloatLabelInputTestViewModel in both directions. The pin code goes from the model's
 * ObservableField into the input's text, and user edits come back through an inverse listener. The
 * model's validator and fire command are pushed onto the input and the button. Setters and
 * observable callbacks only raise bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and refreshes only
 * the views whose bits are set.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.test.FloatLabelInputTestViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

public class O2themeArchFloatLabelInputTestBindingImpl extends O2themeArchFloatLabelInputTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FloatLabelInput mboundView1;
    @NonNull
    private final ExtButton mboundView2;
    /**
     * Copies the input's current text back into the model. If the data context or its pinCode is
     * null, the edit is dropped. A value stored through set can come back to this binding through
     * onFieldChange as flag 0x1, which writes the text into the view again.
     */
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataContext.pinCode.text
            //         is DataContext.pinCode.set(text)
            String text = mboundView1.getText();
            ObservableField<String> dataContextPinCode = null;
            FloatLabelInputTestViewModel dataContext = mDataContext;
            // DataContext != null
            boolean dataContextNotNull = false;

            dataContextNotNull = (dataContext) != (null);
            if (dataContextNotNull) {
                dataContextPinCode = dataContext.getPinCode();

                boolean dataContextPinCodeNotNull = false;
                // DataContext.pinCode != null
                dataContextPinCodeNotNull = (dataContextPinCode) != (null);
                if (dataContextPinCodeNotNull) {
                    dataContextPinCode.set(text);
                }
            }
        }
    };

    // flag 0 (0x1L): DataContext.pinCode
    // flag 1 (0x2L): DataContext
    // flag 2 (0x4L): initial binding of the listeners
    private long mDirtyFlags = -1L;

    public O2themeArchFloatLabelInputTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views into an array indexed 0 to 2, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeArchFloatLabelInputTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved. Its id is 0, and it holds the pinCode
        // registration used by executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to locate each view is cleared once that view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FloatLabelInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the initial bit 0x4. That bit matches both masks,
        // 0x7 and 0x6, in executeBindings, so the first pass binds every view and also attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setDataContext((FloatLabelInputTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable FloatLabelInputTestViewModel DataContext) {
        this.mDataContext = DataContext;
        // The field is assigned before the bit is raised. The lock guards only mDirtyFlags against
        // a snapshot taken at the same moment in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers, so any other slot id
                // reports no change.
                return onChangeDataContextPinCode((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextPinCode(ObservableField<String> DataContextPinCode, int fieldId) {
        // Only field id 0 marks the pin code dirty. Returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a bit raised while views are
            // being updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContextPinCodeGet = null;
        Command dataContextFireCommand = null;
        ObservableField<String> dataContextPinCode = null;
        FloatLabelInputTestViewModel dataContext = mDataContext;
        FloatLabelInput.Validator dataContextValidator = null;

        // For example, after setDataContext only 0x2 is set. 0x2 & 0x7 is nonzero, so pinCode is
        // read and registered again. 0x2 & 0x6 is nonzero, so the validator and the command are
        // refreshed. 0x2 & 0x4 is zero, so the watcher is not attached again. A pin code change
        // alone sets 0x1, which passes only the 0x7 checks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataContext != null) {
                    // read DataContext.pinCode
                    dataContextPinCode = dataContext.getPinCode();
                }
                // This runs even when dataContextPinCode is null, so a replaced or cleared model
                // drops the listener on its old field.
                updateRegistration(0, dataContextPinCode);

                if (dataContextPinCode != null) {
                    // read DataContext.pinCode.get()
                    dataContextPinCodeGet = dataContextPinCode.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (dataContext != null) {
                    // read DataContext.fireCommand
                    dataContextFireCommand = dataContext.getFireCommand();
                    // read DataContext.validator
                    dataContextValidator = dataContext.getValidator();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setText(dataContextPinCodeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setValidator(dataContextValidator);
            ButtonAdapter.setCommand(this.mboundView2, dataContextFireCommand, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass, after setText has run, so the listener is wired
            // once per binding rather than on every rebind.
            FloatLabelInput.setTextWatcher(this.mboundView1, null, mboundView1textAttrChanged);
        }
    }
}
