/*
 * Backs a settings screen for active multicard SIMs: the user picks which SIM receives SMS/MMS and
 * which SIMs ring in parallel, then saves. processInit must run first. It reads the SIM list from
 * the bundle, filters and maps it into items held in the items LiveData, and makes sure a
 * non-empty list has a ringing item. The ringing and SMS commands change item flags in place and
 * then re-evaluate saveCommand, which can run only while hasChanges is true. Saving sends the
 * changed items with the current subscription id, clears the SIM card cache on complete success
 * and shows a result dialog whose OK button closes the screen only after a success.
 */
package quadalia.myo2.multicard.smscallsettings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import app.params.ParamSet;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.multicard.settings.MulticardSettingsCommunicator;
import quadalia.myo2.utils.UnboxUtil;

import java.util.Collections;
import java.util.List;

import java9.util.function.Consumer;
import java9.util.function.Function;
import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.button.core.Button;

public class MulticardSMSCallSettingsViewModel extends ViewModelBase {

    /**
     * Button names passed to gaTracker for the rename click and the save click, reported under the
     * screen name from getTrackScreenName.
     */
    private static final String GA_CHANGE_SIM_NAME_CLICKED = "change_sim _name_clicked ";
    private static final String GA_SAVE_CLICKED = "update_clicked";

    private final BaseSubSelector baseSubSelector;
    private final TextAccessor textAccessor;
    private final SimCardsRepository simCardsRepository;
    private final Box7CacheProvider box7CacheProvider;
    private final AlertService alertService;
    private final NavigationService navigationService;
    private final GATracker gaTracker;
    private final ActivityContextProvider contextProvider;

    /**
     * Shared by all commands and stays null until processInit finds SIM_CARDS in the bundle;
     * readers here treat null as no items. Edits change each item's own LiveData flags and never
     * replace the list.
     */
    final MutableLiveData<List<MulticardSMSCallSettingsItem>> items = new MutableLiveData<>();
    /**
     * Set in processInit as the inverse of baseSubSelector.isUdpEnabled, so it is false until init
     * runs.
     */
    private boolean simLabelingVisible;
    /**
     * Null when the activity context does not implement MulticardSettingsCommunicator;
     * toSimLabeling then does nothing.
     */
    private MulticardSettingsCommunicator communicator;
    /**
     * Built once in processInit from the domestic mobile MSISDN; null before init.
     */
    private String ringingDescription;

    @Inject
    public MulticardSMSCallSettingsViewModel(final BaseSubSelector baseSubSelector,
                                             final TextAccessor textAccessor,
                                             final SimCardsRepository simCardsRepository,
                                             final Box7CacheProvider box7CacheProvider,
                                             final AlertService alertService, NavigationService
                                                     navigationService, GATracker gaTracker,
                                             final ActivityContextProvider contextProvider) {
        this.baseSubSelector = baseSubSelector;
        this.textAccessor = textAccessor;
        this.simCardsRepository = simCardsRepository;
        this.box7CacheProvider = box7CacheProvider;
        this.alertService = alertService;
        this.navigationService = navigationService;
        this.gaTracker = gaTracker;
        this.contextProvider = contextProvider;
    }


    private static boolean isRingingItem(final MulticardSMSCallSettingsItem item) {
        return UnboxUtil.safeUnbox(item.getIsRingingItem().getValue());
    }

    private static boolean isActive(final SimCardModel simCardModel) {
        return !simCardModel.isDeactivated();
    }

    /**
     * Seeds the two editable flags from the SIM's current state: SMS checked from isSmsPrimary,
     * ringing from isParallelRingingActive.
     */
    private static MulticardSMSCallSettingsItem toSimCardItem(final SimCardModel simCardModel) {
        final MulticardSMSCallSettingsItem multicardSMSCallSettingsItem = new MulticardSMSCallSettingsItem(simCardModel);
        multicardSMSCallSettingsItem.getIsSMSChecked().setValue(simCardModel.isSmsPrimary());
        multicardSMSCallSettingsItem.getIsRingingItem().setValue(simCardModel.isParallelRingingActive());
        return multicardSMSCallSettingsItem;
    }

