/*
 * Abstract binding base storing one TextView passed in by a subclass, plus an
 * AdditionalObdaVikPair handler and an AdditionalObdaVikShoppingCartViewModel that this class
 * never assigns, so both start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikPair;
import quadalia.myo2.additionalsimorder.AdditionalObdaVikShoppingCartViewModel;

public abstract class ShoppingCartBinding extends ViewDataBinding {

    public AdditionalObdaVikPair mHandler;

    public AdditionalObdaVikShoppingCartViewModel mViewModel;

    public final TextView textView;

    public ShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
