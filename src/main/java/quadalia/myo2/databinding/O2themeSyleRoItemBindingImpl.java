/*
 * Binds one SIM card row of the PIN/PUK list: a SimCardListItem (dataContext) fills ten views, and
 * a SyleRoOverviewViewModel (parentDataContext) supplies the command for the row's link view.
 * Setters record a bit in mDirtyFlags (0x1 item, 0x2 parent, 0x4 full refresh) and request a
 * rebind. executeBindings then takes and clears those bits under the lock. It derives texts and
 * visibilities from the item's simcardModel, choosing between a UDP and a legacy presentation
 * through isUdp. Finally it writes the views. Higher bits are set only inside a pass, to record
 * which branch a conditional took so that values needed on just one side are read lazily.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.SimTechnology;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.pin_puk_view.SyleRoOverviewViewModel;
import quadalia.myo2.contract.pin_puk_view.api.SimCardListItem;
import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;
import quadalia.myo2.udp.common.SimCardType;

import velsalix.ExtStackableTextLink;

import subclasses.ExtLinearLayout;

public class O2themeSyleRoItemBindingImpl extends O2themeSyleRoItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The fields mboundView0 to mboundView9 hold the views at binding indexes 0 to 9, in the same
     * order mapBindings returns them.
     */
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final ExtStackableTextLink mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public O2themeSyleRoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the number of bound views, since the private constructor reads
        // bindings[0] through bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeSyleRoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, once the reference has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this overwrites the all-ones
        // start value with 0x4 and queues the first full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; that is enough because 0x4 lies inside both the 0x5
     * and 0x7 masks, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((SimCardListItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((SyleRoOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SimCardListItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable SyleRoOverviewViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimCardListItem dataContext = mDataContext;
        SyleRoOverviewViewModel parentDataContext = mParentDataContext;
        boolean dataContextIsUdp = false;
        boolean dataContextIsUdpNot = false;
        ExtendedUnifiedSimCardModel dataContextSimcardModel = null;
        Command<ExtendedUnifiedSimCardModel> parentDataContextShowEBriveDex = null;
        String dataContextSimcardModelIccid = null;
        String dataContextSimcardModelLabel = null;
        boolean dataContextSimcardModelEsimWithActivationCode = false;
        String dataContextSimcardModelPin = null;
        SimTechnology dataContextSimcardModelSimTechnology = null;
        String dataContextSimcardModelPuk = null;
        boolean dataContextSimcardModelIccidNotNull = false;
        boolean dataContextSimcardModelPinNotNull = false;
        boolean dataContextSimcardModelIsEsim = false;
        boolean dataContextSimcardModelPukNotNull = false;
        int iccidVisibility = 0;
        int pinVisibility = 0;
        int pukVisibility = 0;
        String simIdText = null;
        boolean dataContextSimcardModelLabelNotNull = false;
        String dataContextLegacyLabel = null;
        boolean legacyIccidPresent = false;
        SimCardType dataContextSimcardModelSimCardType = null;
        int simCardTypeNameStringId = 0;
        boolean legacyLabelPresent = false;
        int sublineStringId = 0;
        String linkText = null;
        int labelVisibility = 0;
        boolean legacyIccidAndLabelPresent = false;
        int iccidLabelVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves isUdp false, so a missing row falls through the legacy branch
                // with every model value null.
                if (dataContext != null) {
                    // read dataContext.isUdp
                    dataContextIsUdp = dataContext.isUdp();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Branch bits: 0x4000 gates the simCardType read and 0x200000 gates the
                    // legacyLabel read, so each is fetched only on the side that uses it.
                    if (dataContextIsUdp) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // read !dataContext.isUdp
                dataContextIsUdpNot = !dataContextIsUdp;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContextIsUdpNot) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // The model and the parent's command are read under 0x7 rather than 0x5 because the
            // command binding needs both even when only the parent changed.
            if (dataContext != null) {
                // read dataContext.simcardModel
                dataContextSimcardModel = dataContext.getSimcardModel();
            }
            if (parentDataContext != null) {
                // read parentDataContext.showEBriveDex
                parentDataContextShowEBriveDex = parentDataContext.getShowEBriveDex();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataContextSimcardModel != null) {
                    dataContextSimcardModelIccid = dataContextSimcardModel.getIccid();
                    dataContextSimcardModelLabel = dataContextSimcardModel.getLabel();
                    dataContextSimcardModelEsimWithActivationCode = dataContextSimcardModel.isEsimWithActivationCode();
                    dataContextSimcardModelPin = dataContextSimcardModel.getPin();
                    dataContextSimcardModelSimTechnology = dataContextSimcardModel.getSimTechnology();
                    dataContextSimcardModelPuk = dataContextSimcardModel.getPuk();
                }
                // When simcardModel is null its fields stay null, so the three null checks are
                // false, the eSIM test is false, and the ICCID, PIN and PUK views end up GONE.
                dataContextSimcardModelIccidNotNull = dataContextSimcardModelIccid != null;
                dataContextSimcardModelPinNotNull = dataContextSimcardModelPin != null;
                dataContextSimcardModelIsEsim = dataContextSimcardModelSimTechnology == SimTechnology.ESIM;
                dataContextSimcardModelPukNotNull = dataContextSimcardModelPuk != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContextSimcardModelIccidNotNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContextSimcardModelPinNotNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContextSimcardModelIsEsim) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContextSimcardModelPukNotNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                iccidVisibility = ((dataContextSimcardModelIccidNotNull) ? (View.VISIBLE) : (View.GONE));
                pinVisibility = ((dataContextSimcardModelPinNotNull) ? (View.VISIBLE) : (View.GONE));
                // Only SimTechnology.ESIM selects the eSIM id string; any other technology, or a
                // null one, gets the plain SIM id string.
                simIdText = ((dataContextSimcardModelIsEsim) ? (mboundView2.getResources().getString(R.string.PIN_PUK_VIEW_ESIM_ID)) : (mboundView2.getResources().getString(R.string.PIN_PUK_VIEW_SIM_ID)));
                pukVisibility = ((dataContextSimcardModelPukNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Bit 0x10 is set only on the legacy side; on the UDP side the flag stays false, which is
        // harmless because it is only consulted behind dataContextIsUdpNot.
        if ((dirtyFlags & 0x10L) != 0) {
            // read dataContext.simcardModel.label != null
            dataContextSimcardModelLabelNotNull = dataContextSimcardModelLabel != null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (dataContext != null) {
                // read dataContext.legacyLabel
                dataContextLegacyLabel = dataContext.getLegacyLabel();
            }
        }
        // The ICCID caption condition holds only for a legacy row that has an ICCID; UDP rows
        // always get false here.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !dataContext.isUdp ? (dataContext.simcardModel.iccid != null) : false
            legacyIccidPresent = ((dataContextIsUdpNot) ? (dataContextSimcardModelIccidNotNull) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (legacyIccidPresent) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (dataContextSimcardModel != null) {
                // read dataContext.simcardModel.simCardType
                dataContextSimcardModelSimCardType = dataContextSimcardModel.getSimCardType();
            }
            // A UDP row whose model or simCardType is null keeps simCardTypeNameStringId at 0, so
            // the subline receives 0.
            if (dataContextSimcardModelSimCardType != null) {
                // read dataContext.simcardModel.simCardType.nameStringId
                simCardTypeNameStringId = dataContextSimcardModelSimCardType.getNameStringId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read !dataContext.isUdp ? (dataContext.simcardModel.label != null) : false
            legacyLabelPresent = ((dataContextIsUdpNot) ? (dataContextSimcardModelLabelNotNull) : (false));
            sublineStringId = ((dataContextIsUdp) ? (simCardTypeNameStringId) : (0));
            // read dataContext.isUdp ? dataContext.simcardModel.label : dataContext.legacyLabel
            linkText = ((dataContextIsUdp) ? (dataContextSimcardModelLabel) : (dataContextLegacyLabel));
            if ((dirtyFlags & 0x5L) != 0) {
                if (legacyLabelPresent) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            labelVisibility = ((legacyLabelPresent) ? (View.VISIBLE) : (View.GONE));
        }
        // Recomputes the same label check when legacyIccidPresent set 0x40000, because that path
        // can reach here without having passed through the 0x10 block.
        if ((dirtyFlags & 0x40000L) != 0) {
            dataContextSimcardModelLabelNotNull = dataContextSimcardModelLabel != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: legacy row, ICCID present, label null gives legacyIccidPresent true and
            // labelNotNull false, so the view at index 3 is GONE; it is VISIBLE only when the row
            // is legacy and has both ICCID and label.
            legacyIccidAndLabelPresent = ((legacyIccidPresent) ? (dataContextSimcardModelLabelNotNull) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (legacyIccidAndLabelPresent) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            iccidLabelVisibility = ((legacyIccidAndLabelPresent) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a UDP eSIM row with an activation code, ICCID and label set, and PIN and
            // PUK null. The row becomes clickable with a chevron, the subline shows its card-type
            // name, the link shows the label, the views at indexes 3 and 7 are GONE because the
            // row is not legacy, the ICCID is visible, and the PIN and PUK views are GONE.
            this.mboundView0.setClickable(dataContextSimcardModelEsimWithActivationCode);
            this.mboundView1.setChevronVisible(dataContextSimcardModelEsimWithActivationCode);
            this.mboundView1.setSubline(sublineStringId);
            this.mboundView1.setText(linkText);
            TextViewBindingAdapter.setText(this.mboundView2, simIdText);
            this.mboundView3.setVisibility(iccidLabelVisibility);
            this.mboundView4.setVisibility(pinVisibility);
            this.mboundView5.setVisibility(pukVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, dataContextSimcardModelIccid);
            this.mboundView6.setVisibility(iccidVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, dataContextSimcardModelLabel);
            this.mboundView7.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, dataContextSimcardModelPin);
            this.mboundView8.setVisibility(pinVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, dataContextSimcardModelPuk);
            this.mboundView9.setVisibility(pukVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Hands ButtonAdapter the parent's showEBriveDex command together with this row's
            // simcardModel; either may be null when its context is null.
            ButtonAdapter.setCommand(this.mboundView1, parentDataContextShowEBriveDex, dataContextSimcardModel, null, null);
        }
    }
    /**
     * Holds the dirty bits read and cleared by executeBindings; the all-ones start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
