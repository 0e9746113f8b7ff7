/*
 * Binds one SIM card row with a parallel ringing switch. A SimCardItem supplies the two texts, the
 * divider visibility and the switch state, and a MulticardSettingsViewModel supplies the listener
 * bound to the switch. The setters and the LiveData listener OR bits into mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock. Bit 0x1 marks the
 * parallelRingingData in slot 0, 0x2 a new SimCardItem, 0x4 a new view model and 0x8 a full
 * invalidation. Each block tests a mask of the bits it depends on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import app.resources.ResourceIds;
import subclasses.ExtSwitch;
import app.multicard.MulticardSettingsViewModel;
import app.multicard.SimCardItem;

/**
 * Databinding for MulticardSettingsCallItems.
 */
public class MulticardSettingsCallItemsBinding extends SwitchRowBinding {

    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public MulticardSettingsCallItemsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six views are mapped by index: 0 the call items layout, 1 primary text, 2 secondary
        // text, 3 switch, 4 divider, and 5 the view mapped by id below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    public MulticardSettingsCallItemsBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The RelativeLayout, both texts and the switch go to the superclass, which holds those
        // fields. The tags of the texts and the switch are cleared only after the super call.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (TextView) bindings[1], (ExtSwitch) bindings[3], (TextView) bindings[2]);
        this.callItems = (LinearLayout) bindings[0];
        this.callItems.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.primaryText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The multicard_settings_call_items view fills slot 5, the RelativeLayout handed to the
        // superclass; its tag is not cleared here.
        sViewsWithIds.put(ResourceIds.multicard_settings_call_items, 5);
    }
    // views
    public final android.widget.LinearLayout callItems;
    public final android.view.View divider;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask used by executeBindings, so a full invalidation refreshes
            // all views.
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
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) data, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and requests no rebind.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 carries the SimCardItem and id 29 the MulticardSettingsViewModel; any other id
        // returns false.
        if (10 == variableId) {
            setToggleViewModel((SimCardItem) variable);
        }
        else if (29 == variableId) {
            setItemViewModel((MulticardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setToggleViewModel(SimCardItem ToggleModel) {
        this.switchModel = ToggleModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItemViewModel(MulticardSettingsViewModel ItemModel) {
        this.statusModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean toggleModelIsSelected = false;
        SimCardItem toggleModel = switchModel;
        java.lang.String toggleModelIccid = null;
        MulticardSettingsViewModel itemModel = statusModel;
        java.lang.String toggleModelLabel = null;
        boolean toggleModelParallelRingingDataGetValue = false;
        int viewVisibility = 0;
        ObservableTrigger itemModelRingingToggleListener = null;
        LiveData<java.lang.Boolean> toggleModelParallelRingingData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb matches a full invalidation, a new SimCardItem or a parallelRingingData
            // change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (toggleModel != null) {
                        // read toggleModel.parallelRingingData
                        toggleModelParallelRingingData = toggleModel.getParallelRingingData();
                    }
                    // Called even with null, so slot 0 follows whatever the current SimCardItem
                    // returns.
                    updateLiveDataRegistration(0, toggleModelParallelRingingData);


                    if (toggleModelParallelRingingData != null) {
                        // read toggleModel.parallelRingingData.getValue()
                        toggleModelParallelRingingDataGetValue = safeUnbox(toggleModelParallelRingingData.getValue());
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (toggleModel != null) {
                        // read toggleModel.iccid
                        toggleModelIccid = toggleModel.getIccid();
                        // read toggleModel.label
                        toggleModelLabel = toggleModel.getLabel();
                        // read toggleModel.selected
                        toggleModelIsSelected = toggleModel.isSelected();
                    }
                // A selected item hides the divider, while an unselected or missing item shows it.
                // Bits 0x20 and 0x10 only mark the chosen branch in the local copy of the flags.
                if((dirtyFlags & 0xaL) != 0) {
                    if(toggleModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read toggleModel.selected ? View.GONE : View.VISIBLE
                    viewVisibility = ((toggleModelIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listener is read again whenever either model changes, because the command binding
        // below also passes the SimCardItem.
        if ((dirtyFlags & 0xeL) != 0) {



                if (itemModel != null) {
                    // read itemModel.ringingToggleListener
                    itemModelRingingToggleListener = itemModel.getRingingToggleListener();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(viewVisibility);
            // The primary text shows the iccid and the secondary text the label; both are null
            // when no SimCardItem is set.
            TextViewBindingAdapter.setText(this.primaryText, toggleModelIccid);
            TextViewBindingAdapter.setText(this.secondaryText, toggleModelLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, toggleModelParallelRingingDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The SimCardItem is passed along with the view model's ringingToggleListener. Mask
            // 0xe leaves out 0x1, so a change in ringing state does not bind the command again.
            CommandBinder.bindLinkCommand(this.toggleSwitch, itemModelRingingToggleListener, toggleModel, null, null);
        }
    }
}
