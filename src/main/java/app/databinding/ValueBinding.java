/*
 * Abstract data-binding base with no view references; it only exposes a public
 * PortOutSuccessViewModel field, unassigned here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.portout.PortOutSuccessViewModel;

public abstract class ValueBinding extends ViewDataBinding {

    public PortOutSuccessViewModel viewModel;

    public ValueBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
