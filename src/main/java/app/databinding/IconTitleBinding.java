/*
 * Abstract binding base that only stores six views from one layout in final fields; it binds no
 * data and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final FrameLayout containerLayout;
    public final TextView subtitleText;

    /**
     * Parameters are positional and several share a type (two ImageViews, two TextViews), so
     * passing them in the wrong order compiles but swaps the views.
     */
    public IconTitleBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout,
            TextView titleText, FrameLayout containerLayout, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
    }
}
