/*
 * Abstract data-binding base that carries two public variables, an activation data holder and a
 * text state, for subclasses to read, and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.zalnorix.activation.utils.ActivationDataHolder;
import quadalia.myo2.zalnorix.activation.utils.ActivationTextState;

public abstract class ActivationViewBinding2 extends ViewDataBinding {
    public ActivationDataHolder activationInfo;
    public ActivationTextState activationState;

    public ActivationViewBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
