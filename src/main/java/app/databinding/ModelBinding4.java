/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding and
 * holds the bound SimLabelViewModel in mModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.simlabel.SimLabelViewModel;

public abstract class ModelBinding4 extends ViewDataBinding {

    public SimLabelViewModel mModel;

    public ModelBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
