/*
 * Abstract binding base holding a ReplacementSimViewModel in the public field itemModel, null
 * until assigned; the constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.cart.ReplacementSimViewModel;

public abstract class ItemModelBinding extends ViewDataBinding  {

	public ReplacementSimViewModel itemModel;

	public ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
