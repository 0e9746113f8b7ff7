/*
 * Abstract ViewDataBinding base that adds no fields; its constructor only forwards component, root
 * view and input count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase2 extends ViewDataBinding {

    public EmptyBindingBase2(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
