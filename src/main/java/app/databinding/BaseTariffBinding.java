/*
 * Abstract data-binding base holding one nullable SMS-activation view-model field; the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.SmsActivationViewModel;

public abstract class BaseTariffBinding extends ViewDataBinding {

    public SmsActivationViewModel tariffModel;

    public BaseTariffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
