/*
 * Binds an eSIM profile-install view model to this screen's views. setViewModel, invalidateAll and
 * the four LiveData change callbacks each OR a bit into dirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of that mask under the lock, clears it, reads only the
 * view-model values whose bits are set, and then applies them to the views. LiveData slots 0 to 3
 * are attached in executeBindings through updateLiveDataRegistration, and onFieldChange routes
 * their changes back to the matching callback. With a null view model, texts and triggers are
 * null, both booleans are false, and profileText and actionButton are GONE.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.StringResourceIds;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import action.model.ObservableTrigger;

import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.DynamicButton;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Layout binding whose view fields are filled from the bindings array that mapBindings builds. The
 * view-model field comes from the parent class.
 */
public class EsimActivationBinding extends OrderActivationBinding7 {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-only views
     * for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout root;
    public final ExtLinearLayout cardContainer;
    public final TextView profileText;
    public final TextView titleView;
    public final TextView messageView;
    public final DynamicButton copyCodeButton;
    public final ExtButton actionButton;
    public final TextView statusView;
    public final FrameLayout frameView;
    public final TextView detailView;
    public final ExtButton secondaryButton;
    // Bits 0x1-0x8: live data fields, 0x10: view model, 0x20: full rebind
    public long dirtyFlags = -1;

