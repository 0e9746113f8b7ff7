/*
 * Holds a layout whose only bound view is one FrameLayout, which is handed to the base class. No
 * variables or observable fields feed it, so a rebind does nothing beyond clearing the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding2 extends FrameBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public FrameContainerBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array, and slot 0 is
        // the frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public FrameContainerBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (FrameLayout)array[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and hasPendingBindings reports true until executeBindings
            // resets it to zero.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view. The reset only makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
