/*
 * Abstract binding base for a layout whose only referenced view is a possibly null LinearLayout;
 * it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    // views
    @Nullable
    public final LinearLayout layout;

    public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layout = layout;
    }
}
