/*
 * Abstract binding base for a header and detail layout that passes the binding component, root and
 * local field count to ViewDataBinding. It keeps the views handed in by subclasses as final public
 * fields: two images, two text views, a container and two HeaderLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.simchooser.SimChooserViewModel;
import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public abstract class HeaderDetailBinding
       extends ViewDataBinding
{

    public final ImageView iconView;

    public final ExtLinearLayout container;

    public final ImageView arrowIcon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final HeaderLayout leftHeader;

    public final HeaderLayout rightHeader;

    /**
     * Not set by the constructor and not final; it stays null until code assigns it.
     */
    public SimChooserViewModel listViewModel;

    public HeaderDetailBinding(final Object bindingComponent, final View root, final int localFieldCount,
        final ImageView iconView,
        final ExtLinearLayout container,
        final ImageView arrowIcon,
        final TextView titleView,
        final TextView subtitleView,
        final HeaderLayout leftHeader,
        final HeaderLayout rightHeader) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftHeader = leftHeader;
        this.rightHeader = rightHeader;
    }
}
