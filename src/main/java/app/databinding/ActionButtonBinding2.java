package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import app.viewmodel.CycleViewContract;

/**
 * Holds one button. viewModel starts null, and nothing in this class writes it.
 */
public abstract class ActionButtonBinding2 extends ViewDataBinding {

    public final ExtButton button;
    public CycleViewContract viewModel;

    public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ExtButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
