/*
 * Abstract base that gives a binding one public SuspensionConfirmationViewModel variable for
 * subclasses to bind; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.suspension3.SuspensionConfirmationViewModel;

public abstract class SingleHolderBinding extends ViewDataBinding {
    // variables
    public SuspensionConfirmationViewModel holderModel;

    public SingleHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
