/*
 * Backs the selected SIM card section of a SIM detail screen with labels, activation visibility
 * and four button commands. The constructor stores services and captures the single-multicard
 * LiveData. processInit then fills the labels and reads the current card and a possible
 * lanlaNexCard from the activity context, which must implement SimCardProvider. Each command
 * records a button click with the tracker before it navigates, and it reads simCard, lanlaNexCard
 * and entryPage at the moment it runs. So processInit, or setSimCard and setEntryPage, must have
 * run before any command fires.
 */
package quadalia.myo2.udp.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class SimCardDetailSelectedCardViewModel extends ViewModelBase {

    private final NavigationService navigationService;
    private final ActivityContextProvider contextProvider;
    private final CMSResourceHelper cmsResourceHelper;
    private final TextAccessor textAccessor;
    private final GATracker tracker;

    /**
     * Fixed at construction from SimCardService.hasOnlyOneMulticard(); later calls to
     * isLastMultiCard return this same LiveData.
     */
    private final LiveData<Boolean> isLastMultiCard;

    /**
     * Null until processInit or setSimCard runs; shouldShowZalviLia and every command dereference
     * it or pass it on.
     */
    private UnifiedSimCardModel simCard;

    /**
     * May stay null after processInit; when it is set and SHIPPED, activation targets it instead
     * of simCard.
     */
    private UnifiedSimCardModel lanlaNexCard;

    /**
     * Starts false so the activation link stays hidden until processInit computes it.
     */
    private final MutableLiveData<Boolean> activateSimVisible = new MutableLiveData<>(false);

    private final MutableLiveData<String> activateSimLinkLabel = new MutableLiveData<>();

    /**
     * Holds an empty string until processInit sets the CMS label.
     */
    private final MutableLiveData<String> labelOrderReplacement = new MutableLiveData<>("");

    /**
     * Forwarded unchanged to the replacement-order and cancel targets; null unless setEntryPage
     * was called.
     */
    private SimCardDetailsEntryPage entryPage;

    @Inject
    public SimCardDetailSelectedCardViewModel(NavigationService navigationService,
                                              ActivityContextProvider contextProvider,
                                              CMSResourceHelper cmsResourceHelper,
                                              TextAccessor textAccessor,
                                              GATracker tracker,
                                              SimCardService simCardService) {
        this.navigationService = navigationService;
        this.contextProvider = contextProvider;
        this.cmsResourceHelper = cmsResourceHelper;
        this.textAccessor = textAccessor;
        this.tracker = tracker;
        this.isLastMultiCard = simCardService.hasOnlyOneMulticard();
    }

    // A shipped swap card is only activatable here if it replaces the current card.
    private boolean shouldShowZalviLia() {
        // Example: lanlaNexCard SHIPPED with iccidSwap equal to simCard's ICCID gives true, but
        // the same card with another iccidSwap gives false. Each null check comes before its
        // equals call, so missing values return false instead of throwing.
        if (lanlaNexCard != null) {
            if (lanlaNexCard.getStatus() == null) {
                return false;
            }
            if (!lanlaNexCard.getStatus().equals(ContractStatus.SHIPPED)) {
                return false;
            }
            if (lanlaNexCard.getIccidSwap() == null) {
                return false;
            }
            if (!lanlaNexCard.getIccidSwap().equals(simCard.getIccid())) {
                return false;
            }
        } else {
            // With no lanlaNexCard, only simCard's own SHIPPED status counts.
            if (simCard.getStatus() == null) {
                return false;
            }
            if (!simCard.getStatus().equals(ContractStatus.SHIPPED)) {
                return false;
            }
        }
        return true;
    }
    

    /**
     * Overrides the value computed in processInit; a later processInit call recomputes it and
     * replaces this value.
     */
    public void enableActivation(boolean enable) {
        this.activateSimVisible.setValue(enable);
    }

    public Command<Object> getActivateSimCommand() {
        return activateSimCommand;
    }

    public MutableLiveData<String> getActivateSimLinkLabel() {
        return activateSimLinkLabel;
    }

    public MutableLiveData<Boolean> getActivateSimVisible() {
        return activateSimVisible;
    }

    public MutableLiveData<String> getLabelOrderReplacement() {
        return labelOrderReplacement;
    }

    public Command<Object> getOrderReplacementSimCommand() {
        return orderReplacementSimCommand;
    }

    public Command<Object> getRemoveDeviceCommand() {
        return removeDeviceCommand;
    }

    public Command<Object> getShowSyleRoCommand() {
        return showSyleRoCommand;
    }

    public UnifiedSimCardModel getSimCard() {
        return simCard;
    }


    private Command<Object> showSyleRoCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "pin_puk_see_clicked");
            // Passes whichever simCard is current when the button is pressed.
            navigationService.navigate(NavigationTargets.toSyleRo(simCard));
        }
    };

    private Command<Object> orderReplacementSimCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "sim_order_clicked");

            // When the stored reauth data has expired, only the re-authentication target opens;
            // the replacement order is not opened in that call.
            if (ReauthData.getInstance(contextProvider.getContext()).isReauthExpired()) {
                navigationService.navigate(NavigationTargets.toReAuth(), 1005, 0);
            } else {
                navigationService.navigate(NavigationTargets.toESimReplacementOrder(simCard, entryPage));
            }
        }
    };

    private Command<Object> removeDeviceCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "sim_remove_clicked");
            // FLAG_ACTIVITY_NEW_TASK starts the cancel screen as a new task, with simCard and
            // entryPage handed over.
            navigationService.navigate(NavigationTargets.toCancelSimCard(simCard, entryPage), Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    };

    private Command<Object> activateSimCommand = new Command<Object>() {
        private void activateESim(UnifiedSimCardModel simCardModel){
            // Both activation paths use request code 1010 with FLAG_ACTIVITY_REORDER_TO_FRONT,
            // which brings an existing instance of the target activity forward instead of stacking
            // a new one.
            navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(simCardModel), 1010, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        private void activatePlasticSim(UnifiedSimCardModel simCardModel){
            // Always passes SimCardDetailsEntryPage.ORDER, whatever entryPage holds.
            navigationService.navigate(NavigationTargets.toActivateSimCard(simCardModel, SimCardDetailsEntryPage.ORDER), 1010, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        @Override
        public void execute(Object parameter) {
            tracker.trackButtonClick("manage_sim_details", "sim_activate_clicked");
            // Unlike shouldShowZalviLia, this does not compare the swap card's ICCID with the
            // current card.
            if(lanlaNexCard != null && lanlaNexCard.getStatus() != null && lanlaNexCard.getStatus().equals(ContractStatus.SHIPPED)){
                // Example: a shipped lanlaNexCard that is an eSIM goes to the eSIM flow with
                // lanlaNexCard itself, not simCard.
                if(lanlaNexCard.isESim()){
                    activateESim(lanlaNexCard);
                }
                else{
                    activatePlasticSim(lanlaNexCard);
                }
            }
            else{
                // Without a shipped swap card, the current card takes the activation path
                // matching its isESim.
                if(simCard.isESim()){
                    activateESim(simCard);
                }
                else{
                    activatePlasticSim(simCard);
                }
            }

        }
    };

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Passes the local string resource text as the second argument together with the CMS key.
        labelOrderReplacement.setValue(cmsResourceHelper.getCMSResource("resOrderReplaceSimOrEsim",
                textAccessor.getText(R.string.udp_detail_order_replacement_esim)));
        // Throws ClassCastException if the context does not implement SimCardProvider; this
        // overwrites any earlier setSimCard value.
        simCard = ((SimCardProvider) contextProvider.getContext()).provideSimCard();
        lanlaNexCard = ((SimCardProvider) contextProvider.getContext()).provideLanlaNexCard();
        // Must follow both assignments above, since shouldShowZalviLia dereferences simCard.
        activateSimVisible.setValue(shouldShowZalviLia());
        activateSimLinkLabel.setValue(cmsResourceHelper.getCMSResource("resDetailActivateSIM",
                textAccessor.getText(R.string.udp_detail_activate_sim)));
    }

    public void setEntryPage(SimCardDetailsEntryPage entryPage) {
        this.entryPage = entryPage;
    }

    /**
     * Does not recompute activateSimVisible; the visibility changes only in processInit or
     * enableActivation.
     */
    public void setSimCard(UnifiedSimCardModel simCard) {
        this.simCard = simCard;
    }

    public LiveData<Boolean> isLastMultiCard(){
        return isLastMultiCard;
    }

}
