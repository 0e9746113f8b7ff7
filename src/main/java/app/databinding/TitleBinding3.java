/*
 * Keeps the title TextView handed in by a subclass constructor as a final field, once
 * ViewDataBinding has taken the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with one title TextView and no variables.
 */
public abstract class TitleBinding3 extends ViewDataBinding {
    // views
    public final TextView titleText;

    public TitleBinding3(Object bindingComponent, View root, int localFieldCount
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
