/*
 * Declares a binding with no view fields and one public UsageDetailsViewModel variable,
 * stateModel, null until assigned; the constructor only forwards its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mibevo.UsageDetailsViewModel;

public abstract class SingleStateBinding extends ViewDataBinding {

    // variables
    public UsageDetailsViewModel stateModel;

    public SingleStateBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
