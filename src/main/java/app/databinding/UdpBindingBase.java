package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.common.SimCard;

/**
 * Holds the SIM card item, null until set. No views of its own.
 */
public abstract class UdpBindingBase extends ViewDataBinding {
    // variables
    public SimCard viewModel;

    public UdpBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
