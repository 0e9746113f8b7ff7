/*
 * Binds a usage monitor card to a UsageMonitorViewModel: an observed free flag toggles the
 * visibility of two layouts, and an observed overage alert supplies a value, unit and title that
 * are each written to two text views. The six views listed in sViewsWithIds are looked up by id
 * and handed, together with the tagged views, to the parent class constructor. Changes only OR
 * bits into mDirtyFlags; executeBindings later snapshots and clears them and refreshes the
 * affected views. Both buttons forward clicks through ClickAdapter to onItemClick, which calls the
 * model's onButtonClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;
import listeners.ClickAdapter;
import app.resources.ResourceIds;
import subclasses.ExtButton;

public class UsageMonitorBinding3 extends UsageDetailBinding3 implements ClickAdapter.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These six views are placed by id at indices 11 to 16 of the 17-slot bindings array and
        // are not updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.um_divider, 11);
        sViewsWithIds.put(ResourceIds.um_value_max, 12);
        sViewsWithIds.put(ResourceIds.um_unit_max, 13);
        sViewsWithIds.put(ResourceIds.um_divider2, 14);
        sViewsWithIds.put(ResourceIds.um_value_max2, 15);
        sViewsWithIds.put(ResourceIds.um_unit_max2, 16);
    }
    // views
    @Nullable
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public UsageMonitorBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public UsageMonitorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observer slots, for freeFlag and the overage alert, and sixteen child views
        // picked from the bindings array by index.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (ExtButton) bindings[5]
            , (ExtButton) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the ten views that executeBindings updates.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.amountText.setTag(null);
        this.unitText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is contained in every mask checked in executeBindings, so the next
                // pass binds everything, including the click listeners that only 0x8 attaches.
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
        // Variable id 10 is the only one handled; it sets the usage model, and any other id
        // returns false.
        if (10 == variableId) {
            setUsageModel((UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageModel(@Nullable UsageMonitorViewModel usageModel) {
        // usageModel is inherited; bit 0x4 reruns visibility (0xd) and texts (0xe) but not the
        // listener section (0x8).
        this.usageModel = usageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the freeFlag LiveData (bit 0x1) and slot 1 the overage alert LiveData (bit
        // 0x2), as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUsageData(((LiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeUsageLabel(((LiveData<UsageMonitorViewModel.Roaming>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeUsageData(LiveData<Boolean> UsageData, int fieldId) {
        // fieldId 0 signals a new LiveData value; returning true lets ViewDataBinding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsageLabel(LiveData<UsageMonitorViewModel.Roaming> UsageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so updates made during binding set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageMonitorViewModel usageModel = this.usageModel;
        LiveData<Boolean> usageDataFree = null;
        Boolean usageDataFreeValue = null;
        boolean freeFlag = false;
        String roamingDataTitle = null;
        String unitText = null;
        LiveData<UsageMonitorViewModel.Roaming> usageLabel = null;
        String roamingDataValue = null;
        UsageMonitorViewModel.Roaming usage2LabelRoamingData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Visibility section: invalidation, a new model or a freeFlag change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (usageModel != null) {
                    // read usageModel.freeFlag
                    usageDataFree = usageModel.getFreeFlag();
                }
                updateLiveDataRegistration(0, usageDataFree);


                if (usageDataFree != null) {
                    // read usageModel.freeFlag.getValue()
                    usageDataFreeValue = usageDataFree.getValue();
                }
                // A null model, LiveData or value unboxes to false, so setVisible receives false
                // for both layouts.
                freeFlag = ViewDataBinding.safeUnbox(usageDataFreeValue);
            }
            // Text section: invalidation, a new model or an overage alert change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (usageModel != null) {
                    // read usageModel.overageAlertLive
                    usageLabel = usageModel.getOverageAlert();
                }
                // Keeps slot 1 observing the current overage alert LiveData so value changes set
                // bit 0x2.
                updateLiveDataRegistration(1, usageLabel);


                if (usageLabel != null) {
                    // read usageModel.overageAlertLive.getValue()
                    usage2LabelRoamingData = usageLabel.getValue();
                }


                // With no alert value, the value, title and unit stay null and all six text views
                // receive null.
                if (usage2LabelRoamingData != null) {
                    // read usageModel.overageAlertLive.getValue().value
                    roamingDataValue = usage2LabelRoamingData.getValue();
                    // read usageModel.overageAlertLive.getValue().title
                    roamingDataTitle = usage2LabelRoamingData.getTitle();
                    // read usageModel.overageAlertLive.getValue().unit
                    unitText = usage2LabelRoamingData.getUnit();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both layouts share the same flag, so they are always shown or hidden together.
            ViewVisibilityKt.setVisible(this.firstLayout, freeFlag);
            ViewVisibilityKt.setVisible(this.secondLayout, freeFlag);
        }
        // Listeners are attached only on full invalidation; a new model needs no reattachment
        // because onItemClick reads this.usageModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each alert field is shown twice: the value in valueText and detailText, the unit in
            // amountText and unitText, the title in noteText and footerText.
            TextViewBindingAdapter.setTextIfChanged(this.valueText, roamingDataValue);
            TextViewBindingAdapter.setTextIfChanged(this.detailText, roamingDataValue);
            TextViewBindingAdapter.setTextIfChanged(this.amountText, unitText);
            TextViewBindingAdapter.setTextIfChanged(this.unitText, unitText);
            TextViewBindingAdapter.setTextIfChanged(this.noteText, roamingDataTitle);
            TextViewBindingAdapter.setTextIfChanged(this.footerText, roamingDataTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Both source ids run the same action; the model is read at click time, and a click with
        // no model does nothing.
        switch(sourceId) {
            case 1: {
                // localUsageModel
                UsageMonitorViewModel usageModel = this.usageModel;

                if (usageModel != null) {
                    usageModel.onButtonClicked();
                }
                break;
            }
            case 2: {
                // localUsageModel
                UsageMonitorViewModel usageModel = this.usageModel;

                if (usageModel != null) {
                    usageModel.onButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usageModel.freeFlag
        flag 1 (0x2L): usageModel.overageAlertLive
        flag 2 (0x4L): usageModel
        flag 3 (0x8L): null
    flag mapping end*/
}
