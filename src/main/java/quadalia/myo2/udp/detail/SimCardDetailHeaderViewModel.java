/*
 * Prepares the header of the SIM detail screen from one UnifiedSimCardModel. setSimCard is the
 * entry point: it stores the card in LiveData and then fills the labels, description, SMS receiver
 * flag, unlimited 3G flag and eSIM SMDP status from the card, CMS values and text resources. The
 * edit and SMDP commands read the card back from that LiveData when they execute, so they act on
 * the card set most recently. The edit command also uses the entry page given to setEntryPage.
 * processInit only adds click tracking for expand and collapse.
 */
package quadalia.myo2.udp.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DeviceDisplayStatus;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class SimCardDetailHeaderViewModel extends ViewModelBase {

    private final CMSResourceHelper cmsAccessor;
    private final GATracker tracker;
    private final NavigationService navigationService;
    private final TextAccessor textAccessor;
    private final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<UnifiedSimCardModel> simCard = new MutableLiveData<>();
    /**
     * Has no initial value, so it reads null until setSimCard runs; the same holds for simCard,
     * simTechnology and smdpDisplayStatus.
     */
    private final MutableLiveData<Boolean> cardDescriptionVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> smsReceiver = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> unlimited3G = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<String> descriptionText = new MutableLiveData<>("");
    private final MutableLiveData<String> unlimited3GLabel = new MutableLiveData<>("");
    private final MutableLiveData<String> simNumberLabel = new MutableLiveData<>("");
    private final MutableLiveData<String> simTechnology = new MutableLiveData<>();
    private final MutableLiveData<DeviceDisplayStatus> smdpDisplayStatus = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData, written together with smdpDisplayStatus; its changes
     * notify no one, so read it after the status LiveData updates.
     */
    private String smdpStatusText = "";
    private final Command<Object> editCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            // Passes the card last given to setSimCard and the current entryPage, which is null
            // until setEntryPage is called.
            SimCardDetailHeaderViewModel.this.navigationService.navigate(NavigationTargets.toSimLabeling(SimCardDetailHeaderViewModel.this.simCard.getValue(), entryPage));
        }
    };
    /**
     * The lambda calls the private startSmdpFlow method, not this field, and the call is resolved
     * only when the command executes.
     */
    private final Command<Object> startSmdpFlow = new DelegateCommand<>(param -> startSmdpFlow());
    private SimCardDetailsEntryPage entryPage;

    @Inject
    public SimCardDetailHeaderViewModel(CMSResourceHelper cmsAccessor, GATracker tracker,
                                        NavigationService navigationService, TextAccessor textAccessor) {
        this.cmsAccessor = cmsAccessor;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.textAccessor = textAccessor;
    }

    private void setSimNumberLabel(@NonNull UnifiedSimCardModel simCard) {
        this.simNumberLabel.setValue(simCard.isESim() ?
                textAccessor.getText(R.string.udp_sim_detail_header_esim_iccid) :
                textAccessor.getText(R.string.udp_sim_detail_header_iccid));
    }

    private void setSimTechnology(@NonNull UnifiedSimCardModel simCard) {
        this.simTechnology.setValue(simCard.isESim() ?
                textAccessor.getText(R.string.generic_technology_esim_label) :
                textAccessor.getText(R.string.generic_plastic_technology_label));
    }

    /**
     * Only eSIM cards are mapped: AVAILABLE or DOWNLOADED give
     * ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED, and ERROR or NOT_SET give ACTIVE_ESIM_ERROR. Any other
     * status, a null status or a non-eSIM card leaves both the LiveData and the text unchanged, so
     * values from a card set earlier stay in place.
     */
    private void setSmdpDisplayStatusAndText(@NonNull UnifiedSimCardModel simCard) {
        if (simCard.isESim()) {
            DeviceDisplayStatus status = null;
            if (SmdpStatus.AVAILABLE.equals(simCard.getSmdpStatus()) ||
                    SmdpStatus.DOWNLOADED.equals(simCard.getSmdpStatus())) {
                status = DeviceDisplayStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED;
            } else if (SmdpStatus.ERROR.equals(simCard.getSmdpStatus()) ||
                    SmdpStatus.NOT_SET.equals(simCard.getSmdpStatus())) {
                status = DeviceDisplayStatus.ACTIVE_ESIM_ERROR;
            }

            if (status != null) {
                this.smdpDisplayStatus.setValue(status);
                this.smdpStatusText = textAccessor.getText(status.getDeviceText());
            }
        }
    }

    /**
     * Multicards take their SMS flag from isSmsPrimary and data cards are always receivers; any
     * other card type keeps the previous value, which is FALSE at first.
     */
    private void setSmsReceiverStatus(@NonNull UnifiedSimCardModel simCard) {
        if (simCard.getSimCardType().isMultiCardType()) {
            this.smsReceiver.setValue(simCard.isSmsPrimary());
        } else if (simCard.getSimCardType().isDataCardType()) {
            this.smsReceiver.setValue(true);
        }
    }

    /**
     * Does not depend on the card; an empty CMS label keeps unlimited3G false, while a non-empty
     * one turns it on and nothing here turns it off again.
     */
    private void setUnlimited3GStatus() {
        String cmsLabel = cmsAccessor.getCMSResource("unlimited3GStatusLabel");

        if (StringUtils.isNotEmpty(cmsLabel)) {
            this.unlimited3GLabel.setValue(cmsLabel);
            this.unlimited3G.setValue(true);
        }
    }

    private void startSmdpFlow() {
        final UnifiedSimCardModel simCard = this.simCard.getValue();
        // If no card has been set yet, nothing is tracked and no navigation happens.
        if (simCard == null) return;

        tracker.trackEventExtraInfo(getTrackScreenName(), "click_on_smdp_status", simCard.getSmdpStatusSafe().name());

        // legacy activation flow for SmdpStatus.AVAILABLE
        if (SmdpStatus.AVAILABLE.equals(simCard.getSmdpStatus())) {
            navigationService.navigate(NavigationTargets.toEZalviLiaLegacy(simCard));
        } else {
            // eSIM profile flow for all other statuses
            navigationService.navigate(NavigationTargets.toESimProfile(simCard));
        }
    }

    public MutableLiveData<Boolean> getCardDescriptionVisible() {
        return cardDescriptionVisible;
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public Command<Object> getEditCommand() {
        return editCommand;
    }

    public MutableLiveData<Boolean> getIsExpanded() {
        return isExpanded;
    }

    public MutableLiveData<UnifiedSimCardModel> getSimCard() {
        return simCard;
    }

    public MutableLiveData<String> getSimNumberLabel() {
        return simNumberLabel;
    }

    public MutableLiveData<String> getSimTechnology() {
        return simTechnology;
    }

    public LiveData<DeviceDisplayStatus> getSmdpDisplayStatus() {
        return smdpDisplayStatus;
    }

    public String getSmdpStatusText() {
        return smdpStatusText;
    }

    public MutableLiveData<Boolean> getSmsReceiver() {
        return smsReceiver;
    }

    @NonNull
    public Command<Object> getStartSmdpFlow() {
        return startSmdpFlow;
    }

    public MutableLiveData<Boolean> getUnlimited3G() {
        return unlimited3G;
    }

    public MutableLiveData<String> getUnlimited3GLabel() {
        return unlimited3GLabel;
    }

    @Override
    protected void processInit(Bundle savedInstanceState) {
        super.processInit(savedInstanceState);

        // A null value would fail when it is unboxed by the if below, so isExpanded must only hold
        // TRUE or FALSE.
        bind(this.isExpanded, isExpanded -> {
            if (isExpanded)
                tracker.trackButtonClick("manage_sim_details", "more_clicked");
            else
                tracker.trackButtonClick("manage_sim_details", "less_clicked");
        });
    }

    public void setEntryPage(SimCardDetailsEntryPage entryPage) {
        this.entryPage = entryPage;
    }

    public void setSimCard(@NonNull UnifiedSimCardModel simCard) {
        // The card is stored first, so the commands and getters see it before the derived values
        // below are filled in; isMulticard chooses the CMS keys for both the description flag and
        // the description text.
        this.simCard.setValue(simCard);

        this.cardDescriptionVisible.setValue(simCard.isMulticard() ?
                cmsAccessor.getCMSResourceFlag("multiCardDescription", false) :
                cmsAccessor.getCMSResourceFlag("dataCardDescription", false));

        this.descriptionText.setValue(simCard.isMulticard() ?
                cmsAccessor.getCMSResource("multiCardDescriptionText") :
                cmsAccessor.getCMSResource("dataCardDescriptionText"));

        setSmsReceiverStatus(simCard);
        setUnlimited3GStatus();
        setSimNumberLabel(simCard);
        setSimTechnology(simCard);
        setSmdpDisplayStatusAndText(simCard);
    }
}
