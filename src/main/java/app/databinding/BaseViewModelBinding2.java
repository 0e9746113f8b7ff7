/*
 * Abstract ViewDataBinding base that only adds a public ServiceTariffsViewModel field and passes
 * its constructor arguments straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tariffs2.ServiceTariffsViewModel;

abstract public class BaseViewModelBinding2 extends ViewDataBinding
{
    public ServiceTariffsViewModel viewModel;

    public BaseViewModelBinding2(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
