package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.EarlyActivationFragment;

/**
 * Binding for early activation.
 *
 */
public abstract class OrderActivationBinding5 extends ViewDataBinding
{
    // variable for early activation
    public EarlyActivationFragment viewModel;


    /**
     * Constructor.
     *
     * @see ViewDataBinding#ViewDataBinding(Object, View, int)
     */
    public OrderActivationBinding5(Object bindingComponent, View view, int localFieldCount)
    {
        // localFieldCount sizes the observable registrations a subclass may use; no views are held
        // here.
        super(bindingComponent, view, localFieldCount);
    }
}
