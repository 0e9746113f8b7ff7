/*
 * Holds the views of a layout made of text rows, price and label containers, an icon, button and
 * action rows, a link and a footer, together with two model fields that can be reassigned. A
 * subclass finds the views and passes them to the constructor. The constructor forwards the
 * binding component, the root and the observed-field count to ViewDataBinding and keeps each view
 * in a final field. Nothing here reads the views or the models; filling them in is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import orders.details.OrderDetailsViewModel;

import app.orders.model.Order;

import subclasses.ExtLinearLayout;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView priceText;
    public final ExtLinearLayout priceContainer;
    public final ImageView iconImage;
    public final TextView labelText;
    public final LinearLayout labelContainer;
    public final TextView valueText;
    public final LinearLayout buttonRow;
    public final LinearLayout actionRow;
    public final ExtTextLink linkView;
    public final LinearLayout footerLayout;

    /**
     * Stays null until a caller or subclass assigns it; the constructor sets neither model field.
     */
    public Order accountViewModel;

    public OrderDetailsViewModel settingsViewModel;

    /**
     * localFieldCount is the number of observable slots ViewDataBinding reserves for the
     * subclass's registrations; the view arguments are assigned by position, so they must arrive
     * in exactly this order.
     */
    public BaseLayoutBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText,
                              LinearLayout container, TextView priceText, ExtLinearLayout priceContainer, ImageView iconImage,
                              TextView labelText, LinearLayout labelContainer, TextView valueText, LinearLayout buttonRow,
                              LinearLayout actionRow, ExtTextLink linkView, LinearLayout footerLayoutView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.priceText = priceText;
        this.priceContainer = priceContainer;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.labelContainer = labelContainer;
        this.valueText = valueText;
        this.buttonRow = buttonRow;
        this.actionRow = actionRow;
        this.linkView = linkView;
        footerLayout=footerLayoutView;
    }
}
