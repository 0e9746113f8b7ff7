/*
 * Binds a scroll view, a content layout and a fragment container for ContainerLayoutBaseBinding,
 * with no variables or observed values; rebinding only clears the dirty flags.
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

public class ScrollFragmentAltBinding extends ContainerLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The container is found by resource id and lands in slot 2; slots 0 and 1, the scroll
        // view and the content layout, are found by their layout tags.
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
    public ScrollFragmentAltBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    
    public ScrollFragmentAltBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The container is handed to the base constructor; the scroll view and the content layout
        // are stored here after their tags are cleared.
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
        // Sets the single flag and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
            this.dirtyFlags = 0;
        }
    }
}
