/*
 * View model for the prepaid SIM management screen. processInit reads a CMS config and derives two
 * availability flags from it. It also builds two LiveData chains: the first decides whether
 * third-party settings may be shown, and the second, if they may, loads their status for the
 * current subscription. The four Command fields are what the view invokes; each one records a
 * button-click event with the tracker and then asks navigationService to open a target. The
 * LiveData getters and getConfig return null until processInit has run.
 */
package quadalia.myo2.product.tariffpacks.simmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.ThirdPartyStatusRepository;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementConfig;

import javax.inject.Inject;

public class PrepaidSimManagementViewModel extends ViewModelBase {

    private final BuildConfigAccessor buildConfigAccessor;
    private final NavigationService navigationService;
    private final CMSResourceHelper cms;
    private final ForbiddenUseCaseService forbiddenUseCaseService;
    private final GATracker tracker;

    private final ThirdPartyStatusRepository thirdPartyServiceRepository;
    private final BaseSubSelector baseSubSelector;

    /**
     * Creating these lambdas does not read tracker or navigationService. Those fields are read
     * only when a lambda body runs, by which time the constructor has assigned them. The command
     * argument is ignored.
     */
    private final Command<Object> orderReplacementSim = new DelegateCommand<>(any -> gotoOrderReplacementSim());
    private final Command<Object> activateReplacementSim = new DelegateCommand<>(any -> gotoActivateReplacementSim());
    private final Command<Object> simHistory = new DelegateCommand<>(any -> gotoSimHistory());
    /**
     * It does not check thirdPartySettingsAvailable itself, so hiding the entry when that flag is
     * false is left to the caller. Its argument is ignored, as in the delegate commands.
     */
    private final Command<Object> manageThirdPartyServicesCommand = new Command<Object>() {
        @Override
        public void execute(Object any) {

            tracker.trackButtonClick(getTrackScreenName(), "third_party_settings_clicked");
            navigationService.navigate(NavigationTargets.toThirdPartySettings());
        }
    };

    /**
     * Both stay null until processInit assigns them, so a view that binds before initialisation
     * sees a null reference, not an empty LiveData.
     */
    private LiveData<String> thirdPartyServicesStatus;
    private LiveData<Boolean> thirdPartySettingsAvailable;

    /**
     * This is null when the CMS holds no object under the key used in processInit, and getConfig
     * returns it as it is.
     */
    private PrepaidSimManagementConfig config;

    /**
     * Both default to false. They become true in processInit only when config is present, the
     * business flavor check returns false, and the matching entry exists and is enabled.
     */
    private boolean orderReplacementSimAvailable;
    private boolean activateReplacementSimAvailable;

    @Inject
    public PrepaidSimManagementViewModel(BuildConfigAccessor buildConfigAccessor,
                                         NavigationService navigationService,
                                         CMSResourceHelper cms,
                                         ForbiddenUseCaseService forbiddenUseCaseService,
                                         GATracker tracker,
                                         ThirdPartyStatusRepository thirdPartyServiceRepository,
                                         BaseSubSelector baseSubSelector) {

        this.buildConfigAccessor = buildConfigAccessor;
        this.navigationService = navigationService;
        this.cms = cms;
        this.forbiddenUseCaseService = forbiddenUseCaseService;
        this.tracker = tracker;
        this.thirdPartyServiceRepository = thirdPartyServiceRepository;
        this.baseSubSelector = baseSubSelector;
    }

    private void gotoActivateReplacementSim() {
        tracker.trackButtonClick(getTrackScreenName(), "clicked_replacement_sim_activation");
        navigationService.navigate(NavigationTargets.toPrePaidZalviLiaActivity());
    }

    private void gotoOrderReplacementSim() {
        tracker.trackButtonClick(getTrackScreenName(), "clicked_replacement_sim_order");
        navigationService.navigate(NavigationTargets.toPrePaidOrderReplacementSim());
    }

    private void gotoSimHistory() {
        tracker.trackButtonClick(getTrackScreenName(), "clicked_sim_card_history");
        // Unlike the other commands, this passes an ACTION_VIEW action and a fixed web address
        // rather than a NavigationTargets entry.
        navigationService.navigate(Intent.ACTION_VIEW, Uri.parse("https://www.mobile-portal.example"));
    }

    public Command<Object> getActivateReplacementSim() {
        return activateReplacementSim;
    }

    public PrepaidSimManagementConfig getConfig() {
        return config;
    }

    public Command<Object> getManageThirdPartyServicesCommand() {
        return manageThirdPartyServicesCommand;
    }
    public Command<Object> getOrderReplacementSim() {
        return orderReplacementSim;
    }

    public Command<Object> getSimHistory() {
        return simHistory;
    }

    public LiveData<String> getThirdPartyServicesStatus() {
        return thirdPartyServicesStatus;
    }

    public LiveData<Boolean> getThirdPartySettingsAvailable() {
        return thirdPartySettingsAvailable;
    }

    public boolean isActivateReplacementSimAvailable() {
        return activateReplacementSimAvailable;
    }

    public boolean isOrderReplacementSimAvailable() {
        return orderReplacementSimAvailable;
    }

    @Override
    protected void processInit(@Nullable Bundle params) {
        super.processInit(params);

        config = cms.getCMSObject("prepaidSimManagement", PrepaidSimManagementConfig.class);

        // If the lookup returns null, both flags keep their current values, which are false on a
        // first call.
        if (config != null) {
            // The null check comes before isEnabled, so a missing entry gives false instead of a
            // NullPointerException. For example, a false flavor check plus a present entry whose
            // isEnabled returns true gives true. A null entry stops at the second operand with
            // false.
            orderReplacementSimAvailable = !buildConfigAccessor.isFlavorO2Business() &&
                    config.getOrderReplacementSim() != null &&
                    config.getOrderReplacementSim().isEnabled();

            activateReplacementSimAvailable = !buildConfigAccessor.isFlavorO2Business() &&
                    config.getActivateReplacementSim() != null &&
                    config.getActivateReplacementSim().isEnabled();
        }

        // The lambda yields true only when the checked use cases do not include
        // SUBSCRIPTION_THIRD_PARTY_SERVICES, so a forbidden entry turns the settings off.
        thirdPartySettingsAvailable = bind(
                forbiddenUseCaseService.check(),
                useCases -> !useCases.has(ForbiddenUseCaseEnum.SUBSCRIPTION_THIRD_PARTY_SERVICES)
        );

        // This chain follows the availability flag. When the flag is true, it reads the repository
        // for the current subscription id, with true as the second argument; when false, it swaps
        // in a LiveData holding null, so no read is made. A response becomes its body only when
        // isCompleteSuccessResponse accepts it; any other response comes out as null.
        thirdPartyServicesStatus = bind(
                switchMap(thirdPartySettingsAvailable, requested ->
                        requested ?
                                thirdPartyServiceRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true) :
                                LiveDataUtil.liveDataOf(null)),
                (ApiResponse<String> response) -> isCompleteSuccessResponse(response) ? (String) response.getBody() : null
        );

    }
}
