/*
 * Pushes a SimCardDetailAllMulticardsViewModel into a header view and five link rows. Each view's
 * visibility follows a LiveData<Boolean>, two rows show a LiveData<String> as a subline, and every
 * row gets a command. Changes are recorded as bits in mDirtyFlags: setDataContext sets 0x100,
 * invalidateAll sets 0x200, and onFieldChange sets one bit for each observed LiveData slot, 0 to
 * 7. After requestRebind, executeBindings takes and clears those bits under the lock. It then
 * reads only the values whose bits are set, re-registers their observers and writes only the views
 * those bits affect.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.detail.SimCardDetailAllMulticardsViewModel;

import subclasses.HeaderLayout;

public class O2themeUdpBriveDexAllMulticardsFragmentBindingImpl extends O2themeUdpBriveDexAllMulticardsFragmentBinding {

    /**
     * Both stay null, so mapBindings looks up no included layouts and no id-only views, only the
     * six tagged views that become the mboundView fields.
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
    private final HeaderLayout mboundView0;
    /**
     * These are the five rows at indices 1 to 5 of the bindings array. Each row gets a visibility
     * and a command. Rows 2 to 5 also get a divider flag, rows 2 and 3 a subline, and row 1 its
     * text.
     */
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView1;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView2;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView3;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView4;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView5;

    /**
     * Holds one bit per input: 0x1 to 0x80 for LiveData slots 0 to 7, 0x100 for the model and
     * 0x200 for invalidateAll. The constructor's call to invalidateAll replaces the all-ones start
     * value with 0x200 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings collects the six tagged views of root into an array with indices 0 to 5. The
     * private constructor casts them in that order, so the header must be at 0 and the rows at 1
     * to 5.
     */
    public O2themeUdpBriveDexAllMulticardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeUdpBriveDexAllMulticardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each LiveData registered in
        // executeBindings. It is not the view count of 6.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (HeaderLayout) bindings[0];
        // Each tag is cleared once its view has been captured into its field, because the tag was
        // only needed to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (velsalix.ExtStackableTextLink) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (velsalix.ExtStackableTextLink) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (velsalix.ExtStackableTextLink) bindings[5];
        this.mboundView5.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first full
        // pass, which fills every view from whatever model is set by that time, even if none is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing still covers every input, because each mask
                // that executeBindings tests contains 0x200, so a full pass follows.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any invalidation or change until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled. For any other id nothing changes and false is returned,
        // so the caller can tell that the id was not handled.
        if (10 == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null value is
            // accepted and clears the model.
            setDataContext((SimCardDetailAllMulticardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SimCardDetailAllMulticardsViewModel DataContext) {
        // The field is written before the bit is set and the rebind is requested, so the pending
        // pass reads this model. Bit 0x100 makes that pass call every getter again and re-register
        // all eight slots against the new model's LiveData, which replaces the observers on the
        // old model's LiveData.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports a change to the bindable property with id 10, the same id that setVariable
        // accepts, to anything observing this binding.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // from 0 to 7. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSectionViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextMobilePrideLinVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextSmsAndCallPrioritySettingsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextCallAndMailboxStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextCallAndMailboxStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextThirdPartyServicesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataContextThirdPartyServicesStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataContextMobileNumberSwapVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSectionViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextSectionViewVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, which lets the base class request a rebind. The seven handlers below follow
        // the same rule, with slot n setting bit 1 << n; for example, slot 7 sets 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMobilePrideLinVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextMobilePrideLinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSmsAndCallPrioritySettingsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextSmsAndCallPrioritySettingsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is a String LiveData. Its bit 0x8 appears in no visibility or divider mask, so a
     * change only refreshes mboundView2's subline.
     */
    private boolean onChangeDataContextCallAndMailboxStatus(androidx.lifecycle.LiveData<java.lang.String> DataContextCallAndMailboxStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCallAndMailboxStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextCallAndMailboxStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextThirdPartyServicesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextThirdPartyServicesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 likewise appears only in the 0x340 masks, so a change only rewrites mboundView3's
     * subline.
     */
    private boolean onChangeDataContextThirdPartyServicesStatus(androidx.lifecycle.LiveData<java.lang.String> DataContextThirdPartyServicesStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMobileNumberSwapVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextMobileNumberSwapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every LiveData and command stays null and
        // safeUnbox turns each null visibility into false, so the header and all rows become GONE
        // and null commands are passed on.
        SimCardDetailAllMulticardsViewModel dataContext = mDataContext;
        LiveData<Boolean> dataContextSectionViewVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextSectionViewVisibleGetValue = false;
        int dataContextSectionViewVisibleViewVISIBLEViewGONE = 0;
        Command<Object> dataContextMobilePrideLinCommand = null;
        Command<Object> dataContextCallAndMailboxSettingsCommand = null;
        Command<Object> dataContextThirdPartyServicesCommand = null;
        Command<Object> dataContextMobileNumberSwapCommand = null;
        Command<Object> dataContextSmsAndCallPrioritySettingsCommand = null;
        String dataContextMulticardSettingsEntryLabel = null;
        LiveData<Boolean> dataContextMobilePrideLinVisible = null;
        Boolean dataContextMobilePrideLinVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue = false;
        int dataContextMobilePrideLinVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> dataContextSmsAndCallPrioritySettingsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue = false;
        int dataContextSmsAndCallPrioritySettingsVisibleViewVisibleViewGone = 0;
        LiveData<String> dataContextCallAndMailboxStatus = null;
        String dataContextCallAndMailboxStatusGetValue = null;
        LiveData<Boolean> dataContextCallAndMailboxStatusVisible = null;
        Boolean dataContextCallAndMailboxStatusVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue = false;
        int dataContextCallAndMailboxStatusVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> dataContextThirdPartyServicesVisible = null;
        Boolean dataContextThirdPartyServicesVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue = false;
        int dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE = 0;
        LiveData<String> dataContextThirdPartyServicesStatus = null;
        String dataContextThirdPartyServicesStatusGetValue = null;
        LiveData<Boolean> dataContextMobileNumberSwapVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextMobileNumberSwapVisibleGetValue = false;
        int dataContextMobileNumberSwapVisibleViewVISIBLEViewGONE = 0;
        // a row shows its divider when any row above it is visible
        boolean dividerVisibleMboundView3 = false;
        // The flags form a chain: row 3's flag is smsAndCallPrioritySettingsVisible OR
        // callAndMailboxStatusVisible, row 4's is row 3's OR thirdPartyServicesVisible, and row
        // 5's is row 4's OR mobilePrideLinVisible.
        boolean dividerVisibleMboundView4 = false;
        boolean dividerVisibleMboundView5 = false;
        // batch finished
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The 0x301 mask covers slot 0, the model and invalidate-all. This block reads
            // sectionViewVisible, which only controls the header mboundView0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.sectionViewVisible
                        dataContextSectionViewVisible = dataContext.getSectionViewVisible();
                    }
                    // Registers slot 0 even when the LiveData is null, which clears any earlier
                    // registration. A later change to the new LiveData then arrives as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, dataContextSectionViewVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.sectionViewVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextSectionViewVisibleGetValue = ViewDataBinding.safeUnbox((dataContextSectionViewVisible != null) ? dataContextSectionViewVisible.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextSectionViewVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.sectionViewVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextSectionViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataContextSectionViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // The commands and the entry label come from plain getters, not LiveData. Their mask
            // 0x300 is therefore met only when the model is replaced or everything is invalidated,
            // never by a LiveData change.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (dataContext != null) {
                        // read dataContext.mobilePrideLinCommand
                        dataContextMobilePrideLinCommand = dataContext.getMobilePrideLinCommand();
                        // read dataContext.callAndMailboxSettingsCommand
                        dataContextCallAndMailboxSettingsCommand = dataContext.getCallAndMailboxSettingsCommand();
                        // read dataContext.manageThirdPartyServicesCommand
                        dataContextThirdPartyServicesCommand = dataContext.getManageThirdPartyServicesCommand();
                        // read dataContext.mobileNumberSwapCommand
                        dataContextMobileNumberSwapCommand = dataContext.getMobileNumberSwapCommand();
                        // read dataContext.multicardSettingsEntryLabel
                        dataContextMulticardSettingsEntryLabel = dataContext.getMulticardSettingsEntryLabel();
                        // read dataContext.smsAndCallPrioritySettingsCommand
                        dataContextSmsAndCallPrioritySettingsCommand = dataContext.getSmsAndCallPrioritySettingsCommand();
                    }
            }
            // Slot 1, mobilePrideLinVisible, sets mboundView4's visibility and is the last operand
            // in row 5's divider flag.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.mobilePrideLinVisible
                        dataContextMobilePrideLinVisible = dataContext.getMobilePrideLinVisible();
                    }
                    updateLiveDataRegistration(1, dataContextMobilePrideLinVisible);


                    // read dataContext.mobilePrideLinVisible.getValue()
                    dataContextMobilePrideLinVisibleGetValue = (dataContextMobilePrideLinVisible != null) ? dataContextMobilePrideLinVisible.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue = ViewDataBinding.safeUnbox(dataContextMobilePrideLinVisibleGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.mobilePrideLinVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextMobilePrideLinVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // The 0x336 mask covers the model, invalidate-all and slots 1, 2, 4 and 5, which are
            // the four visibilities in the divider chain. A change to any of them re-reads
            // smsAndCallPrioritySettingsVisible, because it is the first operand of every divider
            // flag.
            if ((dirtyFlags & 0x336L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.smsAndCallPrioritySettingsVisible
                        dataContextSmsAndCallPrioritySettingsVisible = dataContext.getSmsAndCallPrioritySettingsVisible();
                    }
                    updateLiveDataRegistration(2, dataContextSmsAndCallPrioritySettingsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.smsAndCallPrioritySettingsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue = ViewDataBinding.safeUnbox((dataContextSmsAndCallPrioritySettingsVisible != null) ? dataContextSmsAndCallPrioritySettingsVisible.getValue() : null);
                // The 0x304 mask narrows to this slot's direct uses: mboundView1's visibility and
                // mboundView2's divider.
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x200000 records true and 0x100000 records false. The false bit makes the block
                // after this section fetch callAndMailboxStatusVisible, since row 3's flag then
                // depends on it.
                if((dirtyFlags & 0x336L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                if ((dirtyFlags & 0x304L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.smsAndCallPrioritySettingsVisible.getValue()) ? View.VISIBLE : View.GONE
                        dataContextSmsAndCallPrioritySettingsVisibleViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Slot 3 is the call and mailbox status text shown as mboundView2's subline. It stays
            // null when the model or its LiveData is null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.callAndMailboxStatus
                        dataContextCallAndMailboxStatus = dataContext.getCallAndMailboxStatus();
                    }
                    updateLiveDataRegistration(3, dataContextCallAndMailboxStatus);


                    // read dataContext.callAndMailboxStatus.getValue()
                    dataContextCallAndMailboxStatusGetValue = (dataContextCallAndMailboxStatus != null) ? dataContextCallAndMailboxStatus.getValue() : null;
            }
            // Slot 4 sets mboundView2's visibility and is the second operand of row 3's divider
            // flag.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.callAndMailboxStatusVisible
                        dataContextCallAndMailboxStatusVisible = dataContext.getCallAndMailboxStatusVisible();
                    }
                    updateLiveDataRegistration(4, dataContextCallAndMailboxStatusVisible);


                    // read dataContext.callAndMailboxStatusVisible.getValue()
                    dataContextCallAndMailboxStatusVisibleGetValue = (dataContextCallAndMailboxStatusVisible != null) ? dataContextCallAndMailboxStatusVisible.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue = ViewDataBinding.safeUnbox(dataContextCallAndMailboxStatusVisibleGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.callAndMailboxStatusVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextCallAndMailboxStatusVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 sets mboundView3's visibility and is the operand added for row 4's divider
            // flag.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.thirdPartyServicesVisible
                        dataContextThirdPartyServicesVisible = dataContext.getThirdPartyServicesVisible();
                    }
                    updateLiveDataRegistration(5, dataContextThirdPartyServicesVisible);


                    // read dataContext.thirdPartyServicesVisible.getValue()
                    dataContextThirdPartyServicesVisibleGetValue = (dataContextThirdPartyServicesVisible != null) ? dataContextThirdPartyServicesVisible.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue = ViewDataBinding.safeUnbox(dataContextThirdPartyServicesVisibleGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.thirdPartyServicesVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 supplies the subline text of mboundView3.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.thirdPartyServicesStatus
                        dataContextThirdPartyServicesStatus = dataContext.getThirdPartyServicesStatus();
                    }
                    updateLiveDataRegistration(6, dataContextThirdPartyServicesStatus);


                    // read dataContext.thirdPartyServicesStatus.getValue()
                    dataContextThirdPartyServicesStatusGetValue = (dataContextThirdPartyServicesStatus != null) ? dataContextThirdPartyServicesStatus.getValue() : null;
            }
            // Slot 7 only shows or hides mboundView5 and takes part in no divider flag.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.mobileNumberSwapVisible
                        dataContextMobileNumberSwapVisible = dataContext.getMobileNumberSwapVisible();
                    }
                    updateLiveDataRegistration(7, dataContextMobileNumberSwapVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.mobileNumberSwapVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextMobileNumberSwapVisibleGetValue = ViewDataBinding.safeUnbox((dataContextMobileNumberSwapVisible != null) ? dataContextMobileNumberSwapVisible.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextMobileNumberSwapVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.mobileNumberSwapVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextMobileNumberSwapVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataContextMobileNumberSwapVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when smsAndCallPrioritySettingsVisible came out false. If the pass was triggered
        // only by slot 1, 2 or 5, the 0x310 block was skipped, so the value is fetched and
        // registered here. Example: flags are 0x4, slot 2 is now false and call and mailbox is
        // visible, so this reads true and row 3's flag becomes true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (dataContext != null) {
                    // read dataContext.callAndMailboxStatusVisible
                    dataContextCallAndMailboxStatusVisible = dataContext.getCallAndMailboxStatusVisible();
                }
                updateLiveDataRegistration(4, dataContextCallAndMailboxStatusVisible);


                // If the LiveData is null, the ternary falls back to the value read earlier, which
                // is then null as well, so safeUnbox gives false.
                androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue = ViewDataBinding.safeUnbox((dataContextCallAndMailboxStatusVisible != null) ? dataContextCallAndMailboxStatusVisible.getValue() : dataContextCallAndMailboxStatusVisibleGetValue);
            if((dirtyFlags & 0x310L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x336L) != 0) {

                // Works like ||: the call and mailbox visibility is consulted only when the first
                // operand is false. When the result is false, 0x1000000 is set so that
                // thirdPartyServicesVisible is fetched next.
                dividerVisibleMboundView3 = ((androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataContextCallAndMailboxStatusVisibleGetValue));
            if((dirtyFlags & 0x336L) != 0) {
                if(dividerVisibleMboundView3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Row 4's flag needs slot 5 only when row 3's flag is false. When row 3's flag is true,
        // row 4's is true without this read.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (dataContext != null) {
                    // read dataContext.thirdPartyServicesVisible
                    dataContextThirdPartyServicesVisible = dataContext.getThirdPartyServicesVisible();
                }
                updateLiveDataRegistration(5, dataContextThirdPartyServicesVisible);


                androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue = ViewDataBinding.safeUnbox((dataContextThirdPartyServicesVisible != null) ? dataContextThirdPartyServicesVisible.getValue() : dataContextThirdPartyServicesVisibleGetValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x336L) != 0) {

                // Example: sms false, call and mailbox false and third party true give row 3
                // false, which sets 0x1000000. Slot 5 then reads true, so row 4 and row 5 get
                // dividers while row 3 does not.
                dividerVisibleMboundView4 = ((dividerVisibleMboundView3) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataContextThirdPartyServicesVisibleGetValue));
            if((dirtyFlags & 0x336L) != 0) {
                if(dividerVisibleMboundView4) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // The same short-circuit step for row 5: mobilePrideLinVisible is fetched here only when
        // row 4's flag is false.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (dataContext != null) {
                    // read dataContext.mobilePrideLinVisible
                    dataContextMobilePrideLinVisible = dataContext.getMobilePrideLinVisible();
                }
                updateLiveDataRegistration(1, dataContextMobilePrideLinVisible);


                androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue = ViewDataBinding.safeUnbox((dataContextMobilePrideLinVisible != null) ? dataContextMobilePrideLinVisible.getValue() : dataContextMobilePrideLinVisibleGetValue);
            if((dirtyFlags & 0x302L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x336L) != 0) {

                // Row 5's flag sets no marker bit, because no later value depends on it.
                dividerVisibleMboundView5 = ((dividerVisibleMboundView4) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataContextMobilePrideLinVisibleGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(dataContextSectionViewVisibleViewVISIBLEViewGONE);
        }
        // Row 2's divider follows row 1's visibility alone, so it shares row 1's mask 0x304
        // instead of the chain masks.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(dataContextSmsAndCallPrioritySettingsVisibleViewVisibleViewGone);
            this.mboundView2.setDividerVisible(androidxDatabindingViewDataBindingSafeUnboxDataContextSmsAndCallPrioritySettingsVisibleGetValue);
        }
        // Row 1 gets the entry label as its text. The commands go to rows 1 to 5 in this order:
        // sms and call priority, call and mailbox settings, third party services, mobilePrideLin
        // and mobile number swap. The other three ButtonAdapter arguments are always null.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView1.setText(dataContextMulticardSettingsEntryLabel);
            ButtonAdapter.setCommand(this.mboundView1, dataContextSmsAndCallPrioritySettingsCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView2, dataContextCallAndMailboxSettingsCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView3, dataContextThirdPartyServicesCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView4, dataContextMobilePrideLinCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView5, dataContextMobileNumberSwapCommand, null, null, null);
        }
        // mboundView2's visibility follows slot 4 only, while its subline follows slot 3 in the
        // next block.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(dataContextCallAndMailboxStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            this.mboundView2.setSubline(dataContextCallAndMailboxStatusGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(dataContextThirdPartyServicesVisibleViewVISIBLEViewGONE);
        }
        // The 0x314 mask leaves out slots 1 and 5, because row 3's divider depends only on slots 2
        // and 4, the model and invalidate-all.
        if ((dirtyFlags & 0x314L) != 0) {
            // api target 1

            this.mboundView3.setDividerVisible(dividerVisibleMboundView3);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.mboundView3.setSubline(dataContextThirdPartyServicesStatusGetValue);
        }
        // The 0x334 mask adds slot 5 for row 4's divider but still excludes slot 1, which only
        // enters the chain at row 5.
        if ((dirtyFlags & 0x334L) != 0) {
            // api target 1

            this.mboundView4.setDividerVisible(dividerVisibleMboundView4);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(dataContextMobilePrideLinVisibleViewVISIBLEViewGONE);
        }
        // Row 5's divider uses the full 0x336 mask, since all four chain inputs reach its flag.
        if ((dirtyFlags & 0x336L) != 0) {
            // api target 1

            this.mboundView5.setDividerVisible(dividerVisibleMboundView5);
        }
        // Example: with a null model, safeUnbox gives false, so mboundView5 is set to GONE.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(dataContextMobileNumberSwapVisibleViewVISIBLEViewGONE);
        }
    }
}
