/*
 * Holds final references to two TextViews, title and subtitle, plus a SimSelectionViewModel
 * variable that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.SimSelectionViewModel;

public abstract class TextPairBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    // variables
    public SimSelectionViewModel viewModel;

    /**
     * Title comes before subtitle; both are TextViews, so swapped arguments compile but cross the
     * fields.
     */
    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
