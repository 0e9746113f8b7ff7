/*
 * Binds a header layout holding four ExtStackableTextLink views to a SimActionsViewModel, and
 * observes four of its LiveData values in slots 0 to 3. LiveData callbacks and setItem only set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the links whose masks overlap them. Bits 0x1 to 0x8 mark slots 0 to 3, 0x10 marks a
 * new view model and 0x20 a full invalidation. The commands for all four links come from plain
 * getters, so they are bound again only when bit 0x10 or 0x20 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import velsalix.ExtStackableTextLink;

import subclasses.HeaderLayout;

public class HeaderBinding8 extends ListBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully set, but invalidateAll in the constructor replaces it with 0x20; every access
     * is guarded by the instance lock.
     */
    public long dirtyFlags = -1;
    public final HeaderLayout header;
    public final ExtStackableTextLink firstLink;
    public final ExtStackableTextLink secondLink;
    public final ExtStackableTextLink thirdLink;
    public final ExtStackableTextLink fourthLink;

    public HeaderBinding8(DataBindingComponent _bindingComponent, View root) {
        // mapBindings gathers five views: index 0 is the header and indexes 1 to 4 are the links,
        // which the next constructor casts in that order.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HeaderBinding8(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four LiveData slots registered in executeBindings.
        super(_bindingComponent, root, 4
            );
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.firstLink = (ExtStackableTextLink) bindings[1];
        this.firstLink.setTag(null);
        this.secondLink = (ExtStackableTextLink) bindings[2];
        this.secondLink.setTag(null);
        this.thirdLink = (ExtStackableTextLink) bindings[3];
        this.thirdLink.setTag(null);
        this.fourthLink = (ExtStackableTextLink) bindings[4];
        this.fourthLink.setTag(null);
        // Must run after every view field is assigned, because invalidateAll schedules the first
        // binding pass that writes to them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so one full pass refreshes all
            // links.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 holds getOrderSimLabel, 1 getSimShipped,
        // 2 getSubscriptionStatus and 3 getActivateSimLabel, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onSubtitleChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onLinkChanged((LiveData) object, fieldId);
            case 3 :
                return onTitleChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 sets the view model; any other id leaves state untouched and returns false.
        if (10 == variableId) {
            setItem((app.brivedex.SimActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Reached for slot 3, getActivateSimLabel; only fieldId 0 sets bit 0x8 and returns true, which
     * refreshes thirdLink's text.
     */
    public final boolean onTitleChanged(MutableLiveData title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for slot 1, getSimShipped; only fieldId 0 sets bit 0x2, which refreshes thirdLink's
     * visibility.
     */
    public final boolean onSubtitleChanged(MutableLiveData subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for slot 2, getSubscriptionStatus; only fieldId 0 sets bit 0x4, which refreshes
     * fourthLink's visibility.
     */
    public final boolean onLinkChanged(LiveData link, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for slot 0, getOrderSimLabel; only fieldId 0 sets bit 0x1, which refreshes
     * secondLink's text.
     */
    public final boolean onFooterChanged(MutableLiveData footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setItem(app.brivedex.SimActionsViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x10 belongs to every mask below, so a new view model re-reads and re-registers
            // all four LiveData values and binds the commands again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock in one step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.brivedex.SimActionsViewModel viewModel = mViewModel;
        String secondLinkText;
        int thirdLinkVisibility;
        action.model.ObservableTrigger secondLinkTrigger;
        action.model.ObservableTrigger fourthLinkTrigger;
        String thirdLinkText;
        action.model.ObservableTrigger firstLinkTrigger;
        int fourthLinkVisibility;
        action.model.ObservableTrigger thirdLinkTrigger;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Without a view model, slot 0 is registered with null and secondLink gets null
                // text.
                LiveData secondLinkTextData = viewModel != null ? viewModel.getOrderSimLabel() : null;
                updateLiveDataRegistration(0, secondLinkTextData);
                secondLinkText = secondLinkTextData != null ? (String) secondLinkTextData.getValue() : null;
            } else {
                secondLinkText = null;
            }
            long thirdLinkVisibleDirty = dirtyFlags & 0x32L;
            // Preset to GONE so that the slot 2 branch below only has to switch it to VISIBLE.
            fourthLinkVisibility = View.GONE;
            if (thirdLinkVisibleDirty != 0) {
                LiveData thirdLinkVisibleData = viewModel != null ? viewModel.getSimShipped() : null;
                updateLiveDataRegistration(1, thirdLinkVisibleData);
                // safeUnbox maps a missing or null Boolean to false; for example, a getSimShipped
                // value of null hides thirdLink, and only true shows it.
                boolean thirdLinkVisible = ViewDataBinding.safeUnbox(thirdLinkVisibleData != null ? (Boolean) thirdLinkVisibleData.getValue() : null);
                if (thirdLinkVisibleDirty != 0) {
                    dirtyFlags |= thirdLinkVisible ? 0x200L : 0x100L;
                }
                thirdLinkVisibility = thirdLinkVisible ? View.VISIBLE : View.GONE;
            } else {
                thirdLinkVisibility = 0;
            }
            // The commands are not LiveData, so they are refreshed only for bits 0x10 or 0x20;
            // without a view model all four stay null and are passed as null to bindLinkCommand.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                secondLinkTrigger = viewModel.getOrderSimCommand();
                fourthLinkTrigger = viewModel.getRemoveSimCommand();
                firstLinkTrigger = viewModel.getSyleRoCommand();
                thirdLinkTrigger = viewModel.getActivateSimCommand();
            } else {
                secondLinkTrigger = null;
                fourthLinkTrigger = null;
                firstLinkTrigger = null;
                thirdLinkTrigger = null;
            }
            long fourthLinkHiddenDirty = dirtyFlags & 0x34L;
            if (fourthLinkHiddenDirty != 0) {
                LiveData fourthLinkHiddenData = viewModel != null ? viewModel.getSubscriptionStatus() : null;
                updateLiveDataRegistration(2, fourthLinkHiddenData);
                // The sense is inverted: true keeps fourthLink GONE, while false or null (unboxed
                // as false) makes it VISIBLE.
                boolean fourthLinkHidden = ViewDataBinding.safeUnbox(fourthLinkHiddenData != null ? (Boolean) fourthLinkHiddenData.getValue() : null);
                if (fourthLinkHiddenDirty != 0) {
                    dirtyFlags |= fourthLinkHidden ? 0x80L : 0x40L;
                }
                if (!fourthLinkHidden) {
                    fourthLinkVisibility = View.VISIBLE;
                }
            } else {
                fourthLinkVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData thirdLinkTextData = viewModel != null ? viewModel.getActivateSimLabel() : null;
                updateLiveDataRegistration(3, thirdLinkTextData);
                thirdLinkText = thirdLinkTextData != null ? (String) thirdLinkTextData.getValue() : null;
            } else {
                thirdLinkText = null;
            }
        } else {
            // These defaults are never applied, because every setter below checks the same mask
            // that computed its value.
            thirdLinkText = null;
            secondLinkText = null;
            firstLinkTrigger = null;
            secondLinkTrigger = null;
            fourthLinkTrigger = null;
            thirdLinkTrigger = null;
            thirdLinkVisibility = 0;
            fourthLinkVisibility = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // firstLink only receives a command here; this binding never sets its text.
            app.ui.binding.CommandBinder.bindLinkCommand(this.firstLink, firstLinkTrigger, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.secondLink, secondLinkTrigger, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.thirdLink, thirdLinkTrigger, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.fourthLink, fourthLinkTrigger, null, null, null);
        }
        // Example: a new getOrderSimLabel value sets only 0x1; of the masks below only 0x31
        // matches, so only secondLink's text changes.
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondLink.setText(secondLinkText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.thirdLink.setVisibility(thirdLinkVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.thirdLink.setText(thirdLinkText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.fourthLink.setVisibility(fourthLinkVisibility);
        }
    }
}
