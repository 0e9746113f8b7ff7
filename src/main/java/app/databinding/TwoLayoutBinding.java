/*
 * Abstract binding that stores the two LinearLayouts given to its constructor as firstLayout and
 * secondLayout, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLayoutBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public TwoLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout firstLayout, final LinearLayout secondLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
