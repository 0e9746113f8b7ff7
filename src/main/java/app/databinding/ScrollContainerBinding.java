/*
 * Binds a scroll view layout that has no variables and observes nothing. invalidateAll sets one
 * bit and executeBindings only clears it, so a binding pass just ends the pending state. The
 * constructor casts the three views found by mapBindings and passes the third to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtScrollView;

public class ScrollContainerBinding extends SingleLayoutBinding {

    public long mDirtyFlags = -1;
    public final ExtScrollView scrollView;
    public final LinearLayout fragmentContainer;

    public ScrollContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScrollContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the view with the fragment_container id, registered in sViewsWithIds below.
        // The fragmentContainer field here holds index 1, a separate LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fragmentContainer = (LinearLayout) bindings[1];
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flags is what makes hasPendingBindings return false
            // after the pass.
            mDirtyFlags = 0;
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the view id under index 2, so mapBindings places that view in the slot the
        // constructor hands to the superclass.
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
    }

}
