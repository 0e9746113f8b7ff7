/*
 * Binds a layout that is a single LinearLayout and has no variables or observables. The
 * constructor captures that view, invalidateAll sets the one dirty bit and requests a rebind, and
 * executeBindings clears the bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBindingImpl extends EmptyBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout root;

    static 
    {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public SingleLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        // The layout has one binding slot, and index 0 is the root LinearLayout.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public SingleLayoutBindingImpl(DataBindingComponent dataBindingComponent, 
        View root, Object bindings[])
    {
        // Zero local fields means no observable is ever registered, so onFieldChange has nothing
        // to handle.
        super(dataBindingComponent, root, 0);
        mDirtyFlags = -1L;
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // This returns true for any variable id and ignores the value, so every variable appears
        // accepted.
        return true;
    }


    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // There is nothing to bind; clearing the flag only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0L;
        }
    }
}
