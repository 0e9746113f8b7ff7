/*
 * Concrete binding for a layout with a root LinearLayout, an EditText and the loadButton view; it
 * has no binding expressions, so a rebind only clears its dirty flag. The view-only constructor
 * collects the views with mapBindings and passes the array to the second constructor, which hands
 * the EditText and button to InputButtonBinding and keeps the root. invalidateAll,
 * hasPendingBindings and executeBindings share one dirtyFlags word, guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtButton;

public class EditUrlBinding extends InputButtonBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps view ids to indexes in the bindings array; index 0 holds the root LinearLayout, so
        // mapBindings is asked for three entries in all.
        VIEWS_WITH_IDS.put(ResourceIds.editUrl,
                1);
        VIEWS_WITH_IDS.put(ResourceIds.loadButton,
                2);
    }

    // views
    public final LinearLayout layout;

    // State
    public long dirtyFlags = -1L;

    public EditUrlBinding(final DataBindingComponent _bindingComponent, final View _root)
    {
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public EditUrlBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings)
    {
        super(_bindingComponent, _root, 0, (EditText) _bindings[1], (ExtButton) _bindings[2]);

        layout = (LinearLayout) _bindings[0];
        layout.setTag(null);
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
            // 0x1 is the only flag this class uses; the constructor's call sets it, and
            // hasPendingBindings reports true until the scheduled executeBindings clears it.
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
