/*
 * Holds typed references to the views of a panel layout and one ContractTerminationViewModel
 * variable, panelViewModel. The views are four dividers, two image icons, title and subtitle,
 * footer, article, product, price and label text views, fifteen numbered text labels, a content
 * and an actions layout, and five ExtButtons. A concrete subclass finds the views and hands them
 * to the constructor. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and stores each view once, so the view fields cannot be replaced later.
 * panelViewModel is public and non-final, and stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import profile.ContractTerminationViewModel;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {

    // views
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView footerLabel1;
    public final android.widget.TextView footerLabel2;
    public final android.view.View divider4;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView articleLabel;
    public final android.widget.TextView productService;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView labelView;
    public final android.widget.TextView textLabel1;
    public final android.widget.TextView textLabel2;
    public final android.widget.TextView textLabel3;
    public final android.widget.TextView textLabel4;
    public final android.widget.TextView textLabel5;
    public final android.widget.TextView textLabel6;
    public final android.widget.TextView textLabel7;
    public final android.widget.TextView textLabel8;
    public final android.widget.TextView textLabel9;
    public final android.widget.TextView textLabel10;
    public final android.widget.TextView textLabel11;
    public final android.widget.TextView textLabel12;
    public final android.widget.TextView textLabel13;
    public final android.widget.TextView textLabel14;
    public final android.widget.TextView textLabel15;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.LinearLayout actionsLayout;
    /**
     * The five ExtButton fields are also the first five view parameters of the constructor, in
     * this same order.
     */
    public final subclasses.ExtButton primaryButton;
    public final subclasses.ExtButton secondaryButton;
    public final subclasses.ExtButton tertiaryButton;
    public final subclasses.ExtButton cancelButton;
    public final subclasses.ExtButton closeButton;
    // variables
    public ContractTerminationViewModel panelViewModel;

    /**
     * Views are passed by position, in an order unlike the field order: the five buttons, title
     * and subtitle, actionsLayout, contentLayout, the two icons, then article, product, price and
     * label views. After those come textLabel1 to textLabel15, divider1 to divider3, the two
     * footer labels, and divider4 last. Most parameters share the TextView type, so swapping two
     * of them still compiles but stores the wrong view in a field.
     */
    public ButtonPanelBinding2(Object bindingComponent, View root, int localFieldCount
        , subclasses.ExtButton primaryButton
        , subclasses.ExtButton secondaryButton
        , subclasses.ExtButton tertiaryButton
        , subclasses.ExtButton cancelButton
        , subclasses.ExtButton closeButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.LinearLayout actionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.TextView articleLabel
        , android.widget.TextView productService
        , android.widget.TextView totalPrice
        , android.widget.TextView labelView
        , android.widget.TextView textLabel1
        , android.widget.TextView textLabel2
        , android.widget.TextView textLabel3
        , android.widget.TextView textLabel4
        , android.widget.TextView textLabel5
        , android.widget.TextView textLabel6
        , android.widget.TextView textLabel7
        , android.widget.TextView textLabel8
        , android.widget.TextView textLabel9
        , android.widget.TextView textLabel10
        , android.widget.TextView textLabel11
        , android.widget.TextView textLabel12
        , android.widget.TextView textLabel13
        , android.widget.TextView textLabel14
        , android.widget.TextView textLabel15
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.widget.TextView footerLabel1
        , android.widget.TextView footerLabel2
        , android.view.View divider4
        ) {
        // ViewDataBinding keeps the component and root, and localFieldCount sets how many
        // observable slots can be registered; this class only passes the count through.
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLabel1 = footerLabel1;
        this.footerLabel2 = footerLabel2;
        this.divider4 = divider4;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.articleLabel = articleLabel;
        this.productService = productService;
        this.totalPrice = totalPrice;
        this.labelView = labelView;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }
}
