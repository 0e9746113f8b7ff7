/*
 * Abstract base that gives a binding two public variables, a SimLabelItem and a
 * SimLabelViewModel2, for subclasses to read; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.simlabel.SimLabelItem;
import app.simlabel.SimLabelViewModel2;

public abstract class DualHolderBinding extends ViewDataBinding {
    // variables
    public SimLabelItem firstModel;
    public SimLabelViewModel2 secondModel;

    public DualHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
