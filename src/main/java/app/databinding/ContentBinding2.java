package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import esim.activation.EsimActivationSimPresenter;

/**
 * Holds the SIM activation presenter, null until set. No views of its own.
 */
public abstract class ContentBinding2 extends ViewDataBinding {
    // variables
    public EsimActivationSimPresenter mViewModel;

    public ContentBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
