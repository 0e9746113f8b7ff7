/*
 * Abstract binding with no view fields that carries a CustomerType and a PrideLinFormViewModel.
 * Each stays null until a subclass or caller sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.portability.PrideLinFormViewModel;
import porting.model.CustomerType;

public abstract class TwoModelBinding extends ViewDataBinding {
    public CustomerType firstModel;
    public PrideLinFormViewModel secondModel;

    public TwoModelBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
