/*
 * Abstract base for bindings whose layout pairs an EditText with an ExtButton; it only stores the
 * two views that the subclass constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

public abstract class InputButtonBinding extends ViewDataBinding {

    public final ExtButton actionButton;

    public final EditText inputText;

    public InputButtonBinding(Object dataBindingComponent, View root, int localFieldCount, EditText inputText, ExtButton actionButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.actionButton = actionButton;
    }

}
