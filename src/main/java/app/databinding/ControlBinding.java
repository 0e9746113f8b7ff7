/*
 * Abstract data binding base that declares one PickProviderViewModel variable, control, and no
 * views; concrete subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.provider.PickProviderViewModel;

public abstract class ControlBinding extends ViewDataBinding
{
    // Variables
    public PickProviderViewModel control;

    public ControlBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
