/*
 * Abstract data-binding base with no view fields; it only holds an
 * EsimActivationConfirmationPresenter in item for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import esim.activation.EsimActivationConfirmationPresenter;

public abstract class ItemBinding2 extends ViewDataBinding {

    public EsimActivationConfirmationPresenter item;

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
