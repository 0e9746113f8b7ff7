/*
 * Abstract binding for a labelled icon that holds a container LinearLayout, a label TextView and
 * an icon ImageView, all given by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for label text and icon.
 */
public abstract class ImageTextBinding extends ViewDataBinding
{
    // Container layout
    public final LinearLayout container;

    // Label
    public final TextView labelView;

    // Icon
    public final ImageView iconView;


    /**
     * Constructor.
     */
    public ImageTextBinding(Object bindingComponent, View view, int localFieldCount,
                            ImageView iconView, LinearLayout layout, TextView labelView)
    {
        super(bindingComponent, view, localFieldCount);
        // The constructor takes the icon first, then the layout, then the label, which is not the
        // order the fields are declared in.
        this.iconView = iconView;
        this.container = layout;
        this.labelView = labelView;
    }
}
