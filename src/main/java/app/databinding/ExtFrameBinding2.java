/*
 * Abstract data-binding base that exposes the root ExtFrameLayout of its layout as container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtFrameLayout;

public abstract class ExtFrameBinding2 extends ViewDataBinding {
    public final ExtFrameLayout container;

    public ExtFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, ExtFrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
