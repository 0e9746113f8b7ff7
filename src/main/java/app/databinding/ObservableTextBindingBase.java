package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a text value and an observable value, both null until assigned.
 */
public abstract class ObservableTextBindingBase extends ViewDataBinding {

    public String textValue;

    public androidx.databinding.l_2 observableValue;

    public ObservableTextBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
