/*
 * Concrete binding for a LinearLayout root that contains a FragmentContainerView, with no
 * variables or expressions to evaluate. mapBindings fills two entries. Index 1 is the view with id
 * IdClipNoScreeningFragment, passed to FragmentContainerViewBinding as fragmentContainer, and
 * index 0 is the root, kept here as fragmentContainer2. dirtyFlags starts with every bit set and
 * is reduced to 0x1 by the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources.ResourceIds;

public class ScreeningFragmentBinding extends FragmentContainerViewBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only one id is mapped; the root is found without an id and fills index 0, which is why
        // two entries are requested.
        VIEWS_WITH_IDS.put(ResourceIds.IdClipNoScreeningFragment,
                1);
    }

    // views
    public final LinearLayout fragmentContainer2;

    // State
    public long dirtyFlags = -1L;

    public ScreeningFragmentBinding(final DataBindingComponent _bindingComponent, final View _root)
    {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public ScreeningFragmentBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings)
    {
        super(_bindingComponent, _root, 0, (FragmentContainerView) _bindings[1]);

        fragmentContainer2 = (LinearLayout) _bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view so it can be looked up from there.
        fragmentContainer2.setTag(null);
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
