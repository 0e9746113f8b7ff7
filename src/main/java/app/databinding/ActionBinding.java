/*
 * Abstract data-binding base for a layout that holds a trackVoucherSuccess.ActionModel in mModel
 * for its subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public trackVoucherSuccess.ActionModel mModel;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
