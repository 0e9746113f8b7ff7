/*
 * Binds a layout that has no expressions: an ExtScrollView root holding a LinearLayout, plus a
 * FrameLayout that is found by id and passed to FrameLayoutBinding3. The dirty-flag cycle still
 * runs. invalidateAll sets 0x1 and requests a rebind, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtScrollView;

public class ScrollContainerBinding2 extends FrameLayoutBinding3  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fragment_container has an id but no binding tag, so it is placed in slot 2 by id.
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
    }

    public final subclasses.ExtScrollView scrollView;

	public final android.widget.LinearLayout container;

	public long mDirtyFlags = -1L;

    public ScrollContainerBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the scroll view, 1 the linear layout and 2 the frame layout taken from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public ScrollContainerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0
				, (android.widget.FrameLayout) bindings[2]
				);
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);

        setRootTag(view);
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
            // Once executeBindings clears this bit, hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
