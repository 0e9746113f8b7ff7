/*
 * Binds a layout that has no variables or observables: it only maps its views, and a binding pass
 * just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentContainerBinding9 extends FrameContainerBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table places the view with ResourceIds.fragment_container at index 1 of the mapped
     * array, which is handed up as a FrameLayout; index 0 holds fragmentContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.fragment_container, 1);
    }
    // views
    public final LinearLayout fragmentContainer;

    public long mDirtyFlags = -1;

    public FragmentContainerBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1]
                );
        this.fragmentContainer = (LinearLayout) bindings[0];
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; executeBindings has nothing to push and simply resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so clearing the flags is the whole pass, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
