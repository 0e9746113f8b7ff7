package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Base with the book button, the included pack content binding and the row layout.
 */
public abstract class PanelBinding extends ViewDataBinding {
    // views
    public final ExtButton button;
    public final IconTextBinding contentView;
    public final ExtLinearLayout layout;

    public PanelBinding(Object bindingComponent, View root, int localFieldCount
            , ExtButton button
            , IconTextBinding contentView
            , ExtLinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentView = contentView;
        this.layout = layout;
    }
}
