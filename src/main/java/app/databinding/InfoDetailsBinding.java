/*
 * Abstract binding base that stores twenty-five views of one layout in final fields and does
 * nothing else. It has no view model field, no observation and no binding logic. The views arrive
 * already resolved through the constructor and are kept as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class InfoDetailsBinding extends ViewDataBinding {

    /**
     * All fields are final, so each view stays fixed for the binding's lifetime; a null
     * constructor argument is stored without any check.
     */
    public final ExtButton button;
    public final LinearLayout rootLayout;
    public final ExtLinearLayout infoLayout;
    public final LinearLayout detailsLayout;
    public final ExtLinearLayout summaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout rowLayout;
    public final TextView valueText;
    public final TextView labelText;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    /**
     * From heading onward the fields are thirteen TextViews in a row, and their constructor
     * parameters are adjacent and interchangeable to the compiler.
     */
    public final TextView heading;
    public final TextView caption;
    public final TextView note;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView totalText;
    public final TextView unitText;
    public final TextView periodText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView extraText;

    /**
     * Parameter order matches field order exactly. ExtLinearLayout and LinearLayout parameters
     * interleave near the start, so a caller must follow the declared order rather than group
     * arguments by type.
     */
    public InfoDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ExtButton button, LinearLayout rootLayout, ExtLinearLayout infoLayout,
            LinearLayout detailsLayout, ExtLinearLayout summaryLayout, TextView titleText,
            TextView subtitleText, LinearLayout rowLayout, TextView valueText, TextView labelText,
            LinearLayout actionsLayout, LinearLayout footerLayout, TextView heading,
            TextView caption, TextView note, TextView amountText, TextView priceText,
            TextView discountText, TextView taxText, TextView totalText, TextView unitText,
            TextView periodText, TextView dateText, TextView statusText, TextView extraText) {
        // The superclass records the root view and local field count; the assignments below then
        // store each view unchanged.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.heading = heading;
        this.caption = caption;
        this.note = note;
        this.amountText = amountText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.unitText = unitText;
        this.periodText = periodText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.extraText = extraText;
    }
}
