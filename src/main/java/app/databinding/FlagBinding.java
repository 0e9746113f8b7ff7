/*
 * Abstract binding base without views, holding one primitive flag that starts false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    // variables
    public boolean active;

    public FlagBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Each subclass decides what setting the flag does.
     */
    public abstract void setActive(boolean Active);
}
