package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes neither views nor variables beyond the root.
 */
public abstract class BaseSimpleBinding extends ViewDataBinding {

    public BaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
