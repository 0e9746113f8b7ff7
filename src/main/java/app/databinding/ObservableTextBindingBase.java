/*
 * Abstract ViewDataBinding base that exposes two public binding inputs, a String textValue and an
 * ObservableBoolean, for subclasses, and forwards construction unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

public abstract class ObservableTextBindingBase extends ViewDataBinding {

    public String textValue;

    public ObservableBoolean observableValue;

    public ObservableTextBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
