/*
 * Abstract data binding base with no views, declaring two variables, a ContactOptionsViewModel
 * named fragment and a ZalvaRa named helper, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import app.elvovik.ZalvaRa;

public abstract class ZalvaRaBinding extends ViewDataBinding
{
    // Variables
    public ContactOptionsViewModel fragment;
    public ZalvaRa helper;

    public ZalvaRaBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
