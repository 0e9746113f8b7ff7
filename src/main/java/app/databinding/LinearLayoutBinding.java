/*
 * Binds a layout whose root is a single LinearLayout and which has no variables or observed data.
 * dirtyFlags only records whether a pass is pending: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings compares it with 0 under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Linear layout without variables.
 */
public class LinearLayoutBinding extends BaseEmptyBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;


    /**
     * Root view from binding slot 0, found by its tag.
     */
    public final LinearLayout layout;

    public long dirtyFlags = -1L;


    /**
     * Constructor.
     */
    public LinearLayoutBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public LinearLayoutBinding(DataBindingComponent component, View view,
                               Object[] bindings)
    {
        // Zero local fields, because nothing is observed.
        super(component, view, 0);
        layout = (LinearLayout)bindings[0];
        layout.setTag(null);
        setRootTag(view);

        // Marks a pending pass so the first executeBindings clears the initial state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Without observed fields, every change report returns false and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data)
    {
        // Returns true for any id even though no variable is stored.
        return true;
    }
}
