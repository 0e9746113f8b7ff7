/*
 * Abstract data-binding base that holds a SimLabelPresenter model and forwards component, root
 * view and observer slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import zalnorix.activation.SimLabelPresenter;

public abstract class ContentBinding3 extends ViewDataBinding {

    public SimLabelPresenter model;
    public ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
