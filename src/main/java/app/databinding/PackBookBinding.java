/*
 * Binds a panel made of a layout, a button and one included content layout, with no variables of
 * its own. Its dirty tracking serves only to forward invalidation, pending-binding checks and the
 * lifecycle owner to the included content binding, whose executeBindings is run from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class PackBookBinding extends PanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root layout in 0, holding the included content layout bound into slot
        // 1, and the button, found by resource id, in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"o2theme_pack_content"}, new int[] {1}, new int[] {LayoutIds.o2theme_pack_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pack_book_button, 2);
    }

    /**
     * Bit 0x1 is set by slot 0 changes and 0x2 by a full invalidate; no bit is read in
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public PackBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PackBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the button, the content binding and the layout are handed to the
        // superclass.
        super(bindingComponent, root, 1
                , (ExtButton) bindings[2]
                , (IconTextBinding) bindings[1]
                , (ExtLinearLayout) bindings[0]
        );
        // Marks the included content binding as contained in this one.
        this.setContainedBinding(this.contentView);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Slot 0 callback; property id 0 sets 0x1 and any other id returns false.
     */
    private boolean onChangePackContent(IconTextBinding PackContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or if the included content binding still has
        // pending bindings.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The content binding has its own dirty state, so it is invalidated as well before
                // the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePackContent((IconTextBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here; every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound on this binding's own views, so the pass only clears the bits
        // and runs the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.contentView);
    }
}
