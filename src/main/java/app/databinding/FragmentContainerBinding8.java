/*
 * Holds the views of a layout with no data variables: a LinearLayout found by tag at index 0, and
 * the fragment_container view at index 1, which the parent constructor receives. Binding has
 * nothing to compute, so the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBinding8 extends SingleLinearBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 1 matches the array slot that the second constructor casts and passes to the
        // parent.
        sparseIntArray.put(ResourceIds.fragment_container, 1);
    }

    public FragmentContainerBinding8(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public FragmentContainerBinding8(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots, so no field change can ever reach onFieldChange.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts every id and stores nothing, because no variable affects this layout.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll sets bit 1 again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
