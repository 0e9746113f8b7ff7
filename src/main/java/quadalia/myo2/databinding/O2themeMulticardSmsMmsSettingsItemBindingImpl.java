/*
 * Binds one SMS/MMS settings row: the item's ICCID and label go into the two text views, a view is
 * hidden on the last item, the switch follows the item's isSMSChecked LiveData, and the parent's
 * smsMmsCommand is attached to the switch. Setters and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and updates only the
 * views whose inputs changed. The bits are: 0x1 LiveData value, 0x2 item, 0x4 parent, 0x8
 * everything.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;

public class O2themeMulticardSmsMmsSettingsItemBindingImpl extends O2themeMulticardSmsMmsSettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RelativeLayout has an id but no expressions, so it is found by id and placed in slot
        // 5, after the views in slots 0 to 4.
        sViewsWithIds.put(R.id.multicard_settings_sms_items, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Its visibility follows isLastItem: GONE on the last row and VISIBLE otherwise.
     */
    @NonNull
    private final View mboundView4;

    public O2themeMulticardSmsMmsSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots for six views. The 1 passed to the parent is the count of
        // observed fields, here only the isSMSChecked LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private O2themeMulticardSmsMmsSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (subclasses.ExtSwitch) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.multicardSettingsItemMsisdn.setTag(null);
        this.multicardSettingsItemSwitch.setTag(null);
        this.multicardSettingsItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: the masks 0xa, 0xb, 0xe and
            // 0xf all contain it, so every view gets rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 10 and 29 match those the setters pass to notifyPropertyChanged. Any other id
        // sets nothing and returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem) variable);
        } else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem DataContext) {
        this.mDataContext = DataContext;
        synchronized (this) {
            // Bit 0x2 is in the 0xa, 0xb and 0xe masks, so a new item refreshes the texts, the
            // visibility, the switch state and the command argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized (this) {
            // Bit 0x4 appears only in 0xe, so a new parent updates just the command on the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataContextIsSMSChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataContextIsSMSChecked(MutableLiveData<Boolean> DataContextIsSMSChecked, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, and returning true makes the base class
        // schedule a rebind that re-reads getValue() for the switch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and requests its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextIccid = null;
        int dataContextIsLastItemViewGONEViewVISIBLE = 0;
        quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsItem dataContext = mDataContext;
        java.lang.String dataContextLabel = null;
        boolean dataViewModelIsSMSChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsSMSChecked = null;
        boolean dataContextIsLastItem = false;
        quadalia.myo2.multicard.smscallsettings.MulticardSMSCallSettingsViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command dataParentDataContextSmsMmsCommand = null;
        java.lang.Boolean dataContextIsSMSCheckedGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                    // With a null item the texts are set to null and isLastItem stays false, so
                    // the view in slot 4 stays VISIBLE.
                    if (dataContext != null) {
                        // read dataContext.iccid
                        dataContextIccid = dataContext.getIccid();
                        // read dataContext.label
                        dataContextLabel = dataContext.getLabel();
                        // read dataContext.isLastItem
                        dataContextIsLastItem = dataContext.isLastItem();
                    }
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (dataContextIsLastItem) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                // read dataContext.isLastItem ? View.GONE : View.VISIBLE
                dataContextIsLastItemViewGONEViewVISIBLE = ((dataContextIsLastItem) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isSMSChecked
                        dataContextIsSMSChecked = dataContext.getIsSMSChecked();
                    }
                    // Re-registering slot 0 moves the observer to the current item's LiveData, or
                    // drops it when the item or its LiveData is null.
                    updateLiveDataRegistration(0, dataContextIsSMSChecked);


                if (dataContextIsSMSChecked != null) {
                    // read dataContext.isSMSChecked.getValue()
                    dataContextIsSMSCheckedGetValue = dataContextIsSMSChecked.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing item, LiveData or value
                // leaves the switch unchecked.
                dataViewModelIsSMSChecked = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsSMSCheckedGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (parentDataContext != null) {
                    // read ParentDataContext.smsMmsCommand
                    dataParentDataContextSmsMmsCommand = parentDataContext.getSmsMmsCommand();
                }
        }
        if ((0xaL & dirtyFlags) != 0) {

            this.mboundView4.setVisibility(dataContextIsLastItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multicardSettingsItemMsisdn, dataContextIccid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multicardSettingsItemText, dataContextLabel);
        }
        if ((0xbL & dirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multicardSettingsItemSwitch, dataViewModelIsSMSChecked);
        }
        if ((0xeL & dirtyFlags) != 0) {

            // The item is passed as the third argument, which is why the 0xe mask includes the
            // item bit 0x2 as well as the parent bit 0x4.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.multicardSettingsItemSwitch, dataParentDataContextSmsMmsCommand, dataContext, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
