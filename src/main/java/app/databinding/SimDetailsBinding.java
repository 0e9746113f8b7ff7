/*
 * Fills a SIM card detail panel from a view model and keeps it current. Each watched LiveData,
 * when it fires, sets its own bit in a shared dirty mask. A later executeBindings call takes and
 * clears that mask under the object lock, re-reads only the values whose bits are set, and writes
 * only the views that depend on them. Bit 1024 marks a new view model and bit 2048 a full
 * invalidation, and either one makes every block run. Before anything is written, the SIM card,
 * SMS flag and usage status are turned into resource ids, visibilities and a formatted date, while
 * changes to the expand container flow back to the view model through a listener attached on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.resources.StringResourceIds;
import app.brivedex.BriveDexViewModel;
import velsalix.StatusColor;
import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.mibevo.DeviceStatus;
import velsalix.MoreLessContainer;
import velsalix.StatusText;

import java.util.Date;

import subclasses.ExtLinearLayout;

/**
 * This binds 19 views to a BriveDexViewModel. Ten LiveData fields are observed, while the status
 * text and the two commands are read only when the view model is set or everything is invalidated.
 */
public class SimDetailsBinding extends SingleViewModelBinding{

    /**
     * Both are null, so mapBindings gets no included layouts and no views that are reached only by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Writes the container's expanded state back to the view model.
    public InverseBindingListener moreLesscollapsedAttrChanged = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Reads the container's current state; the write below is skipped when there is no
            // view model or it returns no expanded LiveData, and the change then stays in the view
            // only.
            boolean moreLesscollapsedJavaLangBoolean = moreLess.isExpanded();
            BriveDexViewModel viewModel = SimDetailsBinding.this.viewModel;
            if(viewModel != null){
                MutableLiveData<Boolean> expanded = viewModel.getExpanded();
                if(expanded != null){
                    // Setting the value fires the observer registered as local field 5, which
                    // marks bit 32, so the next pass pushes this same value back to the container.
                    expanded.setValue(moreLesscollapsedJavaLangBoolean);
                }
            }
        }
    };
    /**
     * Bits 1 to 512 follow local fields 0 to 9, 1024 marks a new view model and 2048 a full
     * invalidation. The field starts at -1 (all bits set), but the constructor replaces that with
     * 2048 through invalidateAll. Bits from 4096 up only appear in the local copy inside
     * executeBindings, never in this field.
     */
    public long mDirtyFlags = -1L;

    public final ExtLinearLayout rootLayout;
    public final TextView labelText;
    public final LinearLayout activationDateWrapper;
    public final TextView activationDateText;
    public final LinearLayout unlimitedWrapper;
    public final TextView offerLabelText;
    public final TextView unlimitedValue;
    public final TextView dataSharingValue;
    public final TextView smsPrimaryValue;
    public final LinearLayout cardDescriptionWrapper;
    public final TextView descriptionText;
    public final ImageView imageLabelButton;
    public final TextView simCardTypeText;
    public final TextView msisdnText;
    public final StatusText statusText;
    public final TextView iccidHeaderText;
    public final TextView iccidText;
    public final MoreLessContainer moreLess;
    public final TextView technologyLabelText;

