/*
 * Abstract base for a tariff-pack row binding: it holds an icon and two text views from the root
 * and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.product.tariffpacks.PrepaidPostboxViewModel;
import app.packs.PostboxEntry;

public abstract class BaseTariffPackBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Public fields with no setter or rebinding here; subclasses or callers assign them.
     */
    public PostboxEntry presenter;
    public PrepaidPostboxViewModel tariffPack;

    public BaseTariffPackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
