/*
 * Abstract data-binding base holding one nullable SIM-details view-model field; the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivedex.ManageSimDetailsViewModel;

public abstract class BaseOverviewBinding extends ViewDataBinding {

    public ManageSimDetailsViewModel overviewModel;

    public BaseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
