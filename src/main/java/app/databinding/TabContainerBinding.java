/*
 * Binds a tab layout with a RelativeLayout root, a tab container and two LinearLayouts that are
 * found by id; there are no variables to bind. invalidateAll sets bit 1 and executeBindings only
 * clears it, so a binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class TabContainerBinding extends TwoLayoutBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final RelativeLayout root;
    public final LinearLayout tabContainer;
    public long dirtyFlags;

    static {
        INCLUDES = null;
        // The two ids are mapped to indexes 2 and 3, which the constructor hands to the parent as
        // its two LinearLayouts; indexes 0 and 1 are the root and the tab container.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds.esim_lower_tab_container, 2);
        VIEW_IDS.put(ResourceIds.esim_order_sim_fragment_container, 3);
    }

    public TabContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public TabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[3]);
        this.dirtyFlags = -1L;
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag((Object)null);
        this.tabContainer = (LinearLayout)bindings[1];
        this.tabContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
}
