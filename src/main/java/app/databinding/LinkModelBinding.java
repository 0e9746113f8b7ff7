/*
 * Abstract binding base storing an ExtTextLink view passed in by a subclass and a
 * PackDetailViewModel reference that this class never assigns, so it starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.packs2.PackDetailViewModel;
import velsalix.ExtTextLink;

public abstract class LinkModelBinding extends ViewDataBinding {

    public final ExtTextLink textLink;

    public PackDetailViewModel mViewModel;

    public LinkModelBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtTextLink textLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLink = textLink;
    }
}
