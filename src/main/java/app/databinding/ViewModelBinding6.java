/*
 * Abstract binding base with no view fields; it keeps a PortOutDeclarationViewModel reference and
 * forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.portout.PortOutDeclarationViewModel;

public abstract class ViewModelBinding6 extends ViewDataBinding {

    public PortOutDeclarationViewModel viewModel;

    public ViewModelBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
