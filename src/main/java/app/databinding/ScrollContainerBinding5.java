/*
 * Holds the views of a layout without data variables: an ExtScrollView root at index 0, a tagged
 * LinearLayout at index 1, and the fragment_container view at index 2, which goes to the parent
 * constructor. With no variables and no observed fields, a binding pass only clears the pending
 * flag. invalidateAll sets bit 1, so hasPendingBindings is true from construction until that first
 * pass runs.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

public class ScrollContainerBinding5 extends LinearRowBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout mboundView1;
    public final ExtScrollView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 2 comes after the two tagged views and matches the cast in the second constructor.
        sparseIntArray.put(ResourceIds.fragment_container, 2);
    }

    public ScrollContainerBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public ScrollContainerBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[2]);
        this.dirtyFlags = -1L;
        ExtScrollView extScrollView = (ExtScrollView) objArr[0];
        // mboundView2 holds index 0 and mboundView1 holds index 1; the numbers in the field names
        // do not follow the array indices.
        this.mboundView2 = extScrollView;
        extScrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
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
        // Any id is accepted and ignored, because the layout declares nothing to set.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings false until
            // invalidateAll sets bit 1 again.
            this.dirtyFlags = 0L;
        }
    }
}
