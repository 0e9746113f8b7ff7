package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with view only (no model involved).
 */
public abstract class ViewOnlyBinding extends ViewDataBinding
{
    /**
     * Constructor.
     */
    public ViewOnlyBinding(Object bindingComponent, View view, int localFieldCount)
    {
        // localFieldCount sizes the observable registrations a subclass may use.
        super(bindingComponent, view, localFieldCount);
    }
}
