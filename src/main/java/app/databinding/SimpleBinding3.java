/*
 * Abstract data-binding base with no view references; it only carries a public ActivationInfo view
 * model field, which this class never sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;

public abstract class SimpleBinding3 extends ViewDataBinding {

    public ActivationInfo viewModel;

    public SimpleBinding3(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
