/*
 * Abstract data binding base that declares a single RegistrationViewModel variable, viewModel, and
 * no views; concrete subclasses carry the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registration.RegistrationViewModel;

public abstract class ItemBinding extends ViewDataBinding
{
    // Variables
    public RegistrationViewModel viewModel;

    public ItemBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
