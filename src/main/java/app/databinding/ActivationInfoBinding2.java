/*
 * Abstract data-binding base whose subclass binds the views of a layout to the ActivationInfo held
 * in mActivationInfo.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;

public abstract class ActivationInfoBinding2 extends ViewDataBinding {
    public ActivationInfo mActivationInfo;

    public ActivationInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
