/*
 * Fills a ContractActionBinding from a layout that includes a pack content header and a pack
 * content layout, plus a book button. It has no model variable of its own. Its work is to forward
 * the lifecycle owner, pending checks and invalidation to the two child bindings, and to run their
 * bindings from its own executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class PackBookBinding2 extends ContractActionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"o2theme_pack_content_header", "o2theme_pack_content"},
            new int[] {1, 2},
            new int[] {quadalia.myo2.R.layout.o2theme_pack_content_header,
                    quadalia.myo2.R.layout.o2theme_pack_content});
        sViewsWithIds = new SparseIntArray();
        // The book button has no binding tag, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(quadalia.myo2.R.id.pack_book_button, 3);
    }
    public long mDirtyFlags = -1L;

    public PackBookBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PackBookBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are the two child bindings. Slot 3 is the button, slot 2 the
        // content binding (footerView), slot 1 the header binding (headerView) and slot 0 the
        // container.
        super(bindingComponent, root, 2,
            (ExtButton) bindings[3],
            (IconTextBinding) bindings[2],
            (IconCaptionBinding) bindings[1],
            (ExtLinearLayout) bindings[0]
        );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.actionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either child still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit 0x4, then invalidates both children so every included
            // view is rebound as well.
            mDirtyFlags = 4;
        }
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header child and slot 1 the footer child. Only fieldId 0 marks this
        // binding dirty, with bit 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((IconCaptionBinding) object, fieldId);
            case 1 :
                return onChangeFooterView((IconTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderView(IconCaptionBinding headerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(IconTextBinding footerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no views of its own to update, so it only clears its flags and then
            // runs the pending bindings of both children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
    }
}
