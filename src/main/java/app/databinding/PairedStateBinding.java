/*
 * Declares a binding with no view fields and two public variables, primaryState typed FactorState
 * and secondaryState typed FactorSelectViewModel; the constructor only forwards its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.password.reset.FactorSelectViewModel;
import app.password.reset.FactorState;

public abstract class PairedStateBinding extends ViewDataBinding {

    // variables
    public FactorState primaryState;
    public FactorSelectViewModel secondaryState;

    public PairedStateBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
