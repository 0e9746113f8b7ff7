/*
 * Binds the feedback form layout to a FeedbackMessageViewModel. Six LiveData sources are observed
 * in slots 0 to 5, and each change ORs one bit into dirtyFlags. executeBindings reads the flags
 * once, recomputes only the values whose masks include a changed bit, and pushes them into the
 * views. Bit 0x40 marks a new view model and 0x80 a full refresh; both are part of every group
 * mask, so either one reloads everything. Two inverse listeners attached during a full pass write
 * the spinner selection and the email input text back into the view model's LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.feedback.message.FeedbackMessageViewModel;
import quadalia.myo2.utils.StringUtils;
import action.model.ObservableTrigger;
import androidx.core.content.ContextCompat;
import quadalia.myo2.help.feedback.FeedbackType;
import app.view.list.ListSelectionHelper;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSpinner;
import subclasses.FloatLabelInput;

public class FeedbackMessageBinding2 extends FeedbackMessageBinding {

    /**
     * With no included layouts and no id table, mapBindings finds all twelve views through their
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtScrollView scrollView;
    public final LinearLayout container;
    public final ExtButton submitButton;
    public final TextView headerText;
    public final ExtLinearLayout validationLayout;
    public final TextView titleText;
    public final TextView detailsText;
    public final TextView privacyText;
    public final ExtSpinner feedbackTypeSpinner;
    public final FloatLabelInput descriptionInput;
    public final FloatLabelInput emailInput;

    /**
     * These hold the feedback types and item layout id from the previous pass, so bindItems
     * receives both the old and the new values.
     */
    public List items;
    public int feedbackTypeLayoutId;

    // Writes the spinner's current selection back into the view model.
    public InverseBindingListener typeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The spinner's items must be FeedbackType instances, or the cast below throws.
            Object item = ListSelectionHelper.getSelectedItem(feedbackTypeSpinner);
            // With no view model or no LiveData the selection is dropped rather than stored.
            FeedbackMessageViewModel model = FeedbackMessageBinding2.this.viewModel;
            if (model != null) {
                MutableLiveData liveData = model.getFeedbackTypeData();
                if (liveData != null) {
                    liveData.setValue((FeedbackType) item);
                }
            }
        }
    };

    // Writes the input's current text back into the view model.
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This writes to getMessageData, and executeBindings pushes that same LiveData back
            // into emailInput in the 0xc2 pass.
            String text = emailInput.getText();
            FeedbackMessageViewModel model = FeedbackMessageBinding2.this.viewModel;
            if (model != null) {
                MutableLiveData liveData = model.getMessageData();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written under this object's lock. Bits 0x1 to 0x20 stand for
     * LiveData slots 0 to 5, 0x40 for a new view model and 0x80 for invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FeedbackMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
	
    /**
     * Field count 6 gives the base class six LiveData registration slots, and mapping index 11
     * becomes messageView. Each setTag(null) clears the binding tag used to locate that view, and
     * invalidateAll queues the first full pass.
     */
    public FeedbackMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[11]);
        this.messageView.setTag(null);
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.submitButton = (subclasses.ExtButton) bindings[10];
        this.submitButton.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.validationLayout = (subclasses.ExtLinearLayout) bindings[3];
        this.validationLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.detailsText = (android.widget.TextView) bindings[5];
        this.detailsText.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[6];
        this.privacyText.setTag(null);
        this.feedbackTypeSpinner = (subclasses.ExtSpinner) bindings[7];
        this.feedbackTypeSpinner.setTag(null);
        this.descriptionInput = (subclasses.FloatLabelInput) bindings[8];
        this.descriptionInput.setTag(null);
        this.emailInput = (subclasses.FloatLabelInput) bindings[9];
        this.emailInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier pending bits are replaced by 0x80,
            // which every group mask in executeBindings contains.
            dirtyFlags = 0x80l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slot 2 is cast to LiveData and the others to MutableLiveData, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailToggle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMessageText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDetails((LiveData) object, fieldId);
            case 3 :
                return onChangeSelectedType((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeHeaderText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeDefaultDetailsText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. For any other id the value is ignored and false tells
        // the caller it was not bound.
        if (10 == variableId) {
            setViewModel((FeedbackMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeDetails(LiveData detailsLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x4. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4l;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeaderText(MutableLiveData headerLiveData, int fieldId) {
        // Marks 0x10, which the 0xd0 mask turns into a headerText refresh and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10l;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMessageText(MutableLiveData messageLiveData, int fieldId) {
        // Marks 0x2, so the next pass rereads only the message text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2l;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. A change arriving mid-pass sets fresh bits in
        // the field for the next pass, while this pass works only on the local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackMessageViewModel viewModel = this.viewModel;
        int validationVisibility;
        boolean hasDetails;
        FeedbackType selectedType;
        String submitText;
        boolean isProblem;
        Drawable detailsDrawable;
        int nonProblemVisibility;
        ObservableTrigger detailsCommand;
        int titleVisibility;
        int detailsVisibility;
        LiveData detailsLiveData;
        int descriptionVisibility;
        String messageText;
        String emailToggleKey;
        ObservableTrigger submitCommand;
        ObservableTrigger emailToggleCommand;
        List feedbackTypes;
        String headerValue;
        String descriptionValue;
        String detailsValue;
        // If none of the low eight bits is set, the else branch gives every value a neutral
        // default and no view setter below runs, since all their masks lie within 0xff.
        if ((0xffL & dirtyFlags) != 0L) {
            // Mask 0xc0 covers a new view model or a full refresh. The plain getters in this block
            // have no LiveData behind them, so only these two bits reload them.
            long viewModelFlags = dirtyFlags & 0xc0L;
            nonProblemVisibility = 8;
            if (viewModelFlags != 0L) {
                boolean contactRequest;
                if (viewModel != null) {
                    detailsCommand = viewModel.getContactClickListener();
                    descriptionValue = viewModel.getUsername();
                    contactRequest = viewModel.isLoggedIn();
                    submitCommand = viewModel.getTypeChangeListener();
                    emailToggleCommand = viewModel.getSubmitClickListener();
                    feedbackTypes = viewModel.getFeedbackTypes();
                } else {
                    contactRequest = false;
                    detailsCommand = null;
                    descriptionValue = null;
                    submitCommand = null;
                    emailToggleCommand = null;
                    feedbackTypes = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= contactRequest ? 2097664L : 1048832L;
                }
                // A logged-in user sees validationLayout and not descriptionInput; 0 and 8 are
                // View.VISIBLE and View.GONE. A null view model counts as logged out, which shows
                // descriptionInput.
                validationVisibility = contactRequest ? 0 : 8;
                descriptionVisibility = contactRequest ? 8 : 0;
            } else {
                validationVisibility = 0;
                descriptionVisibility = 0;
                detailsCommand = null;
                descriptionValue = null;
                submitCommand = null;
                emailToggleCommand = null;
                feedbackTypes = null;
            }
            // Toggle group, mask 0xc1. Re-registering slot 0 here keeps it observing whatever
            // LiveData the current view model returns.
            long emailToggleFlags = dirtyFlags & 0xc1L;
            if (emailToggleFlags != 0L) {
                LiveData emailToggleLiveData;
                if (viewModel != null) {
                    emailToggleLiveData = viewModel.getContactEnabledLiveData();
                } else {
                    emailToggleLiveData = null;
                }
                updateLiveDataRegistration(0, emailToggleLiveData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // toggle selects the "eMailToggleStringDeposit" key.
                boolean emailToggle = ViewDataBinding.safeUnbox(emailToggleLiveData != null ? (Boolean) emailToggleLiveData.getValue() : null);
                if (emailToggleFlags != 0L) {
                    dirtyFlags |= emailToggle ? 8192L : 4096L;
                }
                emailToggleKey = emailToggle ? "eMailToggleStringRemove" : "eMailToggleStringDeposit";
            } else {
                emailToggleKey = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData messageLiveData;
                if (viewModel != null) {
                    messageLiveData = viewModel.getMessageData();
                } else {
                    messageLiveData = null;
                }
                updateLiveDataRegistration(1, messageLiveData);
                if (messageLiveData != null) {
                    messageText = (String) messageLiveData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            // Details group, mask 0xc4. When StringUtils.isEmpty reports the customer email empty,
            // titleVisibility becomes 0, hasDetails false and detailsVisibility 8; otherwise the
            // three values flip.
            long detailsFlags = dirtyFlags & 0xc4L;
            if (detailsFlags != 0L) {
                if (viewModel != null) {
                    detailsLiveData = viewModel.getCustomerEmailLiveData();
                } else {
                    detailsLiveData = null;
                }
                updateLiveDataRegistration(2, detailsLiveData);
                if (detailsLiveData != null) {
                    detailsValue = (String) detailsLiveData.getValue();
                } else {
                    detailsValue = null;
                }
                boolean detailsEmpty = StringUtils.isEmpty(detailsValue);
                if (detailsFlags != 0L) {
                    if (detailsEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (detailsEmpty) {
                    titleVisibility = 0;
                } else {
                    titleVisibility = 8;
                }
                hasDetails = !detailsEmpty;
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (hasDetails) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (!hasDetails) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsLiveData = null;
                detailsValue = null;
                titleVisibility = 0;
                hasDetails = false;
                detailsVisibility = 0;
            }
            // Mask 0xec runs this block for a type change (0x8), and also for details (0x4) or
            // default-details (0x20) changes, because isProblem decides which details text is
            // shown.
            if ((dirtyFlags & 0xecL) != 0L) {
                LiveData typeLiveData;
                if (viewModel != null) {
                    typeLiveData = viewModel.getFeedbackTypeData();
                } else {
                    typeLiveData = null;
                }
                updateLiveDataRegistration(3, typeLiveData);
                if (typeLiveData != null) {
                    selectedType = (FeedbackType) typeLiveData.getValue();
                } else {
                    selectedType = null;
                }
                // A type that requires additional details labels the button with the Continue
                // string. Any other type, or no selection, gets the Submit string.
                long typeFlags = dirtyFlags & 0xc8L;
                if (typeFlags != 0L) {
                    boolean requireAdditionalDetails;
                    if (selectedType != null) {
                        requireAdditionalDetails = selectedType.isRequireAdditionalDetails();
                    } else {
                        requireAdditionalDetails = false;
                    }
                    if (typeFlags != 0L) {
                        dirtyFlags |= requireAdditionalDetails ? 134217728L : 67108864L;
                    }
                    submitText = requireAdditionalDetails ? this.submitButton.getResources().getString(StringResourceIds.Generic_MsgButtonContinue)
                            : this.submitButton.getResources().getString(StringResourceIds.Generic_MsgButtonSubmit);
                } else {
                    submitText = null;
                }
                FeedbackType.FeedbackOptionKind kind;
                if (selectedType != null) {
                    kind = selectedType.getId();
                } else {
                    kind = null;
                }
                long kindFlags = dirtyFlags & 0xc8L;
                if (kindFlags != 0L) {
                    // A null selection has kind null, which counts as not PROBLEM, so messageView
                    // and privacyText stay visible. Only PROBLEM leaves nonProblemVisibility at
                    // its initial 8.
                    boolean notProblem = kind != FeedbackType.FeedbackOptionKind.PROBLEM;
                    if (kindFlags != 0L) {
                        dirtyFlags |= notProblem ? 524288L : 262144L;
                    }
                    if (notProblem) {
                        nonProblemVisibility = 0;
                    }
                } else {
                    nonProblemVisibility = 0;
                }
                isProblem = kind == FeedbackType.FeedbackOptionKind.PROBLEM;
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= isProblem ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xecL) != 0L) {
                    // These bits choose the follow-up step. 32768 (0x8000) for a problem report
                    // feeds the 0x28000 check below that rereads the customer email, and 16384
                    // (0x4000) for other types triggers loading the default details text.
                    dirtyFlags |= isProblem ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xccL) != 0L) {
                    // 131072 (0x20000) for a problem report makes the block below recompute
                    // hasDetails from the customer email, since emailInput's enabled state depends
                    // on it only for that kind.
                    dirtyFlags |= isProblem ? 131072L : 65536L;
                }
                // The edit drawable is loaded only for a problem report and only when the type,
                // view model or full-refresh bit changed; otherwise null is passed to
                // setStartDrawable.
                detailsDrawable = (dirtyFlags & 0xc8L) != 0L && isProblem ? ContextCompat.getDrawable(this.detailsText.getContext(), DrawableIds.o2theme_button_edit) : null;
            } else {
                submitText = null;
                selectedType = null;
                isProblem = false;
                detailsDrawable = null;
                nonProblemVisibility = 0;
            }
            // Header group, mask 0xd0. The view model's privacy text LiveData in slot 4 feeds
            // headerText.
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData headerLiveData;
                if (viewModel != null) {
                    headerLiveData = viewModel.getPrivacyTextData();
                } else {
                    headerLiveData = null;
                }
                updateLiveDataRegistration(4, headerLiveData);
                if (headerLiveData != null) {
                    headerValue = (String) headerLiveData.getValue();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
        } else {
            headerValue = null;
            nonProblemVisibility = 0;
            validationVisibility = 0;
            submitText = null;
            selectedType = null;
            submitCommand = null;
            emailToggleCommand = null;
            descriptionValue = null;
            descriptionVisibility = 0;
            isProblem = false;
            detailsDrawable = null;
            detailsCommand = null;
            detailsLiveData = null;
            detailsValue = null;
            messageText = null;
            emailToggleKey = null;
            feedbackTypes = null;
            hasDetails = false;
            titleVisibility = 0;
            detailsVisibility = 0;
        }
        boolean enabledForOtherTypes;
        // This runs when the type block chose a problem report. If only the type changed, the 0xc4
        // block was skipped and left detailsValue null and hasDetails false, so the customer email
        // is reread here to give detailsText and the enabled check real values.
        if ((dirtyFlags & 0x28000L) != 0L) {
            // With no view model the fallback is also null, because the details block sets
            // detailsLiveData to null in that case, so slot 2 is given null.
            LiveData detailsLiveData1 = viewModel != null ? viewModel.getCustomerEmailLiveData() : detailsLiveData;
            updateLiveDataRegistration(2, detailsLiveData1);
            if (detailsLiveData1 != null) {
                detailsValue = (String) detailsLiveData1.getValue();
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                boolean detailsEmpty = StringUtils.isEmpty(detailsValue);
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (detailsEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                enabledForOtherTypes = true;
                hasDetails = !detailsEmpty;
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= !hasDetails ? 16777216L : 33554432L;
                }
            } else {
                enabledForOtherTypes = true;
            }
        } else {
            enabledForOtherTypes = true;
        }
        String defaultDetailsValue;
        // 0x4000 comes from the type block when the type is not PROBLEM, so the hint LiveData in
        // slot 5 is observed and read for those types.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData defaultDetailsLiveData;
            if (viewModel != null) {
                defaultDetailsLiveData = viewModel.getEmailHintLiveData();
            } else {
                defaultDetailsLiveData = null;
            }
            updateLiveDataRegistration(5, defaultDetailsLiveData);
            if (defaultDetailsLiveData != null) {
                defaultDetailsValue = (String) defaultDetailsLiveData.getValue();
            } else {
                defaultDetailsValue = null;
            }
        } else {
            defaultDetailsValue = null;
        }
        // Mask 0xec. Outside it detailsValue is reset to null, and the detailsText setter near the
        // end is skipped anyway.
        long detailsTextFlags = dirtyFlags & 0xecL;
        if (detailsTextFlags != 0L) {
            // Problem reports show the entered details, other types the default text.
            if (!isProblem) {
                detailsValue = defaultDetailsValue;
            }
        } else {
            detailsValue = null;
        }
        long inputEnabledFlags = dirtyFlags & 0xccL;
        boolean inputEnabled;
        if (inputEnabledFlags != 0L) {
            // A problem report enables emailInput only when customer email details exist. Every
            // other kind, including no selection, enables it because enabledForOtherTypes is true
            // on every path.
            inputEnabled = isProblem ? hasDetails : enabledForOtherTypes;
        } else {
            inputEnabled = false;
        }
        // The visibility of messageView and privacyText, the button label, the edit drawable and
        // the spinner selection are refreshed only when the type, view model or full-refresh bit
        // changed.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.messageView.setVisibility(nonProblemVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.submitButton, submitText);
            TextViewBindingAdapter.setStartDrawable(this.detailsText, detailsDrawable);
            this.privacyText.setVisibility(nonProblemVisibility);
            ListSelectionHelper.setSelectedItem(this.feedbackTypeSpinner, selectedType);
        }
        // Full-refresh-only setup. The fixed CMS text on messageView and the two inverse listeners
        // are attached when 0x80 is set, not on every data change.
        if ((0x80L & dirtyFlags) != 0L) {
            ViewBindings.setCmsTextWithArgs(this.messageView, "privacyFeedbackProcess", "feedbackFootnote");
            ListSelectionHelper.attachSelectionListener(this.feedbackTypeSpinner, null, this.typeCallback);
            FloatLabelInput.setTextWatcher(this.emailInput, null, textCallback);
        }
        long viewModelFlags = dirtyFlags & 0xc0L;
        if (viewModelFlags != 0L) {
            CommandBinder.bindLinkCommand(this.submitButton, submitCommand, null, null, null);
            this.validationLayout.setVisibility(validationVisibility);
            // titleText and detailsText both receive the command from getContactClickListener.
            CommandBinder.bindLinkCommand(this.titleText, detailsCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.detailsText, detailsCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.privacyText, emailToggleCommand, null, null, null);
            ExtListContainer.bindItems(this.feedbackTypeSpinner, items, feedbackTypeLayoutId, null, null, false, feedbackTypes, LayoutIds.o2theme_feedback_message_feedback_type, null,
                    null, false);
            this.descriptionInput.setVisibility(descriptionVisibility);
            this.descriptionInput.setText(descriptionValue);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.headerText, headerValue);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            this.detailsText.setVisibility(detailsVisibility);
        }
        if (detailsTextFlags != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.detailsText, detailsValue);
        }
        // privacyText uses the same "privacyFeedbackProcess" key as messageView, but its second
        // argument is the toggle-dependent key chosen in the 0xc1 block.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewBindings.setCmsTextWithArgs(this.privacyText, "privacyFeedbackProcess", emailToggleKey);
        }
        if (inputEnabledFlags != 0L) {
            this.emailInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.emailInput.setText(messageText);
        }
        // These are stored last, so the bindItems call above received the values from the previous
        // pass.
        if (viewModelFlags != 0L) {
            this.items = feedbackTypes;
            this.feedbackTypeLayoutId = LayoutIds.o2theme_feedback_message_feedback_type;
        }
    }

    /**
     * Marks 0x20. That bit is in the 0xec mask, so a new default text reruns the type block, which
     * sets 0x4000 for a non-problem type and reloads the text.
     */
    public final boolean onChangeDefaultDetailsText(MutableLiveData defaultDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20l;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, which falls in the 0xc8, 0xcc and 0xec masks, so the button label, spinner
     * selection, input enabled state and details text all follow a type change.
     */
    public final boolean onChangeSelectedType(MutableLiveData typeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8l;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1, which through the 0xc1 mask refreshes only the privacyText CMS key.
     */
    public final boolean onChangeEmailToggle(MutableLiveData emailToggleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 lies in every group mask, so the next pass reloads every value and re-registers
     * slots 0 to 4 against the new model's LiveData. notifyPropertyChanged(10) reports the same
     * variable id that setVariable accepts.
     */
    public void setViewModel(FeedbackMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
