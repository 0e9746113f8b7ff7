/*
 * Abstract ViewDataBinding base that holds two binding inputs, a cartLabel string and a
 * ShoppingCartViewModel, for subclasses; the constructor forwards its arguments unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.ShoppingCartViewModel;

public abstract class ShoppingCartBindingBase extends ViewDataBinding {

    public String cartLabel;
    public ShoppingCartViewModel cartViewModel;

    public ShoppingCartBindingBase(Object component, View view, int declaredInputs) {
        super(component, view, declaredInputs);
    }
}
