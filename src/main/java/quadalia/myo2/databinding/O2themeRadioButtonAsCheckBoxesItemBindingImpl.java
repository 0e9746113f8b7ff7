/*
 * Drives one checkbox row. The LinearLayout root carries a click command, an ExtCheckBox shows the
 * item's checked LiveData, and a TextView shows the item's label. Setters and the LiveData
 * callback set bits in mDirtyFlags under the lock and request a rebind. executeBindings snapshots
 * those bits and rewrites only the views whose inputs changed. Bit 0x1 is the checked LiveData,
 * 0x2 a new item, 0x4 a new container and 0x8 a full invalidate.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;

public class O2themeRadioButtonAsCheckBoxesItemBindingImpl extends O2themeRadioButtonAsCheckBoxesItemBinding  {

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
    private final subclasses.ExtCheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeRadioButtonAsCheckBoxesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: 0 is the root layout, 1 the checkbox and 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeRadioButtonAsCheckBoxesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // One LiveData slot, slot 0, is used for the item's checked value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below (0xb, 0xa, 0xe) includes 0x8, so this single bit rebinds all
                // three views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 10 selects the item and id 29 the container; any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.zalnorix.activation.utils.CheckBoxItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.zalnorix.activation.utils.CheckBoxContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.zalnorix.activation.utils.CheckBoxItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 is in all three masks, because the root's command also receives the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.zalnorix.activation.utils.CheckBoxContainer ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xe, so a new container rebinds just the root's
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextChecked, int fieldId) {
        // Example: a toggle delivers (0, liveData, 0) and sets 0x1. Because 0x1 is only in mask
        // 0xb, the next pass updates only the checkbox.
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
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        boolean dataContextCheckedUnboxGetValue = false;
        quadalia.myo2.zalnorix.activation.utils.CheckBoxItem dataContext = mDataContext;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextChecked = null;
        android.text.Spanned dataContextLabel = null;
        java.lang.Boolean dataContextCheckedGetValue = null;
        quadalia.myo2.arch.view.command.Command parentDataContextSelectedEntry = null;
        quadalia.myo2.zalnorix.activation.utils.CheckBoxContainer parentDataContext = mParentDataContext;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb is 0x8|0x2|0x1. A null item or a null value leaves the checkbox
                // unchecked through safeUnbox.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (dataContext != null) {
                            // read dataContext.getChecked()
                            dataContextChecked = dataContext.getChecked();
                        }
                        // Re-registering slot 0 on the current item's LiveData means a previous
                        // item's changes stop reaching this row.
                        updateLiveDataRegistration(0, dataContextChecked);


                        if (dataContextChecked != null) {
                            // read dataContext.getChecked().getValue()
                            dataContextCheckedGetValue = dataContextChecked.getValue();
                        }


                            // read ViewDataBinding.safeUnbox(dataContext.getChecked().getValue())
                            dataContextCheckedUnboxGetValue = ViewDataBinding.safeUnbox(dataContextCheckedGetValue);
                }


                // Mask 0xa is 0x8|0x2. The label is a plain getter, so it is read only for a new
                // item or a full invalidate.
                if ((dirtyFlags & 0xaL) != 0) {



                        if (dataContext != null) {
                            // read dataContext.getLabel()
                            dataContextLabel = dataContext.getLabel();
                        }
                }


                // Mask 0xe is 0x8|0x4|0x2. The command comes from the container and is paired with
                // the item, so a change to either rebinds it.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (parentDataContext != null) {
                            // read parentDataContext.selectedEntry()
                            parentDataContextSelectedEntry = parentDataContext.selectedEntry();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The container's selectedEntry command and this row's item are passed together to
            // ButtonAdapter.setCommand. With a null container, the command is null.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextSelectedEntry, dataContext, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so rebinding to the same value does not toggle the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, dataContextCheckedUnboxGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The label is a Spanned, so any styling it carries is shown by the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.checked
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
