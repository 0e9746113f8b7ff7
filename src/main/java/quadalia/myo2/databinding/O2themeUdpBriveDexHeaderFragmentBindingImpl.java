/*
 * Binds a SIM card detail header layout of 19 views to a SimCardDetailHeaderViewModel (the data
 * context), pushing labels, texts, visibilities, commands and an expanded state into the views.
 * The view model exposes ten observable LiveData sources, and each owns one bit of mDirtyFlags:
 * slot n uses bit 1 << n, from 0x1 to 0x200. Replacing the view model sets 0x400 and a full
 * refresh sets 0x800. onFieldChange, setDataContext and invalidateAll only set bits and request a
 * rebind; executeBindings later takes and clears the bits under the instance lock, re-reads the
 * sources whose bits are set, and writes only the views that depend on them. The expandable
 * container is bound both ways: its expanded-changed listener writes the container's state back
 * into the isExpanded LiveData.
 */
package quadalia.myo2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeUdpBriveDexHeaderFragmentBindingImpl extends O2themeUdpBriveDexHeaderFragmentBinding  {

    /**
     * Both static tables stay null and are only handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Image view that receives the edit command; unlike every other view, its tag is set to a
     * fixed string rather than cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Status view written from two separate groups: text and command come from the view model
     * itself, while status color and visibility come from the smdp display status LiveData.
     */
    @NonNull
    private final velsalix.StatusText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Expandable container, the only view bound in both directions: setExpanded pushes isExpanded
     * in, and mboundView8expandedAttrChanged pushes the container's state back out.
     */
    @NonNull
    private final velsalix.MoreLessContainer mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView8expandedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the container reports an expanded-state change, and copies isExpanded() from
        // the container into the view model's isExpanded LiveData. setValue notifies the observer
        // registered in slot 5, which sets bit 0x20, so the next rebind reads the same value back
        // and passes it to setExpanded.
        @Override
        public void onChange() {
            // writes the container's expanded state back into dataContext.isExpanded
            boolean callbackArg_0 = mboundView8.isExpanded();
            // localize variables for thread safety
            // dataContext
            quadalia.myo2.udp.detail.SimCardDetailHeaderViewModel dataContext = mDataContext;
            // dataContext.isExpanded != null
            boolean dataContextIsExpandedJavaLangObjectNull = false;
            // dataContext.isExpanded
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsExpanded = null;

            // The same flag is used twice, first for the view model; when no model is bound, the
            // container's state is dropped without error.
            dataContextIsExpandedJavaLangObjectNull = (dataContext) != (null);
            if (dataContextIsExpandedJavaLangObjectNull) {

                dataContextIsExpanded = dataContext.getIsExpanded();

                // Second use of the flag is for the LiveData itself, which the model may return as
                // null; in that case too, nothing is written.
                dataContextIsExpandedJavaLangObjectNull = (dataContextIsExpanded) != (null);
                if (dataContextIsExpandedJavaLangObjectNull) {

                    dataContextIsExpanded.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns an array of 19 views indexed by their binding
     * position, which the private constructor unpacks.
     */
    public O2themeUdpBriveDexHeaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 given to the superclass is the number of observable local fields, matching slots 0 to
     * 9 in onFieldChange. Each view's tag is cleared after its cast because that tag only served
     * to locate it during mapping. setRootTag ties the root view to this binding. invalidateAll
     * comes last, so every final view field is assigned before the first rebind is requested.
     */
    private O2themeUdpBriveDexHeaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 10

        );
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag("sim_labeling_clicked");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (velsalix.StatusText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (velsalix.MoreLessContainer) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier pending bits are replaced. Nothing is lost, because
     * 0x800 is part of every mask tested in executeBindings. For example, 0xc01 is 0x800 | 0x400 |
     * 0x1, so a full refresh re-runs every group. 0x800 is also the only bit that attaches the
     * container's expanded-changed listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a source, the model or a full refresh, counts as pending until
     * executeBindings copies the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10, the data context, belongs to this layout. Any other id returns false
     * and leaves the binding untouched. A value of the wrong type for id 10 fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.detail.SimCardDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x400 is raised, so the rebind it triggers reads the new
     * model. Because 0x400 is in every group mask, a new model re-reads all ten LiveData,
     * re-registers their observers, and refreshes the commands and status text. A null model is
     * accepted: every group then falls back to null text, false flags and GONE for the conditional
     * rows.
     */
    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.detail.SimCardDetailHeaderViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, from
     * 0 to 9; each slot is dispatched to its own handler, and an unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextCardDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextUnlimited3GLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextSimCard((androidx.lifecycle.MutableLiveData<quadalia.myo2.udp.common.UnifiedSimCardModel>) object, fieldId);
            case 3 :
                return onChangeDataContextSimNumberLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextSmsReceiver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataContextSmdpDisplayStatus((androidx.lifecycle.LiveData<quadalia.myo2.mibevo.DeviceDisplayStatus>) object, fieldId);
            case 7 :
                return onChangeDataContextUnlimited3G((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataContextSimTechnology((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataContextDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows this pattern: it reacts only to fieldId 0, the whole-value change
     * a LiveData reports, ORs in its own bit (here slot 0 sets 0x1, up to slot 9 setting 0x200),
     * and returns true, so the base class schedules a rebind.
     */
    private boolean onChangeDataContextCardDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextCardDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextUnlimited3GLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextUnlimited3GLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimCard(androidx.lifecycle.MutableLiveData<quadalia.myo2.udp.common.UnifiedSimCardModel> DataContextSimCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimNumberLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextSimNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSmsReceiver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextSmsReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides ordinary model updates, this also fires after the container's own write-back through
     * the inverse listener, setting 0x20.
     */
    private boolean onChangeDataContextIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only slot registered on a read-only LiveData; the binding reads its value but never
     * writes to it.
     */
    private boolean onChangeDataContextSmdpDisplayStatus(androidx.lifecycle.LiveData<quadalia.myo2.mibevo.DeviceDisplayStatus> DataContextSmdpDisplayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextUnlimited3G(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextUnlimited3G, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimTechnology(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextSimTechnology, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while this method
     * runs sets fresh bits for the next pass instead of being cleared unseen. The work then has
     * two phases: read and derive values for every dirty group, then write the views whose group
     * masks are set. Locals of groups that were not dirty keep their defaults, but they are never
     * written, because each write block tests the same mask as its read block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataContext
        quadalia.myo2.udp.detail.SimCardDetailHeaderViewModel dataContext = mDataContext;
        // string id of dataContext.simCard.simCardType, 0 without a type
        int dataContextSimCardTypeNameStringId = 0;
        // string id for dataContext.simCard.dataSharingEnabled
        int dataContextSimCardDataSharingEnabledText = 0;
        // string id for dataContext.simCard.unlimitedUsage
        int dataContextSimCardUnlimitedUsageText = 0;
        // string id for dataContext.smsReceiver
        int dataContextSmsReceiverText = 0;
        // These visibility defaults equal View.VISIBLE, but each one is written to a view only
        // when its group is dirty, and in that case it has already been reassigned to VISIBLE or
        // GONE.
        int dataContextCardDescriptionVisibility = 0;
        int dataContextUnlimited3GVisibility = 0;
        int dataContextSimCardActivationDateVisibility = 0;
        int dataContextSmdpDisplayStatusVisibility = 0;
        // dataContext.getUnlimited3GLabel().getValue()
        java.lang.String dataContextUnlimited3GLabelGetValue = null;
        // dataContext.getSimNumberLabel().getValue()
        java.lang.String dataContextSimNumberLabelGetValue = null;
        // dataContext.getSimTechnology().getValue()
        java.lang.String dataContextSimTechnologyGetValue = null;
        // dataContext.getDescriptionText().getValue()
        java.lang.String dataContextDescriptionTextGetValue = null;
        // dataContext.simCard.label
        java.lang.String dataContextSimCardLabel = null;
        // dataContext.simCard.iccid
        java.lang.String dataContextSimCardIccid = null;
        // " (" + dataContext.simCard.msisdn + ")"
        java.lang.String dataContextSimCardMsisdnText = null;
        // formatted dataContext.simCard.activationDate
        java.lang.String dataContextSimCardActivationDateText = null;
        // dataContext.editCommand
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextEditCommand = null;
        // dataContext.startSmdpFlow
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextStartSmdpFlow = null;
        // dataContext.smdpStatusText
        java.lang.String dataContextSmdpStatusTextGetValue = null;
        // dataContext.getIsExpanded().getValue(), unboxed
        boolean dataContextIsExpandedGetValue = false;
        // dataContext.getSmdpDisplayStatus().getValue().color
        velsalix.StatusColor dataContextSmdpDisplayStatusColor = null;

        // 0xfff covers all twelve low bits (ten sources, the model and a full refresh), so the
        // whole read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Dirty when slot 0 changed, the model changed, or on a full refresh.
            // updateLiveDataRegistration moves the slot 0 observer to the LiveData the current
            // model returns, or drops it when that is null, so LiveData of a replaced model stop
            // triggering rebinds.
            if ((dirtyFlags & 0xc01L) != 0) {

                        // read dataContext.getCardDescriptionVisible()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextCardDescriptionVisible = (dataContext != null) ? dataContext.getCardDescriptionVisible():null;
                        updateLiveDataRegistration(0, dataContextCardDescriptionVisible);

                        // safeUnbox turns a null Boolean into false, so a missing model, LiveData
                        // or value all lead to a GONE description row.
                        boolean dataContextCardDescriptionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataContextCardDescriptionVisible != null) ? dataContextCardDescriptionVisible.getValue():null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(dataContextCardDescriptionVisibleGetValue) { dirtyFlags |= 0x800000L; }
                    else { dirtyFlags |= 0x400000L; }
                }

                        // read dataContext.getCardDescriptionVisible().getValue() ? View.VISIBLE : View.GONE
                        dataContextCardDescriptionVisibility = dataContextCardDescriptionVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                        // read dataContext.getUnlimited3GLabel()
                        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextUnlimited3GLabel = (dataContext != null) ? dataContext.getUnlimited3GLabel():null;
                        updateLiveDataRegistration(1, dataContextUnlimited3GLabel);

                        dataContextUnlimited3GLabelGetValue = (dataContextUnlimited3GLabel != null) ? dataContextUnlimited3GLabel.getValue():null;
            }
            // The sim card value feeds seven views at once. When the model, the LiveData or its
            // value is null, the label, iccid, type and date stay null and the flags stay false.
            if ((dirtyFlags & 0xc04L) != 0) {

                        // read dataContext.getSimCard()
                        androidx.lifecycle.MutableLiveData<quadalia.myo2.udp.common.UnifiedSimCardModel> dataContextSimCard = (dataContext != null) ? dataContext.getSimCard():null;
                        updateLiveDataRegistration(2, dataContextSimCard);

                        quadalia.myo2.udp.common.UnifiedSimCardModel dataContextSimCardGetValue = (dataContextSimCard != null) ? dataContextSimCard.getValue():null;
                java.lang.Boolean dataContextSimCardDataSharingEnabled = null;
                boolean dataContextSimCardUnlimitedUsage = false;
                java.lang.String dataContextSimCardMsisdn = null;
                quadalia.myo2.udp.common.SimCardType dataContextSimCardType = null;
                java.util.Date dataContextSimCardActivationDate = null;

                if (dataContextSimCardGetValue != null) {

                            // read dataContext.simCard.dataSharingEnabled
                            dataContextSimCardDataSharingEnabled = dataContextSimCardGetValue.getDataSharingEnabled();
                            // read dataContext.simCard.iccid
                            dataContextSimCardIccid = dataContextSimCardGetValue.getIccid();
                            // read dataContext.simCard.unlimitedUsage
                            dataContextSimCardUnlimitedUsage = dataContextSimCardGetValue.getUnlimitedUsage();
                            // read dataContext.simCard.msisdn
                            dataContextSimCardMsisdn = dataContextSimCardGetValue.getMsisdn();
                            // read dataContext.simCard.simCardType
                            dataContextSimCardType = dataContextSimCardGetValue.getSimCardType();
                            // read dataContext.simCard.label
                            dataContextSimCardLabel = dataContextSimCardGetValue.getLabel();
                            // read dataContext.simCard.activationDate
                            dataContextSimCardActivationDate = dataContextSimCardGetValue.getActivationDate();
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(dataContextSimCardUnlimitedUsage) { dirtyFlags |= 0x8000L; }
                    else { dirtyFlags |= 0x4000L; }
                }

                        // A null dataSharingEnabled unboxes to false and selects the disabled
                        // text.
                        boolean dataContextSimCardDataSharingEnabledUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextSimCardDataSharingEnabled);

                        // read dataContext.simCard.unlimitedUsage ? yes : no
                        dataContextSimCardUnlimitedUsageText = dataContextSimCardUnlimitedUsage ? quadalia.myo2.R.string.Generic_MsgButtonYes : quadalia.myo2.R.string.udp_sim_details_header_unlimited3g_no;

                        // read dataContext.simCard.activationDate, formatted
                        dataContextSimCardActivationDateText = this.mboundView11.getResources().getString(quadalia.myo2.R.string.udp_sim_details_header_date_format, dataContextSimCardActivationDate);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(dataContextSimCardDataSharingEnabledUnbox) { dirtyFlags |= 0x2000L; }
                    else { dirtyFlags |= 0x1000L; }
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(dataContextSimCardActivationDate != null) { dirtyFlags |= 0x20000L; }
                    else { dirtyFlags |= 0x10000L; }
                }

                        // read dataContext.simCard.simCardType != null ? dataContext.simCard.simCardType.getNameStringId() : 0
                        dataContextSimCardTypeNameStringId = (dataContextSimCardType != null) ? dataContextSimCardType.getNameStringId() : 0;

                        // read dataContext.simCard.dataSharingEnabled ? enabled : disabled
                        dataContextSimCardDataSharingEnabledText = dataContextSimCardDataSharingEnabledUnbox ? quadalia.myo2.R.string.udp_sim_details_header_datasharing_enabled : quadalia.myo2.R.string.udp_sim_details_header_datasharing_disabled;

                        // Plain concatenation wraps the msisdn, so "123" becomes " (123)" and is
                        // shown in view 4.
                        dataContextSimCardMsisdnText = " (" + dataContextSimCardMsisdn + ")";

                        // read dataContext.simCard.activationDate != null ? View.VISIBLE : View.GONE
                        dataContextSimCardActivationDateVisibility = (dataContextSimCardActivationDate != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Dirty on 0x8 (slot 3), the model or a full refresh; the number label value may be
            // null, which leaves view 6 empty.
            if ((dirtyFlags & 0xc08L) != 0) {

                        // read dataContext.getSimNumberLabel()
                        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimNumberLabel = (dataContext != null) ? dataContext.getSimNumberLabel():null;
                        updateLiveDataRegistration(3, dataContextSimNumberLabel);

                        dataContextSimNumberLabelGetValue = (dataContextSimNumberLabel != null) ? dataContextSimNumberLabel.getValue():null;
            }
            // A missing value unboxes to false and selects the no text for view 16.
            if ((dirtyFlags & 0xc10L) != 0) {

                        // read dataContext.getSmsReceiver()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextSmsReceiver = (dataContext != null) ? dataContext.getSmsReceiver():null;
                        updateLiveDataRegistration(4, dataContextSmsReceiver);

                        boolean dataContextSmsReceiverGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataContextSmsReceiver != null) ? dataContextSmsReceiver.getValue():null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(dataContextSmsReceiverGetValue) { dirtyFlags |= 0x200000L; }
                    else { dirtyFlags |= 0x100000L; }
                }

                        // read dataContext.getSmsReceiver().getValue() ? yes : no
                        dataContextSmsReceiverText = dataContextSmsReceiverGetValue ? quadalia.myo2.R.string.Generic_MsgButtonYes : quadalia.myo2.R.string.udp_sim_details_header_smsprimary_no;
            }
            // Mask 0xc00 contains no source bit, because the two commands and the smdp status text
            // are plain getters rather than LiveData. They are re-read only when the model is
            // replaced or on a full refresh, not when they change on their own.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (dataContext != null) {
                        // read dataContext.getEditCommand()
                        dataContextEditCommand = dataContext.getEditCommand();
                        // read dataContext.getStartSmdpFlow()
                        dataContextStartSmdpFlow = dataContext.getStartSmdpFlow();
                        // read dataContext.getSmdpStatusText()
                        dataContextSmdpStatusTextGetValue = dataContext.getSmdpStatusText();
                }
            }
            // A missing value unboxes to false, so the container is collapsed when the model or
            // its LiveData is absent.
            if ((dirtyFlags & 0xc20L) != 0) {

                        // read dataContext.getIsExpanded()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsExpanded = (dataContext != null) ? dataContext.getIsExpanded():null;
                        updateLiveDataRegistration(5, dataContextIsExpanded);

                        // read dataContext.getIsExpanded().getValue()
                        dataContextIsExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataContextIsExpanded != null) ? dataContextIsExpanded.getValue():null);
            }
            // A null status value gives a null color and hides the status view; only a non-null
            // value makes it VISIBLE.
            if ((dirtyFlags & 0xc40L) != 0) {

                        // read dataContext.getSmdpDisplayStatus()
                        androidx.lifecycle.LiveData<quadalia.myo2.mibevo.DeviceDisplayStatus> dataContextSmdpDisplayStatus = (dataContext != null) ? dataContext.getSmdpDisplayStatus():null;
                        updateLiveDataRegistration(6, dataContextSmdpDisplayStatus);

                        quadalia.myo2.mibevo.DeviceDisplayStatus dataContextSmdpDisplayStatusGetValue = (dataContextSmdpDisplayStatus != null) ? dataContextSmdpDisplayStatus.getValue():null;

                        dataContextSmdpDisplayStatusColor = (dataContextSmdpDisplayStatusGetValue != null) ? dataContextSmdpDisplayStatusGetValue.getColor():null;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(dataContextSmdpDisplayStatusGetValue != null) { dirtyFlags |= 0x80000L; }
                    else { dirtyFlags |= 0x40000L; }
                }

                        // read dataContext.getSmdpDisplayStatus().getValue() != null ? View.VISIBLE : View.GONE
                        dataContextSmdpDisplayStatusVisibility = (dataContextSmdpDisplayStatusGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The unlimited 3G row (view 12) is VISIBLE only when the Boolean is true; null or
            // false hides it.
            if ((dirtyFlags & 0xc80L) != 0) {

                        // read dataContext.getUnlimited3G()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextUnlimited3G = (dataContext != null) ? dataContext.getUnlimited3G():null;
                        updateLiveDataRegistration(7, dataContextUnlimited3G);

                        boolean dataContextUnlimited3GGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataContextUnlimited3G != null) ? dataContextUnlimited3G.getValue():null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(dataContextUnlimited3GGetValue) { dirtyFlags |= 0x2000000L; }
                    else { dirtyFlags |= 0x1000000L; }
                }

                        // read dataContext.getUnlimited3G().getValue() ? View.VISIBLE : View.GONE
                        dataContextUnlimited3GVisibility = dataContextUnlimited3GGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd00 is slot 8's bit 0x100 combined with the model and full-refresh bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                        // read dataContext.getSimTechnology()
                        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimTechnology = (dataContext != null) ? dataContext.getSimTechnology():null;
                        updateLiveDataRegistration(8, dataContextSimTechnology);

                        dataContextSimTechnologyGetValue = (dataContextSimTechnology != null) ? dataContextSimTechnology.getValue():null;
            }
            // Mask 0xe00 is slot 9's bit 0x200 combined with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                        // read dataContext.getDescriptionText()
                        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextDescriptionText = (dataContext != null) ? dataContext.getDescriptionText():null;
                        updateLiveDataRegistration(9, dataContextDescriptionText);

                        dataContextDescriptionTextGetValue = (dataContextDescriptionText != null) ? dataContextDescriptionText.getValue():null;
            }
        }

        // Write phase: each block tests the same mask as the read block that produced its values,
        // so only recomputed views are touched, in an order independent of the read order.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataContextDescriptionTextGetValue);
        }
        // The command adapter gets three nulls besides the command, and the status text comes from
        // the getter read under the same mask.
        if ((dirtyFlags & 0xc00L) != 0) {

            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, dataContextEditCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, dataContextStartSmdpFlow, null, null, null);
            this.mboundView5.setText(dataContextSmdpStatusTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView17.setVisibility(dataContextCardDescriptionVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataContextUnlimited3GLabelGetValue);
        }
        // On a full refresh this runs before the expanded-changed listener is attached further
        // down in the same pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView8.setExpanded(dataContextIsExpandedGetValue);
        }
        // Color and visibility update together, so a null status both clears the color and hides
        // the view.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView5.setStatus(dataContextSmdpDisplayStatusColor);
            this.mboundView5.setVisibility(dataContextSmdpDisplayStatusVisibility);
        }
        // All seven fields of the sim card value are applied together, because a single source
        // bit, 0x4, covers them.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextSimCardLabel);
            this.mboundView10.setVisibility(dataContextSimCardActivationDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataContextSimCardActivationDateText);
            this.mboundView14.setText(dataContextSimCardUnlimitedUsageText);
            this.mboundView15.setText(dataContextSimCardDataSharingEnabledText);
            // Guards setText(int) from the resource id 0 that stands for no sim card type.
            if (dataContextSimCardTypeNameStringId != 0) {
                this.mboundView3.setText(dataContextSimCardTypeNameStringId);
            } else {
                this.mboundView3.setText(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContextSimCardMsisdnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataContextSimCardIccid);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContextSimNumberLabelGetValue);
        }
        // Tests only the full-refresh bit, so the listener is attached on the constructor's first
        // pass and on later invalidateAll calls, but not when the model is replaced; the same
        // listener object is reused each time.
        if ((dirtyFlags & 0x800L) != 0) {

            velsalix.MoreLessContainer.bindExpandedChangedListener(this.mboundView8, null, mboundView8expandedAttrChanged);
        }
        // The value is a string resource id chosen in the read phase, so the int overload of
        // setText is used here.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView16.setText(dataContextSmsReceiverText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView12.setVisibility(dataContextUnlimited3GVisibility);
        }
        // A null technology value clears view 9 through the binding adapter.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataContextSimTechnologyGetValue);
        }
    }
}
