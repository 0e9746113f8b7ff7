/*
 * Binds a layout made of a single LinearLayout that has no variables and no observed values, so a
 * binding pass has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding2 extends SingleLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public SingleLayoutBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleLayoutBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // There are zero observable slots. The one view is passed to the base class and also kept
        // as rootLayout.
        super(component, root, 0, (LinearLayout) bindings[0]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bit, so hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
