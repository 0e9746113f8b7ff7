package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import overview.model.MessageViewState;

/**
 * Holds the message view state, null until set. Subclasses supply setViewModel.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    // variables
    public MessageViewState viewModel;

    public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MessageViewState viewModel);
}
