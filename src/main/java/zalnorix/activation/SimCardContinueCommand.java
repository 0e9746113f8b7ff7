/*
 * Runs the continue step on the two-card screen. It is enabled only after a SIM card has been
 * picked. On execute it stores the chosen card in the activation model and sends a PUT with the
 * subscription ID and one SimCardModel per listed card. On an error or empty response it navigates
 * to the error screen or the waiting screen, depending on the view model's errorState.
 */
package zalnorix.activation;

import static zalnorix.activation.TwoCardsActivationViewModel.*;

import navigation.commands.ActivationTrackingEvents;

import action.model.ObservableTrigger;

import app.params.ParamKey;
import app.params.ParamSet;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.zalnorix.activation.utils.ActivationTextItem;
import quadalia.myo2.utils.DefaultValues;

import ensureLoggedIn.ActivationErrorState;

import java.util.ArrayList;
import java.util.List;

public class SimCardContinueCommand extends ObservableTrigger {
    public final TwoCardsActivationViewModel viewModel;

    public SimCardContinueCommand(TwoCardsActivationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean isEnabled(Object args) {
        // The view model's selectionCommand calls notifyObservers on this command after each pick,
        // so bound views re-check this condition.
        return getSelectedSimCard(viewModel) != null;
    }

    @Override
    public void execute(Object args) {
        getTracker(viewModel).trackStandardClick(viewModel.getScreenName(), "to_next_page");
        // Storing the card first means the model passed to the navigation events in handleResponse
        // already holds the chosen card.
        getActivationModelForCards(viewModel).setSimCard(getSelectedSimCard(viewModel));
        observeResult(viewModel, getSimCardsRepository(viewModel).putData(buildRequest()), el -> handleResponse((ApiResponse) el));
    }

    private ParamSet buildRequest() {
        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, getActivationModelForCards(viewModel).getSubscriptionId())
                .setDataList(buildOrderSimList());
    }

    /**
     * Walks every item the view model listed, not only the chosen one. All three primary flags of
     * a card copy that item's loading-state value, so a card is primary for SMS, MMS and LBS
     * together or for none of them.
     */
    public final List buildOrderSimList() {

        List simList = new ArrayList<>();
        for (ActivationTextItem obdaVik : (List<ActivationTextItem>) getSelectedItems(viewModel)) {
            SimCardModel simCardModel = new SimCardModel();
            simCardModel.setIccid(obdaVik.getCard().getIccid());
            simCardModel.setSmsPrimary(DefaultValues.isTrue((Boolean) obdaVik.getLoadingState().getValue()));
            simCardModel.setMmsPrimary(DefaultValues.isTrue((Boolean) obdaVik.getLoadingState().getValue()));
            simCardModel.setLbsPrimary(DefaultValues.isTrue((Boolean) obdaVik.getLoadingState().getValue()));
            simList.add(simCardModel);
        }
        return simList;
    }

    private void handleResponse(ApiResponse response) {
        // A successful, non-empty response triggers no navigation here. Only the ERROR state leads
        // to the error screen; any other state, including null, leads to the waiting screen.
        if (isErrorResponse(viewModel, response) || isOtherError(viewModel, response)) {
            if (ActivationErrorState.ERROR.equals(getErrorState(viewModel))) {
                getNavigatorForError(viewModel).navigate(ActivationTrackingEvents.errorEvent(getActivationModelForCards(viewModel)));
            } else {
                getNavigator(viewModel).navigate(ActivationTrackingEvents.waitingEvent(getActivationModelForCards(viewModel)));
            }
        }
    }
}
