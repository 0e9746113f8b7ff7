/*
 * Abstract binding base storing an ExtTextLink view from a subclass and an OrderDetailsViewModel
 * field that this class never assigns, so it starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import orders.details.OrderDetailsViewModel;

public abstract class TextLinkBinding3 extends ViewDataBinding {

    public OrderDetailsViewModel model;

    public final ExtTextLink textLink;

    public TextLinkBinding3(Object _bindingComponent, View _root, int _localFieldCount, ExtTextLink textLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLink = textLink;
    }
}
