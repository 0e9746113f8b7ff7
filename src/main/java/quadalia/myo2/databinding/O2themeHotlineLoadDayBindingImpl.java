/*
 * Binds a single TabButton to a day entry. Its text comes from the HotlineDate's frontendName, and
 * its checked state is tied both ways to the selected ObservableBoolean. setDataContext and
 * setSelected set dirty bits and request a rebind. executeBindings then writes the text, the
 * checked state or both, and on a full invalidation it also installs the listener that copies user
 * toggles back into selected. The parent data context is only stored.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import email.HotlineDate;
import quadalia.myo2.help.hotline.HotlineViewModel;

import subclasses.TabButton;

public class O2themeHotlineLoadDayBindingImpl extends O2themeHotlineLoadDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means selected changed, 0x2 a new data context and 0x8 a full invalidation. All
     * access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TabButton mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state of the button back to selected
            boolean getDataContextSelectedGetBoolean = mboundView0.isChecked();
            // mSelected is read at toggle time, so the listener follows whichever
            // ObservableBoolean is current. With none set, a toggle changes only the button.
            ObservableBoolean dataContextSelected = mSelected;
            if (dataContextSelected != null) {
                // The set call notifies this binding through onChangeSelected, which schedules a
                // pass that writes the same value back. setChecked skips the write when the state
                // already matches, so no loop forms.
                dataContextSelected.set(getDataContextSelectedGetBoolean);
            }
        }
    };

    public O2themeHotlineLoadDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root TabButton itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeHotlineLoadDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, id 0, for the selected observable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TabButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 is in both masks, and it is the only bit that installs the checked
                    // listener.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

            @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 10, 29 and 33 map to the data context, the parent data context and selected; any
            // other id returns false.
            if (10 == variableId) {
                    setDataContext((HotlineDate) variable);
        }
        else if (29 == variableId) {
                    setParentDataContext((HotlineViewModel) variable);
        }
        else if (33 == variableId) {
                    setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

            @Override
            public void setDataContext(@Nullable HotlineDate DataContext) {
            this.mDataContext = DataContext;
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
                super.requestRebind();
    }
            @Override
            public void setParentDataContext(@Nullable HotlineViewModel ParentDataContext) {
            // Stores the reference only. No dirty bit is set, no property change is announced and
            // no rebind is requested.
            this.mParentDataContext = ParentDataContext;
    }
            @Override
            public void setSelected(@Nullable ObservableBoolean Selected) {
                    // Registers on the new observable before storing it. A null argument removes
                    // the observer from the previous one, so that one stops driving the button.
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
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // ObservableBoolean.set sends fieldId 0 when the value changes. That marks 0x1 and returns
        // true, so a rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataContext
        HotlineDate dataContext = mDataContext;
        // selected
        ObservableBoolean selected = mSelected;
        boolean selectedGetSelected = false;
        String dataContextFrontendName = null;

        // 0xa is 0x8 or 0x2, so the text is recomputed only for a new HotlineDate or a full pass.
        // A null HotlineDate gives null text.
        if ((dirtyFlags & 0xa) != 0) {


                if (dataContext != null) {
                    // read dataContext.frontendName
                    dataContextFrontendName = dataContext.getFrontendName();
                }
        }
        // 0x9 is 0x8 or 0x1. For example, selected.set(true) sets 0x1 alone, so that pass updates
        // the checked state and skips the text. A null selected leaves false, and the button is
        // unchecked.
        if ((dirtyFlags & 0x9) != 0) {


                if (selected != null) {
                    // read selected.get()
                    selectedGetSelected = selected.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView0, selectedGetSelected);
        }
        if ((dirtyFlags & 0xa) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, dataContextFrontendName);
        }
        if ((dirtyFlags & 0x8) != 0) {

            // Runs only on a full pass, normally once after construction. The null argument means
            // no OnCheckedChangeListener of its own, only the inverse listener that updates
            // selected.
            CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
        }
    }
}
