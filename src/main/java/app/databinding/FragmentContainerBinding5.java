/*
 * Binds a layout that has no binding variables and no observed data, so all of its work happens at
 * construction. The view found through the fragment_container id goes to the superclass. The
 * scroll view and content layout are kept here, with their binding tags cleared. A single dirty
 * bit is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports only
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Databinding for FragmentContainer.
 */
public class FragmentContainerBinding5 extends RootLayoutBinding2 {

    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public FragmentContainerBinding5(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects three views: indexes 0 and 1 are the tagged scroll view and content
        // layout, and index 2 comes from the id mapping below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    public FragmentContainerBinding5(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the fragment_container view to slot 2, the slot passed to the superclass
        // constructor.
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
    }
    // views
    public final subclasses.ExtScrollView scrollView;
    public final android.widget.LinearLayout content;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, and any nonzero value counts as a
            // pending rebind.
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
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
