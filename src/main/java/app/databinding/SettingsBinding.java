/*
 * Abstract data-binding base with no view references; it only exposes a public state field typed
 * ZalviLiaViewModel, which this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sim.activation.ZalviLiaViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public ZalviLiaViewModel state;

    public SettingsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
