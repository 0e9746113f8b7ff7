/*
 * Binds one feature-flag row: a label shows the flag's name in the header color, and a segmented
 * group lists the possible states with the flag's current state selected. Setting the FeatureFlag
 * or FeatureDebugViewModel variable sets a bit in mDirtyFlags and requests a rebind, and so does a
 * change in either observed LiveData. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose inputs those bits cover. A user choice in the segmented
 * group goes back through selectionCallback into the flag's MutableLiveData in the view model's
 * flag-state map, and that change marks the selection dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.feature.FeatureDebugViewModel;
import app.feature.FeatureFlag;
import app.feature.FeatureState;
import app.resources.LayoutIds;
import app.view.list.ListSelectionHelper;

import quadalia.myo2.arch.view.list.ExtListContainer;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

import subclasses.ExtSegmentedGroup;

public class FeatureStateBinding extends LayoutBinding4 {

    /**
     * Both null, so mapBindings gets no included layouts and no id-only views, and bindings holds
     * just the three views read in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layout;
    public final TextView label;
    public final ExtSegmentedGroup segmentedGroup;
    /**
     * These are the previous arguments handed to ExtListContainer.bindItems, kept so the next call
     * gets the old values next to the new ones. They are set at the end of executeBindings.
     */
    public List items;
    public int layoutId;
    public boolean multiSelect;
    /**
     * Inverse binding: it reads the group's selected item and stores it, cast to FeatureState, in
     * the MutableLiveData mapped to the current flag. Nothing is written when the view model, its
     * map or the flag's entry is null. Map values are cast to MutableLiveData, so they must be
     * mutable.
     */
    public InverseBindingListener selectionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final Object selectedItem = ListSelectionHelper.getSelectedItem(segmentedGroup);
            final FeatureFlag featureState = listener;
            if (item != null) {
                final Map<FeatureFlag, LiveData<FeatureState>> stateMutableLiveDataMap = item.getFlagStates();
                if (stateMutableLiveDataMap != null) {
                    final MutableLiveData<FeatureState> stateMutableLiveData = (MutableLiveData<FeatureState>) stateMutableLiveDataMap.get(featureState);
                    if (stateMutableLiveData != null) {
                        stateMutableLiveData.setValue((FeatureState) selectedItem);
                    }
                }
            }
        }
    };
    // bits: 0x1 header color, 0x2 selected state, 0x4 feature flag, 0x8 settings, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public FeatureStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped from the inflated root, matching the three indexes the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FeatureStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: index 0 is the header-color LiveData and index 1 is
        // the current flag's state LiveData, matching the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.layout = linearLayout;
        this.layout.setTag((Object) null);
        final TextView textView = (TextView) bindings[1];
        this.label = textView;
        this.label.setTag((Object) null);
        final ExtSegmentedGroup extSegmentedGroup = (ExtSegmentedGroup) bindings[2];
        this.segmentedGroup = extSegmentedGroup;
        this.segmentedGroup.setTag((Object) null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set); this call narrows it to the full-rebind bit and
        // schedules the first executeBindings, which also attaches the selection listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed field index. Returning true tells the framework a rebind is needed;
        // any other index is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStateData((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeFeatureData((MutableLiveData<FeatureState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFeatureData(MutableLiveData<FeatureState> FeatureData, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself. It marks only the selection dirty
        // (0x2), so executeBindings re-reads the flag state without touching the title, color or
        // list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStateData(LiveData<Integer> stateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10 and 29 are the variable ids this binding accepts for the flag and the view model.
        // Any other id leaves everything unchanged and returns false.
        if (10 == variableId) {
            setFeatureState((FeatureFlag) variable);
        } else if (29 == variableId) {
            setSettings((FeatureDebugViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag in listener, which executeBindings and selectionCallback both use as the map
     * key. Bit 0x4 then makes the title and selection refresh.
     */
    public void setFeatureState(FeatureFlag FeatureState) {
        this.listener = FeatureState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores the view model in item. Bit 0x8 makes executeBindings refresh the color, state list
     * and selection, but not the title.
     */
    public void setSettings(FeatureDebugViewModel settings) {
        this.item = settings;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String rootAlertTitle = null;
        int textColorValue = 0;
        LiveData<Integer> stateData = null;
        List states = null;
        FeatureState dataFeatureData = null;
        final FeatureFlag listener = this.listener;
        final FeatureDebugViewModel settings = this.item;
        // 0x1e covers the selection, flag, view model and full-rebind bits. The title is taken
        // only when 0x14 (flag or full rebind) is set; otherwise it stays null and is not applied.
        if (((dirtyFlags & 0x1eL) != 0L)) {
            rootAlertTitle = (((dirtyFlags & 0x14L) != 0L) && (listener) != null) ? listener.name() : null;
        }
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 means header color, view model or full rebind. Re-registering index 0 switches
            // observation to the current view model's header-color LiveData.
            if ((dirtyFlags & 0x19L) != 0L) {
                stateData = (settings != null) ? settings.getHeaderColor() : null;
                updateLiveDataRegistration(0, stateData);
                // the LiveData holds a color resource id
                final int textColor = ViewDataBinding.safeUnbox(stateData != null ? stateData.getValue() : null);
                // safeUnbox turns a missing value into 0 before it is resolved as a color
                // resource.
                textColorValue = ContextCompat.getColor(getRoot().getContext(), textColor);
            }
            if (((dirtyFlags & 0x18L)) != 0) {
                states = (settings != null) ? settings.getStates() : null;
            }
            // Example: after setFeatureState alone the flags are 0x4. This block runs and
            // registers the new flag's LiveData at index 1, while the 0x19 and 0x18 blocks are
            // skipped and color and list stay as they were.
            if ((dirtyFlags & 0x1eL) != 0L) {
                final Map<FeatureFlag, LiveData<FeatureState>> stateMutableLiveDataMap = (settings != null) ? settings.getFlagStates() : null;
                final MutableLiveData<FeatureState> stateMutableLiveData = (stateMutableLiveDataMap != null ? (MutableLiveData<FeatureState>) stateMutableLiveDataMap.get(listener) : null);
                updateLiveDataRegistration(1, stateMutableLiveData);
                if (stateMutableLiveData != null) {
                    dataFeatureData = stateMutableLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.label, rootAlertTitle);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.label.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            ListSelectionHelper.setSelectedItem(this.segmentedGroup, dataFeatureData);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The previously stored items, layoutId and multiSelect go first, then the new states,
            // row layout and multi-select value. That is why the fields are updated only after
            // this call.
            ExtListContainer.bindItems(this.segmentedGroup, items, layoutId,
                    null, null, multiSelect, states, LayoutIds.o2theme_aaa_debug_feature_manager_feature_state, null, null, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so the listener is attached once after construction or
            // invalidateAll and not on every state change.
            ListSelectionHelper.attachSelectionListener(this.segmentedGroup, null, selectionCallback);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // remember the values last passed to the list container
            this.items = states;
            this.layoutId = LayoutIds.o2theme_aaa_debug_feature_manager_feature_state;
            this.multiSelect = true;
        }
    }
}
