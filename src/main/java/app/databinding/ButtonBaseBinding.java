/*
 * Abstract ViewDataBinding base for a layout holding one possibly null ExtButton and a @Bindable
 * EsimOrderConfirmationViewModel field that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.providers.EsimOrderConfirmationViewModel;
import subclasses.ExtButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    // views
    @Nullable
    public final ExtButton button;
    // variables
    @Bindable
    public EsimOrderConfirmationViewModel mViewModel;

    /**
     * Stores the button passed in by the subclass in a final field, fixed for the life of the
     * binding.
     */
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
    }
}
