/*
 * Abstract binding base that holds final references to a header sub-binding, an action button,
 * primary and secondary texts, a nested column sub-binding and a footer text, all handed in by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

public abstract class ActionButtonBinding3 extends ViewDataBinding {

    public final BaseThreeTextBinding header;
    public final ExtButton actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ColumnsBinding nestedPanel;
    public final TextView footerText;


    /**
     * Passes the binding component, root and field count straight to ViewDataBinding, then stores
     * each view reference as given.
     */
    public ActionButtonBinding3(Object bindingComponent, View root, int localFieldCount, BaseThreeTextBinding header, ExtButton actionButton, TextView primaryText, TextView secondaryText, ColumnsBinding nestedPanel, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.nestedPanel = nestedPanel;
        this.footerText = footerText;

    }
}
