/*
 * Abstract data-binding base that holds a ContractSimViewModel; its constructor only forwards
 * component, root view and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.di.ContractSimViewModel;

public abstract class ModelBinding2 extends ViewDataBinding {

    public ContractSimViewModel model;
    public ModelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