    /**
     * mapBindings collects the 11 tagged views into an array. The three-argument constructor reads
     * that array by fixed index.
     */
    public EsimActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public EsimActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches slots 0 to 3 used by
        // updateLiveDataRegistration and by onFieldChange.
        super(bindingComponent, root, 4);
        this.root = (LinearLayout) bindings[0];
        // Clearing each view's tag after it is captured leaves the tag free once the view is
        // mapped; the same step repeats for every view below.
        this.root.setTag(null);
        this.cardContainer = (ExtLinearLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.profileText = (TextView) bindings[10];
        this.profileText.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.copyCodeButton = (DynamicButton) bindings[4];
        this.copyCodeButton.setTag(null);
        this.actionButton = (ExtButton) bindings[5];
        this.actionButton.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        this.frameView = (FrameLayout) bindings[7];
        this.frameView.setTag(null);
        this.detailView = (TextView) bindings[8];
        this.detailView.setTag(null);
        this.secondaryButton = (ExtButton) bindings[9];
        this.secondaryButton.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // The initial -1 mask is replaced by 0x20 here. 0x20 is part of every mask tested in
        // executeBindings, so the first pass runs every read and apply branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already selects every branch, which
            // covers any field bits that were pending.
            this.dirtyFlags = 0x20L;
        }
        // The flag is stored under the lock before the rebind is requested, so the scheduled
        // executeBindings sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is pending. This includes the 0x20 set during
            // construction, until executeBindings clears the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index is the first argument given to updateLiveDataRegistration: 0 is
        // IsCodeTruncated, 1 IsInstallPending, 2 ActivationCodeText and 3 DescriptionText. A true
        // result asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeProfileLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeMessageLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeStatusLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVisibilityLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 callback. Field id 0 means the LiveData value changed, and bit 0x1 then reruns only
     * the 0x31 branches, which refresh actionButton's visibility.
     */
    public final boolean onChangeProfileLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback. Bit 0x2 selects the 0x32 branches, which recompute whether messageView is
     * single-line.
     */
    public final boolean onChangeMessageLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 callback. Bit 0x4 selects the 0x34 branches, which reload messageView's text.
     */
    public final boolean onChangeStatusLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 callback. Bit 0x8 selects the 0x38 branches, which refresh both frameView's
     * visibility and detailView's text.
     */
    public final boolean onChangeVisibilityLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (42 == variableId) {
            setViewModel((ESimProfileInstallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ESimProfileInstallViewModel ViewModel) {
        // Bit 0x10 lies inside the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so every
        // view-model-derived branch reruns. The 0x20-only fixed texts do not rerun.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the new view model before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int truncatedVisibility = 0;
        int profileVisibility = 0;
        boolean statusStringValue = false;
        String messageStringValue = null;
        Spanned stateValue = null;
        int descriptionVisibility = 0;
        ObservableTrigger visibilityCopyCodeObservableTrigger = null;
        ObservableTrigger profileObservableTrigger = null;
        String visibilityText = null;
        ObservableTrigger visibilitySimpleObservableTrigger = null;
        ObservableTrigger visibilityProfileObservableTrigger = null;
        // Taking a snapshot and clearing the mask inside one lock means a change that arrives
        // during this pass sets fresh bits and causes another pass; it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData messageLiveData = null;
        ESimProfileInstallViewModel ViewModel = this.viewModel;

        // 0x3f covers all six request bits. If none is set, the whole read phase is skipped and
        // the apply blocks see only the default locals.
        if ((dirtyFlags & 0x3fL) != 0) {
            // These getters return plain values, not LiveData, so nothing observes them. A change
            // inside the view model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean visibility = false;
                if (ViewModel != null) {
                    visibilityCopyCodeObservableTrigger = ViewModel.getCopyCodeCommand();
                    profileObservableTrigger = ViewModel.getAppleCommand();
                    visibilityText = ViewModel.getDescriptionKey();
                    visibility = ViewModel.isFromExternal();
                    visibilitySimpleObservableTrigger = ViewModel.getReloadCommand();
                    visibilityProfileObservableTrigger = ViewModel.getContinueCommand();
                }

                if ((dirtyFlags & 0x30L) != 0) {
                    if (visibility) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // For example, isFromExternal returning true shows profileText. A false result, or
                // a null view model, gives GONE.
                profileVisibility = visibility ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData profileLiveData = null;
                if (ViewModel != null) {
                    // Slot 0 observes getIsCodeTruncated. A null or unset value unboxes to
                    // false and hides actionButton.
                    profileLiveData = ViewModel.getIsCodeTruncated();
                }

                // Registration moves slot 0's observer to the current LiveData, or detaches it
                // when null. This is why it runs even without a view model.
                updateLiveDataRegistration(0, profileLiveData);
                Boolean profileBooleanObject = null;
                if (profileLiveData != null) {
                    profileBooleanObject = (Boolean) profileLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData holding no value hides
                // actionButton.
                boolean booleanValue = ViewDataBinding.safeUnbox(profileBooleanObject);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (booleanValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                truncatedVisibility = booleanValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    messageLiveData = ViewModel.getIsInstallPending();
                }

                // With a null LiveData or value, statusStringValue stays false, and messageView is
                // set to allow multiple lines.
                updateLiveDataRegistration(1, messageLiveData);
                if (messageLiveData != null) {
                    Boolean messageBooleanObject = (Boolean) messageLiveData.getValue();
                    statusStringValue = ViewDataBinding.safeUnbox(messageBooleanObject);
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData profileStringLiveData = null;
                if (ViewModel != null) {
                    profileStringLiveData = ViewModel.getActivationCodeText();
                }

                // A null LiveData leaves messageStringValue null, which is then passed to
                // messageView as its text.
                updateLiveDataRegistration(2, profileStringLiveData);
                if (profileStringLiveData != null) {
                    messageStringValue = (String) profileStringLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // Slot 3 holds getDescriptionText, a Spanned shown in detailView.
                    messageLiveData = ViewModel.getDescriptionText();
                }
                // messageLiveData is reused here. It is reassigned when the view model exists and
                // was never set when it is null, so slot 3 never registers slot 1's LiveData.
                updateLiveDataRegistration(3, messageLiveData);
                if (messageLiveData != null) {
                    stateValue = (Spanned) messageLiveData.getValue();
                }

                // When StringUtils.isEmpty reports the description empty, frameView becomes GONE;
                // any non-empty text makes it VISIBLE.
                boolean stateBooleanObject = StringUtils.isEmpty(stateValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (stateBooleanObject) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                descriptionVisibility = stateBooleanObject ? View.GONE : View.VISIBLE;
            }
        }

        // Apply phase. Each block tests the same mask as its read branch, so a view is touched
        // only when its inputs may have changed.
        if ((0x30L & dirtyFlags) != 0) {
            this.profileText.setVisibility(profileVisibility);
            // Each clickable view is given its trigger from the view model. When the view model is
            // null, null triggers are passed instead.
            CommandBinder.bindLinkCommand(this.profileText, profileObservableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.copyCodeButton, visibilityCopyCodeObservableTrigger, null, null, null);
            CommandBinder.bindLinkCommand(this.actionButton, visibilitySimpleObservableTrigger, null, null, null);
            // statusView shows the CMS text looked up by the view model's description key.
            ViewBindings.setCmsText(this.statusView, visibilityText);
            CommandBinder.bindLinkCommand(this.secondaryButton, visibilityProfileObservableTrigger, null, null, null);
        }

        if ((0x20L & dirtyFlags) != 0) {
            // These two texts do not depend on the view model, so they are set only on a full
            // rebind (0x20) and not when the view model changes.
            ViewBindings.setHtmlTextWithLinks(this.profileText, this.profileText.getResources().getString(StringResourceIds.esim_activation_profile_install_to_apple_activation_text), false);
            ViewBindings.setCmsText(this.titleView, "eZalviLiaTitle");
        }

        if ((0x32L & dirtyFlags) != 0) {
            // While the install is pending, messageView is limited to one line. The same view's
            // text comes from slot 2 in the next block.
            this.messageView.setSingleLine(statusStringValue);
        }

        if ((0x34L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.messageView, messageStringValue);
        }

        if ((0x31L & dirtyFlags) != 0) {
            this.actionButton.setVisibility(truncatedVisibility);
        }

        if ((0x38L & dirtyFlags) != 0) {
            // One Spanned from slot 3 drives both frameView's visibility and detailView's text, so
            // the two never disagree.
            this.frameView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.detailView, stateValue);
        }
    }

}