    public SimDetailsBinding(DataBindingComponent dataBindingComponent, View view){
        // Maps the 19 views of the inflated layout into an array whose indexes the second
        // constructor relies on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    public SimDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects){
        // 10 is the number of local field ids this binding can register, matching cases 0 to 9 in
        // onFieldChange.
        super(dataBindingComponent, view, 10);
        rootLayout = (ExtLinearLayout) objects[0];
        // The array order is not view order: index 1 is the label text and index 10 the activation
        // date wrapper, so any layout change must keep these indexes in step.
        rootLayout.setTag(null);
        labelText = (TextView) objects[1];
        labelText.setTag(null);
        activationDateWrapper = (LinearLayout) objects[10];
        activationDateWrapper.setTag(null);
        activationDateText = (TextView) objects[11];
        activationDateText.setTag(null);
        unlimitedWrapper = (LinearLayout) objects[12];
        unlimitedWrapper.setTag(null);
        offerLabelText = (TextView) objects[13];
        offerLabelText.setTag(null);
        unlimitedValue = (TextView) objects[14];
        unlimitedValue.setTag(null);
        dataSharingValue = (TextView) objects[15];
        dataSharingValue.setTag(null);
        smsPrimaryValue = (TextView) objects[16];
        smsPrimaryValue.setTag(null);
        cardDescriptionWrapper = (LinearLayout) objects[17];
        cardDescriptionWrapper.setTag(null);
        descriptionText = (TextView) objects[18];
        descriptionText.setTag(null);
        imageLabelButton = (ImageView) objects[2];
        // This button is the only mapped view that keeps a non-null tag after mapping.
        imageLabelButton.setTag("sim_labeling_clicked");
        simCardTypeText = (TextView) objects[3];
        simCardTypeText.setTag(null);
        msisdnText = (TextView) objects[4];
        msisdnText.setTag(null);
        statusText = (StatusText) objects[5];
        statusText.setTag(null);
        iccidHeaderText = (TextView) objects[6];
        iccidHeaderText.setTag(null);
        iccidText = (TextView) objects[7];
        iccidText.setTag(null);
        moreLess = (MoreLessContainer) objects[8];
        moreLess.setTag(null);
        technologyLabelText = (TextView) objects[9];
        technologyLabelText.setTag(null);
        setRootTag(view);
        // Marks everything dirty and asks for a rebind, so the first pass fills every view and
        // attaches the expand listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            // Reads under the same lock the writers use, so a bit set inside another synchronized
            // block on this object is seen here.
            if(mDirtyFlags == 0){
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Assigns rather than ORs, dropping any pending per-field bits; that is harmless
            // because 2048 is part of every mask in executeBindings and makes all blocks run.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 << localFieldId, e.g. field 6 (usage status) sets 64. Unknown
        // ids return false, so no rebind is requested.
        switch (localFieldId){
            case 0:
                return onChangeViewModelCardDescription((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelOfferLabel((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelSimCard((MutableLiveData<SimCard>) object, fieldId);
            case 3:
                return onChangeViewModelIccidHeader((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelSmsPrimary((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelUsageStatus((LiveData<DeviceStatus>) object, fieldId);
            case 7:
                return onChangeViewModelUnlimitedVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTechnologyLabel((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean _boolean = false;
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if(10 == variableId){
            setViewModel((BriveDexViewModel) object);
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelCardDescription(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        // A fieldId of 0 is what a LiveData observer reports for a new value; any other id is
        // ignored and returns false, so no rebind follows.
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 1L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelDescription(MutableLiveData<String> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 512L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelExpanded(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 32L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelSimCard(MutableLiveData<SimCard> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 4L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    @Override
    public void executeBindings(){
        // Swaps the mask out under the lock, so changes that arrive while the views are being
        // written set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass; a model set during this pass is picked up on the next one, since
        // setViewModel also sets bit 1024.
        BriveDexViewModel viewModel = this.viewModel;
        boolean unlimitedUsage;
        int simCardTypeNameRes;
        int activationDateVisibility;
        String formattedActivationDate;
        ObservableTrigger refreshCommand;
        String status;
        String iccid;
        boolean expanded;
        String label;
        String msisdnSuffix;
        int statusVisibility;
        StatusColor statusColor;
        boolean dataSharingEnabled;
        int unlimitedVisibility;
        boolean smsPrimary;
        String technologyLabel;
        String iccidHeader;
        String offerLabel;
        int cardDescriptionVisibility;
        ObservableTrigger statusCommand;
        String description;
        // 4095 covers all twelve bits that can be pending. When none is set, the else branch only
        // fills defaults, and none of them reaches a view, because every write below is guarded by
        // a mask inside those bits.
        if((dirtyFlags & 4095L) != 0){
            // Each mask is the field's own bit plus 1024 and 2048, e.g. 3073 = 2048 + 1024 + 1, so
            // a new view model or a full invalidation re-reads every field.
            if((dirtyFlags & 3073L) != 0){
                LiveData<Boolean> cardDescriptionLiveData = null;
                if(viewModel != null){
                    cardDescriptionLiveData = viewModel.getCardDescription();
                }
                // Moves the observer for field 0 to whatever LiveData the view model returns now;
                // a null view model or LiveData leaves field 0 unobserved.
                updateLiveDataRegistration(0, cardDescriptionLiveData);
                // A missing LiveData or a null value unboxes to false, which hides the description
                // wrapper.
                boolean cardDescription = ViewDataBinding.safeUnbox(cardDescriptionLiveData != null ? cardDescriptionLiveData.getValue() : null);
                if((dirtyFlags & 3073L) != 0){
                    if(cardDescription){
                        // Bits from 4096 up exist only in this local copy and record which branch
                        // a derived value took, so later steps can pick resources without
                        // repeating the test.
                        dirtyFlags = 8388608L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 4194304L | dirtyFlags;
                    }
                }
                if(!cardDescription){
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    cardDescriptionVisibility = 8;
                }
                else{
                    cardDescriptionVisibility = 0;
                }
            }
            else{
                cardDescriptionVisibility = 0;
            }
            if((dirtyFlags & 3074L) != 0){
                LiveData<String> offerLabelLiveData = null;
                if(viewModel != null){
                    offerLabelLiveData = viewModel.getUnlimitedStatusLabel();
                }
                updateLiveDataRegistration(1, offerLabelLiveData);
                if(offerLabelLiveData != null){
                    offerLabel = offerLabelLiveData.getValue();
                }
                else{
                    offerLabel = null;
                }
            }
            else{
                offerLabel = null;
            }
            // One SimCard value feeds eight views, so any change to that LiveData rewrites all of
            // them together.
            if((dirtyFlags & 3076L) != 0){
                LiveData<SimCard> simCardLiveData = null;
                if(viewModel != null){
                    simCardLiveData = viewModel.getSimCardLiveData();
                }
                updateLiveDataRegistration(2, simCardLiveData);
                SimCard simCard;
                if(simCardLiveData != null){
                    simCard = simCardLiveData.getValue();
                }
                else{
                    simCard = null;
                }
                Boolean dataSharingEnabledValue;
                SimCardType simCardType;
                Date activationDate;
                String msisdn;
                if(simCard != null){
                    dataSharingEnabledValue = simCard.getDataSharingEnabled();
                    iccid = simCard.getIccid();
                    unlimitedUsage = simCard.getUnlimitedUsage();
                    msisdn = simCard.getMsisdn();
                    simCardType = simCard.getSimCardType();
                    label = simCard.getLabel();
                    activationDate = simCard.getActivationDate();
                }
                else{
                    // Without a card, every derived value falls back to null or false, so the card
                    // views get these defaults rather than keep old values.
                    activationDate = null;
                    dataSharingEnabledValue = null;
                    msisdn = null;
                    iccid = null;
                    unlimitedUsage = false;
                    simCardType = null;
                    label = null;
                }
                if((dirtyFlags & 3076L) != 0){
                    if(unlimitedUsage){
                        // 32768 and 16384 choose the yes or no text for the unlimited row; 32768
                        // also feeds the shared yes-text check further down.
                        dirtyFlags = 32768L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 16384L | dirtyFlags;
                    }
                }
                // A null data-sharing flag counts as disabled.
                dataSharingEnabled = ViewDataBinding.safeUnbox(dataSharingEnabledValue);
                String msisdnPrefix = " (" + msisdn;
                boolean hasActivationDate = activationDate != null;
                // The date is formatted through the string resource even when it is null; the
                // visibility chosen below hides the wrapper in that case.
                formattedActivationDate = activationDateText.getResources().getString(StringResourceIds.udp_sim_details_header_date_format, activationDate);
                if((dirtyFlags & 3076L) != 0){
                    if(dataSharingEnabled){
                        dirtyFlags = 8192L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 4096L | dirtyFlags;
                    }
                }
                if((dirtyFlags & 3076L) != 0){
                    if(hasActivationDate){
                        dirtyFlags = 131072L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 65536L | dirtyFlags;
                    }
                }
                // With no card type, 0 is the string id later passed to setText.
                simCardTypeNameRes = simCardType != null ? simCardType.getNameStringId() : 0;
                // The MSISDN is shown in parentheses after a leading space, e.g. msisdn 4915
                // becomes " (4915)".
                msisdnSuffix = msisdnPrefix + ")";
                activationDateVisibility = hasActivationDate ? 0 : 8;
            }
            else{
                // Reached only when none of 4, 1024 or 2048 is set; the card views are then not
                // written, so these values never reach the screen.
                formattedActivationDate = null;
                dataSharingEnabled = false;
                msisdnSuffix = null;
                activationDateVisibility = 0;
                simCardTypeNameRes = 0;
                iccid = null;
                unlimitedUsage = false;
                label = null;
            }
            if((dirtyFlags & 3080L) != 0){
                LiveData<String> iccidHeaderLiveData = null;
                if(viewModel != null){
                    iccidHeaderLiveData = viewModel.getIccidHeader();
                }
                updateLiveDataRegistration(3, iccidHeaderLiveData);
                if(iccidHeaderLiveData != null){
                    iccidHeader = iccidHeaderLiveData.getValue();
                }
                else{
                    iccidHeader = null;
                }
            }
            else{
                iccidHeader = null;
            }
            if((dirtyFlags & 3088L) != 0){
                LiveData<Boolean> smsPrimaryLiveData = null;
                if(viewModel != null){
                    smsPrimaryLiveData = viewModel.getSmsPrimary();
                }
                updateLiveDataRegistration(4, smsPrimaryLiveData);
                smsPrimary = ViewDataBinding.safeUnbox(smsPrimaryLiveData != null ? smsPrimaryLiveData.getValue() : null);
                if((dirtyFlags & 3088L) != 0){
                    if(smsPrimary){
                        dirtyFlags = 2097152L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 1048576L | dirtyFlags;
                    }
                }
            }
            else{
                smsPrimary = false;
            }
            // No registration happens here: these three are plain reads, and all are null when the
            // view model is null.
            if((dirtyFlags & 3072L) != 0 && viewModel != null){
                statusCommand = viewModel.getStatusCommand();
                refreshCommand = viewModel.getSmdpStatusCommand();
                status = viewModel.getDeviceText();
            }
            else{
                statusCommand = null;
                refreshCommand = null;
                status = null;
            }
            if((dirtyFlags & 3104L) != 0){
                LiveData<Boolean> expandedLiveData = null;
                if(viewModel != null){
                    expandedLiveData = viewModel.getExpanded();
                }
                updateLiveDataRegistration(5, expandedLiveData);
                expanded = ViewDataBinding.safeUnbox(expandedLiveData != null ? expandedLiveData.getValue() : null);
            }
            else{
                expanded = false;
            }
            if((dirtyFlags & 3136L) != 0){
                LiveData<DeviceStatus> usageStatusLiveData = null;
                if(viewModel != null){
                    usageStatusLiveData = viewModel.getUsageStatus();
                }
                updateLiveDataRegistration(6, usageStatusLiveData);
                DeviceStatus usageStatus;
                if(usageStatusLiveData != null){
                    usageStatus = usageStatusLiveData.getValue();
                }
                else{
                    usageStatus = null;
                }
                // The status color comes from the usage status; with no status, the color is null
                // and the text is hidden (8).
                if(usageStatus != null){
                    statusColor = usageStatus.getColor();
                }
                else{
                    statusColor = null;
                }
                boolean hasUsageStatus = usageStatus != null;
                if((dirtyFlags & 3136L) != 0){
                    if(hasUsageStatus){
                        dirtyFlags = 524288L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 262144L | dirtyFlags;
                    }
                }
                if(hasUsageStatus){
                    statusVisibility = 0;
                }
                else{
                    statusVisibility = 8;
                }
            }
            else{
                statusVisibility = 0;
                statusColor = null;
            }
            if((dirtyFlags & 3200L) != 0){
                LiveData<Boolean> unlimitedVisibleLiveData = null;
                if(viewModel != null){
                    unlimitedVisibleLiveData = viewModel.getUnlimitedVisible();
                }
                updateLiveDataRegistration(7, unlimitedVisibleLiveData);
                boolean unlimitedVisible = ViewDataBinding.safeUnbox(unlimitedVisibleLiveData != null ? unlimitedVisibleLiveData.getValue() : null);
                if((dirtyFlags & 3200L) != 0){
                    if(unlimitedVisible){
                        dirtyFlags = 33554432L | dirtyFlags;
                    }
                    else{
                        dirtyFlags = 16777216L | dirtyFlags;
                    }
                }
                if(!unlimitedVisible){
                    unlimitedVisibility = 8;
                }
                else{
                    unlimitedVisibility = 0;
                }
            }
            else{
                unlimitedVisibility = 0;
            }
            if((dirtyFlags & 3328L) != 0){
                LiveData<String> technologyLabelLiveData = null;
                if(viewModel != null){
                    technologyLabelLiveData = viewModel.getTechnologyLabel();
                }
                updateLiveDataRegistration(8, technologyLabelLiveData);
                if(technologyLabelLiveData != null){
                    technologyLabel = technologyLabelLiveData.getValue();
                }
                else{
                    technologyLabel = null;
                }
            }
            else{
                technologyLabel = null;
            }
            if((dirtyFlags & 3584L) != 0){
                LiveData<String> descriptionLiveData = null;
                if(viewModel != null){
                    descriptionLiveData = viewModel.getDescription();
                }
                updateLiveDataRegistration(9, descriptionLiveData);
                if(descriptionLiveData != null){
                    description = descriptionLiveData.getValue();
                }
                else{
                    description = null;
                }
            }
            else{
                description = null;
            }
        }
        else{
            unlimitedVisibility = 0;
            smsPrimary = false;
            statusCommand = null;
            formattedActivationDate = null;
            label = null;
            cardDescriptionVisibility = 0;
            description = null;
            dataSharingEnabled = false;
            activationDateVisibility = 0;
            simCardTypeNameRes = 0;
            offerLabel = null;
            msisdnSuffix = null;
            iccid = null;
            technologyLabel = null;
            expanded = false;
            iccidHeader = null;
            statusColor = null;
            statusVisibility = 0;
            unlimitedUsage = false;
            status = null;
            refreshCommand = null;
        }
        // Each resource id is nonzero only if its branch bit was set above, e.g. a card with data
        // sharing enabled sets 8192, so dataSharingEnabledRes holds the enabled text and
        // dataSharingDisabledRes is 0.
        int dataSharingEnabledRes = (dirtyFlags & 8192L) != 0 ? StringResourceIds.udp_sim_details_header_datasharing_enabled : 0;
        int dataSharingDisabledRes = (dirtyFlags & 4096L) != 0 ? StringResourceIds.udp_sim_details_header_datasharing_disabled : 0;
        int yesRes;
        // 2129920 = 2097152 + 32768, the SMS-yes and unlimited-yes bits, so the shared yes text is
        // loaded when either row needs it.
        if((dirtyFlags & 2129920L) != 0){
            yesRes = StringResourceIds.Generic_MsgButtonYes;
        }
        else{
            yesRes = 0;
        }
        int unlimitedNoRes = (dirtyFlags & 16384L) != 0 ? StringResourceIds.udp_sim_details_header_unlimited3g_no : 0;
        int smsPrimaryNoRes = (dirtyFlags & 1048576L) != 0 ? StringResourceIds.udp_sim_details_header_smsprimary_no : 0;
        long simCardDirty = dirtyFlags & 3076L;
        int dataSharingRes;
        int unlimitedRes;
        if(simCardDirty != 0){
            // Worked case: unlimitedUsage false set 16384, so unlimitedRes is the unlimited3g_no
            // text; true set 32768, so it is the generic yes text.
            dataSharingRes = !dataSharingEnabled ? dataSharingDisabledRes : dataSharingEnabledRes;
            unlimitedRes = unlimitedUsage ? yesRes : unlimitedNoRes;
        }
        else{
            unlimitedRes = 0;
            dataSharingRes = 0;
        }
        long smsPrimaryDirty = dirtyFlags & 3088L;
        // Nested ternary: 0 when the SMS block did not run, otherwise the yes text or the
        // smsprimary_no text.
        int smsPrimaryRes = smsPrimaryDirty != 0 ? smsPrimary ? yesRes : smsPrimaryNoRes : 0;
        if(simCardDirty != 0){
            // Strings go through setTextIfChanged, while the resource-id rows use setText directly
            // each time their block runs.
            TextViewBindingAdapter.setTextIfChanged(labelText, label);
            activationDateWrapper.setVisibility(activationDateVisibility);
            TextViewBindingAdapter.setTextIfChanged(activationDateText, formattedActivationDate);
            unlimitedValue.setText(unlimitedRes);
            dataSharingValue.setText(dataSharingRes);
            simCardTypeText.setText(simCardTypeNameRes);
            TextViewBindingAdapter.setTextIfChanged(msisdnText, msisdnSuffix);
            TextViewBindingAdapter.setTextIfChanged(iccidText, iccid);
        }
        if((dirtyFlags & 3200L) != 0){
            unlimitedWrapper.setVisibility(unlimitedVisibility);
        }
        if((dirtyFlags & 3074L) != 0){
            TextViewBindingAdapter.setTextIfChanged(offerLabelText, offerLabel);
        }
        if(smsPrimaryDirty != 0){
            smsPrimaryValue.setText(smsPrimaryRes);
        }
        if((dirtyFlags & 3073L) != 0){
            cardDescriptionWrapper.setVisibility(cardDescriptionVisibility);
        }
        if((dirtyFlags & 3584L) != 0){
            TextViewBindingAdapter.setTextIfChanged(descriptionText, description);
        }
        if((dirtyFlags & 3072L) != 0){
            // The label icon gets the status command and the status text gets the refresh command;
            // both are rebound only on 1024 or 2048.
            CommandBinder.bindLinkCommand(imageLabelButton, statusCommand, null, null, null);
            statusText.setText(status);
            CommandBinder.bindLinkCommand(statusText, refreshCommand, null, null, null);
        }
        if((dirtyFlags & 3136L) != 0){
            // With no usage status, the view is hidden and its status set to null in the same
            // step.
            statusText.setVisibility(statusVisibility);
            statusText.setStatus(statusColor);
        }
        if((dirtyFlags & 3080L) != 0){
            TextViewBindingAdapter.setTextIfChanged(iccidHeaderText, iccidHeader);
        }
        if((dirtyFlags & 3104L) != 0){
            // A missing expanded value unboxes to false, which collapses the container.
            moreLess.setExpanded(expanded);
        }
        if((dirtyFlags & 2048L) != 0){
            // The listener is attached only on a full invalidation (2048), so it is set once after
            // construction and again after each invalidateAll, not on every rebind.
            MoreLessContainer.bindExpandedChangedListener(moreLess, null, moreLesscollapsedAttrChanged);
        }
        if((dirtyFlags & 3328L) != 0){
            TextViewBindingAdapter.setTextIfChanged(technologyLabelText, technologyLabel);
        }
    }

    public final boolean onChangeViewModelIccidHeader(MutableLiveData<String> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 8L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelTechnologyLabel(MutableLiveData<String> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 256L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelUsageStatus(LiveData<DeviceStatus> liveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 64L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelSmsPrimary(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 16L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelUnlimitedVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 128L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public final boolean onChangeViewModelOfferLabel(MutableLiveData<String> mutableLiveData, int fieldId){
        boolean _boolean = false;
        if(fieldId == 0){
            synchronized (this){
                mDirtyFlags = 2L | mDirtyFlags;
            }
            _boolean = true;
        }
        return _boolean;
    }

    public void setViewModel(BriveDexViewModel viewModel){
        // The field is stored before bit 1024 is set, so the pass requested below reads the new
        // model; notifyPropertyChanged(10) tells property listeners that variable 10 changed.
        this.viewModel = viewModel;
        synchronized (this){
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
