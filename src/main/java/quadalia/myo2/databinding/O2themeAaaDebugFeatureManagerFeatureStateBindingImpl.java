/*
 * Two-way binds a TabButton's checked state to an ObservableBoolean and binds its text to a
 * FeatureState's name(). Setters and observable callbacks record what changed as bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the view properties whose bits are set. Bit 0x1 stands for selected,
 * 0x2 for dataContext and 0x4 for a full refresh. The full refresh also attaches the inverse
 * listener that copies user toggles back into selected.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class O2themeAaaDebugFeatureManagerFeatureStateBindingImpl extends O2themeAaaDebugFeatureManagerFeatureStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final subclasses.TabButton mboundView0;
    // listeners
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the button's checked state changes. Writing the value into selected fires that
        // observable, which marks bit 0x1 and schedules a rebind that pushes the same value back
        // to the button. When no selected is set, the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of selected: writes the checked state back into selected
            boolean checked = mboundView0.isChecked();
            // localize variables for thread safety
            // selected
            androidx.databinding.ObservableBoolean viewModelSet = mSelected;

            if(viewModelSet != null) {
                viewModelSet.set(checked);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeAaaDebugFeatureManagerFeatureStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, the root TabButton, into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeAaaDebugFeatureManagerFeatureStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which holds selected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (subclasses.TabButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so that the text, the checked state and the listener
        // are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and the 0x6 masks of executeBindings, so assigning
                // it alone refreshes every property and reattaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 10 and 33 are handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 10: dataContext
        if (10 == variableId) {
            setDataContext((app.feature.FeatureState) variable);
        }
        // 33: selected
        else if (33 == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable app.feature.FeatureState DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        // Moves the slot 0 observer onto the new ObservableBoolean so that later set() calls on it
        // reach onFieldChange. A null argument leaves the slot observing nothing.
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Field id 0 covers a change of the boolean's value; returning true tells the caller that
        // a rebind is needed.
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
            // Taking and clearing the bits together means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataContext
        app.feature.FeatureState dataContext = mDataContext;
        // selected
        androidx.databinding.ObservableBoolean viewModelSet = mSelected;
        // selected.get()
        boolean dataContextSelected = false;
        // dataContext.name()
        java.lang.String dataContextSelectedName = null;
        // dataContext != null
        boolean dataContextJavaLangObjectNull = false;

        // Example: after setSelected only, the flags are 0x1. Because 0x1 & 0x5 is nonzero, the
        // checked state is refreshed; because 0x1 & 0x6 and 0x1 & 0x4 are zero, the text and the
        // listeners stay as they are. A null selected yields false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModelSet != null) {
                // read selected.get()
                dataContextSelected = viewModelSet.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // dataContext != null
            dataContextJavaLangObjectNull = (dataContext) != (null);
            // Without a dataContext the button text is set to null.
            if (dataContextJavaLangObjectNull) {
                    // read dataContext.name
                    dataContextSelectedName = dataContext.name();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, dataContextSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataContextSelectedName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so the listener is attached once rather than on every
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
        }
    }
}
