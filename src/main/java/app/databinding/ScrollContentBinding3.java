/*
 * Binds a scroll view and its content layout, with no variables or observed values. The
 * constructor maps the two views by their layout tags, clears those tags and schedules a first
 * rebind, which only clears the dirty flags.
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

public class ScrollContentBinding3 extends EmptyLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    @NonNull
    public final ExtScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;
    public ScrollContentBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    
    public ScrollContentBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero local fields, since nothing here is observed; onFieldChange accordingly reports no
        // change.
        super(bindingComponent, root, 0);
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
            // Bit 1 is the only flag; it stays set, and hasPendingBindings stays true, until
            // executeBindings runs.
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
        // Nothing depends on the flags, so the rebind is just the locked reset that makes
        // hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
