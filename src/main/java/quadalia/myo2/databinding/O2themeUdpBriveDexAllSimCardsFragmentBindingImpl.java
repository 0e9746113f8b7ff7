/*
 * Shows or hides a header and three link views of the all-SIM-cards layout from four Boolean
 * LiveData on the data context, and wires one command to each link. Each source of change sets a
 * bit in mDirtyFlags under a lock: onFieldChange sets 0x1, 0x2, 0x4 or 0x8 for the four LiveData,
 * setDataContext sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears those
 * bits and recomputes only the values whose mask they hit. It also re-registers each LiveData so
 * later changes come back through onFieldChange, then pushes visibility, divider and command
 * values to the views. A null data context or null LiveData value unboxes to false, so every view
 * goes GONE and no divider shows.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;

import velsalix.ExtStackableTextLink;

public class O2themeUdpBriveDexAllSimCardsFragmentBindingImpl extends O2themeUdpBriveDexAllSimCardsFragmentBinding  {

    /**
     * There are no included layouts and no views with only ids, so mapBindings in the constructor
     * collects just the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    /**
     * The links are indices 1 to 3 of the bindings array. Going by the commands executeBindings
     * gives them, 1 is the young-people proof link, 2 the SOHO proof link and 3 the
     * reserve-cancellation link.
     */
    @NonNull
    private final ExtStackableTextLink mboundView1;
    @NonNull
    private final ExtStackableTextLink mboundView2;
    @NonNull
    private final ExtStackableTextLink mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeUdpBriveDexAllSimCardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 4 is the number of view slots mapBindings fills, matching the four views read from
        // bindings below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeUdpBriveDexAllSimCardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the local field count: slots 0 to 3 hold the observed LiveData, the same ids
        // that onFieldChange switches on.
        super(bindingComponent, root, 4);
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        // Clears the binding tag on each bound view; setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtStackableTextLink) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until executeBindings runs, the views keep their inflated
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone already hits every mask in
                // executeBindings (for example 0x20 & 0x31 and 0x20 & 0x3c are both nonzero), so
                // bits set earlier would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views lag behind the data. The
            // lock pairs with the writers, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only id this binding accepts; any other id returns false so the caller can
        // tell the variable does not belong to this layout. A value of another type fails the cast
        // with ClassCastException.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.detail.SimCardDetailAllSimCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.detail.SimCardDetailAllSimCardsViewModel DataContext) {
        // The field is written before the 0x10 bit is set, so a pass that picks up the bit reads
        // the new context. Because 0x10 lies in every mask, all LiveData are re-read and
        // re-registered against the new object.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners using the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is display-all-SIMs, 1
        // reserve cancellation, 2 young-people verification and 3 SOHO verification. An unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextDisplayAllSimsSection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextIsReserveCancellationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextIsVerificationYoungPeopleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextIsVerificationSOHOVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextDisplayAllSimsSection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextDisplayAllSimsSection, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsReserveCancellationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsReserveCancellationVisible, int fieldId) {
        // Same pattern as above with bit 0x2, which reaches only the reserve-cancellation link's
        // visibility (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsVerificationYoungPeopleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsVerificationYoungPeopleVisible, int fieldId) {
        // Bit 0x4 drives the young-people link and SOHO divider (mask 0x34) and, through mask
        // 0x3c, the reserve-cancellation divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsVerificationSOHOVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsVerificationSOHOVisible, int fieldId) {
        // Bit 0x8 reaches the SOHO link's visibility (mask 0x38) and the reserve-cancellation
        // divider (mask 0x3c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving during this pass then sets
        // a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContextDisplayAllSimsSectionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextDisplayAllSimsSection = null;
        java.lang.Boolean dataContextDisplayAllSimsSectionGetValue = null;
        boolean dataContextDisplayAllSimsSectionGetValueTrue = false;
        int viewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsReserveCancellationVisible = null;
        java.lang.Boolean dataContextIsReserveCancellationVisibleGetValue = null;
        boolean dataContextIsReserveCancellationVisibleGetValueTrue = false;
        java.lang.Boolean dataContextIsVerificationSOHOVisibleGetValue = null;
        boolean dataContextIsReserveCancellationVisibleGetValueTrueVIEWVISIBLEViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsVerificationSOHOVisible = null;
        boolean dataContextIsVerificationSOHOVisibleGetValueTrue = false;
        int viewVISIBLEViewGONEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsVerificationYoungPeopleVisible = null;
        Command<Object> DataContextProofYoungPeopleCommand = null;
        int proofYoungPeopleLinkViewGONEViewVISIBLE = 0;
        boolean dataContextIsVerificationYoungPeopleVisibleTrue = false;
        Command<Object> DataContextProofSOHOCommand = null;
        Command<Object> DataContextReserveCancellationCommand = null;
        java.lang.Boolean dataContextIsVerificationYoungPeopleVisibleGetValue = null;
        // Read once into a local so every section below works on the same context.
        quadalia.myo2.udp.detail.SimCardDetailAllSimCardsViewModel dataContext = mDataContext;

        // 0x3f covers all six source bits. Branch bits such as 0x400 are set inside this block and
        // tested after it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a display-all-SIMs change, a new context or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.displayAllSimsSection
                        dataContextDisplayAllSimsSection = dataContext.getDisplayAllSimsSection();
                    }
                    // Points slot 0 at this LiveData so its later changes arrive in onFieldChange
                    // as localFieldId 0. This runs even when the context is null.
                    updateLiveDataRegistration(0, dataContextDisplayAllSimsSection);


                    if (dataContextDisplayAllSimsSection != null) {
                        // read dataContext.displayAllSimsSection.getValue()
                        dataContextDisplayAllSimsSectionGetValue = dataContextDisplayAllSimsSection.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing context or an unset
                    // LiveData hides the header.
                    dataContextDisplayAllSimsSectionGetValueTrue = ViewDataBinding.safeUnbox(dataContextDisplayAllSimsSectionGetValue);
                    if (dataContextDisplayAllSimsSectionGetValueTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    // read dataContext.displayAllSimsSection.getValue() ? View.VISIBLE : View.GONE
                    dataContextDisplayAllSimsSectionViewVISIBLEViewGONE = (dataContextDisplayAllSimsSectionGetValueTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x32 means a reserve-cancellation change, a new context or a full invalidation; it
            // drives only the reserve-cancellation link's visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isReserveCancellationVisible
                        dataContextIsReserveCancellationVisible = dataContext.getIsReserveCancellationVisible();
                    }
                    updateLiveDataRegistration(1, dataContextIsReserveCancellationVisible);


                    if (dataContextIsReserveCancellationVisible != null) {
                        // read dataContext.isReserveCancellationVisible.getValue()
                        dataContextIsReserveCancellationVisibleGetValue = dataContextIsReserveCancellationVisible.getValue();
                    }


                    dataContextIsReserveCancellationVisibleGetValueTrue = ViewDataBinding.safeUnbox(dataContextIsReserveCancellationVisibleGetValue);
                    if (dataContextIsReserveCancellationVisibleGetValueTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                    // read dataContext.isReserveCancellationVisible.getValue() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = (dataContextIsReserveCancellationVisibleGetValueTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x3c also includes the SOHO bit 0x8, because the reserve-cancellation divider
            // computed later needs the young-people value whenever SOHO changes.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isVerificationYoungPeopleVisible
                        dataContextIsVerificationYoungPeopleVisible = dataContext.getIsVerificationYoungPeopleVisible();
                    }
                    updateLiveDataRegistration(2, dataContextIsVerificationYoungPeopleVisible);


                    if (dataContextIsVerificationYoungPeopleVisible != null) {
                        // read dataContext.isVerificationYoungPeopleVisible.getValue()
                        dataContextIsVerificationYoungPeopleVisibleGetValue = dataContextIsVerificationYoungPeopleVisible.getValue();
                    }


                    dataContextIsVerificationYoungPeopleVisibleTrue = ViewDataBinding.safeUnbox(dataContextIsVerificationYoungPeopleVisibleGetValue);
                    if(dataContextIsVerificationYoungPeopleVisibleTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // 0x400 marks young-people as false. After this block it triggers a
                            // SOHO read for the divider.
                            dirtyFlags |= 0x400L;
                    }
                    // The young-people link and the SOHO link's divider change only on bits 0x4,
                    // 0x10 or 0x20, not when a SOHO change (0x8) alone woke this block.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(dataContextIsVerificationYoungPeopleVisibleTrue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        // read dataContext.isVerificationYoungPeopleVisible.getValue() ? View.VISIBLE : View.GONE
                        proofYoungPeopleLinkViewGONEViewVISIBLE = (dataContextIsVerificationYoungPeopleVisibleTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
            }
            // 0x38 means a SOHO change, a new context or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isVerificationSOHOVisible
                        dataContextIsVerificationSOHOVisible = dataContext.getIsVerificationSOHOVisible();
                    }
                    updateLiveDataRegistration(3, dataContextIsVerificationSOHOVisible);


                    if (dataContextIsVerificationSOHOVisible != null) {
                        // read dataContext.isVerificationSOHOVisible.getValue()
                        dataContextIsVerificationSOHOVisibleGetValue = dataContextIsVerificationSOHOVisible.getValue();
                    }


                    dataContextIsVerificationSOHOVisibleGetValueTrue = ViewDataBinding.safeUnbox(dataContextIsVerificationSOHOVisibleGetValue);
                    if(dataContextIsVerificationSOHOVisibleGetValueTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                    // read dataContext.isVerificationSOHOVisible.getValue() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONEViewGONE = (dataContextIsVerificationSOHOVisibleGetValueTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Commands are re-read only for a new context or a full invalidation (0x30). LiveData
            // changes leave the bound commands in place.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.ProofYoungPeopleCommand
                        DataContextProofYoungPeopleCommand = dataContext.getProofYoungPeopleCommand();
                        // read dataContext.ProofSOHOCommand
                        DataContextProofSOHOCommand = dataContext.getProofSOHOCommand();
                        // read dataContext.ReserveCancellationCommand
                        DataContextReserveCancellationCommand = dataContext.getReserveCancellationCommand();
                    }
            }
        }
        // the SOHO state is only needed for the divider when the young people link is hidden
        if ((dirtyFlags & 0x400L) != 0) {

                // Take flags of 0x4 alone with young-people false: the young-people section ran,
                // but 0x4 & 0x38 is zero, so SOHO was not read. This block reads SOHO so the
                // divider at the end does not fall back to false.
                if (dataContext != null) {
                    // read dataContext.isVerificationSOHOVisible
                    dataContextIsVerificationSOHOVisible = dataContext.getIsVerificationSOHOVisible();
                }
                // When both sections ran, this repeats the earlier registration of slot 3 with the
                // same LiveData.
                updateLiveDataRegistration(3, dataContextIsVerificationSOHOVisible);


                if (dataContextIsVerificationSOHOVisible != null) {
                    // read dataContext.isVerificationSOHOVisible.getValue()
                    dataContextIsVerificationSOHOVisibleGetValue = dataContextIsVerificationSOHOVisible.getValue();
                }


                dataContextIsVerificationSOHOVisibleGetValueTrue = ViewDataBinding.safeUnbox(dataContextIsVerificationSOHOVisibleGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataContextIsVerificationSOHOVisibleGetValueTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Worked cases for the reserve-cancellation divider: young-people true gives true without
        // reading SOHO; young-people false with SOHO true gives true; both false gives false.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read dataContext.isVerificationYoungPeopleVisible.getValue() ? true : dataContext.isVerificationSOHOVisible.getValue()
                dataContextIsReserveCancellationVisibleGetValueTrueVIEWVISIBLEViewVISIBLEViewGONE = ((dataContextIsVerificationYoungPeopleVisibleTrue) ? (true) : (dataContextIsVerificationSOHOVisibleGetValueTrue));
        }
        // The root header is VISIBLE while display-all-SIMs is true and GONE otherwise.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(dataContextDisplayAllSimsSectionViewVISIBLEViewGONE);
        }
        // The young-people link and the SOHO link's divider share one condition, so that divider
        // shows only while the young-people link is visible.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(proofYoungPeopleLinkViewGONEViewVISIBLE);
            this.mboundView2.setDividerVisible(dataContextIsVerificationYoungPeopleVisibleTrue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null context all three commands are null and are passed on as they are; the
            // three trailing nulls are the same for every link.
            ButtonAdapter.setCommand(this.mboundView1, DataContextProofYoungPeopleCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView2, DataContextProofSOHOCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView3, DataContextReserveCancellationCommand, null, null, null);
        }
        // The SOHO link's visibility follows only the SOHO value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewVISIBLEViewGONEViewGONE);
        }
        // The reserve-cancellation link's visibility follows only its own LiveData.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The reserve-cancellation link shows its divider whenever either verification link is
            // visible, using the value from the 0x3c block.
            this.mboundView3.setDividerVisible(dataContextIsReserveCancellationVisibleGetValueTrueVIEWVISIBLEViewVISIBLEViewGONE);
        }
    }

}
