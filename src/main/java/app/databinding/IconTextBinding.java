/*
 * Abstract binding base that keeps references to three text views and two image views passed in by
 * a subclass; it declares no bound variables, so it only exposes these views and forwards the root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView firstIcon;

    public final TextView subtitleView;

    public final ImageView secondIcon;

    public final TextView detailView;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView firstIcon, TextView subtitleView, ImageView secondIcon, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.firstIcon = firstIcon;
        this.subtitleView = subtitleView;
        this.secondIcon = secondIcon;
        this.detailView = detailView;
    }
}
