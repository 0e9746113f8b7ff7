/*
 * Binds one SIM card row from a SyleRoRequestState item and a SyleRoOverviewViewModel, reading the
 * card from the item's getError() value. setItem sets bit 0x1, setSyleRoViewModel sets 0x2 and
 * invalidateAll sets 0x4, and executeBindings decides what to rewrite from those bits. For a
 * successful item the link shows the card's label with its type name as subline. Otherwise the
 * link shows the item's message and labelText shows the label. The view model only supplies the
 * command bound to the link.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import action.model.ObservableTrigger;

import app.resources.StringResourceIds;

import app.subscription.model.CardType;

import app.ui.binding.CommandBinder;

import quadalia.myo2.contract.pin_puk_view.api.SyleRoRequestState;

import quadalia.myo2.udp.common.SyleRoSimCard;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;

import velsalix.ExtStackableTextLink;

import sylero.SyleRoOverviewViewModel;

import subclasses.ExtLinearLayout;

public class SimCardItemBinding extends SyleRoViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view-ID table is used and every view is read from the bindings array by index.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ExtLinearLayout simCardRoot;
    public final ExtStackableTextLink simCardLink;
    public final TextView simCardNameText;
    public final TextView labelText;
    public final TextView iccidText;
    public final TextView iccidRow;
    public final TextView pinText;
    public final TextView pinRow;
    public final TextView pukText;
    public final TextView pukRow;
    // Dirty flag.
    public long mDirtyFlags = -1L;

    public SimCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, indexes 0 to 9, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SimCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots, so onFieldChange always returns false and only the two setters and
        // invalidateAll schedule rebinds.
        super(bindingComponent, root, 0
            );
        this.simCardRoot = (ExtLinearLayout) bindings[0];

        this.simCardRoot.setTag(null);
        this.simCardLink = (ExtStackableTextLink) bindings[1];

        this.simCardLink.setTag(null);
        this.simCardNameText = (TextView) bindings[2];
        this.simCardNameText.setTag(null);
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);
        this.iccidText = (TextView) bindings[6];
        this.iccidText.setTag(null);
        this.iccidRow = (TextView) bindings[3];
        this.iccidRow.setTag(null);
        this.pinText = (TextView) bindings[8];
        this.pinText.setTag(null);
        this.pinRow = (TextView) bindings[4];
        this.pinRow.setTag(null);
        this.pukRow = (TextView) bindings[5];
        this.pukRow.setTag(null);
        this.pukText = (TextView) bindings[9];
        this.pukText.setTag(null);


        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks that executeBindings tests, 0x5 and 0x7, so a full rebind
            // writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 10 takes the item and id 29 the view model; any other id returns false.
            if (10 == variableId) {
                setItem((SyleRoRequestState) variable);
            }
            else if (29 == variableId) {
                setSyleRoViewModel((SyleRoOverviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(SyleRoRequestState Item) {
        this.mSyleRoApi = Item;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask, so a new item rewrites all texts and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSyleRoViewModel(SyleRoOverviewViewModel SyleRoViewModel) {
        this.mSyleRoHelper = SyleRoViewModel;
        synchronized (this) {
            // Bit 0x2 is only in the 0x7 mask, so a new view model rebinds just the link command
            // and leaves the texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during binding sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        final SyleRoRequestState item = mSyleRoApi;
        final SyleRoOverviewViewModel syleRoViewModel = mSyleRoHelper;
        boolean success = false;
        boolean notSuccess = false;
        boolean hasIccid = false;
        String simIdLabel = null;
        int pukVisibility = 0;
        SimCard simCard = null;
        int iccidVisibility = 0;
        String iccid = null;
        String label = null;
        String pin = null;
        String puk = null;
        ObservableTrigger esimDetailCommand = null;
        boolean esimWithActivationCode = false;
        int pinVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            long itemFlags = dirtyFlags & 0x5L;
            if (itemFlags != 0) {
                if (item != null) {
                    // A null item counts as not successful.
                    success = item.isSuccess();
                }
                if (itemFlags != 0) {
                    // These extra bits record the branch taken, on the local copy only: 0x200000
                    // on failure lets linkText read the item's message below, and 0x4000 on
                    // success lets nameStringId read the card type.
                    dirtyFlags |= success ? 4210688L : 2105344L;
                }
                notSuccess = !success;
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x10 is set only on the failure branch, and it is what lets hasLabel below
                    // become true.
                    dirtyFlags |= notSuccess ? 272L : 136L;
                }
            }
            // Read whenever any bit is set, outside the 0x5 block, so the final command binding
            // gets the current card and command even when only the view model changed.
            SyleRoSimCard syleRoSimCard = item != null ? item.getError() : null;
            if (syleRoViewModel != null) {
                esimDetailCommand = syleRoViewModel.getEsimDetailListener();
            }
            simCard = syleRoSimCard;
            long simCardFlags = dirtyFlags & 0x5L;
            if (simCardFlags != 0) {
                CardType simTechnology = null;
                if (syleRoSimCard != null) {
                    iccid = syleRoSimCard.getIccid();
                    label = syleRoSimCard.getLabel();
                    esimWithActivationCode = syleRoSimCard.isEsimWithActivationCode();
                    pin = syleRoSimCard.getPin();
                    simTechnology = syleRoSimCard.getSimTechnology();
                    puk = syleRoSimCard.getPuk();
                }
                // Each detail's visibility depends only on whether its value is non-null, whatever
                // the success state.
                hasIccid = iccid != null;
                boolean hasPin = pin != null;
                boolean isEsim = simTechnology == CardType.ESIM;
                boolean hasPuk = puk != null;
                if (simCardFlags != 0) {
                    dirtyFlags |= hasIccid ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasPin ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isEsim ? 64L : 32L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasPuk ? 65536L : 32768L;
                }
                iccidVisibility = hasIccid ? View.VISIBLE : View.GONE;
                pinVisibility = hasPin ? View.VISIBLE : View.GONE;
                Resources resources = simCardNameText.getResources();
                // Example: simTechnology CardType.ESIM picks PIN_PUK_VIEW_ESIM_ID, while any other
                // type or a null card picks PIN_PUK_VIEW_SIM_ID.
                int simIdLabelId = isEsim ? StringResourceIds.PIN_PUK_VIEW_ESIM_ID : StringResourceIds.PIN_PUK_VIEW_SIM_ID;
                simIdLabel = resources.getString(simIdLabelId);
                pukVisibility = hasPuk ? View.VISIBLE : View.GONE;
            }
        }

        // Equals notSuccess && label != null, because bit 0x10 was set only on the failure branch.
        boolean hasLabel = (dirtyFlags & 0x10L) != 0 && label != null;
        String linkText = (dirtyFlags & 0x200000L) != 0 && item != null ? item.getMessage() : null;
        long iccidLabelFlags = dirtyFlags & 0x5L;
        boolean showIccidLabel;
        if (iccidLabelFlags != 0) {
            // When true, this sets bit 0x40000, which a later step reads to recompute hasLabel.
            showIccidLabel = notSuccess && hasIccid;
            if (iccidLabelFlags != 0) {
                dirtyFlags |= showIccidLabel ? 0x40000L : 0x20000L;
            }
        } else {
            showIccidLabel = false;
        }
        int nameStringId = 0;
        // The subline is the card type's name string id only on the success branch; a null card or
        // type leaves it 0.
        if ((dirtyFlags & 0x4000L) != 0) {
            SimCardType simCardType = simCard != null ? simCard.getSimCardType() : null;
            if (simCardType != null) {
                nameStringId = simCardType.getNameStringId();
            }
        }
        long labelFlags = dirtyFlags & 0x5L;
        int labelVisibility;
        if (labelFlags != 0) {
            boolean showLabel = notSuccess && hasLabel;
            // Example: a failed item gets subline 0 and link text from getMessage(), while a
            // successful one keeps the type name as subline and shows the label on the link.
            if (!success) {
                nameStringId = 0;
            }
            if (success) {
                linkText = label;
            }
            if (labelFlags != 0) {
                dirtyFlags |= showLabel ? 4096L : 2048L;
            }
            labelVisibility = showLabel ? View.VISIBLE : View.GONE;
        } else {
            linkText = null;
            labelVisibility = 0;
            nameStringId = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            hasLabel = label != null;
        }
        long iccidRowFlags = dirtyFlags & 0x5L;
        int iccidRowVisibility;
        if (iccidRowFlags != 0) {
            // Net result: the ICCID row is VISIBLE only for a failed item whose card has both an
            // ICCID and a label; success or a null label gives GONE.
            if (!showIccidLabel) {
                hasLabel = false;
            }
            if (iccidRowFlags != 0) {
                dirtyFlags |= hasLabel ? 1048576L : 524288L;
            }
            iccidRowVisibility = hasLabel ? View.VISIBLE : View.GONE;
        } else {
            iccidRowVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Only an eSIM with an activation code makes the row clickable and shows the chevron;
            // a null card leaves both off.
            this.simCardRoot.setClickable(esimWithActivationCode);
            this.simCardLink.setChevronVisible(esimWithActivationCode);
            this.simCardLink.setSubline(nameStringId);
            this.simCardLink.setText(linkText);
            TextViewBindingAdapter.setText(this.simCardNameText, simIdLabel);
            this.iccidRow.setVisibility(iccidRowVisibility);
            this.pinRow.setVisibility(pinVisibility);
            this.pukRow.setVisibility(pukVisibility);
            TextViewBindingAdapter.setText(this.iccidText, iccid);
            this.iccidText.setVisibility(iccidVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.pinText, pin);
            this.pinText.setVisibility(pinVisibility);
            TextViewBindingAdapter.setText(this.pukText, puk);
            this.pukText.setVisibility(pukVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, binding the view model's command to the link and
            // passing simCard along with it.
            CommandBinder.bindLinkCommand(this.simCardLink, esimDetailCommand, simCard, null, null);
        }
    }
}
