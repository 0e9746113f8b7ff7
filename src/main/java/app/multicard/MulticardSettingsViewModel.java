/*
 * Holds the editable multicard settings: onLoad turns the SIM cards passed in the arguments into
 * SimCardItem rows, and the layout binds to their ringing and SMS-primary LiveData. The ringing
 * and SMS-primary triggers edit those rows in place and then notify updateListener's observers.
 * UpdateAction is enabled only while some row differs from its loaded model, and when run it sends
 * only the changed SIMs to the repository. A successful save drops the cached SIM cards for the
 * subscription and shows a dialog whose OK button closes the activity; a failed save shows an
 * error dialog and leaves the screen open.
 */
package app.multicard;

import android.os.Bundle;

import action.model.ObservableTrigger;
import androidx.lifecycle.MutableLiveData;

import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.prefs.ResponseCache;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.multicard.settings.MulticardSettingsCommunicator;
import quadalia.myo2.utils.DefaultValues;

import dialogs.DialogService;

import java.util.Collections;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;

public class MulticardSettingsViewModel extends ViewModelBase {

    public final MutableLiveData<List<SimCardItem>> simCards = new MutableLiveData<>();
    public final ObservableTrigger ringingToggleListener = new ObservableTrigger() {
        @Override
        public void execute(Object context) {
            onRingingToggled((SimCardItem) context);
        }

        // Only while another SIM rings does a tap toggle this one. Otherwise the tap can only
        // switch this one on. Observers are notified either way.
        public void onRingingToggled(SimCardItem context) {
            // Example with SIM A on and SIM B off: tapping A finds no other ringing SIM and keeps
            // A on. Tapping B finds A and turns B on. Tapping A again now finds B and turns A off.
            // Together with onLoad this keeps at least one SIM ringing.
            if (hasOtherRingingActive(context)) {
                context.getParallelRingingData().setValue(!DefaultValues.isTrue(context.getParallelRingingData().getValue()));
            } else {
                context.getParallelRingingData().setValue(true);
            }
            updateListener.notifyObservers();
        }

        // Compares with equals, so the tapped item is left out. A null list counts as no other SIM
        // ringing.
        public final boolean hasOtherRingingActive(SimCardItem context) {
            return simCards.getValue() != null && StreamSupport.stream(simCards.getValue())
                    .anyMatch(sim -> !context.equals(sim) && DefaultValues.isTrue(sim.getParallelRingingData().getValue()));
        }
    };
    /**
     * Radio-style choice: only the tapped item becomes SMS primary and every other item is
     * cleared.
     */
    public final ObservableTrigger smsPrimaryListener = new ObservableTrigger() {
        @Override
        public void execute(Object context) {
            onSmsPrimarySelected((SimCardItem) context);
        }

        public void onSmsPrimarySelected(SimCardItem context) {
            markSmsPrimary(context);
            updateListener.notifyObservers();
        }

        // Synchronized on this trigger object, and does nothing on a null list. A tapped item that
        // is not in the list leaves every item cleared.
        public final synchronized void markSmsPrimary(SimCardItem context) {
            if (simCards.getValue() != null)
                StreamSupport.stream(simCards.getValue())
                        .forEach(sim -> sim.getSmsPrimaryData().setValue(context.equals(sim)));
        }
    };
    public final ObservableTrigger changeNameListener = new ObservableTrigger() {
        @Override
        public void execute(Object context) {
            // Does nothing when the current activity was not a MulticardSettingsCommunicator,
            // because onLoad then left settings null.
            if (settings != null) {
                // Unsaved edits make the tap call cancelEditing instead. The click is tracked only
                // on the path that opens the rename screen.
                if (hasChanges()) {
                    settings.cancelEditing();
                } else {
                    tracker.trackStandardClick(getScreenName(), "change_sim _name_clicked ");
                    settings.showChangeNameFragment();
                }
            }
        }
    };
    /**
     * Passing this lets the static UpdateAction reach the view model's services and SIM list. The
     * triggers above read this field only when a tap arrives, after construction has finished.
     */
    public final ObservableTrigger updateListener = new UpdateAction(this);
    public final SubscriptionManager subscriptionManager;
    public final StringResourceFormatter stringProvider;
    public final SimCardsRepository simCardsRepository;
    public final ResponseCache responseCache;
    public final DialogService dialogs;
    public final NavigationHelper navigationHelper;
    public final AnalyticsTracker tracker;
    public final ActivityTracker activityTracker;
    /**
     * The current activity as communicator, set in onLoad; null when the activity does not
     * implement the interface.
     */
    public MulticardSettingsCommunicator settings;
    public String ringingDescription;
    /**
     * Set in onLoad to the negation of isCurrentUdpEnabled for the current subscription.
     */
    public boolean singleSim;

