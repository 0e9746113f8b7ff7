/*
 * Declares one variable, an AdditionalObdaVikShoppingCartViewModel that starts null, and holds no
 * view references; the abstract class does no binding work itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

public abstract class AdditionalObdaVikCartBinding extends ViewDataBinding
{

    public AdditionalObdaVikShoppingCartViewModel cartViewModel;

    public AdditionalObdaVikCartBinding(Object dataBindingComponent, View root, int localFieldCount)
    {
        super(dataBindingComponent, root, localFieldCount);
    }
}
