/*
 * Binds a layout that has no binding expressions. It exposes its root ExtLinearLayout and the
 * LinearLayout found by the fragment_container id, and it keeps the dirty-flag bookkeeping that
 * the data binding runtime expects. The constructor maps the view tree, hands the inner layout to
 * the superclass and marks itself dirty. The next executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtLinearLayout;

public class FragmentContainerBinding2 extends ContainerBinding3  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fragment_container view id to slot 1 of the array that mapBindings fills; slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.fragment_container, 1);
    }
    public final ExtLinearLayout root;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so the value is ignored and true is returned for any id.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.root = (ExtLinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
