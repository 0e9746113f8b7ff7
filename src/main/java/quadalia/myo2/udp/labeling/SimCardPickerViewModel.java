/*
 * Drives the picker screen on which the user chooses another active SIM card to rename. In
 * processInit it sets the title texts, works out the original card and the page to return to, then
 * joins the base-card and data-card repository reads into the selectableSimCards list. That list
 * excludes inactive cards, the original card and duplicate ICCIDs. selectSimCard keeps exactly one
 * row checked and re-evaluates renameThisClick. renameThisClick merges the chosen base card with
 * any data card that has the same ICCID and navigates to the labeling screen. The dataCards field
 * is shared between the data binding, which fills it, and the rename command, which reads it, so
 * renaming needs a successful load first.
 */
package quadalia.myo2.udp.labeling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.ChildSubscription;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * View Model class for pick a sim screen
 */

public class SimCardPickerViewModel extends ViewModelBase {

    /**
     * Used only when the bundle lacks the expected keys. Its context must then implement
     * SimCardProvider.
     */
    private final ActivityContextProvider activityContextProvider;
    private final BaseSubSelector baseSubSelector;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private final IccidFormattingService simCardLabelService;
    private final MultiCardRepository multiCardRepository;

    /**
     * the data cards associated with the current sub. Must be global within this VM because is the basis for determining which sims from the simbase list of cards are selectable.
     */
    private List<ChildSubscription> dataCards;

    private final MutableLiveData<String> simPickerTitle = new MutableLiveData<>();
    private final MutableLiveData<String> renameThisButtonText = new MutableLiveData<>();

    /**
     * Holds the row that is currently checked, or null before the first pick. renameThisClick is
     * enabled only while this is non-null.
     */
    private final MutableLiveData<SimCardPickerListItem> currentSelectedSimCard = new MutableLiveData<>();
    private final UdpSimCardsRepository dataCardRepository;
    /**
     * Starts as an empty list and is replaced by the multiBind result in processInit. It is reset
     * to an empty list whenever either repository response fails.
     */
    private final ObservableField<List<SimCardPickerListItem>> selectableSimCards = new ObservableField<>(new ArrayList<>());
    /**
     * Holds the card being labeled when the picker opens. That card is filtered out of the
     * selectable list so it cannot be chosen again.
     */
    private final MutableLiveData<UnifiedSimCardModel> originalSimCard = new MutableLiveData<>();
    /**
     * specifies to which page to return upon naming/renaming the sim
     */
    private SimCardDetailsEntryPage entryPage = SimCardDetailsEntryPage.USAGE_MONITOR;

    /**
     * Enabled only while a row is selected. Its execute method re-checks for null because a
     * command can be invoked without consulting canExecute.
     */
    private final Command<Object> renameThisClick = new Command<Object>() {
        @Override
        public boolean canExecute(Object parameter) {
            return currentSelectedSimCard.getValue() != null;
        }

        @Override
        public void execute(Object parameter) {
            final SimCardPickerListItem currentSimCardBaseSelected = currentSelectedSimCard.getValue();

            if (currentSimCardBaseSelected == null) {
                return;
            }
            final UnifiedSimCardModel chosenSimCard = buildChosenSimCard(currentSimCardBaseSelected.getSimcardBaseModel());

            // The built model and the mapped entryPage are passed so the labeling screen knows
            // which card to rename and where to return.
            navigationService.navigate(SimCardLabelTargets.toSimCardLabel(true, chosenSimCard, entryPage));
        }

        // Starts from the base SimCard fields. It then layers on every data card whose ICCID
        // matches. If dataCards is still null because no successful load happened, the model
        // carries only the base card data.
        private UnifiedSimCardModel buildChosenSimCard(@NonNull SimCard simcardBaseModel) {
            UnifiedSimCardModel.Builder chosenSimCardBuilder = new UnifiedSimCardModel.Builder();
            chosenSimCardBuilder.applySimcardBase(simcardBaseModel);

            if (dataCards != null) {
                for (ChildSubscription dataCard : dataCards) {
                    // The data card's ICCID is the receiver of equals, so a data card with a null
                    // ICCID would throw here.
                    if (dataCard.getIccid().equals(simcardBaseModel.getIccid())) {
                        chosenSimCardBuilder.applyUdpSimCard(dataCard);
                    }
                }
            }

            return chosenSimCardBuilder.build();
        }
    };

