/*
 * Abstract data binding base with no views and two variables, a HotlineContactViewModel named
 * state and a ContactReasonViewModel named content, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotline.viewmodel.ContactReasonViewModel;
import app.elvovik.HotlineContactViewModel;

public abstract class TariffFieldsBinding extends ViewDataBinding
{
    // Variables
    public HotlineContactViewModel state;
    public ContactReasonViewModel content;

    public TariffFieldsBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