    public MutableLiveData<List<MulticardSMSCallSettingsItem>> getItems() {
        return items;
    }

    public String getRingingDescription() {
        return ringingDescription;
    }

    public boolean isSimLabelingVisible() {
        return simLabelingVisible;
    }


    /**
     * Toggles parallel ringing for one item but never switches off the only ringing item. Example:
     * A rings and B does not. Tapping A finds no other ringing item, so A stays true and save
     * availability is not re-evaluated. Tapping B turns it on, and after that A can be turned off.
     */
    private final Command<MulticardSMSCallSettingsItem> ringingCommand = new Command<MulticardSMSCallSettingsItem>() {
        @Override
        public void execute(final MulticardSMSCallSettingsItem item) {
            // at least one item always stays the ringing item
            if (!isLastRingingItem(item)) {
                item.getIsRingingItem().setValue(!UnboxUtil.safeUnbox(item.getIsRingingItem().getValue()));
                saveCommand.raiseCanExecuteChanged();
            } else {
                // The last ringing item is written back as true rather than toggled; no flag
                // changes, so raiseCanExecuteChanged is skipped.
                item.getIsRingingItem().setValue(true);
            }
        }

        // True only when the list exists and no other item rings; with a null list it is false, so
        // execute toggles freely.
        private boolean isLastRingingItem(final MulticardSMSCallSettingsItem item) {
            return items.getValue() != null && StreamSupport.stream(
                    items.getValue()).noneMatch(new OtherRingingItemPredicate(item));
        }
    };

    public Command<MulticardSMSCallSettingsItem> getRingingCommand() {
        return ringingCommand;
    }

    /**
     * Makes the tapped item the single SMS/MMS SIM, then lets the save button re-check hasChanges.
     */
    private final Command<MulticardSMSCallSettingsItem> smsMmsCommand = new Command<MulticardSMSCallSettingsItem>() {
        @Override
        public void execute(final MulticardSMSCallSettingsItem item) {
            updateSelection(item);
            saveCommand.raiseCanExecuteChanged();
        }

        private synchronized void updateSelection(final MulticardSMSCallSettingsItem item) {
            if (items.getValue() != null) {
                // Example: A checked, B and C not; tapping C sets A false, B false and C true. If
                // the tapped item is not in the list, every item ends up unchecked.
                StreamSupport.stream(items.getValue()).forEach(new SelectionUpdater(item));
            }
        }
    };

    public Command<MulticardSMSCallSettingsItem> getSmsMmsCommand() {
        return smsMmsCommand;
    }

    /**
     * With pending edits it asks the communicator to cancel editing instead of opening the rename
     * screen; only an unchanged list leads to the rename fragment and its analytics event.
     */
    private final Command toSimLabeling = new Command() {
        @Override
        public void execute(final Object parameter) {
            if (communicator != null) {
                if (hasChanges()) {
                    communicator.cancelEditing();
                } else {
                    gaTracker.trackButtonClick(getTrackScreenName(), GA_CHANGE_SIM_NAME_CLICKED);
                    communicator.showChangeNameFragment();
                }
            }
        }
    };

    public Command getToSimLabeling() {
        return toSimLabeling;
    }

