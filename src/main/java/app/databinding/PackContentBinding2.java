/*
 * Binds a layout that holds a button and an included layout, whose own IconTextBinding is kept as
 * a child. This binding has no variables of its own. Its pending check, invalidation, lifecycle
 * owner and rebinds are all forwarded to the child, so the included content refreshes along with
 * the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class PackContentBinding2 extends ButtonLayoutBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public PackContentBinding2(final DataBindingComponent bindingComponent, final View root) {
        // There are three slots: 0 is the outer layout, 1 is the included binding and 2 is the
        // button found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, PackContentBinding2.includes, PackContentBinding2.viewsWithIds));
    }

    public PackContentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 1, (ExtButton)array[2], (IconTextBinding)array[1], (ExtLinearLayout)array[0]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.includedItem);
        this.layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeContent(final IconTextBinding iconTextBinding, final int fieldId) {
        // The child counts as local field 0. A change with field id 0 sets bit 0x1, and other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child also counts, so the parent reports pending until both have
        // run.
        return this.includedItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child as well makes a full rebind reach the included content.
        this.includedItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeContent((IconTextBinding)object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The only work here is running the child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.includedItem);
    }

    static {
        (includes = new IncludedLayouts(3)).setIncludes(0, new String[] { "o2theme_pack_content" }, new int[] { 1 }, new int[] { LayoutIds.o2theme_pack_content });
        (viewsWithIds = new SparseIntArray()).put(ResourceIds.pack_book_button, 2);
    }
}
