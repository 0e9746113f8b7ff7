/*
 * Abstract binding base with no view fields; it keeps an AlreadyExistsViewModel reference and
 * forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.AlreadyExistsViewModel;

public abstract class ViewModelBinding5 extends ViewDataBinding {

    public AlreadyExistsViewModel viewModel;

    public ViewModelBinding5(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
