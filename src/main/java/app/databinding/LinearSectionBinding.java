/*
 * Abstract binding base whose only member is a final LinearLayout container, passed in by a
 * concrete binding's constructor; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearSectionBinding extends ViewDataBinding {
    public final LinearLayout container;

    public LinearSectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container1) {
        super(bindingComponent, root, localFieldCount);
        this.container = container1;
    }
}
