/*
 * Abstract data binding base for a layout whose only declared variable is a SimLabelViewModel2
 * named model; binding behaviour comes from concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.simlabel.SimLabelViewModel2;

public abstract class ComponentBinding extends ViewDataBinding
{
    // Variables
    public SimLabelViewModel2 model;

    public ComponentBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
