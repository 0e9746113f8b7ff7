/*
 * Binds a price layout whose root LinearLayout holds three TextViews for price, period and extra
 * info. There are no variables or observed data, so after construction a pass only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class PriceBinding2 extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // container, which is found by its binding tag instead.
        sViewsWithIds.put(ResourceIds.price, 1);
        sViewsWithIds.put(ResourceIds.price_period, 2);
        sViewsWithIds.put(ResourceIds.price_info, 3);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout priceContainer;

    public PriceBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots in total: the root plus the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
	
    public PriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, so the superclass receives price, then
        // price_info, then price_period.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.priceContainer = (LinearLayout) bindings[0];
        // Only the container's tag is cleared, because the three inner views were located by id.
        this.priceContainer.setTag(null);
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
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
