/*
 * Abstract data-binding base for a layout with a LinearLayout container and a title TextView, both
 * kept from the constructor. The bound values are a StatusColor item and a String label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import velsalix.StatusColor;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView title;

    public StatusColor mItem;
    public String mLabel;

    public TextLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
    }
}
