/*
 * Abstract binding that keeps a title, a subtitle and an action button given to its constructor,
 * together with a CallbackContactViewModel field that this class never reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elvovik.CallbackContactViewModel;
import subclasses.ExtButton;

public abstract class TextButtonBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ExtButton actionButton;
    public final TextView subtitleView;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public CallbackContactViewModel buttonViewModel;

    public TextButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView, final ExtButton actionButton, final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }
}
