/*
 * Abstract binding for a feedback message that keeps a FeedbackMessageViewModel variable and the
 * TextView the message is shown in, received from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;

/**
 * Feedback message with the message text.
 */
public abstract class FeedbackMessageBinding extends ViewDataBinding
{
    // variables
    public FeedbackMessageViewModel viewModel;

    // Message text
    public final TextView messageView;


    /**
     * Constructor.
     */
    public FeedbackMessageBinding(Object bindingComponent, View view,
                                  int localFieldCount, TextView tv)
    {
        super(bindingComponent, view, localFieldCount);
        messageView = tv;
    }
}
