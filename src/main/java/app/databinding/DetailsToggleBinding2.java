/*
 * Binds a toggle layout whose only work is locating four views and tracking a dirty flag; no data
 * is written to any view. mapBindings fills a four-slot array from the root and the id table
 * below. The second constructor then passes those slots to ColumnsBinding in its own order, tags
 * the root and schedules a first rebind. executeBindings, hasPendingBindings and invalidateAll
 * share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class DetailsToggleBinding2 extends ColumnsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array: the toggle layout to 1, the toggle
     * image to 2, the content to 3. Slot 0 has no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.details_toggle_layout, 1);
        sViewsWithIds.put(R.id.details_toggle, 2);
        sViewsWithIds.put(R.id.details_content, 3);
    }

    public DetailsToggleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DetailsToggleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views are passed out of index order, as slot 3, slot 0, slot
        // 2, slot 1, so changing the id table changes which view lands in which ColumnsBinding
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.secondPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag; hasPendingBindings then returns
            // false until invalidateAll sets 0x1 again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
