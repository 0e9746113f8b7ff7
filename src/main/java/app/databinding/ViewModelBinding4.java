/*
 * Abstract binding base with no view fields; it keeps a SepaDetailsViewModel reference and
 * forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.sepa.SepaDetailsViewModel;

public abstract class ViewModelBinding4 extends ViewDataBinding {

    public SepaDetailsViewModel viewModel;

    public ViewModelBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
