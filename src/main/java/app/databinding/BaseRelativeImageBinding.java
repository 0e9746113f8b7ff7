/*
 * Abstract data-binding base for a layout with a relative container, a plain view and an image
 * view, all fixed at construction, plus two replaceable models: a banner item and a banner list
 * model, whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import banner.BannerItem;
import banner.BannerMo2ViewModel;

public abstract class BaseRelativeImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;
    public final View view;

    public BannerItem viewModel;

    public BannerMo2ViewModel listModel;

    /**
     * The arguments arrive as container, plain view, image view, which is not the order the fields
     * are declared in, so subclasses must pass their views in this order.
     */
    public BaseRelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, View view, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.relativeLayout = relativeLayout;
        this.view = view;
        this.imageView = imageView;
    }

    public abstract void setViewModel(BannerItem viewModel);
    public abstract void setListModel(BannerMo2ViewModel listModel);
}