    /**
     * Enforces single selection. It unchecks the previously selected row, stores the new one and
     * checks it, then tells renameThisClick to re-evaluate canExecute.
     */
    private final Command<SimCardPickerListItem> selectSimCard = new Command<SimCardPickerListItem>() {
        @Override
        public void execute(SimCardPickerListItem simCard) {
            if (currentSelectedSimCard.getValue() != null) {
                currentSelectedSimCard.getValue().setChecked(false);
            }
            // The new row is stored before it is checked, so the getValue on the next line returns
            // the item just passed in. A null argument would make that line throw.
            currentSelectedSimCard.setValue(simCard);
            //noinspection ConstantConditions
            currentSelectedSimCard.getValue().setChecked(true);
            renameThisClick.raiseCanExecuteChanged();
        }
    };

    @Inject
    public SimCardPickerViewModel(ActivityContextProvider activityContextProvider,
                                  BaseSubSelector baseSubSelector,
                                  CMSResourceHelper cmsResourceHelper,
                                  MultiCardRepository multiCardRepository,
                                  NavigationService navigationService,
                                  IccidFormattingService simCardLabelService,
                                  UdpSimCardsRepository dataCardRepository) {
        this.activityContextProvider = activityContextProvider;
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.multiCardRepository = multiCardRepository;
        this.navigationService = navigationService;
        this.simCardLabelService = simCardLabelService;
        this.dataCardRepository = dataCardRepository;
    }

    public MutableLiveData<String> getRenameThisButtonText() {
        return renameThisButtonText;
    }

    public Command<Object> getRenameThisClick() {
        return renameThisClick;
    }

    public Command<SimCardPickerListItem> getSelectSimCard() {
        return selectSimCard;
    }

    public ObservableField<List<SimCardPickerListItem>> getSelectableSimCards() {
        return selectableSimCards;
    }

