/*
 * Keeps fourteen views and one included layout in step with the view model held in mDataContext.
 * Each observable the view model hands out is registered in a local slot 0–6. A change reaches
 * onFieldChange, which sets that slot's dirty bit and so makes the base class request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the getters whose masks are
 * hit, writes texts, visibilities and the button command, and finally runs the included layout's
 * binding. setDataContext and invalidateAll set bits 7 and 8, which every mask contains, so either
 * one refreshes every view.
 */
package quadalia.myo2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

/**
 * Binds the SIM card activation screen to a ZalviLiaViewModel. Dirty bits 0–8 follow
 * the flag mapping at the end of the class. Bits from 0x200 upward are set only on the local copy
 * inside executeBindings, so they last for a single pass.
 */
public class O2themeCardActivationActivatingBindingImpl extends O2themeCardActivationActivatingBinding {

    /**
     * Holds the single include: under the view at binding index 1, the
     * o2theme_personal_msisdn_divider layout is inflated, and its binding is placed at index 14 of
     * the 15 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_personal_msisdn_divider"},
            new int[] {14},
            new int[] {quadalia.myo2.R.layout.o2theme_personal_msisdn_divider});
        // Every bound view is found by its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final ExtLinearLayout mboundView1;
    @NonNull
    private final ExtButton mboundView10;
    /**
     * Binding of the included layout, taken from slot 14 rather than 11. The constructor makes it
     * a child, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
     * forward to it.
     */
    @Nullable
    private final app.databinding.FlagBinding mboundView11;
    /**
     * The view at binding index 11, shown or hidden by isPending().
     */
    @NonNull
    private final LinearLayout mboundView111;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns the views and the included binding in a
     * 15-element array indexed by binding slot, which the private constructor unpacks.
     */
    public O2themeCardActivationActivatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private O2themeCardActivationActivatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, matching the ids 0–6 used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        // Drops the marker tag that mapBindings used to find this view; each bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExtButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (app.databinding.FlagBinding) bindings[14];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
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
        // Leaves a full refresh pending: the all-ones field initializer is replaced with bit 8
        // alone.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, since bit 8 is in every mask of executeBindings and makes any
     * other stored bit redundant. The included binding is invalidated too before the pass is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included binding still has pending work;
     * only the binding's own check takes the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 10 is accepted, and its value is cast to ZalviLiaViewModel, so an object of another
     * type throws ClassCastException while null is passed on. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((app.sim.activation.ZalviLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 is in every mask, so the next pass re-reads every getter and re-registers every
     * observable of the new model; observers of property 10 are told before the rebind is
     * requested. With null, the getter-fed texts become null, all three conditional groups are
     * GONE and mboundView8 shows the new-number label.
     */
    @Override
    public void setDataContext(@Nullable app.sim.activation.ZalviLiaViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The included binding follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached from the base class when an observable registered in slot localFieldId changes; slot
     * n sets bit 1<<n, so for example slot 3 (getSwapIccid) sets 0x8. Returning true makes the
     * base class request a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextHasOldIccId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContextNewNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextOldNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextSimCardLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextNewDeviceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextSimAction((androidx.databinding.ObservableField<app.subscription.model.ActivationType>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableBoolean and ObservableField send
     * from set; other property ids are ignored. The six handlers below follow the same rule.
     */
    private boolean onChangeDataContextHasOldIccId(androidx.databinding.ObservableBoolean DataContextHasOldIccId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNewNumber(androidx.databinding.ObservableField<java.lang.String> DataContextNewNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCardName(androidx.databinding.ObservableField<java.lang.String> DataContextCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOldNumber(androidx.databinding.ObservableField<java.lang.String> DataContextOldNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimCardLabel(androidx.databinding.ObservableField<java.lang.String> DataContextSimCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNewDeviceNumber(androidx.databinding.ObservableField<java.lang.String> DataContextNewDeviceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimAction(androidx.databinding.ObservableField<app.subscription.model.ActivationType> DataContextSimAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are read into locals first and views are written afterwards, each block gated by a
     * mask that joins its field's bit with bits 7 and 8. For example, dirtyFlags 0x2 (only the
     * getIccid observable changed) hits just 0x182, so only mboundView9's text is rewritten, plus
     * the included binding's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextNewNumberGet = null;
        java.lang.String dataContextCardNameGet = null;
        int dataContextNumberInfoVisibilityViewVISIBLEViewGONE = 0;
        int typeCaseTemp = 0;
        java.lang.String dataContextNumberInfo = null;
        java.lang.String typeCaseTemp2 = null;
        java.lang.String dataContextOldNumberGet = null;
        androidx.databinding.ObservableField<app.subscription.model.ActivationType> dataContextSimAction = null;
        boolean dataContextNumberInfoVisibility = false;
        java.lang.String androidStringCont = null;
        java.lang.String dataContextSimCardLabelGet = null;
        app.subscription.model.ActivationType dataContextSimActionGet = null;
        androidx.databinding.ObservableBoolean dataContextHasOldIccId = null;
        java.lang.String dataContextNewDeviceNumberGet = null;
        boolean dataContextHasOldIccIdGet = false;
        // Read once, so every getter in this pass is called on the same instance; when it is null,
        // all reads are skipped and the locals keep their defaults.
        app.sim.activation.ZalviLiaViewModel dataContext = mDataContext;
        androidx.databinding.ObservableField<java.lang.String> dataContextNewNumber = null;
        action.model.ObservableTrigger dataContextActivationButton = null;
        int typeCaseTemp4 = 0;
        androidx.databinding.ObservableField<java.lang.String> dataContextCardName = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextOldNumber = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextSimCardLabel = null;
        boolean dataContextSimActionSIMCARDSWAP = false;
        androidx.databinding.ObservableField<java.lang.String> dataContextNewDeviceNumber = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.newNumber
                        dataContextNewNumber = dataContext.getIccid();
                    }
                    // updateRegistration moves slot 1's listener to the current observable, or
                    // drops it when that is null, so later sets on a replaced field no longer
                    // reach this binding. Slots 2–6 and 0 below work the same way.
                    updateRegistration(1, dataContextNewNumber);


                    if (dataContextNewNumber != null) {
                        // read dataContext.newNumber.get()
                        dataContextNewNumberGet = dataContextNewNumber.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.cardName
                        dataContextCardName = dataContext.getCardName();
                    }
                    updateRegistration(2, dataContextCardName);


                    if (dataContextCardName != null) {
                        // read dataContext.cardName.get()
                        dataContextCardNameGet = dataContextCardName.get();
                    }
            }
            // These four getters return plain values, not observables, so they are refreshed only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.numberInfo
                        dataContextNumberInfo = dataContext.getCardNumberText();
                        // read dataContext.activationButton
                        dataContextActivationButton = dataContext.getCallback();
                        // read dataContext.numberInfoVisibility
                        dataContextNumberInfoVisibility = dataContext.isPending();
                        // read dataContext.numberInfoText
                        typeCaseTemp2 = dataContext.getCardInfoText();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(dataContextNumberInfoVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // isPending() true shows mboundView111; false makes it GONE, so it takes no
                    // space.
                    dataContextNumberInfoVisibilityViewVISIBLEViewGONE = ((dataContextNumberInfoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.oldNumber
                        dataContextOldNumber = dataContext.getSwapIccid();
                    }
                    updateRegistration(3, dataContextOldNumber);


                    if (dataContextOldNumber != null) {
                        // read dataContext.oldNumber.get()
                        dataContextOldNumberGet = dataContextOldNumber.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.simCardLabel
                        dataContextSimCardLabel = dataContext.getLabel();
                    }
                    updateRegistration(4, dataContextSimCardLabel);


                    if (dataContextSimCardLabel != null) {
                        // read dataContext.simCardLabel.get()
                        dataContextSimCardLabelGet = dataContextSimCardLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.newDeviceNumber
                        dataContextNewDeviceNumber = dataContext.getDisplayIdentifier();
                    }
                    updateRegistration(5, dataContextNewDeviceNumber);


                    if (dataContextNewDeviceNumber != null) {
                        // read dataContext.newDeviceNumber.get()
                        dataContextNewDeviceNumberGet = dataContextNewDeviceNumber.get();
                    }
            }
            // Mask 0x1c1 includes bit 0, so a change to the getSwapFlag observable alone still
            // re-reads getNextAction, whose swap test decides whether that flag may show.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.simAction
                        dataContextSimAction = dataContext.getNextAction();
                    }
                    updateRegistration(6, dataContextSimAction);


                    if (dataContextSimAction != null) {
                        // read dataContext.simAction.get()
                        dataContextSimActionGet = dataContextSimAction.get();
                    }


                    // read dataContext.simAction.get() == NextPossibleSimcardAction.SIMCARD_SWAP
                    dataContextSimActionSIMCARDSWAP = (dataContextSimActionGet) == (app.subscription.model.ActivationType.SIMCARD_SWAP);
                // Bit 0 is left out here because a getSwapFlag change alters neither mboundView5
                // nor the mboundView8 label.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(dataContextSimActionSIMCARDSWAP) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // Bit 0x10000 in the local copy records that the action is SIMCARD_SWAP; it alone
                // decides below whether getSwapFlag is read.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(dataContextSimActionSIMCARDSWAP) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: getNextAction().get() equal to SIMCARD_SWAP makes mboundView5 VISIBLE
                // and picks the replace-number label. Any other value, null included, gives GONE
                // and the new-number label, both looked up through mboundView8's resources.
                if((dirtyFlags & 0x1c0L) != 0) {
                    // read dataContext.simAction.get() == NextPossibleSimcardAction.SIMCARD_SWAP ? View.VISIBLE : View.GONE
                    typeCaseTemp4 = ((dataContextSimActionSIMCARDSWAP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataContext.simAction.get() == NextPossibleSimcardAction.SIMCARD_SWAP ? @string/Cont_SIM_Card_Activation_Replace_Number_Label : @string/Cont_SIM_Card_Activation_New_Number_Label
                    androidStringCont = ((dataContextSimActionSIMCARDSWAP) ? (mboundView8.getResources().getString(R.string.Cont_SIM_Card_Activation_Replace_Number_Label)) : (mboundView8.getResources().getString(R.string.Cont_SIM_Card_Activation_New_Number_Label)));
                }
            }
        }
        // Only on a swap is getSwapFlag read and slot 0 registered with it; otherwise the flag
        // stays at its default false and slot 0 is not touched.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (dataContext != null) {
                    // read dataContext.hasOldIccId
                    dataContextHasOldIccId = dataContext.getSwapFlag();
                }
                updateRegistration(0, dataContextHasOldIccId);


                if (dataContextHasOldIccId != null) {
                    // read dataContext.hasOldIccId.get()
                    dataContextHasOldIccIdGet = dataContextHasOldIccId.get();
                }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

                // old number rows are only shown for a SIM swap with a known old ICCID
                if (!dataContextSimActionSIMCARDSWAP) {
                    dataContextHasOldIccIdGet = false;
                }
            if((dirtyFlags & 0x1c1L) != 0) {
                if(dataContextHasOldIccIdGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Example: SIMCARD_SWAP with getSwapFlag() true gives VISIBLE for mboundView6 and
                // mboundView7; SIMCARD_SWAP with false, or any other action, gives GONE.
                typeCaseTemp = ((dataContextHasOldIccIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write uses the same mask as the computation, so typeCaseTemp's starting 0, which
        // equals View.VISIBLE, is never applied without being recomputed first.
        if ((dirtyFlags & 0x1c1L) != 0) {

            this.mboundView6.setVisibility(typeCaseTemp);
            this.mboundView7.setVisibility(typeCaseTemp);
        }
        // Written only when the view model is replaced or everything is invalidated, matching the
        // plain getters read under 0x180. The result of getCallback() goes to
        // CommandBinder.bindLinkCommand for button mboundView10, with the other three arguments
        // null.
        if ((dirtyFlags & 0x180L) != 0) {

            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView10, dataContextActivationButton, null, null, null);
            this.mboundView111.setVisibility(dataContextNumberInfoVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataContextNumberInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, typeCaseTemp2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextCardNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextSimCardLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextNewDeviceNumberGet);
        }
        // Same mask as where typeCaseTemp4 and androidStringCont were set, so neither is used with
        // its default.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(typeCaseTemp4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidStringCont);
        }
        // mboundView7 takes its text from getSwapIccid, driven by bit 3, while its visibility
        // moves with mboundView6 under bits 0 and 6.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataContextOldNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataContextNewNumberGet);
        }
        // Runs the included layout's pending bindings after this layout's views are written, on
        // every pass whatever the mask.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.hasOldIccId
        flag 1 (0x2L): dataContext.newNumber
        flag 2 (0x4L): dataContext.cardName
        flag 3 (0x8L): dataContext.oldNumber
        flag 4 (0x10L): dataContext.simCardLabel
        flag 5 (0x20L): dataContext.newDeviceNumber
        flag 6 (0x40L): dataContext.simAction
        flag 7 (0x80L): dataContext
        flag 8 (0x100L): null
    flag mapping end*/
}
