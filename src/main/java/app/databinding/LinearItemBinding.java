/*
 * Abstract binding base that exposes the layout's root LinearLayout as a final field and passes
 * the other constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public LinearItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = linearLayout;
    }
}
