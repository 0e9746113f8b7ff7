/*
 * Abstract data binding base that declares one EsimSimChooserViewModel variable, model, and no
 * views; concrete subclasses carry the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.EsimSimChooserViewModel;

public abstract class ModelHolderBinding extends ViewDataBinding
{
    // Variables
    public EsimSimChooserViewModel model;

    public ModelHolderBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount)
    {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
