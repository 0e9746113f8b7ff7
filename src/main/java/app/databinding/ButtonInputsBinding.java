/*
 * Abstract data-binding base for a layout with a button, two floating-label inputs, a text label
 * and a switch; its constructor stores the view references a subclass passes in and forwards the
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import registration.RegisterEmailViewModel;
import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public abstract class ButtonInputsBinding extends ViewDataBinding {

    public final ExtButton button;

    public final FloatLabelInput firstInput;

    public final FloatLabelInput secondInput;

    public final TextView label;

    public final ExtSwitch toggle;

    /**
     * This class never assigns it, so it starts null.
     */
    public RegisterEmailViewModel mViewModel;

    public ButtonInputsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton button, FloatLabelInput firstInput, FloatLabelInput secondInput, TextView label, ExtSwitch toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.label = label;
        this.toggle = toggle;
    }
}
