/*
 * Binds a layout that holds a fragment container but has no variables or observables. The
 * constructor maps two views, the root LinearLayout at index 0 and, through the id table in
 * sViewsWithIds, the fragment container at index 1, then marks itself dirty. executeBindings only
 * clears that flag, since there are no values to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentContainerBinding3 extends LayoutBinding {
    public long dirtyFlags;

    public final LinearLayout container2;

    public FragmentContainerBinding3(final DataBindingComponent bindingComponent,
                                     final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentContainerBinding3(final DataBindingComponent bindingComponent,
                                     final View root,
                                     final Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange reporting no change for
        // any input.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );

        // initialize
        this.dirtyFlags = -1L;
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although no value is stored or used.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The fragment container is looked up by its resource id, not by a binding tag, and is placed
     * in bindings slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.fragment_container, 1);
    }
}
