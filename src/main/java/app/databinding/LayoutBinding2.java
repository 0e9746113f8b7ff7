/*
 * Abstract ViewDataBinding base holding a public DialogModel field; subclasses must implement
 * setViewModel, and the constructor passes its arguments straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog4.DialogModel;

public abstract class LayoutBinding2 extends ViewDataBinding {

    public DialogModel viewModel;

    public LayoutBinding2(Object nonNullBindingComponent , View root , int localFieldCount) {
        super(nonNullBindingComponent , root , localFieldCount);
    }

    public abstract void setViewModel(DialogModel viewModel);
}
