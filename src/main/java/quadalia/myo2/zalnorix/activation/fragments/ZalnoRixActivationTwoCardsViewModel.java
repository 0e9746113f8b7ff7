/*
 * Lets the user pick one of up to two SIM cards held in the persistent model and then submits the
 * choice. processInit fills the entry list from the bundle. selectedEntry keeps at most one entry
 * checked and records it as selectedSimCard. toNextStep is executable only once a card is chosen;
 * it stores the choice, sends every entry with its checked flag to the SIM cards repository, and
 * navigates when the response arrives. The "error_screen" bundle value decides whether that
 * navigation goes to the error page or to the waiting page.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.navigation.ZalnoRixActivationTargets;
import quadalia.myo2.zalnorix.activation.utils.CheckBoxContainer;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.zalnorix.activation.utils.SimCardCheckBox;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.UnboxUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import java9.util.Objects;

import javax.inject.Inject;

public class ZalnoRixActivationTwoCardsViewModel extends ZalnoRixBaseViewModel implements CheckBoxContainer<SimCardCheckBox> {

    private final SimCardsRepository simCardsRepository;
    private final FeatureManager featureManager;
    /**
     * Check-box entries in insertion order, first card then second; a null card adds no entry, so
     * the list holds zero to two items.
     */
    private final List<SimCardCheckBox> entries = new LinkedList<>();
    private ZalnoRixActivationPersistentModel persistentModel;
    /**
     * Null until the user picks an entry; toNextStep.canExecute relies on that to keep the next
     * step disabled.
     */
    private UnifiedSimCardModel selectedSimCard = null;
    /**
     * Read from the "error_screen" bundle entry; only EscAlert.ERROR routes to the error page, and
     * null or any other value leads to the waiting page.
     */
    private EscAlert escAlert;

    @Inject
    public ZalnoRixActivationTwoCardsViewModel(GATracker gaTracker,
                                                    NavigationService navigationService,
                                                    BaseSubSelector baseSubSelector,
                                                    ActivityContextProvider contextProvider,
                                                    FeatureManager featureManager,
                                                    SimCardsRepository simCardsRepository
    ) {
        super(gaTracker, navigationService, baseSubSelector, contextProvider);

        this.featureManager = featureManager;
        this.simCardsRepository = simCardsRepository;
    }

    /**
     * Labels the check box with the card's formatted ICCID and keeps the card itself as its item.
     */
    private void addEntry(@Nullable UnifiedSimCardModel simCard) {
        if (simCard != null) {
            entries.add(new SimCardCheckBox(simCard.getFormattedIccidWithBoldEnding(), simCard));
        }
    }

    @Override
    public List<SimCardCheckBox> getEntries() {
        return entries;
    }

    private final Command toNextStep = new Command() {
        @Override
        public boolean canExecute(Object unused) {
            return selectedSimCard != null;
        }

        @Override
        public void execute(Object unused) {
            gaTracker.trackButtonClick(getTrackScreenName(), "to_next_page");

            // Written back before the request, so the model passed to the next page carries the
            // chosen card.
            persistentModel.setSimCard(selectedSimCard);

            bindOnce(simCardsRepository.putData(createApiParameter()), response -> {
                // Both a complete success and an error response navigate; a response that passes
                // neither check leaves the user on this screen.
                if (isCompleteSuccessResponse(response) || isErrorResponse(response)) {
                    if (EscAlert.ERROR.equals(escAlert)) {
                        navigationService.navigate(ZalnoRixActivationTargets.toErrorPage(persistentModel));
                    } else {
                        navigationService.navigate(ZalnoRixActivationTargets.toWaitingPage(persistentModel));
                    }
                }
            });
        }

        private ApiParameter createApiParameter() {
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, persistentModel.getSubscriptionId())
                    .setDataModelList(buildSimcardsList());
        }

        // Builds one model per entry and copies the entry's checked state into the SMS, MMS and
        // LBS primary flags alike. With two cards and the second one chosen, the list holds the
        // first card with false, false, false and the second with true, true, true.
        private List<SimCardModel> buildSimcardsList() {
            List<SimCardModel> simcardList = new ArrayList<>();

            for (SimCardCheckBox simCardCheckBox : entries) {
                SimCardModel simCardModel = new SimCardModel();
                simCardModel.setIccid(simCardCheckBox.getItem().getIccid());
                simCardModel.setSmsPrimary(UnboxUtil.safeUnbox(simCardCheckBox.getChecked().getValue()));
                simCardModel.setMmsPrimary(UnboxUtil.safeUnbox(simCardCheckBox.getChecked().getValue()));
                simCardModel.setLbsPrimary(UnboxUtil.safeUnbox(simCardCheckBox.getChecked().getValue()));

                simcardList.add(simCardModel);
            }

            return simcardList;
        }
    };

    @Override
    public Command getToNextStep() {
        return toNextStep;
    }

    @Override
    public Command<SimCardCheckBox> selectedEntry() {
        return selectedEntry;
    }

    private final Command<SimCardCheckBox> selectedEntry = new Command<SimCardCheckBox>() {

        @Override
        public void execute(SimCardCheckBox simCardCheckBox) {
            // Tapping the card that is already selected does nothing, so there is no repeated
            // tracking event or state change.
            if(selectedSimCard != null && Objects.equals(selectedSimCard, simCardCheckBox.getItem())){
                return;
            }
            updateSelection(simCardCheckBox);
        }

        // Clears every entry before checking the chosen one, which keeps at most one entry
        // checked. It then raises canExecuteChanged so the next-step control reads canExecute
        // again and finds a card selected.
        private synchronized void updateSelection(SimCardCheckBox simCardCheckBox) {
            for (SimCardCheckBox entry : entries) {
                entry.setChecked(false);
            }

            simCardCheckBox.setChecked(true);
            selectedSimCard = simCardCheckBox.getItem();
            gaTracker.trackEventExtraInfo(getTrackScreenName(), "set_sim_card_to", selectedSimCard.getIccid());
            toNextStep.raiseCanExecuteChanged();
        }
    };

    /**
     * Reads the persistent model and the error flag from a non-null bundle and builds the entries
     * from the model's first and second card; the persistent model entry must be present, since
     * getSimCard is called on it directly.
     */
    @Override
    protected void processInit(@Nullable Bundle navigationBundle) {
        super.processInit(navigationBundle);
        if (navigationBundle != null) {
            persistentModel = (ZalnoRixActivationPersistentModel) navigationBundle.getSerializable("esc_persistent_model");
            escAlert = (EscAlert) navigationBundle.getSerializable("error_screen");
            addEntry(persistentModel.getSimCard());
            addEntry(persistentModel.getSecondCard());
        }
    }

}
