/*
 * Binds a layout that has no variables and no observed fields. The constructor only collects the
 * root RelativeLayout, a LinearLayout container and a scroll view, and the bindings never change
 * them afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import subclasses.ExtScrollView;

public class ScrollContentBinding extends ScrollLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the scroll view, located by its resource id, slot 2 in the array that mapBindings
        // fills, which is why the constructor reads bindings[2].
        sViewsWithIds.put(ResourceIds.scrollView1, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public long dirtyFlags = -1;

    public ScrollContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; bindings[1] and bindings[2] go to the superclass as the container and
        // the scroll view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ExtScrollView) bindings[2]
            );
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false after the first pass.
            this.dirtyFlags = 0;
        }
    }
}
