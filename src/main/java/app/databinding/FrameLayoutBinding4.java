/*
 * Binds a layout whose only view is a frame layout, which becomes the base class's frame field.
 * There are no variables or observed fields, so a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding4 extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;

    public FrameLayoutBinding4(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, the root frame at index 0, found by its binding tag because no id
        // table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FrameLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // frame is the field the base constructor filled from bindings[0]; its tag is cleared
        // here, after the base has received it.
        this.frame.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, although no variable is stored.
        return true;
    }

}
