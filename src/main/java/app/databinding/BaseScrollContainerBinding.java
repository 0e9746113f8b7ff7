/*
 * Base binding whose constructor hands the binding component, root view and observed-field count
 * to ViewDataBinding; subclasses do the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Takes the LinearLayout fragment container; no variables.
 */
public abstract class BaseScrollContainerBinding extends ViewDataBinding {

    public BaseScrollContainerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
