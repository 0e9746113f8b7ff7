/*
 * Abstract data-binding base with no view fields; its only member is order, a
 * ReplacementReasonPrices for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.order.prepaid.api.ReplacementReasonPrices;

public abstract class PrepaidBinding extends ViewDataBinding {

    public ReplacementReasonPrices order;

    public PrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
