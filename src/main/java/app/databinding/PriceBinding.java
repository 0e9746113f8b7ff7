/*
 * Binds a linear layout that holds price, price period and price info text views, with no
 * variables or observed data. executeBindings only clears dirtyFlags, onFieldChange always returns
 * false and setVariable accepts every id. A pending pass is marked by invalidateAll setting
 * dirtyFlags to 1 and reported by hasPendingBindings while it is not 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Layout with price, price period and price info texts.
 */
public class PriceBinding extends BaseThreeTextBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each text view's resource id to its binding slot; slot 0 is the root, which has no
     * entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    public final LinearLayout layout;

    public long dirtyFlags = -1L;


    static
    {
        viewIds.put(ResourceIds.price, 1);
        viewIds.put(ResourceIds.price_period, 2);
        viewIds.put(ResourceIds.price_info, 3);
    }


    /**
     * Constructor.
     */
    public PriceBinding(DataBindingComponent component, View view)
    {
        // Four slots: the root and the three texts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public PriceBinding(DataBindingComponent component, View view,
                        Object[] bindings)
    {
        // The base receives slot 1 (price), slot 3 (price info) and slot 2 (price period), in that
        // order.
        super(component, view, 0,
              (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        layout = (LinearLayout)bindings[0];
        // Only the root's tag is cleared; the text views are found through their ids.
        layout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    /**
     * Has been changed before and needs now to be updated.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    /**
     * Data binding.
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit, so hasPendingBindings reports true until the next executeBindings
            // clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data)
    {
        return true;
    }
}
