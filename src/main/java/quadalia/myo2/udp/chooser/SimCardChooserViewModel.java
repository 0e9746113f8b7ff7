/*
 * Backs the SIM card chooser screen with two lists of device view models, one for multi cards and
 * one for data cards, plus commands for selecting a card and for adding a device. processInit must
 * run before the list getters are used: it binds the base class's multi-card and data-card
 * responses and turns each successful body into view models. The mapping keeps only cards whose
 * iccidSwap is blank, but it passes the whole response list on so each card's swap partner can be
 * looked up. Selecting a card runs enrichSimCardModel and then opens the SIM details target tagged
 * with the SIM_CHOOSER entry page.
 */
package quadalia.myo2.udp.chooser;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_globals.GATracker;
import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.udp.base.DeviceList;
import quadalia.myo2.udp.base.DeviceListNavigationCommandFactory;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.UdpDeviceListViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DeviceViewModelBase;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class SimCardChooserViewModel extends UdpDeviceListViewModelBase implements DeviceList {
    /**
     * The command ignores its argument, so any value, including null, triggers the same tracked
     * navigation.
     */
    private final Command<Object> addDeviceCommand
            = new DelegateCommand<>(v -> goToAddDevice());

    private final SimChooserDeviceViewModelFactory simViewModelFactory;

    private final Command<DeviceViewModelBase> selectCommand;
    private final NavigationService navigationService;
    private final GATracker tracker;
    private final FeatureManager featureManager;

    /**
     * Both list fields stay null until processInit assigns them.
     */
    private LiveData<List<DeviceViewModelBase>> multiCardViewModels;
    private LiveData<List<DeviceViewModelBase>> dataCardViewModels;

    @Inject
    public SimCardChooserViewModel(InactiveSimCardsRepository inactiveSimCardsRepository,
                            UdpSimCardsRepository dataCardRepository,
                            MultiCardRepository multiCardRepository,
                            SimCardsRepository simCardsRepository,
                            BaseSubSelector baseSubSelector,
                            ResponseService responseService,
                            DeviceListNavigationCommandFactory deviceListNavigationCommandFactory,
                            SimCardService simCardService,
                            SimChooserDeviceViewModelFactory simViewModelFactory,
                            NavigationService navigationService,
                            GATracker tracker,
                            FeatureManager featureManager)
    {
        super(inactiveSimCardsRepository, dataCardRepository, multiCardRepository,
              simCardsRepository, baseSubSelector, responseService, simCardService);
        this.simViewModelFactory = simViewModelFactory;
        // The local alias is captured by the first lambda below, which sends each selected model
        // and route through enrichSimCardModel on this instance before navigation.
        SimCardChooserViewModel modelParam = this;
        this.selectCommand =
                deviceListNavigationCommandFactory
                        .getDeviceListNavigationCommand((model, route) -> modelParam.enrichSimCardModel(model, route),
                                                        (model, route) ->
                                                                NavigationTargets.toSimCardDetails(
                                                                        model,
                                                                        route,
                                                                        SimCardDetailsEntryPage.SIM_CHOOSER));
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.featureManager = featureManager;
    }

    private void goToAddDevice() {
        tracker.trackButtonClick(getTrackScreenName(), "add_device_clicked");
        // toAddDevice gets a null argument, so this button always opens the add-device flow the
        // same way.
        navigationService.navigate(NavigationTargets.toAddDevice(null));
    }

    /**
     * Package-private and static so it can serve as the stream filter below. Only cards for which
     * StringUtils.isBlank holds on getIccidSwap are turned into list entries.
     */
    static boolean isIccidSwapBlank(UnifiedSimCardModel model) {
        return StringUtils.isBlank(model.getIccidSwap());
    }

    private SimChooserDeviceViewModel createDeviceViewModel(List<UnifiedSimCardModel> models,
                                                            UnifiedSimCardModel model) {
        // The full list, not the filtered one, is searched for the swap. For models [A with iccid
        // "1" and a blank iccidSwap, B with iccidSwap "1"], only A is shown, but
        // findSwapForDevice("1", models) still sees B.
        return simViewModelFactory.create(model, findSwapForDevice(model.getIccid(), models));
    }

    private List<DeviceViewModelBase> makeViewModelList(List<UnifiedSimCardModel> models) {
        return StreamSupport.stream(models).filter(SimCardChooserViewModel::isIccidSwapBlank)
                .map(model -> createDeviceViewModel(models, model))
                .collect(Collectors.toList());
    }

    public Command<Object> getAddDeviceCommand() {
        return addDeviceCommand;
    }

    public LiveData<List<DeviceViewModelBase>> getDataCardViewModels() {
        return dataCardViewModels;
    }

    public LiveData<List<DeviceViewModelBase>> getMultiCardViewModels() {
        return multiCardViewModels;
    }

    @Override
    public Command<DeviceViewModelBase> getSelectCommand() {
        return selectCommand;
    }

    @Override
    protected void processInit(Bundle args) {
        super.processInit(args);

        // When the response is null, not successful or has no body, the mapping yields null, not
        // an empty list. Observers therefore have to handle a null value.
        multiCardViewModels = bind(getMultiCards(), response -> {
            if (response != null && response.isSuccessful() && response.getBody() != null) {
                return makeViewModelList(response.getBody());
            }
            return null;
        });

        dataCardViewModels = bind(getDataCards(), response -> {
            if (response != null && response.isSuccessful() && response.getBody() != null) {
                return makeViewModelList(response.getBody());
            }
            return null;
        });
    }

    /**
     * Always true, so this screen always lets the base class fetch.
     */
    @Override
    protected boolean getAllowFetch() {
        return true;
    }

    /**
     * Public wrapper with the same result as the private createDeviceViewModel: a view model for
     * one card, paired with its swap found in models.
     */
    public SimChooserDeviceViewModel createSimChooserDeviceViewModel(
            List<UnifiedSimCardModel> models,
            UnifiedSimCardModel model) {
        return createDeviceViewModel(models, model);
    }
}
