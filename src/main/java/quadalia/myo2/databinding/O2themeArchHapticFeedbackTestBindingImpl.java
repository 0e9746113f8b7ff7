/*
 * Binds a HeaderLayout root holding a FloatLabelInput and an ExtButton to a
 * HapticFeedBackTestViewModel. The input's text is kept in step with the model's MediatorLiveData
 * in both directions, and the button runs the model's showAlert command. Changes are recorded as
 * bits in mDirtyFlags under this object's lock. executeBindings then takes a snapshot of the bits,
 * clears them, and updates only the views those bits cover.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.test.haptic_feedback.HapticFeedBackTestViewModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;
import subclasses.HeaderLayout;

public class O2themeArchHapticFeedbackTestBindingImpl extends O2themeArchHapticFeedbackTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final HeaderLayout mboundView0;
    @NonNull
    private final FloatLabelInput mboundView1;
    @NonNull
    private final ExtButton mboundView2;
    /**
     * Stores the input's text into the model's LiveData. The edit is dropped when either the data
     * context or floatLabelInput is null. LiveData.setValue must run on the main thread.
     */
    private InverseBindingListener mboundView1textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataContext.floatLabelInput.text
            //         is DataContext.floatLabelInput.setValue(text)
            String text = mboundView1.getText();
            MediatorLiveData<String> dataContextFloatLabelInput = null;
            HapticFeedBackTestViewModel dataContext = mDataContext;
            // DataContext != null
            boolean dataContextNotNull = false;

            dataContextNotNull = (dataContext) != (null);
            if (dataContextNotNull) {
                dataContextFloatLabelInput = dataContext.getFloatLabelInput();

                boolean dataContextFloatLabelInputNotNull = false;
                // DataContext.floatLabelInput != null
                dataContextFloatLabelInputNotNull = (dataContextFloatLabelInput) != (null);
                if (dataContextFloatLabelInputNotNull) {
                    dataContextFloatLabelInput.setValue(text);
                }
            }
        }
    };

    // flag 0 (0x1L): DataContext.floatLabelInput
    // flag 1 (0x2L): DataContext
    // flag 2 (0x4L): initial binding of the listeners
    private long mDirtyFlags = -1L;

    public O2themeArchHapticFeedbackTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are gathered by mapBindings, in positions 0 to 2, and then cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeArchHapticFeedbackTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local slot, id 0, holds the floatLabelInput LiveData registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FloatLabelInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4. That bit passes every mask in executeBindings, so the first pass sets
        // the text, attaches the watcher and binds the button.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one handled; others return false.
        if (10 == variableId) {
            setDataContext((HapticFeedBackTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HapticFeedBackTestViewModel DataContext) {
        this.mDataContext = DataContext;
        // The lock protects only the flag word; the model reference is assigned before it.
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
                // Only slot 0 is registered, so any other slot id reports no change.
                return onChangeDataContextFloatLabelInput((MediatorLiveData<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextFloatLabelInput(MediatorLiveData<String> DataContextFloatLabelInput, int fieldId) {
        // Field id 0 marks the LiveData value dirty, and returning true triggers a rebind.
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
            // Taking and zeroing the bits under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command dataContextShowAlert = null;
        MediatorLiveData<String> dataContextFloatLabelInput = null;
        String dataContextFloatLabelInputValue = null;
        HapticFeedBackTestViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x7L) != 0) {

                // showAlert is read only when the data context or initial bit is set. After a
                // LiveData change alone (0x1), 0x1 & 0x6 is zero, so the command stays null, and
                // the later button block is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && dataContext != null) {
                    // read DataContext.showAlert
                    dataContextShowAlert = dataContext.getShowAlert();
                }

                if (dataContext != null) {
                    // read DataContext.floatLabelInput
                    dataContextFloatLabelInput = dataContext.getFloatLabelInput();
                }
                // LiveData changes reach onFieldChange only while the binding has a lifecycle
                // owner. Passing null removes the observer from a previous model's LiveData.
                updateLiveDataRegistration(0, dataContextFloatLabelInput);

                if (dataContextFloatLabelInput != null) {
                    // read DataContext.floatLabelInput.value
                    dataContextFloatLabelInputValue = dataContextFloatLabelInput.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setText(dataContextFloatLabelInputValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached once, on the initial pass, after the first setText has run.
            FloatLabelInput.setTextWatcher(this.mboundView1, null, mboundView1textAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonAdapter.setCommand(this.mboundView2, dataContextShowAlert, null, null, null);
        }
    }
}
