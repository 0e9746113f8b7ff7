/*
 * Abstract data binding base that keeps two ImageView fields and two public variables, mItem and
 * mViewModel, and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding2 extends ViewDataBinding {
    public final ImageView chevronIcon;
    public final ImageView rightImage;
    public app.elvovik.CallbackContactViewModel mItem;
    public app.hotline.viewmodel.ContactReasonViewModel mViewModel;

    public TwoImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's leftImage argument is stored in chevronIcon.
        this.chevronIcon = leftImage;
        this.rightImage = rightImage;
    }

}
