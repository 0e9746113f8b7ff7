/*
 * Binds a ChangeEmailSuccessViewModel to a scrollable screen with a message text and one action
 * button. Bit 0x1 marks a change to the observed success message, 0x2 a replaced view model and
 * 0x4 a full rebind. executeBindings takes and clears these bits, rereads the message whenever any
 * of them is set, and rebinds the button's close command only for 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import quadalia.myo2.customer.login_email.viewmodel.ChangeEmailSuccessViewModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class LoginEmailBinding extends LoginEmailBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone; all three mapped views come from layout tags.
        sViewsWithIds = null;
    }

    public final TextView messageText;
    public final ExtButton actionButton;
    public final ExtScrollView scrollView;
    public long dirtyFlags = -1;

    public LoginEmailBinding(DataBindingComponent p_1, View p_2) {
        this(p_1, p_2, ViewDataBinding.mapBindings(p_1, p_2, 3, sIncludes, sViewsWithIds));
    }

    public LoginEmailBinding(DataBindingComponent p_1, View p_2, Object[] p_3) {
        // One observable slot, used for the success message.
        super(p_1, p_2, 1);
        this.scrollView = (ExtScrollView) p_3[0];
        this.scrollView.setTag(null);
        this.messageText = (TextView) p_3[1];
        this.messageText.setTag(null);
        this.actionButton = (ExtButton) p_3[2];
        this.actionButton.setTag(null);
        setRootTag(p_2);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p_1, Object p_2, int p_3) {
        switch (p_1) {
            case 0: {
                return onChangeMessageField((ObservableField) p_2, p_3);
            }
        }
        return false;
    }

    public final boolean onChangeMessageField(ObservableField MessageField, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the caller request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int p_1, Object p_2) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id changes nothing and returns false.
        if (42 == p_1) {
            setViewModel((ChangeEmailSuccessViewModel) p_2);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangeEmailSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a message change during this pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangeEmailSuccessViewModel viewModel = this.viewModel;
        java.lang.String messageField = null;
        ObservableTrigger closeCommand = null;

        // The message is reread for any of the three bits, so a view-model swap alone also moves
        // slot 0's registration to the new message field.
        if ((dirtyFlags & 0x7L) != 0) {


            // The close command is not observable, so bit 0x1 alone never reaches it; flags 0x1
            // give 0x1 & 0x6 = 0 and the button keeps its command.
            if ((dirtyFlags & 0x6L) != 0) {
                closeCommand = viewModel != null ? viewModel.getCloseCommand() : null;
            }


            ObservableField viewModelMessageField = viewModel != null ? viewModel.getSuccessMessage() : null;
            updateRegistration(0, viewModelMessageField);

            // A missing view model or field yields null text.
            messageField = viewModelMessageField != null ? (java.lang.String) viewModelMessageField.get() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageField);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBinder.bindLinkCommand(this.actionButton, closeCommand, null, null, null);
        }
    }
}
