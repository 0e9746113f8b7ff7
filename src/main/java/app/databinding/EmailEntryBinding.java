/*
 * Binds an e-mail entry form to an EmailChangeViewModel: a FloatLabelInput for the address, a
 * submit button and a description text inside a scroll container. Two LiveData are observed, the
 * e-mail text in slot 0 and the submit-enabled flag in slot 1. Their changes, a new view model and
 * a full rebind set bits 0 to 3 of dirtyFlags, and executeBindings applies only what those bits
 * touch. Values the view model returns directly are re-read only for a new view model or a full
 * rebind. Typing flows back through emailTextWatcher into the e-mail LiveData.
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

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.resources.ResourceIds;
import app.verification2.EmailChangeViewModel;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public class EmailEntryBinding extends FormBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener emailTextWatcher;
    public final TextView descriptionView;
    public long dirtyFlags;
    static {
        // The content view is found by its resource id and stored at index 4. The constructor
        // passes it to the base class as the ExtLinearLayout.
        sViewsWithIds.put(ResourceIds.content, 4);
    }

    public EmailEntryBinding(DataBindingComponent component, View root) {
        // Five views are collected, and index 0 is the scroll container at the layout root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public EmailEntryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that onFieldChange handles.
        super(component, root, 2, (ExtButton) bindings[3], (ExtLinearLayout) bindings[4], (FloatLabelInput) bindings[2], (NestedScrollView) bindings[0]);
        this.emailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the typed text into the view model's e-mail LiveData. That marks slot 0
                // dirty, and the next pass sets the same text on inputField.
                String emailText = EmailEntryBinding.this.inputField.getText();
                EmailChangeViewModel vm = EmailEntryBinding.this.formModel;
                if (vm != null) {
                    MutableLiveData<String> email = vm.getEmailInput();
                    if (email != null) {
                        email.setValue(emailText);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.inputField.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0: only fieldId 0, the value itself, sets bit 0.
     */
    private boolean onChangeEmailLiveData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone reaches every mask in executeBindings. It is also the only bit that
            // installs the text watcher and the CMS description text.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeEnabledLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeEnabledLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is accepted.
        if (42 != variableId) {
            return false;
        }
        setViewModel((EmailChangeViewModel) variable);
        return true;
    }

    public void setViewModel(EmailChangeViewModel viewModel) {
        formModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so any change made during the pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailChangeViewModel vm = this.formModel;
        boolean buttonEnabled = false;
        int descriptionVisibility;
        String emailText;
        ObservableTrigger formButtonTapped;
        FloatLabelInput.Validator emailValidator;
        String formButtonText;
        // Bit 0: e-mail changed, bit 1: enabled state changed, bit 2: new view model, bit 3: full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            // These come from plain view model calls rather than LiveData, so only bit 2 or 3
            // refreshes them. The description is 8 (View.GONE) unless verification is required.
            long viewModelMask = dirtyFlags & 0xcL;
            if (viewModelMask != 0) {
                boolean showDescription;
                if (vm != null) {
                    showDescription = vm.isVerificationRequired();
                    formButtonTapped = vm.createButtonListener();
                    emailValidator = vm.createEmailValidator();
                    formButtonText = vm.getButtonText();
                } else {
                    showDescription = false;
                    formButtonTapped = null;
                    emailValidator = null;
                    formButtonText = null;
                }
                if (viewModelMask != 0) {
                    dirtyFlags |= showDescription ? 32L : 16L;
                }
                descriptionVisibility = showDescription ? 0 : 8;
            } else {
                descriptionVisibility = 0;
                formButtonTapped = null;
                emailValidator = null;
                formButtonText = null;
            }
            // The e-mail text is re-read for bit 0, 2 or 3, and slot 0 is re-registered against
            // the current view model.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> emailLiveData;
                if (vm != null) {
                    emailLiveData = vm.getEmailInput();
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(0, emailLiveData);
                if (emailLiveData != null) {
                    emailText = emailLiveData.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> enabledLiveData;
                if (vm != null) {
                    enabledLiveData = vm.getSubmitEnabled();
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(1, enabledLiveData);
                // A null value or a missing view model leaves the button disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null);
            }
        } else {
            descriptionVisibility = 0;
            formButtonTapped = null;
            emailValidator = null;
            formButtonText = null;
            emailText = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.button, formButtonText);
            CommandBinder.bindLinkCommand(this.button, formButtonTapped, null, null, null);
            this.inputField.setValidator(emailValidator);
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.inputField.setText(emailText);
        }
        // Done once per full rebind. The watcher reads formModel when it fires, so a new view
        // model needs no reinstall.
        if ((dirtyFlags & 8L) != 0) {
            FloatLabelInput.setTextWatcher(this.inputField, null, this.emailTextWatcher);
            ViewBindings.setCmsText(this.descriptionView, "confirmEmailAddressDescription");
        }
    }
}
