/*
 * Abstract binding that keeps the view handed to its constructor in activationView, plus an
 * ActivationItem field that stays null until a subclass or caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.zalnorix.activation.utils.ActivationItem;

public abstract class ActivationViewBinding extends ViewDataBinding {
    public final View activationView;
    public ActivationItem activationUtils;

    public ActivationViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final View activationView) {
        super(bindingComponent, root, localFieldCount);
        this.activationView = activationView;
    }
}
