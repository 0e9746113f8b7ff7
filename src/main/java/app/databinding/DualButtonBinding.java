/*
 * Abstract data binding base that holds a LinearLayout container, two ExtButtons and a
 * TariffOptionsViewModel variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pack.TariffOptionsViewModel;
import subclasses.ExtButton;

public abstract class DualButtonBinding extends ViewDataBinding
{
    // Views
    public final LinearLayout shopfinderContainer;
    public final ExtButton buttonOne;
    public final ExtButton buttonTwo;

    // Variables
    public TariffOptionsViewModel viewModel;

    /**
     * Stores the views a subclass has already located, without checks: _container becomes
     * shopfinderContainer, _primaryButton becomes buttonOne and _secondaryButton becomes
     * buttonTwo.
     */
    public DualButtonBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final LinearLayout _container,
            final ExtButton _primaryButton, final ExtButton _secondaryButton)
    {
        super(_bindingComponent, _view, _localFieldCount);
        shopfinderContainer = _container;
        buttonOne = _primaryButton;
        buttonTwo = _secondaryButton;
    }
}
