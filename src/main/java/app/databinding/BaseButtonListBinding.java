/*
 * Abstract data-binding base that keeps final references to a button, a nested icon-text binding
 * and a button layout; the subclass constructor supplies all three once, after the superclass has
 * set up the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class BaseButtonListBinding extends ViewDataBinding {

    public final ExtButton button;
    public final IconTextBinding includedBinding;
    public final ExtLinearLayout buttonLayout;

    public BaseButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtButton button,
                                    IconTextBinding includedBinding, ExtLinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.includedBinding = includedBinding;
        this.buttonLayout = buttonLayout;
    }
}
