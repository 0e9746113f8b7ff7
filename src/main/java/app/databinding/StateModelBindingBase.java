/*
 * Abstract ViewDataBinding base that holds an EsimOrderBasketViewModel stateModel input for
 * subclasses; the constructor passes its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.EsimOrderBasketViewModel;

public abstract class StateModelBindingBase extends ViewDataBinding {

    public EsimOrderBasketViewModel stateModel;

    public StateModelBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