    public MulticardSettingsViewModel(SubscriptionManager subscriptionManager, StringResourceFormatter stringProvider, SimCardsRepository simCardsRepository, ResponseCache responseCache, DialogService dialogs, NavigationHelper navigationHelper, AnalyticsTracker tracker, ActivityTracker activityTracker) {
        this.subscriptionManager = subscriptionManager;
        this.stringProvider = stringProvider;
        this.simCardsRepository = simCardsRepository;
        this.responseCache = responseCache;
        this.dialogs = dialogs;
        this.navigationHelper = navigationHelper;
        this.tracker = tracker;
        this.activityTracker = activityTracker;
    }

    /**
     * Copies the model's two flags into the item's LiveData, so a freshly built item reports no
     * changes.
     */
    public static SimCardItem toSimItem(SimCardModel simCardModel) {
        SimCardItem simCard = new SimCardItem(simCardModel);
        simCard.getSmsPrimaryData().setValue(simCardModel.isSmsPrimary());
        simCard.getParallelRingingData().setValue(simCardModel.isParallelRingingActive());

        return simCard;
    }

    public static boolean isNotDeactivated(SimCardModel simCardModel) {
        return !simCardModel.isDeactivated();
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

        // Resolved on each load from whatever context the tracker holds at that moment.
        this.settings = (MulticardSettingsCommunicator) (activityTracker.getCurrentContext() instanceof MulticardSettingsCommunicator
                ? activityTracker.getCurrentContext()
                : null);
        this.singleSim = !subscriptionManager.isCurrentUdpEnabled();
        this.ringingDescription = stringProvider.formatString(StringResourceIds.multicard_sms_call_settings_ringing_description, subscriptionManager.getMobileMsisdn());
        // Without the SIM_CARDS key simCards stays unset, so hasChanges is false and the save
        // stays disabled.
        if (arguments != null && arguments.containsKey("SIM_CARDS")) {
            // Keeps only multicard SIMs that are not deactivated. Example: A (multicard, active),
            // B (not multicard) and C (multicard, deactivated) give a one-item list holding A.
            List<SimCardItem> simCardItems = StreamSupport.stream((List<SimCardModel>) arguments.get("SIM_CARDS"))
                    .filter(SimCard::isMulticard)
                    .filter(MulticardSettingsViewModel::isNotDeactivated)
                    .map(MulticardSettingsViewModel::toSimItem)
                    .collect(Collectors.toList());
            // An empty result is still posted as an empty list. If no row has ringing on, the
            // first is switched on, and the last row is marked selected. Example: three rows off,
            // off, off become on, off, off, with the third selected. The forced value differs from
            // its model, so the save is enabled right away.
            if (!simCardItems.isEmpty()) {
                if (!hasSelectedSim(simCardItems))
                    simCardItems.get(0).getParallelRingingData().setValue(true);
                simCardItems.get(simCardItems.size() - 1).setSelected(true);
            }
            this.simCards.setValue(simCardItems);
        }
    }

    public MutableLiveData<List<SimCardItem>> getSimCardsData() {
        return simCards;
    }

    public ObservableTrigger getRingingToggleListener() {
        return ringingToggleListener;
    }

    public String getRingingDescription() {
        return ringingDescription;
    }

    public ObservableTrigger getUpdateListener() {
        return updateListener;
    }

    public ObservableTrigger getSmsPrimaryListener() {
        return smsPrimaryListener;
    }

    public ObservableTrigger getChangeNameListener() {
        return changeNameListener;
    }

