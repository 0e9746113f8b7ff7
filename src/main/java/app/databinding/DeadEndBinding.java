/*
 * Binds two view models to a pair of LinearLayouts: a ZalvaRa set as variable 10 and a
 * ContactReasonViewModel set as variable 29. Each setter, and each change to the observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and redoes only the work they select. The Boolean LiveData from the
 * ZalvaRa's getEnabled switches deadEndContainer between VISIBLE and GONE. The ZalvaRa's channel
 * supplies a layout that ViewBindings.inflateBinding puts into secondContainer, together with both
 * view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.elvovik.ZalvaRa;
import app.hotline.viewmodel.ContactReasonViewModel;
import app.ui.binding.ViewBindings;

import quadalia.myo2.help.zalvara.api.ContactModuleType;

public class DeadEndBinding extends DualViewModelBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds both views by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout deadEndContainer;
    public final LinearLayout secondContainer;

    /**
     * Dirty bits: 0x1 means the LiveData's value changed, 0x2 a new ZalvaRa, 0x4 a new
     * ContactReasonViewModel, and 0x8 invalidateAll. The starting -1 sets every bit, but the
     * constructor's call to invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public DeadEndBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 2 views, which the next constructor reads back as
        // indexes 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DeadEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, id 0, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 1);
        this.deadEndContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.deadEndContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The bit 0x8 alone lies inside both the 0xb and 0xe masks,
            // so the next pass recomputes visibility and reinflates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 10 and 29 return false, telling the caller that this layout has no such
        // variable. A value of the wrong type fails its cast.
        if (10 == variableId) {
            setContactViewModel((ZalvaRa) variable);
        }
        else if (29 == variableId) {
            setDeadEndViewModel((ContactReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactViewModel(ZalvaRa ContactViewModel) {
        // Null is accepted. executeBindings then finds no LiveData and no channel, so it hides
        // deadEndContainer and passes layout 0 to inflateBinding.
        this.mSecondViewModel = ContactViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDeadEndViewModel(ContactReasonViewModel DeadEndViewModel) {
        // Its only effect in executeBindings is the 0x4 bit, which reruns inflateBinding with the
        // new model. It plays no part in visibility.
        this.mFirstViewModel = DeadEndViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Returning true makes the
                // framework schedule a rebind.
                return onChangeDeadEndViewModelLiveDataVisibility((LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDeadEndViewModelLiveDataVisibility(LiveData mDeadEndViewModelLiveDataVisibility, int fieldId) {
        // Only field id 0, the whole-value change, marks 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inherited fields once, so both blocks use the same objects even if a setter
        // runs meanwhile.
        ZalvaRa ContactViewModel = mSecondViewModel;
        ContactReasonViewModel DeadEndViewModel = mFirstViewModel;
        int deadEndContainerVisibilityViewVISIBLEViewGONE = 0;
        int ContactViewModelGetChannelGetDeadEndLayout = 0;
        LiveData<java.lang.Boolean> DeadEndViewModelLiveDataVisibility = null;
        ContactModuleType ContactViewModelGetChannel = null;
        java.lang.Boolean deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGet = null;
        boolean deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1, meaning a new ZalvaRa, a LiveData change or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0) {


                if (ContactViewModel != null) {
                    // read contactViewModel.enabled
                    DeadEndViewModelLiveDataVisibility = ContactViewModel.getEnabled();
                }
                // Moves observation in slot 0 to the current LiveData; with null, it only drops
                // the old one.
                updateLiveDataRegistration(0, DeadEndViewModelLiveDataVisibility);


                // With no LiveData, or no value yet, the Boolean stays null. safeUnbox then yields
                // false and the container is GONE; true gives VISIBLE.
                if (DeadEndViewModelLiveDataVisibility != null) {
                    // read contactViewModel.enabled.getValue()
                    deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGet = DeadEndViewModelLiveDataVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(contactViewModel.enabled.getValue())
                deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGetBoolean = ViewDataBinding.safeUnbox(deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewDataBinding.safeUnbox(contactViewModel.enabled.getValue()) ? View.VISIBLE : View.GONE
                deadEndContainerVisibilityViewVISIBLEViewGONE = ((deadEndContainerVisibilityViewVISIBLEViewGONEDeadEndViewModelLiveDataVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x8|0x4|0x2, meaning either view model was replaced or invalidateAll ran. A
            // LiveData change alone does not reinflate.
            if ((dirtyFlags & 0xeL) != 0) {


                if (ContactViewModel != null) {
                    // read contactViewModel.channel
                    ContactViewModelGetChannel = ContactViewModel.getChannel();
                }


                // Without a channel the layout stays 0, and 0 is what inflateBinding receives.
                if (ContactViewModelGetChannel != null) {
                    // read contactViewModel.channel.getDeadEndLayout()
                    ContactViewModelGetChannelGetDeadEndLayout = ContactViewModelGetChannel.getDeadEndLayout();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.deadEndContainer.setVisibility(deadEndContainerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Both view models go along with the layout, so a new ContactReasonViewModel alone
                // (bit 0x4) still reruns this call.
                ViewBindings.inflateBinding(this.secondContainer, ContactViewModel, ContactViewModelGetChannelGetDeadEndLayout, DeadEndViewModel);
        }
    }
}
