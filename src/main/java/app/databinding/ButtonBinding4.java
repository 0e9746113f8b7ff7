/*
 * Abstract data binding base that keeps the ExtButton passed to its constructor and a public
 * EsimReplacementViewModel field for subclasses to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

public abstract class ButtonBinding4 extends ViewDataBinding {
    public app.providers.EsimReplacementViewModel viewModel;
    public final ExtButton button;

    public ButtonBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ExtButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
