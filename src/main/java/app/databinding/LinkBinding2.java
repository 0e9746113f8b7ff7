package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import links.LinkViewModel;

/**
 * Binding with a single link view that is fixed at construction. mLinkViewModel stays mutable.
 */
public abstract class LinkBinding2 extends ViewDataBinding {

    public final velsalix.ExtTextLink linkView;

    public LinkViewModel mLinkViewModel;

    public LinkBinding2(Object _bindingComponent, View _root, int _localFieldCount, final velsalix.ExtTextLink linkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkView = linkView;
    }

}
