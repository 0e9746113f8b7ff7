/*
 * Abstract binding base that exposes one ExtTextLink view and a public
 * PrepaidSimManagementViewModel slot for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel;

public abstract class LinkBinding2 extends ViewDataBinding {

    public final velsalix.ExtTextLink linkView;

    public PrepaidSimManagementViewModel mLinkViewModel;

    public LinkBinding2(Object _bindingComponent, View _root, int _localFieldCount, final velsalix.ExtTextLink linkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkView = linkView;
    }

}
