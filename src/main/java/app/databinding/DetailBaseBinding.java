/*
 * Abstract binding base for an order detail layout: it keeps eight view references (title, value
 * text, three dividers, an action button, a container and a status layout), each possibly null,
 * plus an OrderActivationItem click handler and a @Bindable OrderOverviewViewModel for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import activation.order.OrderActivationItem;
import activation.order.OrderOverviewViewModel;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class DetailBaseBinding extends ViewDataBinding {

    // variables
    @Nullable
    public OrderActivationItem mClickHandler;
    @Bindable
    public OrderOverviewViewModel mViewModel;

    /**
     * Assigns the eight views strictly by argument position; the three dividers are plain Views,
     * so a swapped argument would still compile and silently bind the wrong divider.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mTitle
        , View mDivider1
        , View mDivider2
        , ExtButton mActionButton
        , TextView mValueText
        , LinearLayout mContainer
        , View mDivider3
        , ExtLinearLayout mStatusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mTitle = mTitle;
        this.mDivider1 = mDivider1;
        this.mDivider2 = mDivider2;
        this.mActionButton = mActionButton;
        this.mValueText = mValueText;
        this.mContainer = mContainer;
        this.mDivider3 = mDivider3;
        this.mStatusLayout = mStatusLayout;
    }
    // Nullable
    @Nullable
    public final TextView mTitle;
    // Nullable
    @Nullable
    public final View mDivider1;
    // Nullable
    @Nullable
    public final View mDivider2;
    // Nullable
    @Nullable
    public final ExtButton mActionButton;
    // Nullable
    @Nullable
    public final TextView mValueText;
    // Nullable
    @Nullable
    public final LinearLayout mContainer;
    // Nullable
    @Nullable
    public final View mDivider3;
    // Nullable
    @Nullable
    public final ExtLinearLayout mStatusLayout;
}
