package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.ActivationPresenter;

/**
 * Base with one button; the activation presenter is kept for subclasses.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    // views
    public final subclasses.ExtButton button;
    // variables
    public ActivationPresenter mViewModel;

    public ButtonBinding(Object bindingComponent, View root, int localFieldCount
            , subclasses.ExtButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
