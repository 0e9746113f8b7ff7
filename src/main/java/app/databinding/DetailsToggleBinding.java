/*
 * Binds a layout with no variables. Its constructor maps four views out of the root, hands them to
 * MultiLayoutBaseBinding and clears the tag of its center layout. Every rebind only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailsToggleBinding extends MultiLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        // Views found by resource id go to fixed slots 1 to 3 of the mapped array; slot 0 is the
        // root, found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ResourceIds.details_toggle_layout, 1);
        viewsWithIds.put(app.resources.ResourceIds.details_toggle, 2);
        viewsWithIds.put(app.resources.ResourceIds.details_content, 3);
    }
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1, so
     * hasPendingBindings is true from the start.
     */
    public long dirtyFlags = -1;
    public DetailsToggleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    
    public DetailsToggleBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The array order differs from the base constructor's parameter order: slot 3 is passed
        // first and root slot 0 second.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.centerLayout.setTag(null);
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
        synchronized (this) {
            // No expression reads the flags, so clearing them under the lock is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
