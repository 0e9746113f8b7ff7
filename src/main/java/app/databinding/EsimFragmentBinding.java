/*
 * Binds a static fragment layout that has no variables. It maps three views, keeps the scroll view
 * and content layout, and passes the view tagged with the eSIM activation container id to the base
 * class. Because nothing is observed, executeBindings only clears the dirty flag, and setVariable
 * reports every id as accepted.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

public class EsimFragmentBinding extends LinearBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the mapped array is reserved for the view with this id, which is why the
        // constructor casts bindings[2] for the base class.
        sViewsWithIds.put(ResourceIds.esim_activation_fragment_container, 2);
    }
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final ExtScrollView scrollView;
    public final LinearLayout contentLayout;

    public EsimFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EsimFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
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
            // executeBindings never tests this bit; it only keeps hasPendingBindings true until
            // the next pass clears it.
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
        return true;
    }

}
