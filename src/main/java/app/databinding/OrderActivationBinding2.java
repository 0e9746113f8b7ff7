/*
 * Abstract data-binding base that holds an ESimConfirmationViewModel for subclasses; its
 * constructor only forwards component, root view and observer slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderactivation.ESimConfirmationViewModel;

public abstract class OrderActivationBinding2 extends ViewDataBinding {

    public ESimConfirmationViewModel model;
    public OrderActivationBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
