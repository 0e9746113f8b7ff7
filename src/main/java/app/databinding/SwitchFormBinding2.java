/*
 * Keeps five views that a subclass constructor passes in, two buttons, two float-label inputs and
 * a switch, as final fields. The e-mail registration view model is left for subclasses to set and
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registration.EmailRegistrationViewModel;
import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

/**
 * Base with two buttons, two inputs and a switch; the e-mail registration view model is kept for
 * subclasses.
 */
public abstract class SwitchFormBinding2 extends ViewDataBinding {
    // views
    public final ExtButton confirmButton;
    public final FloatLabelInput firstInput;
    public final FloatLabelInput secondInput;
    public final ExtButton cancelButton;
    public final ExtSwitch switchView;
    // variables
    public EmailRegistrationViewModel viewModel;

    /**
     * Views are assigned in parameter order. Swapping two arguments of the same type, such as the
     * buttons or the inputs, would compile but attach each field to the wrong view.
     */
    public SwitchFormBinding2(Object bindingComponent, View root, int localFieldCount
            , ExtButton confirmButton
            , FloatLabelInput firstInput
            , FloatLabelInput secondInput
            , ExtButton cancelButton
            , ExtSwitch switchView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.cancelButton = cancelButton;
        this.switchView = switchView;
    }
}
