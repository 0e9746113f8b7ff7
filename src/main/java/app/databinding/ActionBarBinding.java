/*
 * Abstract data-binding base that exposes a button, an included IconTextBinding for the toolbar,
 * and a layout as final fields; a subclass constructor supplies the views found in the inflated
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final ExtButton button;
    public final IconTextBinding toolbar;
    public final ExtLinearLayout layout;

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExtButton button
            , IconTextBinding toolbar
            , ExtLinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.layout = layout;
    }
}