    /**
     * Package-visible because the ringing and SMS commands call raiseCanExecuteChanged on it after
     * editing flags.
     */
    final Command saveCommand = new Command() {
        @Override
        public boolean canExecute(final Object parameter) {
            return hasChanges();
        }

        @Override
        public void execute(final Object parameter) {
            gaTracker.trackButtonClick(getTrackScreenName(), GA_SAVE_CLICKED);
            final ParamSet input = createApiParameter();
            // Handles the putData response; a response that is neither a complete success nor an
            // error gets no dialog and no cache change.
            bindOnce(simCardsRepository.putData(input), response -> {
                if (isCompleteSuccessResponse(response)) {
                    // Drops the cached SIM card entry for the current subscription before the
                    // success dialog, because the stored SIM settings have just changed.
                    box7CacheProvider.invalidateKey(RequestUrls.getSIMCARD_CACHEID(baseSubSelector.getCurrentSubscriptionId()));
                    showResponseDialog(true);
                } else if (isErrorResponse(response)) {
                    showResponseDialog(false);
                }
            });
        }

        private void showResponseDialog(final boolean isSuccess) {
            // The OK listener closes the screen only on success; on error it does nothing, which
            // leaves the user on the screen with the edits still in place.
            final Button button = alertService
                    .create()
                    .asTextButton()
                    .addText(textAccessor.getText(R.string.Generic_MsgButtonOK))
                    .setButtonListener((alert, source) -> {
                        if (isSuccess) {
                            navigationService.finish();
                        }
                    })
                    .build();
            // Title and message switch between the save-success texts and the save-error texts;
            // both use the same OK button.
            alertService
                    .create()
                    .asDialogAlert()
                    .addText(isSuccess ? textAccessor.getText(R.string.Multicard_Settings_Save_Message) : textAccessor.getText(R.string.Multicard_Settings_Save_Error_Message))
                    .setTitle(isSuccess ? textAccessor.getText(R.string.Multicard_Settings_Save_Title) : textAccessor.getText(R.string.Multicard_Settings_Save_Error_Title))
                    .asDismissible(false)
                    .addButton(button)
                    .show();
        }

        // Request body: the list of changed SIMs as the data list, keyed to the subscription
        // currently selected.
        private ParamSet createApiParameter() {
            return ParamSet.builder()
                    .setDataList(buildSimCardList())
                    .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId());
        }

