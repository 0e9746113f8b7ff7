/*
 * Abstract binding base that keeps the action button handed in by a subclass and exposes a public
 * CountryZonesAndFeesViewModel field; its constructor forwards only the first three arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;

import subclasses.ExtButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public CountryZonesAndFeesViewModel viewModel;
    public final ExtButton actionButton;

    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, ExtButton actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
    }

}
