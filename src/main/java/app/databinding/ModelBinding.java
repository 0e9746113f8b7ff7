/*
 * Abstract binding base with no view references, holding an ESimProfileErrorViewModel field that
 * is never assigned here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import esim.error.ESimProfileErrorViewModel;

public abstract class ModelBinding extends ViewDataBinding {

    public ESimProfileErrorViewModel mModel;

    public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
