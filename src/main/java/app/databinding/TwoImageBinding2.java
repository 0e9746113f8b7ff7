package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for two ImageViews. It keeps both a presenter and a view model, of different types,
 * for subclasses.
 */
public abstract class TwoImageBinding2 extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public app.elvovik.CallbackContactViewModel presenter;
    public app.hotline.viewmodel.ContactReasonViewModel viewModel;

    public TwoImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
