/*
 * Abstract data-binding base that forwards component, root and local field count to
 * ViewDataBinding and holds an AlertController.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alert.AlertController;

public abstract class DataBindingBase2 extends ViewDataBinding {

    public AlertController model;

    public DataBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
