/*
 * Abstract data-binding base that exposes a single LinearLayout, named container, supplied by the
 * subclass constructor; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    public LinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
