/*
 * Concrete binding for a layout whose single view is an ExtFrameLayout. It declares no variables
 * and observes nothing, so a rebind pass only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtFrameLayout;

public class ExtFrameLayoutBinding extends ExtFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public ExtFrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One view to map, with no includes and no id table, so the root is found through its
        // binding tag and fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
	
    public ExtFrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means there are no observable slots, which matches onFieldChange
        // answering false for every id.
        super(bindingComponent, root, 0, (ExtFrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
