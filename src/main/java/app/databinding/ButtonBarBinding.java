/*
 * Abstract data-binding base that holds a button container and a submit button, together with the
 * FactorSelectViewModel in mViewModel for its subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.password.reset.FactorSelectViewModel;
import subclasses.ExtButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final ExtButton submitButton;
    public FactorSelectViewModel mViewModel;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonContainer, ExtButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
    }

}
