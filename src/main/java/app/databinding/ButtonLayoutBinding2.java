/*
 * Abstract data-binding base for a layout with a LinearLayout container and an ExtButton. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * keeps both views, and mItem holds the bound TariffOptionsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pack.TariffOptionsViewModel;
import subclasses.ExtButton;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final ExtButton button;

    public TariffOptionsViewModel mItem;

    public ButtonLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container, ExtButton button) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.button = button;
    }

}
