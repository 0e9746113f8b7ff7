/*
 * Abstract binding that only carries a TwoCardsActivationViewModel variable for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.TwoCardsActivationViewModel;

/**
 * View model binding.
 */
public abstract class ViewModelBinding3 extends ViewDataBinding
{
    // variables
    public TwoCardsActivationViewModel viewModel;


    /**
     * Constructor.
     */
    public ViewModelBinding3(Object bindingComponent, View view, int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }


}
