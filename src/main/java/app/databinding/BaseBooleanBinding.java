/*
 * Abstract data-binding base carrying one boolean flag, false by default; subclasses implement
 * setEnabled to store it and bind their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBooleanBinding extends ViewDataBinding {

    public boolean enabled;

    public BaseBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEnabled(boolean item);
}
