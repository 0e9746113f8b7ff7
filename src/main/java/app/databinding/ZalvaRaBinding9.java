/*
 * Abstract binding base holding one @Bindable SubscriptionSelectionViewModel field and no view
 * references; subclasses pass the binding component, root view and observer count through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel;

public abstract class ZalvaRaBinding9 extends ViewDataBinding {

    // variables
    @Bindable
    public SubscriptionSelectionViewModel mViewModel;

    public ZalvaRaBinding9(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
