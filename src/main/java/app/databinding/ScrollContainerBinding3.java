/*
 * Binds a layout made of a scroll view around a fragment container, with no variables or
 * expressions. The scroll view is slot 0, and the container, found by id, is slot 1, which is
 * handed to the base class. executeBindings only clears the dirty flag, so apart from giving typed
 * view references this binding does no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import subclasses.ExtScrollView;

public class ScrollContainerBinding3 extends BaseScrollContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Mapping fragment_container to slot 1 lets mapBindings find that view by its id even
        // though it carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public final ExtScrollView scrollView;

    public long dirtyFlags = -1L;

    public ScrollContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ScrollContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);

        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag: it is set here and cleared by executeBindings, so
            // hasPendingBindings reports work exactly once after each invalidation.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
