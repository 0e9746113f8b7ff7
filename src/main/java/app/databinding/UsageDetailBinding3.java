/*
 * Holds typed references to the views of a usage item layout so that a concrete subclass can bind
 * a UsageMonitorViewModel into them. The constructor passes the binding component, root and local
 * field count up to ViewDataBinding and keeps the listed views as public final fields. Assigning a
 * model is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import subclasses.ExtButton;

/**
 * Base for a roaming usage item: two blocks of layout, button and texts. Subclasses supply
 * setUsageModel.
 */
public abstract class UsageDetailBinding3 extends ViewDataBinding {
    // views
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ExtButton firstButton;
    public final ExtButton secondButton;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView unitText;
    public final TextView noteText;
    public final TextView footerText;
    // variables
    public UsageMonitorViewModel usageModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
     * TextView arguments compiles fine but stores each view in the wrong field.
     */
    public UsageDetailBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , TextView divider
            , TextView divider2
            , ExtButton firstButton
            , ExtButton secondButton
            , TextView valueText
            , TextView detailText
            , TextView amountText
            , TextView unitText
            , TextView unitMax
            , TextView unitMax2
            , TextView noteText
            , TextView footerText
            , TextView valueMax
            , TextView valueMax2) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.valueText = valueText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Abstract so that the concrete binding decides how a new model reaches the views; the public
     * usageModel field is where a subclass can keep it.
     */
    public abstract void setUsageModel(UsageMonitorViewModel usageModel);
}
