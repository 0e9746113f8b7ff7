/*
 * Maps a scroll view, its content layout and a fragment container out of the root and hands the
 * container to LinearLayoutBaseBinding. With no variables or observed values, a rebind just clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

public class ScrollFragmentBinding extends LinearLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // mapBindings fills three slots: 0 and 1 by layout tag, and 2 with the view whose id is
        // fragment_container.
        viewsWithIds.put(app.resources.ResourceIds.fragment_container, 2);
    }
    
    @Nullable
    public final LinearLayout contentLayout;
    @NonNull
    public final ExtScrollView scrollView;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;
    public ScrollFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    
    public ScrollFragmentBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero local fields are observed; the container goes to the base class, while the scroll
        // view and content layout are kept here after their tags are cleared.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
