/*
 * Abstract data-binding base that holds one ActivationInfo variable for a concrete subclass to
 * bind; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;

public abstract class ActivationBaseBinding extends ViewDataBinding
{
    public ActivationInfo activationState;
    
    public ActivationBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
