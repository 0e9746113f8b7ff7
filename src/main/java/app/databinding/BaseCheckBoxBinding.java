/*
 * Abstract data-binding base that fixes one checkbox view at construction and exposes a mutable
 * consent-option model, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentOption;
import subclasses.ExtCheckBox;

public abstract class BaseCheckBoxBinding extends ViewDataBinding {

    public final ExtCheckBox checkBox;

    public ConsentOption checkBoxModel;

    public BaseCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
    }
}
