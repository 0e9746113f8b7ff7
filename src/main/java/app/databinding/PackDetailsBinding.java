/*
 * Hands a pack details layout's header, sub-name text, item layouts and offer button to
 * ContractBinding and keeps a ContractMobileViewModel without binding any view to it. The views
 * are located through sViewsWithIds, and the constructor passes them to the superclass in that
 * superclass's parameter order. executeBindings only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.ContractMobileViewModel;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.HeaderLayout;

public class PackDetailsBinding extends ContractBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // The map sends each resource id to a slot in the bindings array: slots 1 to 4 here, while
        // slot 0, the header layout, is not in the map.
        sViewsWithIds.put(ResourceIds.pack_sub_name, 1);
        sViewsWithIds.put(ResourceIds.packs_items_layout, 2);
        sViewsWithIds.put(ResourceIds.groups_items_layout, 3);
        sViewsWithIds.put(ResourceIds.offer_button, 4);
    }

    public PackDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the header at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PackDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed out of index order: 3 groups layout, 4 offer button, 1 sub-name text, 2
        // packs layout, 0 header; reordering them would mismatch the superclass parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ExtButton) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[2], (HeaderLayout) bindings[0]);

        // Only the header's tag is cleared; the other four views are found by id.
        this.headerLayout.setTag(null);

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
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            case 10:
                // Id 10 is the contract; any other id returns false.
                this.setContract((ContractMobileViewModel) variable);
                return true;
        }

        return false;
    }

    // the contract is stored only; no view of this layout is bound to it
    public void setContract(final ContractMobileViewModel Contract) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings is unchanged by
        // this call.
        this.contract = Contract;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so clearing them is the whole bind.
            this.dirtyFlags = 0; // field
        }
    }
}
