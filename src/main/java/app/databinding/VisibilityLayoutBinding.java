/*
 * Shows or hides one linear container from a single boolean: true makes it VISIBLE, and false sets
 * GONE. Setting the flag marks bit 1 and requests a rebind, and executeBindings applies the
 * visibility when bit 1 or the invalidate bit 2 is set. The flag defaults to false, so the
 * container is GONE after the first pass until it is enabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityLayoutBinding extends BaseBooleanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;

    /**
     * Bits: 1 enabled changed, 2 invalidate-all; starting at -1 makes the first pass apply the
     * visibility.
     */
    public long dirtyFlags = -1L;

    public VisibilityLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VisibilityLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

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
            dirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 35 must carry a non-null Boolean, because it is unboxed into the primitive parameter
        // of setEnabled.
        if (35 == variableId) {
            setEnabled((Boolean) variable);
        } else
        {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean value = this.enabled;

        // 0 equals View.VISIBLE, but it is overwritten whenever mask 3 matches and ignored
        // otherwise, so this placeholder never reaches the view.
        int visibility = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                if (value) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            visibility = value ? View.VISIBLE : View.GONE;
        }

        // Example: setEnabled(false) sets bit 1, mask 3 matches, and the container gets GONE; with
        // no bits set the view is left untouched.
        if ((dirtyFlags & 3L) != 0L) {
            this.container.setVisibility(visibility);
        }
    }
}
