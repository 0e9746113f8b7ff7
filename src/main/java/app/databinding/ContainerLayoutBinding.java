package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose root is a single LinearLayout, fixed at construction.
 */
public abstract class ContainerLayoutBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;

    public ContainerLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
