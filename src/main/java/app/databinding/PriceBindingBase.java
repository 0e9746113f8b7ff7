package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.haptic.SettingToggle;

/**
 * Holds one setting toggle, null until set. No views of its own.
 */
public abstract class PriceBindingBase extends ViewDataBinding {
    // variables
    public SettingToggle viewModel;

    public PriceBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
