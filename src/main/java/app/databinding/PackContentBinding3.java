/*
 * Binds a layout whose root linear layout holds an included pack-content layout and the pack book
 * button, with no variables of its own. Its work is forwarding: invalidateAll, pending checks, the
 * lifecycle owner and executeBindings all reach the included IconTextBinding, which is observed as
 * local field 0. dirtyFlags bit 0x1 marks a change in the included binding and 0x2 a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class PackContentBinding3 extends BaseButtonListBinding
{

    /**
     * Three binding slots: 0 is the root, 1 the included layout and 2 the button.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    // variables
    public long dirtyFlags = -1L;


    static
    {
        // The included layout goes inside the view at slot 0, and its binding is stored at slot 1.
        includes.setIncludes(0, new String[] {"o2theme_pack_content"}, new int[] {1}, new int[] {LayoutIds.o2theme_pack_content});
        viewIds = new SparseIntArray();
        // The button is found by its resource id and placed at slot 2.
        viewIds.put(ResourceIds.pack_book_button, 2);
    }


    public PackContentBinding3(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }


    public PackContentBinding3(DataBindingComponent component,
                               View view, Object[] bindings)
    {
        // One local field, the included binding; the base stores the button, included binding and
        // root layout.
        super(component, view, 1, (ExtButton)bindings[2], (IconTextBinding)bindings[1], (ExtLinearLayout)bindings[0]);
        // Registers this binding as the container of the included binding.
        setContainedBinding(includedBinding);
        buttonLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }


    @Override public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own bits are read under the lock; the included binding is asked only after the lock
            // is released.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }


    @Override public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x2L;
        }

        // Invalidating the included binding as well makes the first pass bind its content too.
        includedBinding.invalidateAll();
        requestRebind();
    }


    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                return onPackButtonChanged((IconTextBinding)object, fieldId);
        }
        return false;
    }


    /**
     * Included binding has been changed.
     *
     * @param binding The included binding
     * @param fieldId The changed field
     *
     * @return True, if the change was handled
     */
    private boolean onPackButtonChanged(IconTextBinding binding, int fieldId)
    {
        // fieldId 0 sets bit 0x1; any other id returns false.
        switch (fieldId)
        {
            case 0 : {
                synchronized (this)
                {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }


    @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData are observed on that
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override public boolean setVariable(int variableId, Object data)
    {
        // Every id returns true even though nothing is stored.
        return true;
    }


    @Override public void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the included binding in this same pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