    public MutableLiveData<String> getSimPickerTitle() {
        return simPickerTitle;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // getCMSResourceSafe is used for both texts, so these are looked up through the CMS helper
        // by key.
        simPickerTitle.setValue(cmsResourceHelper.getCMSResourceSafe("simLabelSelectRenameSim"));
        renameThisButtonText.setValue(cmsResourceHelper.getCMSResourceSafe("simLabelRenameSim"));
        // The bundle path is taken only when both keys exist and each holds a non-null value of
        // the expected type. If either is missing or has the wrong type, the code falls back to
        // the activity's SIM card, and entryPage keeps its USAGE_MONITOR default.
        if (bundle != null
                && bundle.containsKey("labelToPickerModel")
                && bundle.getSerializable("labelToPickerModel") != null
                && bundle.getSerializable("labelToPickerModel") instanceof UnifiedSimCardModel
                && bundle.containsKey("simLabelEntryPage")
                && bundle.getSerializable("simLabelEntryPage") != null
                && bundle.getSerializable("simLabelEntryPage") instanceof SimCardDetailsEntryPage) {
            originalSimCard.setValue((UnifiedSimCardModel) bundle.getSerializable("labelToPickerModel"));
            entryPage = (SimCardDetailsEntryPage) bundle.getSerializable("simLabelEntryPage");

            // map the page we came from to the page to return to after labeling
            entryPage = SimCardDetailsEntryPage.SIM_DETAILS.equals(entryPage) ? SimCardDetailsEntryPage.SIM_CHOOSER : SimCardDetailsEntryPage.USAGE_MONITOR;
        } else {
            // Casts the activity context directly, so an activity that does not implement
            // SimCardProvider causes a ClassCastException here.
            originalSimCard.setValue(((SimCardProvider) activityContextProvider.getContext()).getSimCard());
        }

        // Both repositories are read for the same current subscription holder. Their two responses
        // are combined by the function below, and the resulting list is bound into
        // selectableSimCards.
        bind(multiBind(
                multiCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                dataCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                new FunctionUtil.TwoParameterFunction<ApiResponse<List<SimCard>>, ApiResponse<List<ChildSubscription>>, List<SimCardPickerListItem>>() {
                    @Override
                    public List<SimCardPickerListItem> apply(@Nullable ApiResponse<List<SimCard>> apiResponse,
                                                             @Nullable ApiResponse<List<ChildSubscription>> dataCardResponse) {
                        // If either response is missing, unsuccessful or has no body, the picker
                        // shows no cards. In that case dataCards is not updated and keeps any
                        // earlier value.
                        if (apiResponse == null || !apiResponse.isSuccessful()
                                || apiResponse.getBody() == null
                                || dataCardResponse == null
                                || !dataCardResponse.isSuccessful()
                                || dataCardResponse.getBody() == null) {
                            return new ArrayList<>();
                        }
                        // Stored before the list is built, so both the list and the later rename
                        // command see the same data cards.
                        dataCards = dataCardResponse.getBody();

                        return generateListOfPickerItems(apiResponse.getBody());
                    }

                    @NonNull
                    private SimCardPickerListItem buildSimCardPickerItem(@NonNull SimCard simcardBaseModel, boolean hasNextElement) {
                        final SimCardPickerListItem simCardPickerListItem = new SimCardPickerListItem(simCardLabelService, simcardBaseModel);
                        // The caller passes whether the iterator has more elements. For three
                        // selectable cards, the rows get isLastItem false, false, true.
                        simCardPickerListItem.setLastItem(!hasNextElement);
                        return simCardPickerListItem;
                    }

                    @NonNull
                    private List<SimCardPickerListItem> generateListOfPickerItems(@NonNull List<SimCard> simcardBaseModels) {
                        final List<SimCardPickerListItem> simCardPickerItemList = new ArrayList<>();
                        final List<SimCard> simcardBaseModelList = generateListWithAllSelectableCards(simcardBaseModels, dataCards);

                        final Iterator<SimCard> simCardIterator = simcardBaseModelList.iterator();

                        // An explicit iterator is used so hasNext, checked after next, can tell
                        // the builder whether the current card is the last one.
                        while (simCardIterator.hasNext()) {
                            final SimCard simcardBaseModel = simCardIterator.next();
                            simCardPickerItemList.add(buildSimCardPickerItem(simcardBaseModel, simCardIterator.hasNext()));
    }

                        return simCardPickerItemList;
                    }

                    private List<SimCard> generateListWithAllSelectableCards(@NonNull List<SimCard> simCards,
                                                                                      @NonNull List<ChildSubscription> dataCards) {
                        // Base cards come first, then data cards. A card present in both lists
                        // is offered once, as its base card.
                        final Set<String> iccids = new HashSet<>();
                        // ChildSubscription values are streamed as SimCard here. The selectable
                        // filter runs before deduplication, so the ICCID set records only
                        // selectable cards. For example, if base card A is active and data card A
                        // is active, only base card A is kept. If base card A is inactive but data
                        // card A is active, data card A is kept.
                        return Stream.concat(StreamSupport.stream(simCards), StreamSupport.stream(dataCards))
                                .filter(this::isSelectableCard)
                                .filter(simCard -> iccids.add(simCard.getIccid()))
                                .collect(Collectors.toList());
                    }

                    private boolean isActiveSim(@NonNull SimCard simcardBaseModel) {
                        // The constant is the receiver of equals, so a card with a null status
                        // counts as inactive instead of throwing.
                        return ContractStatus.ACTIVE.equals(simcardBaseModel.getStatus());
                    }

                    private boolean isOriginalSim(@NonNull SimCard simcardBaseModel) {
                        // When no original card is known, no card is excluded on this ground.
                        return originalSimCard.getValue() != null && simcardBaseModel.getIccid().equals(originalSimCard.getValue().getIccid());
                    }

                    public boolean isSelectableCard(SimCard simCard) {
                        return isActiveSim(simCard) && !isOriginalSim(simCard);
                    }
                }

        ), selectableSimCards);

    }
}
