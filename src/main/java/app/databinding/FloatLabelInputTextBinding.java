/*
 * Abstract binding that holds a FloatLabelInput and a message TextView passed in by a subclass,
 * plus a PasswordConfirmViewModel field. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.customer.login_email.viewmodel.PasswordConfirmViewModel;
import subclasses.FloatLabelInput;

public abstract class FloatLabelInputTextBinding extends ViewDataBinding {
    public final FloatLabelInput floatLabelInput;
    public final TextView messageView;
    /**
     * Not set by the constructor; it stays null until assigned, and nothing in this class reads
     * it.
     */
    public PasswordConfirmViewModel loginEmailViewModel;

    public FloatLabelInputTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final FloatLabelInput floatLabelInput, final TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.floatLabelInput = floatLabelInput;
        this.messageView = messageView;
    }
}
