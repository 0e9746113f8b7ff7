/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and holds
 * a public ResultDispatcher view model, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.ResultDispatcher;

public abstract class BaseViewModelBinding3
       extends ViewDataBinding
{

    public ResultDispatcher viewModel;

    public BaseViewModelBinding3(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
