/*
 * Concrete binding for a layout made of two LinearLayouts, with no binding expressions. The
 * view-only constructor lets mapBindings fill two entries. Index 0, the root, is kept here as
 * fragmentContainer, and index 1, found by the fragment_container id, goes to
 * LinearContainerBinding as its layout. The flag methods only track the single rebind requested at
 * construction, which executeBindings completes by zeroing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class LinearFragmentContainerBinding extends LinearContainerBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.fragment_container,
                1);
    }

    // views
    public final LinearLayout fragmentContainer;

    // State
    public long dirtyFlags = -1L;

    public LinearFragmentContainerBinding(final DataBindingComponent _bindingComponent, final View _root)
    {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public LinearFragmentContainerBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings)
    {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange below answering false for every change.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[1]);

        fragmentContainer = (LinearLayout) _bindings[0];
        fragmentContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0 )
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Setting 0x1 and requesting a rebind makes hasPendingBindings true until
            // executeBindings runs and zeroes the flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _localFieldId, final Object _observable, final int _fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(final int _variableId, final Object _variable)
    {
        return true;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            this.dirtyFlags = 0;
        }
    }
}