    /**
     * True when any row has parallel ringing on; onLoad uses it to decide whether to force the
     * first row on.
     */
    public final boolean hasSelectedSim(List<SimCardItem> simCardItems) {
        return StreamSupport.stream(simCardItems)
                .anyMatch(sim -> DefaultValues.isTrue(sim.getParallelRingingData().getValue()));
    }

    /**
     * False when the list was never set; otherwise true as soon as one row's flags differ from its
     * loaded model.
     */
    public boolean hasChanges() {
        return simCards.getValue() != null && StreamSupport.stream(simCards.getValue()).anyMatch(SimCardItem::hasChanges);
    }

    public boolean isSingleSim() {
        return singleSim;
    }

    // saves the changed SIM settings and reports the result in a dialog
    public static class UpdateAction extends ObservableTrigger {
        private final MulticardSettingsViewModel viewModel;

        public UpdateAction(MulticardSettingsViewModel viewModel) {
            super();
            this.viewModel = viewModel;
        }

        /**
         * The request body is the current subscription id plus only the changed SIMs, so unchanged
         * cards are not sent.
         */
        private ParamSet buildUpdateRequest() {
            return ParamSet.builder()
                    .putString(ParamKey.SUBSCRIPTION_ID, viewModel.subscriptionManager.getCurrentSubscriptionId())
                    .setDataList(collectChangedSims());
        }

        /**
         * A valid response first invalidates the cached SIM card entry for this subscription, then
         * shows the success dialog. An error shows the failure dialog. A response that is neither
         * shows nothing.
         */
        private void handleUpdateResponse(ApiResponse response) {
            if (viewModel.isResponseValid(response)) {
                viewModel.responseCache.invalidateKey(RequestUrls.getSIMCARD_CACHEID(viewModel.subscriptionManager.getCurrentSubscriptionId()));
                showResultDialog(true);
            } else if (viewModel.isResponseError(response)) {
                showResultDialog(false);
            }
        }

        @Override
        public boolean isEnabled(Object context) {
            // The save action is enabled only while some row differs from its model.
            return viewModel.hasChanges();
        }

        @Override
        public void execute(Object context) {
            viewModel.tracker.trackStandardClick(viewModel.getScreenName(), "update_clicked");
            // Tracks the click, sends the put request, and hands the repository's response to
            // handleUpdateResponse through observeOnce.
            viewModel.observeOnce(viewModel.simCardsRepository
                    .putData(buildUpdateRequest()), r -> handleUpdateResponse((ApiResponse) r));
        }

        public final List<SimCardModel> collectChangedSims() {
            // Returns an empty list when the SIM list was never set. Each changed row is rebuilt
            // as a fresh SimCardModel by toSimCard.
            return viewModel.simCards.getValue() != null ? StreamSupport.stream(viewModel.simCards.getValue())
                    .filter(SimCardItem::hasChanges)
                    .map(SimCardItem::toSimCard)
                    .collect(Collectors.toList())
                    : Collections.emptyList();
        }

        /**
         * Only a successful save closes the activity. After an error the screen stays open with
         * the edits unchanged, so the save can be tried again.
         */
        public final void onOkClicked(boolean success, Alert context, Object view) {
            if (success)
                viewModel.navigationHelper.finishActivity();
        }

        public final void showResultDialog(boolean success) {
            // The OK button captures success, so its listener knows whether to finish the
            // activity.
            Button okButton = viewModel.dialogs.create()
                    .asTextButton()
                    .addText(viewModel.stringProvider.getString(StringResourceIds.Generic_MsgButtonOK))
                    .setButtonListener((alert, view) -> onOkClicked(success, alert, view))
                    .build();

            // Marked non-dismissible with a single OK button; both the title and the message text
            // depend on success.
            viewModel.dialogs.create().asDialogAlert()
                    .addText(success
                            ? viewModel.stringProvider.getString(StringResourceIds.Multicard_Settings_Save_Message)
                            : viewModel.stringProvider.getString(StringResourceIds.Multicard_Settings_Save_Error_Message))
                    .setTitle(success
                            ? viewModel.stringProvider.getString(StringResourceIds.Multicard_Settings_Save_Title)
                            : viewModel.stringProvider.getString(StringResourceIds.Multicard_Settings_Save_Error_Title))
                    .asDismissible(false)
                    .addButton(okButton)
                    .show();
        }
    }
}
