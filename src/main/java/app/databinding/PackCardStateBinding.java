/*
 * Binds a layout of a container and a state-name text view; setVariable accepts a detail value and
 * a state name, no LiveData is observed, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import velsalix.StatusColor;

public class PackCardStateBinding extends TextLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The state-name view sits at index 1 of the two-slot bindings array, and the container is
        // at index 0.
        sViewsWithIds.put(ResourceIds.pack_card_state_name, 1);
    }
    // Dirty flag.
    public long mDirtyFlags = -1L;

    public PackCardStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PackCardStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0],
            (TextView) bindings[1]
            );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything for rebind; the next executeBindings resets the flags to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 38 and 39 store their values in the superclass fields mItem and mLabel; any
            // other id returns false.
            if (38 == variableId) {
                setDetail((StatusColor) variable);
            }
            else if (39 == variableId) {
                setStateName((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDetail(StatusColor Detail) {
        this.mItem = Detail;
    }
    public void setStateName(String StateName) {
        this.mLabel = StateName;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
