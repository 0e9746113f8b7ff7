/*
 * Holds final references to a title and a subtitle TextView, and two public variables, a
 * PortOutInfoItem and a PortOutInfoViewModel, both null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.portout.PortOutInfoItem;
import app.portout.PortOutInfoViewModel;

public abstract class OptionStatusBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    // variables
    public PortOutInfoItem optionModel;
    public PortOutInfoViewModel optionListModel;

    /**
     * Title is passed before subtitle; both are TextViews, so the compiler cannot catch a swap.
     */
    public OptionStatusBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
