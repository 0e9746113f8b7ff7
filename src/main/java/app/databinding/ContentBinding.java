/*
 * Abstract data-binding base with no view fields, only a content field holding an
 * ActivationConfirmationViewModel that subclasses read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.ActivationConfirmationViewModel;

public abstract class ContentBinding extends ViewDataBinding {

    public ActivationConfirmationViewModel content;

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
