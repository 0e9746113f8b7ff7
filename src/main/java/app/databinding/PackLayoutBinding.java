/*
 * Binds a pack screen whose body is an included content layout, held as the toolbar binding, plus
 * a book button and a root linear layout passed to the base class. It declares no variables of its
 * own. Pending checks, invalidation, the lifecycle owner and the binding pass are each forwarded
 * to the included binding.
 */
package app.databinding;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class PackLayoutBinding extends ActionBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layout sits inside root view 0 and its binding takes slot 1, which is why
        // the constructor casts bindings[1] to IconTextBinding.
        sIncludes.setIncludes(0, new String[] {"o2theme_pack_content"}, new int[] {1}, new int[] {LayoutIds.o2theme_pack_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pack_book_button, 2);
    }
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;

    public PackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PackLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExtButton) bindings[2]
            , (IconTextBinding) bindings[1]
            , (ExtLinearLayout) bindings[0]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.layout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    private boolean onChangeToolbar(IconTextBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change reported by the included binding through slot
                        // 0. executeBindings clears it without reading it and leaves the real work
                        // to the included binding's own pass.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so a full refresh here also refreshes its
        // views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeToolbar((IconTextBinding) mLocalFieldObject, mLocalFieldId2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
