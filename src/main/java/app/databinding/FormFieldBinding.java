/*
 * Abstract binding with no views of its own that carries a SyleRoOverviewViewModel field for
 * subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sylero.SyleRoOverviewViewModel;

public abstract class FormFieldBinding extends ViewDataBinding {
    public SyleRoOverviewViewModel formFieldModel;

    public FormFieldBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
