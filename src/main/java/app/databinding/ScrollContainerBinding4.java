/*
 * Binds a layout made of a scroll view, a linear fragment container and a FrameLayout that is
 * found by its id. There are no variables or LiveData, so the only dirty bit is the full-rebind
 * flag, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtScrollView;

public class ScrollContainerBinding4 extends FrameLayoutBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The fragment_container id is mapped to index 2, so mapBindings places that view at
     * bindings[2] even though it carries no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.fragment_container, 2);
    }

    public final ExtScrollView scrollView;
    public final LinearLayout fragmentContainer;
    // Bit 0x1: full rebind
    public long dirtyFlags = -1;

    public ScrollContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScrollContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. The FrameLayout at index 2 is passed to the parent class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fragmentContainer = (LinearLayout) bindings[1];
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask makes hasPendingBindings return false. No view is modified.
            this.dirtyFlags = 0;
        }
    }

}
