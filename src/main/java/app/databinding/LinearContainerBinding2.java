/*
 * Binds a layout whose single LinearLayout has no bound variables or observables: no slot is
 * registered, setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding2 extends BaseBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public LinearContainerBinding2(DataBindingComponent bindindComponent, View root) {
        this(bindindComponent, root, mapBindings(bindindComponent, root, 1, includes, viewsWithIds));
    }

    public LinearContainerBinding2(DataBindingComponent bindindComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which returns false for every call.
        super(bindindComponent, root, 0);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only dirty bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view is written; clearing dirtyFlags is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }


}
