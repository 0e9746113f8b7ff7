/*
 * Abstract data-binding base with no view fields; it carries a ConfirmationItem in order, which
 * subclasses such as OrderItemBinding bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.utils.order.ConfirmationItem;

public abstract class OrderBinding extends ViewDataBinding {

    public ConfirmationItem order;

    public OrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
