/*
 * Backs the SIM card list: it exposes the card responses from its base class, whether more than
 * three entries exist, whether the list is expanded, and a command that opens the right screen for
 * a tapped card. Each processInit rebuilds the two expansion mediators on top of the multi-card
 * and data-card LiveData, so callers must drop observers from earlier inits. Any change in the
 * cards recomputes expandability, and each such emission resets the expanded flag to false.
 */
package quadalia.myo2.udp.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.FeatureAvailability;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UdpDeviceListViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.List;

import javax.inject.Inject;

public class UdpDeviceListViewModel extends UdpDeviceListViewModelBase {
    private final NavigationService navigationService;
    /**
     * Read in the constructor and again on each processInit, so it reflects the current
     * subscription's UDP status as of the last init.
     */
    private boolean isUdpEnabled;

    /**
     * Null until processInit runs, so isListExpanded() returns null before the first init.
     */
    private MediatorLiveData<Boolean> isListExpanded;
    // Empty until the first init, so the bound toggle command reads "not expandable" before it.
    private MediatorLiveData<Boolean> isListExpandable = new MediatorLiveData<>();

    @Inject
    public UdpDeviceListViewModel(InactiveSimCardsRepository inactiveSimCardsRepository, UdpSimCardsRepository udpSimCardsRepository, MultiCardRepository multiCardRepository, SimCardsRepository simCardsRepository, BaseSubSelector baseSubSelector, NavigationService navigationService, ResponseService responseService, SimCardService simCardService) {
        super(
                inactiveSimCardsRepository,
                udpSimCardsRepository,
                multiCardRepository,
                simCardsRepository,
                baseSubSelector,
                responseService,
                simCardService);
        this.navigationService = navigationService;

        isUdpEnabled = baseSubSelector.getCurrentSubscription().getSubTypeModel().getUdpStatus() == FeatureAvailability.ENABLED;
    }

    @Override
    protected void processInit(Bundle parameter) {
        super.processInit(parameter);

        isUdpEnabled = getBaseSubSelector().getCurrentSubscription().getSubTypeModel().getUdpStatus() == FeatureAvailability.ENABLED;

        isListExpanded = new MediatorLiveData<>();
        isListExpandable = new MediatorLiveData<>();
        // Both card sources feed the same check, so expandability is recomputed whenever either
        // response changes.
        isListExpandable.addSource(getMultiCards(), response -> checkExpandable());
        isListExpandable.addSource(getDataCards(), response -> checkExpandable());
        // Any emission of expandability, even an unchanged value, collapses the list.
        isListExpanded.addSource(isListExpandable, (val) -> isListExpanded.setValue(false));
    }

    /**
     * Sums the body sizes of both responses, counting a missing response or body as 0; it does not
     * look at isSuccessful. Example: 2 multi plus 2 data cards make 4, which is more than 3, so
     * the list is expandable; 1 plus 2 makes 3, which is not.
     */
    private void checkExpandable() {
        LiveData<ApiResponse<List<UnifiedSimCardModel>>> multiCardList = getMultiCards();
        LiveData<ApiResponse<List<UnifiedSimCardModel>>> dataCardList = getDataCards();
        int itemsCount = (multiCardList.getValue() != null && multiCardList.getValue().getBody() != null ? multiCardList.getValue().getBody().size() : 0)
                + (dataCardList.getValue() != null && dataCardList.getValue().getBody() != null ? dataCardList.getValue().getBody().size() : 0);

        boolean value = itemsCount > 3;
        isListExpandable.setValue(value);
        // Tells bound views to query canExecute again, because its answer depends on the value
        // just set.
        toggleListExpansionCommand.raiseCanExecuteChanged();
    }

    @Override
    public void refresh(boolean b) {}

    /**
     * execute flips the expanded flag, and a null value counts as collapsed, so the first toggle
     * expands the list. canExecute is true only while the list is expandable.
     */
    private final Command<Object> toggleListExpansionCommand = new Command<Object>() {
        @Override
        public boolean canExecute(Object o) {
            return Boolean.TRUE.equals(isListExpandable.getValue());
        }

        @Override
        public void execute(Object o) {
            isListExpanded.setValue(!Boolean.TRUE.equals(isListExpanded.getValue()));
        }
    };

    public Command<UnifiedSimCardModel> getSelectSimCardCommand() {
        return selectSimCardCommand;
    }

    /**
     * enrichSimCardModel hands a detailed model to the callback, and routing uses its status and
     * type. Shipped eSIM cards (checked on the original model) go to the separated route with the
     * original model, and other shipped cards go to activation with USAGE_DETAILS as the entry
     * page. Otherwise, data cards open usage detail with an extra false argument and all others
     * use the two-argument usage detail. Every route except the eSIM one adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private final Command<UnifiedSimCardModel> selectSimCardCommand = new Command<UnifiedSimCardModel>() {
        @Override
        public void execute(UnifiedSimCardModel simCardDetails) {
            enrichSimCardModel(simCardDetails, detailedModel -> {

                if (ContractStatus.SHIPPED.equals(detailedModel.getStatus())) {
                    if (simCardDetails.isESim()) {
                        navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(simCardDetails));
                    } else {
                        navigationService.navigate(NavigationTargets.toActivateSimCard(detailedModel, SimCardDetailsEntryPage.USAGE_DETAILS), Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else {
                    if (SimCardType.DATA_CARD.equals(detailedModel.getSimCardType())) {
                        navigationService.navigate(NavigationTargets.toSimCardUsageDetail(detailedModel, null, false), Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        navigationService.navigate(NavigationTargets.toSimCardUsageDetail(detailedModel, null), Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
            });
        }
    };

    public boolean isUdpEnabled() {
        return isUdpEnabled;
    }

    public LiveData<Boolean> isListExpanded() {
        return isListExpanded;
    }

    /**
     * Returned as a MediatorLiveData, so callers can add sources to it or set its value directly.
     */
    public MediatorLiveData<Boolean> isListExpandable() {
        return isListExpandable;
    }

    public Command<Object> getToggleListExpansionCommand() {
        return toggleListExpansionCommand;
    }
}
