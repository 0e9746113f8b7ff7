/*
 * Abstract binding base with no views of its own that exposes three mutable variables (an action,
 * a result dispatcher and a nullable enabled flag) for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.FrontEndNamed;
import app.dialog3.ResultDispatcher;

public abstract class BaseFormBinding extends ViewDataBinding {

    public BaseFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public FrontEndNamed firstAction;
    public ResultDispatcher selection;
    public Boolean enabled;
}
