/*
 * Binds a scroll view and its content linear layout, with no variables or observed data.
 * dirtyFlags only records whether a pass is pending: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings compares it with 0 under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtScrollView;

/**
 * Scroll view wrapping a content layout.
 */
public class ScrollBinding2 extends BaseSimpleBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The null maps mean both views are located by their binding tags: slot 0 is the root scroll
     * view and slot 1 the content layout.
     */
    public static final SparseIntArray viewIds = null;


    public final LinearLayout contentLayout;
    public final ExtScrollView scrollView;

    public long dirtyFlags = -1L;


    /**
     * Constructor.
     */
    public ScrollBinding2(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public ScrollBinding2(DataBindingComponent component, View view,
                          Object[] bindings)
    {
        // Zero local fields, since nothing is observed.
        super(component, view, 0);
        scrollView = (ExtScrollView)bindings[0];
        scrollView.setTag(null);
        contentLayout = (LinearLayout)bindings[1];
        // Each tag is cleared once its view has been taken from the mapped array.
        contentLayout.setTag(null);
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
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data)
    {
        // Returns true for any id but stores nothing.
        return true;
    }
}
