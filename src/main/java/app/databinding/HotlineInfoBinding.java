/*
 * Binds a hotline contact view model and a contact options view model to a hotline card. The card
 * has an included header, a status banner, a feedback link and a call link. Each setter or
 * LiveData change ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots the
 * mask, reads the click triggers, the hotline status, the banner state and the form-enabled flag,
 * and registers the LiveData it read. It then sets the banner and call-link visibilities and
 * finally runs the header's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import app.elvovik.HotlineContactViewModel;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;

import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;

import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

import subclasses.ExtLinearLayout;

public class HotlineInfoBinding extends ZalvaRaBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // The view in slot 1 (hotlineLayout) holds an include of o2theme_hotline_info, whose
        // binding object is stored in slot 5 of the six-slot array.
        sIncludes.setIncludes(1
            , new String[] {"o2theme_hotline_info"}
            , new int[] {5}
            , new int[] {LayoutIds.o2theme_hotline_info});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout contentLayout;
    public final ExtLinearLayout hotlineLayout;
    public final LinearLayout statusLayout;
    public final ExtStackableTextLink titleLink;
    public final ExtTextLink callLink;

    public HotlineInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HotlineInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields; slot 5 holds the included layout's binding, passed up as
        // the header.
        super(bindingComponent, root, 4
            , (CartItemBindingBase) bindings[5]
            );
        // Makes the header's rebind requests go through this binding.
        setContainedBinding(this.header);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.hotlineLayout = (ExtLinearLayout) bindings[1];
        this.hotlineLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.titleLink = (ExtStackableTextLink) bindings[3];
        this.titleLink.setTag(null);
        this.callLink = (ExtTextLink) bindings[4];
        this.callLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 banner state, 0x2 header, 0x4 form enabled, 0x8 hotline status, 0x10 hotline
     * model, 0x20 options model, 0x40 full invalidate. Higher bits only record ternary branches in
     * the local copy during executeBindings.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so a full invalidate must reach it separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to the LiveData registered in executeBindings: 0 banner state, 2 form
        // enabled, 3 hotline status; id 1 marks the header bit.
        switch (localFieldId) {
            case 0 :
                return onTitleLiveDataChanged((LiveData) object, fieldId);
            case 1 :
                return onHotlineInfoChanged((CartItemBindingBase) object, fieldId);
            case 2 :
                return onCallTextChanged((LiveData) object, fieldId);
            case 3 :
                return onStatusLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleLiveDataChanged(LiveData TitleOltHotlineViewModelTitleLiveData, int fieldId) {
        // As in each handler below, only fieldId 0 sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHotlineInfoChanged(CartItemBindingBase hotlineInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCallTextChanged(LiveData CallTextOltFragmentHotlineStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusLiveDataChanged(LiveData statusLiveDataOltNullable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner, so its LiveData registrations follow the same
        // lifecycle.
        this.header.setLifecycleOwner(owner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the hotline model and 29 the contact options model; any other id returns
        // false.
        if (10 == variableId) {
            setHotlineViewModel((HotlineContactViewModel) variable);
        }
        else if (29 == variableId) {
            setZalvaRa((ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the superclass's callbacks field, sets bit 0x10, notifies property 10 and
     * schedules a rebind.
     */
    public void setHotlineViewModel(HotlineContactViewModel HotlineViewModel) {
        this.callbacks = HotlineViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores into fragment, sets bit 0x20, notifies property 29 and schedules a rebind.
     */
    public void setZalvaRa(ContactOptionsViewModel ZalvaRa) {
        this.fragment = ZalvaRa;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes during the pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotlineContactViewModel callbacks = this.callbacks;
        ContactOptionsViewModel fragment = this.fragment;
        int titleOltHotlineViewModelTitleLiveDataValueBannerViewGONEViewVISIBLE = 0;
        ObservableTrigger callbacksContactClickTrigger = null;
        ObservableTrigger callbacksFeedbackClickTrigger = null;
        HotlineContactViewModel callbacksItem = null;
        LiveData statusLiveData = null;
        CurrentHotlineLoad statusLiveDataOltValue = null;
        boolean statusLiveDataOltValueNotClosed = false;
        LiveData fragmentFormEnabledCombined = null;
        boolean fragmentFormEnabledCombinedPresentJavaLangBoolean = false;
        LiveData callbacksBannerState = null;
        boolean callbacksBannerStateValue = false;
        boolean callbacksHotlineStatusHigh = false;
        int shouldDisplayCall = 0;

        // 0x59 covers every input of the status banner: full invalidate, hotline model, hotline
        // status and banner state. The inner 0x50 block reads the triggers and header item only
        // when the hotline model changed or everything is invalid.
        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (callbacks != null) {
                    // read callbacks.contactClick
                    callbacksContactClickTrigger = callbacks.contactClick;
                }
                if (callbacks != null) {
                    // read callbacks.feedbackClick
                    callbacksFeedbackClickTrigger = callbacks.getFeedbackClick();
                }


                if (callbacks != null) {
                    // the included layout is bound to the same view model
                    callbacksItem = callbacks;
                }
            }
            if (callbacks != null) {
                // read callbacks.hotlineStatus
                statusLiveData = callbacks.getCallEnabledData();
            }
            // Hotline status is registered as local field 3, so new values set bit 0x8; a null
            // model passes null and drops the earlier registration.
            updateLiveDataRegistration(3, statusLiveData);


            if (statusLiveData != null) {
                // read callbacks.hotlineStatus.getValue()
                statusLiveDataOltValue = (CurrentHotlineLoad) statusLiveData.getValue();
            }


            // read callbacks.hotlineStatus.getValue() != CurrentHotlineLoad.CLOSED
            statusLiveDataOltValueNotClosed = (statusLiveDataOltValue != CurrentHotlineLoad.CLOSED);
            // A missing status counts as not CLOSED. Bit 0x400 (not CLOSED) enables the banner
            // state read below; 0x200 leaves it unread, so the banner hides.
            if((dirtyFlags & 0x59L) != 0) {
                if(statusLiveDataOltValueNotClosed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x7c covers the call link inputs: full invalidate, both models, hotline status and form
        // enabled.
        if ((dirtyFlags & 0x7cL) != 0) {


                if (fragment != null) {
                    // read fragment.formEnabledCombined
                    fragmentFormEnabledCombined = fragment.getFormEnabledCombined();
                }
                // Form enabled is registered as local field 2, so its changes set bit 0x4;
                // safeUnbox turns a null LiveData or a null value into false.
                updateLiveDataRegistration(2, fragmentFormEnabledCombined);


                // read fragment.formEnabledCombined.getValue()
                fragmentFormEnabledCombinedPresentJavaLangBoolean = ViewDataBinding.safeUnbox(fragmentFormEnabledCombined != null ? (Boolean) fragmentFormEnabledCombined.getValue() : null);
            if((dirtyFlags & 0x7cL) != 0) {
                if(fragmentFormEnabledCombinedPresentJavaLangBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x500 evaluates the ternaries lazily: the banner state only when the status is not
        // CLOSED (0x400), and the HIGH test only when the form is enabled (0x100).
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {

                    if (callbacks != null) {
                        // read callbacks.bannerState
                        callbacksBannerState = callbacks.getBannerState();
                    }
                    // Banner state is registered as local field 0 only on this branch, so while
                    // the status is CLOSED it is neither read nor re-registered.
                    updateLiveDataRegistration(0, callbacksBannerState);


                    // read callbacks.bannerState.getValue()
                    callbacksBannerStateValue = ViewDataBinding.safeUnbox(callbacksBannerState != null ? (Boolean) callbacksBannerState.getValue() : null);
            }
            if ((dirtyFlags & 0x100L) != 0) {


                    if (callbacks != null) {
                        // read callbacks.hotlineStatus
                        statusLiveData = callbacks.getCallEnabledData();
                    }
                    // The status is read again because the 0x59 block may have been skipped; for
                    // example, when only the form flag changed (0x4), statusLiveData is still null
                    // at this point.
                    updateLiveDataRegistration(3, statusLiveData);


                    // read callbacks.hotlineStatus.getValue() == CurrentHotlineLoad.HIGH
                    callbacksHotlineStatusHigh = ((statusLiveData != null ? (CurrentHotlineLoad) statusLiveData.getValue() : statusLiveDataOltValue) == CurrentHotlineLoad.HIGH);
            }
        }
        if ((dirtyFlags & 0x7cL) != 0) {

                    // Applies the ternary's false branch: with the form disabled, the call link
                    // hides whatever the status.
                    if (!fragmentFormEnabledCombinedPresentJavaLangBoolean) {
                            callbacksHotlineStatusHigh = false;
                    }
                    if((dirtyFlags & 0x7cL) != 0) {
                        // Example: form enabled and status HIGH give true and 0 (View.VISIBLE);
                        // any other status, or a disabled form, gives 8 (View.GONE).
                        if(callbacksHotlineStatusHigh) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read (fragment.formEnabledCombined ? (callbacks.hotlineStatus == CurrentHotlineLoad.HIGH) : false) ? View.VISIBLE : View.GONE
                    shouldDisplayCall = ((callbacksHotlineStatusHigh) ? (0) : (8));
        }
        if ((dirtyFlags & 0x59L) != 0) {

                    // With status CLOSED the banner value is forced false, so statusLayout gets 8
                    // (View.GONE); otherwise it gets 0 (View.VISIBLE) only if the banner state is
                    // true.
                    if (!statusLiveDataOltValueNotClosed) {
                            callbacksBannerStateValue = false;
                    }
                    if((dirtyFlags & 0x59L) != 0) {
                        if(callbacksBannerStateValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read (callbacks.hotlineStatus != CurrentHotlineLoad.CLOSED ? callbacks.bannerState : false) ? View.VISIBLE : View.GONE
                    titleOltHotlineViewModelTitleLiveDataValueBannerViewGONEViewVISIBLE = ((callbacksBannerStateValue) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // The header, feedback link and call link change only with the hotline model; the
            // feedback link binding also passes the fixed string to_hotline_load.
            this.header.setCartItem(callbacksItem);
            CommandBinder.bindLinkCommand(this.titleLink, callbacksFeedbackClickTrigger, "to_hotline_load", null, null);
            CommandBinder.bindLinkCommand(this.callLink, callbacksContactClickTrigger, null, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            this.statusLayout.setVisibility(titleOltHotlineViewModelTitleLiveDataValueBannerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            this.callLink.setVisibility(shouldDisplayCall);
        }
        // Runs the header's pending bindings at the end of this pass, so both layouts update
        // together.
        ViewDataBinding.executeBindingsOn(header);
    }
}
