/*
 * Abstract binding base for a detail layout that passes the binding component, root and local
 * field count to ViewDataBinding, then keeps each constructor argument in a final public field.
 * Subclasses locate the views and pass them in. presenter and subHeader hold ThreeTextBinding and
 * MultiLayoutBaseBinding objects rather than plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class DetailBinding3
       extends ViewDataBinding
{

    public final ThreeTextBinding presenter;

    public final ExtLinearLayout container;

    public final ExtButton actionButton;

    public final TextView titleView;

    public final TextView detailView;

    public final MultiLayoutBaseBinding subHeader;

    public final TextView footerView;

    public DetailBinding3(final Object bindingComponent, final View root, final int localFieldCount,
        final ThreeTextBinding presenterBinding,
        final ExtLinearLayout container,
        final ExtButton actionButton,
        final TextView titleView,
        final TextView detailView,
        final MultiLayoutBaseBinding subHeader,
        final TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        // The presenterBinding parameter is stored under the name presenter; the other fields keep
        // their parameter names.
        this.presenter = presenterBinding;
        this.container = container;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.detailView = detailView;
        this.subHeader = subHeader;
        this.footerView = footerView;
    }
}
