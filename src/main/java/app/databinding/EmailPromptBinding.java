/*
 * Two-way binds an e-mail change view model to a scroll form that holds a prompt label and a
 * float-label input. The view model's e-mail LiveData feeds the input text, and the input's text
 * watcher sends edits back through mEmailInverseBindingListener into the same LiveData. Dirty bits
 * mark 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full rebind.
 * executeBindings takes and clears these bits to decide which views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.ViewBindings;
import app.resources.ResourceIds;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;
import app.verification2.EmailChangeViewModel;

public class EmailPromptBinding extends ScrollFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is found by resource id, at slot 3; slots 0 to 2 hold the scroll
        // view, the input field and the prompt label.
        sViewsWithIds.put(ResourceIds.content, 3);
    }

    public final TextView mPromptView;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public EmailPromptBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmailPromptBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 1 is the single observable slot, used for the e-mail LiveData.
        super(bindingComponent, root, 1, (ExtLinearLayout) array[3], (FloatLabelInput) array[2], (NestedScrollView) array[0]);
        this.inputField.setTag(null);
        this.mPromptView = (TextView) array[1];
        this.mPromptView.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which attaches the text watcher and sets the prompt text.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeDataLive((MutableLiveData) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean b = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            this.setViewModel((EmailChangeViewModel) value);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Property id 0 from the e-mail LiveData marks bit 0x1, and returning true asks the base class
     * for a rebind.
     */
    public final boolean onChangeDataLive(final MutableLiveData liveData, final int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    public void setViewModel(EmailChangeViewModel emailViewModel) {
        // Bit 0x2 makes the next pass rebuild the validator and re-read the e-mail LiveData.
        this.viewModel = emailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        FloatLabelInput.Validator emailViewModelCreateEmailValidator = null;
        String s = null;
        LiveData<String> emailViewModelEmailInput = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EmailChangeViewModel emailViewModel = this.viewModel;
        if ((0x7L & dirtyFlags) != 0x0L) {
            // The validator is rebuilt only when the view model changes or on a full rebind, not
            // when only the typed text changes.
            if ((0x6L & dirtyFlags) != 0x0L && emailViewModel != null) {
                emailViewModelCreateEmailValidator = emailViewModel.createEmailValidator();
            }
            if (emailViewModel != null) {
                emailViewModelEmailInput = emailViewModel.getEmailInput();
            }
            // Keeps slot 0 observing the current view model's e-mail LiveData, so changes to it
            // come back through onFieldChange.
            this.updateLiveDataRegistration(0, emailViewModelEmailInput);
            if (emailViewModelEmailInput != null) {
                s = emailViewModelEmailInput.getValue();
            }
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.inputField.setValidator(emailViewModelCreateEmailValidator);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Any pending change, including one caused by the user's own typing, writes the
            // LiveData value back into the field.
            this.inputField.setText(s);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The watcher and the CMS prompt are set once per full rebind, not on every text
            // change.
            FloatLabelInput.setTextWatcher(this.inputField, null, this.mEmailInverseBindingListener);
            ViewBindings.setCmsText(this.mPromptView, "eeccShoppingCardEmailPrompt");
        }
    }

    // Writes the text typed into the input field back to the view model's e-mail input
    public InverseBindingListener mEmailInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in the e-mail LiveData; with no view
            // model or no LiveData the edit is dropped.
            final String inputFieldText = EmailPromptBinding.this.inputField.getText();
            final EmailChangeViewModel viewModel = EmailPromptBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailInput = viewModel.getEmailInput();
                if (emailInput != null) {
                    emailInput.setValue(inputFieldText);
                }
            }
        }
    };
}
