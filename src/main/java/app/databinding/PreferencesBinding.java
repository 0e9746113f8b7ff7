/*
 * Maps a preferences screen layout of switches, labels, a spinner and rows inside a scroll view
 * onto the fields of SwitchFormBinding, without binding any data. Sixteen views are located:
 * indices 0 to 2 by their binding tags and indices 3 to 15 by view id through sViewsWithIds.
 * Invalidation only sets a flag, and executeBindings only clears it, so no view is ever updated
 * from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSpinner;
import subclasses.ExtSwitch;

public class PreferencesBinding extends SwitchFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each resource id maps to a slot in the bindings array passed to the constructor; slots 0
        // to 2 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.prefsSV, 3);
        sViewsWithIds.put(ResourceIds.layout_prefs, 4);
        sViewsWithIds.put(ResourceIds.prefsSaveLoginLL, 5);
        sViewsWithIds.put(ResourceIds.prefsSaveLoginSwitch, 6);
        sViewsWithIds.put(ResourceIds.prefsSaveLoginTV, 7);
        sViewsWithIds.put(ResourceIds.prefsFingerprintAuthSwitch, 8);
        sViewsWithIds.put(ResourceIds.prefsFingerprintAuthTV, 9);
        sViewsWithIds.put(ResourceIds.prefsFingerprintAuthBGTimeTV, 10);
        sViewsWithIds.put(ResourceIds.prefsFingerprintAuthBGTimeSpinner, 11);
        sViewsWithIds.put(ResourceIds.prefsChangePasswordLL, 12);
        sViewsWithIds.put(ResourceIds.prefsAnalyticsLL, 13);
        sViewsWithIds.put(ResourceIds.prefsAnalyticsSwitch, 14);
        sViewsWithIds.put(ResourceIds.prefsAnalyticsTV, 15);
    }
    /**
     * Only bit 0x1 is used; -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public PreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the views go to the superclass in the order its constructor
        // expects, not in index order.
        super(bindingComponent, root, 0
                , (ExtLinearLayout) bindings[4]
                , (ExtLinearLayout) bindings[13]
                , (ExtSwitch) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (ExtSpinner) bindings[11]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[1]
                , (ExtSwitch) bindings[8]
                , (TextView) bindings[9]
                , (ExtScrollView) bindings[3]
                , (ExtLinearLayout) bindings[5]
                , (ExtSwitch) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and these two inherited rows have their tags cleared; the views found by
        // id are left as they are.
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
