/*
 * Binds a UsageMonitorViewModel to a small layout and sets secondLayout's visibility from the
 * model's ctaEnabled LiveData. That LiveData is observed as local field 0, so a value change sets
 * bit 0x1 and schedules executeBindings. Setting the model sets bit 0x2 and invalidateAll sets bit
 * 0x4. On any of these bits, executeBindings fetches the LiveData again, re-registers it and
 * passes its Boolean value to setVisible.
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

import quadalia.myo2.R;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

import quadalia.myo2.utils.ViewVisibilityKt;

public class UsageStatusBinding extends UsageBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are mapped by id: um_extra_info_datasnacks goes to slot 1 and
        // snack_items_holder to slot 2. Slot 0, the root layout, is found by tag.
        sViewsWithIds.put(R.id.um_extra_info_datasnacks, 1);
                sViewsWithIds.put(R.id.snack_items_holder, 2);
    }

    public long dirtyFlags = -1;
    public UsageStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UsageStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, the LiveData registered in executeBindings.
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(LiveData LiveData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setUsageModel((UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageModel(@Nullable UsageMonitorViewModel UsageModel) {
        this.usageModel = UsageModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        UsageMonitorViewModel usageModel = this.usageModel;
        boolean secondLayoutVisible = false;
        Boolean ctaEnabledValue = null;
        androidx.lifecycle.LiveData ctaEnabled = null;

        // Mask 0x7 covers all three bits, so every pending change re-reads the LiveData from the
        // current model.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
                    if (usageModel != null) {
                        ctaEnabled = usageModel.getCtaEnabled();
                    }
                    // Registering a null LiveData, which happens when no model is set, leaves
                    // field 0 unobserved. A new model's LiveData replaces the old registration.
                    updateLiveDataRegistration(0, ctaEnabled);

                    if (ctaEnabled != null) {
                        ctaEnabledValue = (Boolean) ctaEnabled.getValue();
                    }

                        // safeUnbox turns a null Boolean into false. With no model, no LiveData or
                        // no value yet, the flag passed to setVisible is false; only a stored true
                        // gives true.
                        secondLayoutVisible = ViewDataBinding.safeUnbox(ctaEnabledValue);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            ViewVisibilityKt.setVisible(this.secondLayout, secondLayoutVisible);
        }
    }
}
