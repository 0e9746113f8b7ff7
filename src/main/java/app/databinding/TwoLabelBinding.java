/*
 * Abstract data-binding base exposing a divider view and two text views, title and detail, passed
 * in by a subclass constructor in divider, title, detail order; it holds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleText;
    public final TextView detailText;

    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , TextView titleText
            , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
