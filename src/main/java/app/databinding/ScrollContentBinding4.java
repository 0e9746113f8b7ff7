/*
 * Binds a layout made of an ExtScrollView and a LinearLayout, with no observed fields and nothing
 * written into the views. The constructor gets both views through mapBindings, clears their tags,
 * tags the root and requests a first rebind. After that, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollContentBinding4 extends EmptyBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the casts below rely on mapBindings putting the scroll view in slot 0 and
     * the linear layout in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    // views
    public final subclasses.ExtScrollView scrollView;
    public final android.widget.LinearLayout contentLayout;

    public ScrollContentBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ScrollContentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests a rebind, so hasPendingBindings reports
        // true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
