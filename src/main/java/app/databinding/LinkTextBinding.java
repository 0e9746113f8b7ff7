/*
 * Binds a contact row to a CallbackContactViewModel whose four LiveData values are observed; the
 * row has a title, a subtitle, an action button and a link. Each LiveData is registered under its
 * own local field id, 0 to 3. A change routes through onFieldChange to a handler that sets one
 * dirty bit, while setInfoModel sets bit 16 and invalidateAll sets bit 32. executeBindings
 * re-reads and re-registers only the values whose own bit, the model bit or the full bit is set,
 * and updates just the views that depend on them. The two click triggers are read only when the
 * model is new or everything is rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.elvovik.CallbackContactViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LinkTextBinding extends TextButtonBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ExtLinearLayout root;
    public final ExtStackableTextLink linkView;
    /**
     * Bits: 1 appetizer, 2 slot, 4 booking state, 8 link text, 16 model set, 32 full rebind. Each
     * value's mask is its own bit plus 48, for example 49 for the title.
     */
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public LinkTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public LinkTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData registrations; the parent receives bindings 1,
        // 3 and 2 as the title, button and subtitle, in that order.
        super(bindingComponent, root, 4, (TextView)bindings[1], (ExtButton)bindings[3], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.root = (ExtLinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.linkView = (ExtStackableTextLink)bindings[4];
        this.linkView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone passes every mask, because each mask includes it, so all four LiveData
            // are re-read and re-registered.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one passed to updateLiveDataRegistration: 0 appetizer, 1 slot, 2
        // booking state, 3 link text. So case 0 ends up updating the title text, case 2 the
        // button's visibility and case 3 the link text.
        switch(localFieldId) {
            case 0:
                return this.onChangeLabelData((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeSubtitleData((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeTitleData((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeDetailData((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(10 == variableId) {
            this.setInfoModel((CallbackContactViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final boolean onChangeDetailData(MutableLiveData<String> Datadetail, int fieldId) {
        // In each of the four handlers, only field id 0 counts as a change; other ids return false
        // and leave the flags untouched.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeLabelData(MutableLiveData<String> DatalabelText, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeSubtitleData(MutableLiveData<String> DatasubtitleText, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTitleData(MutableLiveData<String> DatatitleText, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    public void setInfoModel(CallbackContactViewModel InfoModel) {
        this.buttonViewModel = InfoModel;
        synchronized(this) {
            // Bit 16 makes the next pass read the triggers and all four LiveData from the new
            // model.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults stand for a missing model or value: null texts, null triggers, and a
        // visible button unless the booking branch runs.
        String appetizerVal = null;
        ObservableTrigger changeTrigger = null;
        String slotVal = null;
        ObservableTrigger mainTrigger = null;
        int buttonVisibility = 0;
        String linkVal = null;
        CallbackContactViewModel contactModel = this.buttonViewModel;
        if((dirtyFlags & 63L) != 0L) {
            // For example, a slot change alone leaves flags at 2; 2 & 48 is 0, so the triggers
            // stay null, and the 48 branch below is also skipped, so the existing click commands
            // are not replaced.
            if((dirtyFlags & 48L) != 0L && contactModel != null) {
                mainTrigger = contactModel.getBookClick();
                changeTrigger = contactModel.getChangeClick();
            }

            if((dirtyFlags & 49L) != 0L) {
                LiveData appetizerLive = null;
                if(contactModel != null) {
                    appetizerLive = contactModel.getAppetizerLive();
                }

                // Registering the current LiveData, or null, moves the observer to the model's
                // present instance.
                this.updateLiveDataRegistration(0, appetizerLive);
                if(appetizerLive != null) {
                    appetizerVal = (String)appetizerLive.getValue();
                }
            }

            if((dirtyFlags & 50L) != 0L) {
                LiveData slotLive = null;
                if(contactModel != null) {
                    slotLive = contactModel.getSlotLive();
                }

                this.updateLiveDataRegistration(1, slotLive);
                if(slotLive != null) {
                    slotVal = (String)slotLive.getValue();
                }
            }

            if((dirtyFlags & 52L) != 0L) {
                LiveData hasBookingLive = null;
                if(contactModel != null) {
                    hasBookingLive = contactModel.getHasBookingLive();
                }

                this.updateLiveDataRegistration(2, hasBookingLive);
                // safeUnbox turns a null LiveData or a null value into false, so the button is
                // hidden until the LiveData holds true.
                boolean hasBooking = ViewDataBinding.safeUnbox(hasBookingLive != null?(Boolean)hasBookingLive.getValue():null);
                if((dirtyFlags & 52L) != 0L) {
                    if(hasBooking) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                if(!hasBooking) {
                    // 8 is View.GONE; the default of 0 is View.VISIBLE.
                    buttonVisibility = 8;
                }
            }

            if((dirtyFlags & 56L) != 0L) {
                LiveData linkLive = null;
                if(contactModel != null) {
                    linkLive = contactModel.getLinkTextLive();
                }

                this.updateLiveDataRegistration(3, linkLive);
                if(linkLive != null) {
                    linkVal = (String)linkLive.getValue();
                }
            }
        }

        if((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, appetizerVal);
        }

        if((dirtyFlags & 52L) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
        }

        // The triggers are bound only under bit 16 or 32, which are the same bits under which they
        // were read.
        if((dirtyFlags & 48L) != 0L) {
            CommandBinder.bindLinkCommand(this.actionButton, mainTrigger, (String)null, (String)null, (String)null);
            CommandBinder.bindLinkCommand(this.linkView, changeTrigger, (String)null, (String)null, (String)null);
        }

        if((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, slotVal);
        }

        if((dirtyFlags & 56L) != 0L) {
            this.linkView.setText(linkVal);
        }

    }
}
