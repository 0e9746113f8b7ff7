/*
 * Abstract data-binding base that holds a SecureCodeViewModel in mModel for its subclass to bind
 * to a layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.esim.secondfactor.SecureCodeViewModel;

public abstract class SelectionBinding2 extends ViewDataBinding {
    public SecureCodeViewModel mModel;

    public SelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
