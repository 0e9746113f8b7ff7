/*
 * Abstract data binding base that stores one ExtTextLink view, link, given by a subclass, and
 * declares an OrderQrCodeViewModel variable, linkModel, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;
import app.esim.secondfactor.OrderQrCodeViewModel;

public abstract class TextLinkBinding extends ViewDataBinding
{
    // Views
    public final ExtTextLink link;

    // Variables
    public OrderQrCodeViewModel linkModel;

    public TextLinkBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final ExtTextLink _link)
    {
        super(_bindingComponent, _view, _localFieldCount);
        link = _link;
    }
}
