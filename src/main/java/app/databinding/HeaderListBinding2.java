/*
 * Binds a layout made of a header, a RecyclerView and a title text. Its only runtime work is
 * putting CMS text into the title after each full invalidation. The ContractListViewModel passed
 * through setVariable is stored but is not read by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

import app.ui.binding.ViewBindings;

import quadalia.myo2.contract.editContract.list.ContractListViewModel;

import subclasses.HeaderLayout;

public class HeaderListBinding2 extends ContractListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id rather than by tag: the header goes to slot 2 and the
        // RecyclerView to slot 3 of the four-slot array. Slot 0 is the root layout and slot 1 is
        // the title.
        sViewsWithIds.put(R.id.header, 2);
                sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;
    public HeaderListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HeaderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, then the header, RecyclerView and title views in
        // the order the base constructor takes them.
        super(bindingComponent, root, 0
        , (HeaderLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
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
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and the only bit executeBindings
                // checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setContractListState((ContractListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractListState(@Nullable ContractListViewModel ContractListState) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.contractList = ContractListState;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            // Passes a key, not literal text, to ViewBindings.setCmsText for the title.
            ViewBindings.setCmsText(this.title, "fmcSubscriptionListPageDescription");
        }
    }
}
