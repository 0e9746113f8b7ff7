/*
 * View model for picking which of up to two SIM cards becomes primary. onLoad reads the activation
 * model and error state, then adds one ActivationTextItem per non-null card to selectedItems.
 * selectionCommand marks the clicked item, clears the others, records selectedSimCard and wakes
 * continueCommand so its enabled state is checked again. SimCardContinueCommand then reads this
 * state through the static accessors.
 */
package zalnorix.activation;

import zalnorix.activation.vm.BaseActivationFragment;

import action.model.ObservableTrigger;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import analytics2.AnalyticsTracker;
import app.feature.FeatureManager;
import app.navigation.NavigationHelper;
import app.viewmodel.ResponseCallback;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.zalnorix.activation.utils.ActivationDataHolder;
import quadalia.myo2.zalnorix.activation.utils.ActivationTextItem;
import quadalia.myo2.udp.common.SimCard;

import ensureLoggedIn.ActivationErrorState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import java9.util.Objects;

public class TwoCardsActivationViewModel extends BaseActivationFragment implements ActivationDataHolder {
    public final FeatureManager featureManager;
    public final SimCardsRepository simCardsRepository;
    /**
     * Holds every card item added by onLoad, not only the chosen one, in insertion order: first
     * card, then second. getItems and getSelectedItems return this same list.
     */
    public final List selectedItems = new LinkedList();
    public ActivationData activationModel;
    /**
     * Null until the first pick; continueCommand stays disabled while it is null.
     */
    public SimCard selectedSimCard = null;
    /**
     * Read from "error_screen". When a continue request fails, ERROR sends the user to the error
     * screen and any other value, including null, to the waiting screen.
     */
    public ActivationErrorState errorState;
    public final ObservableTrigger continueCommand = new SimCardContinueCommand(this);
    public final ObservableTrigger selectionCommand = new ObservableTrigger() {
        @Override
        public void execute(Object item) {
            onItemSelected((ActivationTextItem) item);

        }

        public void onItemSelected(ActivationTextItem item) {
            // Selecting the already selected card does nothing
            if (selectedSimCard != null && Objects.equals(selectedSimCard, item.getCard())) {
                return;
            }
            selectItem(item);
        }

        // Clears every item's loading flag before setting the clicked one. Because the clicked
        // item is also in the list, doing it the other way round would clear it too. This way,
        // exactly one item ends up true.
        public final synchronized void selectItem(ActivationTextItem clickedItem) {
            Iterator iterator = getSelectedItems(TwoCardsActivationViewModel.this).iterator();

            while (iterator.hasNext()) {
                ActivationTextItem key = (ActivationTextItem) iterator.next();
                key.setLoading(false);
            }

            clickedItem.setLoading(true);
            selectedSimCard = clickedItem.getCard();
            // Items created by addSimCard always carry a non-null card, so for those items
            // selectedSimCard is non-null here.
            getTrackerForSelection(TwoCardsActivationViewModel.this).trackCustomEventWithInfo(TwoCardsActivationViewModel.this.getScreenName(), "set_sim_card_to", selectedSimCard.getIccid());
            // Makes observers of the continue command re-evaluate isEnabled, which now sees a
            // chosen card.
            getContinueCommand(TwoCardsActivationViewModel.this).notifyObservers();
        }
    };

    public TwoCardsActivationViewModel(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager controller, ActivityTracker activityTracker, FeatureManager featureManager, SimCardsRepository simCardsRepository) {
        super(tracker, navigator, controller, activityTracker);
        this.featureManager = featureManager;
        this.simCardsRepository = simCardsRepository;
    }

    // Accessors used by SimCardContinueCommand
    public static AnalyticsTracker getTracker(TwoCardsActivationViewModel viewModel) {
        return viewModel.analyticsTracker;
    }

    public static SimCard getSelectedSimCard(TwoCardsActivationViewModel viewModel) {
        return viewModel.selectedSimCard;
    }

    public static NavigationHelper getNavigator(TwoCardsActivationViewModel viewModel) {
        return viewModel.navigator;
    }

    public static SimCard setSelectedSimCard(TwoCardsActivationViewModel viewModel, SimCard simCard) {
        viewModel.selectedSimCard = simCard;
        return simCard;
    }

    public static AnalyticsTracker getTrackerForSelection(TwoCardsActivationViewModel viewModel) {
        return viewModel.analyticsTracker;
    }

    public static ObservableTrigger getContinueCommand(TwoCardsActivationViewModel viewModel) {
        return viewModel.continueCommand;
    }

    public static ActivationData getActivationModelForCards(TwoCardsActivationViewModel viewModel) {
        return viewModel.activationModel;
    }

    public static SimCardsRepository getSimCardsRepository(TwoCardsActivationViewModel viewModel) {
        return viewModel.simCardsRepository;
    }

    public static void observeResult(TwoCardsActivationViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static List getSelectedItems(TwoCardsActivationViewModel viewModel) {
        return viewModel.selectedItems;
    }

    public static boolean isErrorResponse(TwoCardsActivationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    /**
     * Maps to isResponseEmpty, so the continue command treats an empty response the same way as an
     * error.
     */
    public static boolean isOtherError(TwoCardsActivationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseEmpty(response);
    }

    public static ActivationErrorState getErrorState(TwoCardsActivationViewModel viewModel) {
        return viewModel.errorState;
    }

    public static NavigationHelper getNavigatorForError(TwoCardsActivationViewModel viewModel) {
        return viewModel.navigator;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        if (arguments != null) {
            // Both values are cast from the bundle; a missing model makes the getSimCard call
            // below throw NullPointerException.
            this.activationModel = (ActivationData) arguments.getSerializable("esc_persistent_model");
            this.errorState = (ActivationErrorState) arguments.getSerializable("error_screen");
            this.addSimCard(this.activationModel.getSimCard());
            // A null second card is skipped by addSimCard, so a single-card model produces just
            // one item.
            this.addSimCard(this.activationModel.getSecondCard());
        }
    }

    /**
     * Each item's label is the card's formatted ICCID with a bold ending.
     */
    public final void addSimCard(SimCard simCard) {
        if (simCard != null) {
            this.selectedItems.add(new ActivationTextItem(simCard.getFormattedIccidWithBoldEnding(), simCard));
        }
    }

    public List getItems() {
        return this.selectedItems;
    }

    public ObservableTrigger getContinueCommandView() {
        return this.continueCommand;
    }

    @Override
    public ObservableTrigger getActivationData() {
        // Satisfies ActivationDataHolder by returning selectionCommand, whose execute casts its
        // argument to ActivationTextItem.
        return this.selectionCommand;
    }
}
