/*
 * Abstract data binding base that keeps the ExtButton passed to its constructor and a public
 * PrideLinFormViewModel field, passing the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

public abstract class SubscriptionButtonBinding extends ViewDataBinding {
    public app.portability.PrideLinFormViewModel viewModel;
    public final ExtButton button;

    public SubscriptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
