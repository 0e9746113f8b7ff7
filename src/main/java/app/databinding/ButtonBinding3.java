/*
 * Abstract binding base for a layout whose only referenced view is an ExtButton, passed to the
 * constructor and kept final, with a settable CycleViewContract model field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import app.viewmodel.CycleViewContract;

public abstract class ButtonBinding3 extends ViewDataBinding {
    public final ExtButton button;
    public CycleViewContract buttonModel;

    public ButtonBinding3(Object bindingComponent, View root, int localFieldCount, ExtButton button1) {
        super(bindingComponent, root, localFieldCount);
        this.button = button1;
    }
}