        // Only items whose hasChanges is true go out, each mapped to a fresh SimCardModel.
        // Example: of items A, B and C, if only B reports a change, the list holds one model for
        // B. A null items list sends an empty list.
        private List<SimCardModel> buildSimCardList() {
            return items.getValue() != null
                    ? StreamSupport.stream(items.getValue())
                    .filter(ChangedItemPredicate.INSTANCE)
                    .map(ItemToSimCardMapper.INSTANCE)
                    .collect(Collectors.toList())
                    : Collections.emptyList();
        }

    };

    public Command getSaveCommand() {
        return saveCommand;
    }


    @Override
    protected void processInit(@Nullable final Bundle bundle) {
        super.processInit(bundle);
        // Resolved on every init, so the communicator follows the current activity context.
        this.communicator = contextProvider.getContext() instanceof MulticardSettingsCommunicator
                ? (MulticardSettingsCommunicator) contextProvider.getContext()
                : null;
        this.simLabelingVisible = !baseSubSelector.isUdpEnabled();
        this.ringingDescription = textAccessor.getText(R.string.multicard_sms_call_settings_ringing_description, baseSubSelector.getDomesticMobileMsisdn());

        // Without the SIM_CARDS key, items keeps its previous value, null on first init, so
        // hasChanges is false and save stays disabled.
        if (bundle != null && bundle.containsKey("SIM_CARDS")) {
            // Only active multicard SIM cards are shown. The order from the bundle is kept,
            // which decides the first and last item below.
            final List<MulticardSMSCallSettingsItem> itemList = StreamSupport.stream((List<SimCardModel>) bundle.get("SIM_CARDS"))
                    .filter(ActiveSimFilter.INSTANCE)
                    .filter(VisibleItemFilter.INSTANCE)
                    .map(SimCardToItemMapper.INSTANCE)
                    .collect(Collectors.toList());
            // An empty list skips both marks but is still published, replacing any earlier value.
            if (!itemList.isEmpty()) {
                // Defaults the first SIM to ringing when none rings, so the ringing command's rule
                // of at least one ringing item holds from the start.
                if (!hasAnRingingItem(itemList)) {
                    itemList.get(0).getIsRingingItem().setValue(true);
                }
                // Marks only the final item, for example the third of three.
                itemList.get(itemList.size() - 1).setLastItem(true);
            }
            items.setValue(itemList);
        }
    }

    private boolean hasAnRingingItem(final List<MulticardSMSCallSettingsItem> itemList) {
        return StreamSupport.stream(itemList).anyMatch(RingingItemPredicate.INSTANCE);
    }

    /**
     * True if any item reports a change; false when items was never set or is empty.
     */
    public boolean hasChanges() {
        return items.getValue() != null ? StreamSupport.stream(items.getValue()).anyMatch(ChangedItemPredicate.INSTANCE) : false;
    }


    /**
     * The outgoing model carries only the label, ICCID and the two flags; every other field keeps
     * the default of a new SimCardModel.
     */
    private static class ItemToSimCardMapper {
        /**
         * Flags pass through UnboxUtil.safeUnbox so the model gets primitive values from the
         * LiveData wrappers.
         */
        private static final Function<MulticardSMSCallSettingsItem, SimCardModel> INSTANCE = item -> {
            final SimCardModel simCardModel = new SimCardModel();
            simCardModel.setLabel(item.getLabel());
            simCardModel.setIccid(item.getIccid());
            simCardModel.setSmsPrimary(UnboxUtil.safeUnbox(item.getIsSMSChecked().getValue()));
            simCardModel.setParallelRingingActive(UnboxUtil.safeUnbox(item.getIsRingingItem().getValue()));
            return simCardModel;

        };
    }

    /**
     * Each holder below exposes one shared INSTANCE, reused by the stream pipelines instead of a
     * new lambda per call.
     */
    private static class SimCardToItemMapper {
        private static final Function<SimCardModel, MulticardSMSCallSettingsItem> INSTANCE = item -> toSimCardItem(item);
    }

    /**
     * Keeps only SIMs flagged as multicard; it runs after ActiveSimFilter in processInit.
     */
    private static class VisibleItemFilter {
        private static final Predicate<SimCardModel> INSTANCE = item -> item.isMulticard();
    }

    /**
     * Drops deactivated SIMs before any item is created.
     */
    private static class ActiveSimFilter {
        private static final Predicate<SimCardModel> INSTANCE = item -> isActive(item);
    }

    private static class ChangedItemPredicate {
        private static final Predicate<MulticardSMSCallSettingsItem> INSTANCE = item -> item.hasChanges();
    }

    private static class RingingItemPredicate {
        private static final Predicate<MulticardSMSCallSettingsItem> INSTANCE = item -> isRingingItem(item);
    }

    /**
     * Compares every list item against the tapped item, the one captured at construction, so one
     * pass rewrites all SMS flags.
     */
    private static class SelectionUpdater implements Consumer<MulticardSMSCallSettingsItem> {

        private final MulticardSMSCallSettingsItem item;

        SelectionUpdater(final MulticardSMSCallSettingsItem item) {
            this.item = item;
        }

        @Override
        public void accept(final MulticardSMSCallSettingsItem listItem) {
            updateSmsChecked(item, listItem);
        }

        private static void updateSmsChecked(final MulticardSMSCallSettingsItem item, final MulticardSMSCallSettingsItem listItem) {
            // Relies on MulticardSMSCallSettingsItem.equals to find the tapped item; only a match
            // gets true.
            listItem.getIsSMSChecked().setValue(item.equals(listItem));
        }
    }

    /**
     * Matches items other than the captured one whose ringing flag is on; isLastRingingItem uses
     * it through noneMatch.
     */
    private static class OtherRingingItemPredicate implements Predicate<MulticardSMSCallSettingsItem>{
        private final MulticardSMSCallSettingsItem item;

        private OtherRingingItemPredicate(final MulticardSMSCallSettingsItem item) {
            this.item = item;
        }

        @Override
        public boolean test(final MulticardSMSCallSettingsItem item1) {
            return isOtherRinging(item, item1);
        }

        private static boolean isOtherRinging(final MulticardSMSCallSettingsItem item, final MulticardSMSCallSettingsItem item1) {
            return !item.equals(item1) && UnboxUtil.safeUnbox(item1.getIsRingingItem().getValue());
        }
    }
}
