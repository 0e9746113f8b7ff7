/*
 * Binds a row with a switch, two date pickers and their containers, but carries no variables or
 * observables, so its only work is to locate its views. The constructor takes seven views from the
 * root, six of them by resource id. It hands six to the superclass and keeps the root layout
 * itself. The dirty mask is set only by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtDatePicker;

public class DatePickerRowBinding extends SwitchDatePickerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.constraint_switch, 1);
        sViewsWithIds.put(ResourceIds.cns_active_day, 2);
        sViewsWithIds.put(ResourceIds.layout_from, 3);
        sViewsWithIds.put(ResourceIds.dp_from, 4);
        sViewsWithIds.put(ResourceIds.layout_to, 5);
        sViewsWithIds.put(ResourceIds.dp_to, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DatePickerRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DatePickerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. The views go to the superclass in this order: the switch
        // (slot 2), its container (slot 1), the two pickers (slots 4 and 6) and their layouts
        // (slots 3 and 5).
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ExtDatePicker) bindings[4]
            , (ExtDatePicker) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 and is replaced with 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to map, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so callers are told every variable
        // was applied.
        return true;
    }


    @Override
    public void executeBindings() {
        // Only clears the pending bit; no view is written.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
