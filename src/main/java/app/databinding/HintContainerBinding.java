/*
 * Binds a hint box made of a root linear layout, a divider, a title and a message, with the last
 * three passed to the base class. It has no variables and no observed data, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HintContainerBinding extends TwoLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.hint_container_divider, 1);
        sViewsWithIds.put(ResourceIds.hint_container_title, 2);
        // Indices 1 to 3 come from these ids; index 0, the root container, is found by its binding
        // tag.
        sViewsWithIds.put(ResourceIds.hint_container_message, 3);
    }
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;

    public HintContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HintContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
