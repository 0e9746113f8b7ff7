/*
 * Binds one SIM card row, a title, subtitle, switch and divider, from two variables: the SIM card
 * item (id 10) and the settings view model (id 29). The item supplies the label, the ICCID, the
 * selection state and an observed LiveData that sets the switch's checked state. The settings
 * model supplies the listener bound to the switch, which is bound together with the item. Each
 * source sets its own dirty bit, so executeBindings rewrites only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.multicard.MulticardSettingsViewModel;
import app.multicard.SimCardItem;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import subclasses.ExtSwitch;

public class MultiCardSmsSettingsBinding extends SwitchRowBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with this resource id fills slot 5 by id lookup and is handed to the superclass
        // as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.multicard_settings_sms_items, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View mSmsItemsDivider;

    /**
     * Bits: 0x1 means the primary-state LiveData changed, 0x2 a new item, 0x4 new settings, 0x8 a
     * full invalidate. Masks combine them: 0xa is item or invalidate, 0xb adds the LiveData, and
     * 0xe is item, settings or invalidate.
     */
    public long mDirtyFlags = -1;

    public MultiCardSmsSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MultiCardSmsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; views 1, 3, 2 and 5 go to the superclass in its parameter order as
        // title, switch, subtitle and row layout.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ExtSwitch) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mSmsItemsDivider = (View) bindings[4];
        this.mSmsItemsDivider.setTag(null);
        // Tags are also cleared on the views stored by the superclass.
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies in every mask tested in executeBindings, so everything is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeData((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the item's primary-state LiveData; property id 0 sets 0x1, which reruns mask 0xb and
     * resets the switch's checked state.
     */
    public final boolean onChangeData(MutableLiveData object, int fieldId) {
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
        // Id 10 takes the item and id 29 the settings; any other id returns false, and a wrong
        // type fails the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setSmsItem((SimCardItem) variable);
        }
        else if (29 == variableId) {
            setSmsSettings((MulticardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in masks 0xa, 0xb and 0xe, so the texts, divider, switch state and listener
     * binding all refresh.
     */
    public void setSmsItem(@Nullable SimCardItem SmsItem) {
        this.firstViewModel = SmsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0xe, so new settings rebind just the switch listener.
     */
    public void setSmsSettings(@Nullable MulticardSettingsViewModel SmsSettings) {
        this.secondViewModel = SmsSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SimCardItem smsItem = firstViewModel;
        final MulticardSettingsViewModel smsSettings = secondViewModel;

        boolean itemLeftIsSelected = false;
        java.lang.String itemLeftIccid = null;
        java.lang.String itemLeftLabel = null;
        int visibilityRoot = 0;
        LiveData smsItemSmsPrimaryData = null;

        java.lang.Boolean smsPrimaryStateFlag = null;
        ObservableTrigger smsSettingsSmsPrimaryListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null item reads as not selected. Not selected shows the divider; selected sets it
            // to GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (smsItem != null) {
                        // read smsItem.label
                        itemLeftLabel = smsItem.getLabel();
                        // read smsItem.iccid
                        itemLeftIccid = smsItem.getIccid();
                        // read smsItem.isSelected()
                        itemLeftIsSelected = smsItem.isSelected();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemLeftIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read smsItem.isSelected() ? View.GONE : View.VISIBLE
                    visibilityRoot = ((itemLeftIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null item registers null and clears the slot. A null LiveData or value leaves the
            // flag null, which safeUnbox turns into unchecked below.
            if ((dirtyFlags & 0xbL) != 0) {

                        if (smsItem != null) {
                            // read smsItem.smsPrimaryData
                            smsItemSmsPrimaryData = smsItem.getSmsPrimaryData();
                        }
                        updateLiveDataRegistration(0, smsItemSmsPrimaryData);


                        if (smsItemSmsPrimaryData != null) {
                            // read smsItem.smsPrimaryData.getValue()
                            smsPrimaryStateFlag = (java.lang.Boolean) smsItemSmsPrimaryData.getValue();
                        }
            }

        }
        // The mask includes the item bit because the item is passed to bindLinkCommand together
        // with the listener.
        if ((dirtyFlags & 0xeL) != 0) {

                if (smsSettings != null) {
                    // read smsSettings.smsPrimaryListener
                    smsSettingsSmsPrimaryListener = smsSettings.getSmsPrimaryListener();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mSmsItemsDivider.setVisibility(visibilityRoot);
            TextViewBindingAdapter.setText(this.titleText, itemLeftLabel);
            TextViewBindingAdapter.setText(this.subtitleText, itemLeftIccid);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchView, ViewDataBinding.safeUnbox(smsPrimaryStateFlag));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The row's SIM card item goes along with the settings listener; a null settings model
            // binds a null listener.
            CommandBinder.bindLinkCommand(this.switchView, smsSettingsSmsPrimaryListener, smsItem, null, null);
        }
    }
}
