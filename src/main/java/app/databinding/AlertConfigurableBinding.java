/*
 * Binds a layout that has no variables or observed fields. The two-argument constructor maps the
 * root and six views found by id into a 7-slot array. The second constructor hands six of those
 * views to IconTitleBinding and keeps slot 0 as the root layout. Data-binding calls change nothing
 * in the views: executeBindings only clears the pending flag, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class AlertConfigurableBinding extends IconTitleBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.close_ll to slot 2; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_configurable_image, 1);
        sViewsWithIds.put(R.id.close_ll, 2);
        sViewsWithIds.put(R.id.alert_configurable_close, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.extTextView, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public AlertConfigurableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AlertConfigurableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked out of order, 3, 1, 2, 5, 6, 4, to match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag on the root layout keeps it from being matched as a bound view
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every variableId, because this binding has no variable to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
