/*
 * Abstract data binding base that holds a public RegisterEmailSetupViewModel dataModel for
 * subclasses and passes construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import registration.RegisterEmailSetupViewModel;

public abstract class DataModelBindingBase extends ViewDataBinding {

    public RegisterEmailSetupViewModel dataModel;

    public DataModelBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
