/*
 * Binds a dialog to a PortOutSuccessViewModel: a fixed CMS header in titleText, an HTML message
 * with links from the model's result LiveData, and actionButton wired to the model's next-step
 * command. The setters and the single LiveData observer only set bits in dirtyFlags.
 * executeBindings takes those bits, re-reads the values it needs and writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import app.portout.PortOutSuccessViewModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class MessageDialogBinding extends ValueBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 means the result LiveData changed (local id 0), 0x2 a new view model and 0x4 a
     * full invalidation. The value starts at -1 until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long dirtyFlags = -1L;
    public final ExtScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    public final ExtButton actionButton;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, used for the result LiveData.
        super(bindingComponent, root, 1);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.actionButton = (ExtButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false without marking the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMessage((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 10 and casts its value to PortOutSuccessViewModel; other ids
        // return false.
        if (10 == variableId) {
            setViewModel((PortOutSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelMessage(LiveData ViewModelMessage, int fieldId) {
        // Field id 0 is the whole-value change; it sets 0x1 so that only the message is re-read
        // and rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(PortOutSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PortOutSuccessViewModel viewModel = this.viewModel;
        // Any of the three bits re-reads the message, because the LiveData must be re-registered
        // whenever the model changes, not only when its value does.
        long messageFlags = 0x7L & dirtyFlags;
        ObservableTrigger viewModelActionButtonClick;
        String viewModelMessageGetValue;
        if (messageFlags != 0L) {
            // The command is fetched only on a new model or a full invalidation. On a message-only
            // change (0x1) it stays null, but it is not written, because the button block below
            // also needs 0x6.
            viewModelActionButtonClick = (((dirtyFlags & 0x6L) != 0L) && (viewModel != null)) ? viewModel.getNextStep() : null;
            LiveData viewModelMessage;
            if (viewModel != null) {
                viewModelMessage = viewModel.getResultLiveData();
            } else {
                viewModelMessage = null;
            }
            updateLiveDataRegistration(0, viewModelMessage);
            viewModelMessageGetValue = viewModelMessage != null ? (String) viewModelMessage.getValue() : null;
        } else {
            viewModelMessageGetValue = null;
            viewModelActionButtonClick = null;
        }
        // The header key is constant, so it is set only on a full invalidation, which the
        // constructor triggers once.
        if ((0x4L & dirtyFlags) != 0L) {
            ViewBindings.setCmsText(this.titleText, "portOutConfirmationHeader");
        }
        if (messageFlags != 0L) {
            // A missing view model or message value is passed on as null.
            ViewBindings.setHtmlTextWithLinks(this.messageText, viewModelMessageGetValue, false);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            CommandBinder.bindLinkCommand(this.actionButton, viewModelActionButtonClick, null, null, null);
        }
    }

}
