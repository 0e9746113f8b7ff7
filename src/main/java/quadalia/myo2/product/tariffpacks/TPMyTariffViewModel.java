/*
 * Backs the prepaid tariff screen by exposing commands for the activation portal, SIM management
 * and number porting, plus CMS texts and the SIM management config for binding. processInit must
 * run first: it subscribes to customer data for the current subscription, records whether a
 * port-out was already requested, and loads the SIM management config. The porting command reads
 * that recorded flag and does nothing until a successful customer response arrives. After that it
 * either fetches the existing port-out details or opens the toMobilePrideLin target.
 */
package quadalia.myo2.product.tariffpacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import model.Model;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.data.PortOutModel;
import quadalia.myo2.contract.allera.data.PortOutRepository;
import quadalia.myo2.product.tariffpacks.simmanagement.config.PrepaidSimManagementConfig;

import javax.inject.Inject;

public class TPMyTariffViewModel extends ViewModelBase {

    private final BaseSubSelector baseSubSelector;

    private final GATracker tracker;

    private final NavigationService navigationService;

    private final FeatureManager featureManager;

    private final CMSResourceHelper cms;

    private final CustomerRepository customerRepository;

    private final PortOutRepository portOutRepository;

    private final PortInOutCustomErrorService portInOutCustomErrorService;

    /**
     * Holds the last successfully loaded customer; failed responses leave it unchanged.
     */
    private Customer customerData;

    /**
     * Tri-state: null means no successful customer response yet, which keeps navigateToPortOut a
     * no-op. False also covers a missing customer or a missing subscription.
     */
    private Boolean subscriptionPortOutRequested = null;

    /**
     * Stays null until processInit reads it from CMS.
     */
    private PrepaidSimManagementConfig prepaidSimManagementConfig;

    @Inject
    public TPMyTariffViewModel(BaseSubSelector baseSubSelector,
                               GATracker tracker,
                               NavigationService navigationService,
                               FeatureManager featureManager,
                               CMSResourceHelper cms,
                               CustomerRepository customerRepository,
                               PortOutRepository portOutRepository,
                               PortInOutCustomErrorService portInOutCustomErrorService) {
        this.baseSubSelector = baseSubSelector;
        this.tracker = tracker;
        this.navigationService = navigationService;
        this.featureManager = featureManager;
        this.cms = cms;
        this.customerRepository = customerRepository;
        this.portOutRepository = portOutRepository;
        this.portInOutCustomErrorService = portInOutCustomErrorService;
    }

    @NonNull
    private ApiParameter getParameter() {
        return ApiParameter
                .create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                .setDataModel(new Model());
    }

    @NonNull
    private Action<ApiResponse<PortOutModel>> handlePortOutRequest() {
        // Only a complete success with a body opens the port-out info screen. A self-handled error
        // shows a not-found alert, with finish passed as its callback, and any other response is
        // dropped without feedback.
        return response -> {
            if (isCompleteSuccessResponse(response) && response.getBody() != null) {
                navigationService.navigate(NavigationTargets.toPortOutInfo(response.getBody()));
            } else if (isSelfHandledErrorResponse(response)) {
                portInOutCustomErrorService.showNotFoundAlert(response, navigationService::finish);
            }
        };
    }

    private final Command<Object> zalviLiaCommand = new Command<Object>() {
        @Override
        public void execute(Object o) {
            // Opens the CMS-configured portal link with ACTION_VIEW, looked up through the
            // non-safe CMS accessor.
            final Uri uri = Uri.parse(cms.getCMSResource("prepaidZalviLiaPortalLink"));
            navigationService.navigate(Intent.ACTION_VIEW, uri);
        }
    };

    private final Command<Object> simManagementCommand = new Command<Object>() {
        @Override
        public void execute(Object o) {
            // Tracks the click under the current screen name before navigating.
            tracker.trackButtonClick(getTrackScreenName(), "btn_tarifoptionen_simverwalten");
            navigationService.navigate(NavigationTargets.toPrepaidSimManagement());
        }
    };

    private final Command<Object> mnpCommand = new DelegateCommand<>(p -> navigateToPortOut());

    @VisibleForTesting
    protected void navigateToPortOut() {
        // Returns silently while the feature flag is off or the customer flag is still unknown, so
        // a tap before the data loads does nothing and is not tracked.
        if (!featureManager.isFeatureEnabled(Feature.EPIB_PREPAID) || subscriptionPortOutRequested == null) {
            return;
        }

        tracker.trackButtonClick("mnp_port_out_switch", "mnp_port_out_switch_to_other");
        // If a port-out was already requested, its details are fetched and routed through
        // handlePortOutRequest; otherwise the toMobilePrideLin target is opened with false.
        if (Boolean.TRUE.equals(subscriptionPortOutRequested)) {
            bindOnce(portOutRepository.readData(getParameter(), true), handlePortOutRequest());
        } else {
            navigationService.navigate(NavigationTargets.toMobilePrideLin(false));
        }
    }

    public boolean epibPrepaidEnabled() {
        return featureManager.isFeatureEnabled(Feature.EPIB_PREPAID);
    }

    public String getActivateSimHeaderText() {
        return cms.getCMSResourceSafe("prepaidZalviLiaPortalHeader");
    }

    public String getActivateSimLinkText() {
        return cms.getCMSResourceSafe("prepaidZalviLiaPortalSubtext");
    }

    public int getActivateSimVisible() {
        // Hides the activation section when the CMS link is empty, using View.GONE rather than
        // INVISIBLE so the section takes no layout space.
        return cms.getCMSResourceSafe("prepaidZalviLiaPortalLink").isEmpty() ? View.GONE : View.VISIBLE;
    }

    public Command<Object> getMnpCommand() {
        return mnpCommand;
    }

    public PrepaidSimManagementConfig getPrepaidSimManagementConfig() {
        return prepaidSimManagementConfig;
    }

    public Command<Object> getZalviLiaCommand() {
        return zalviLiaCommand;
    }

    public Command<Object> getSimManagementCommand() {
        return simManagementCommand;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);

        // Only complete success responses update state. The flag becomes true only when the
        // customer and the subscription are non-null and getPortOutRequested is true.
        bind(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), (ApiResponse<Customer> response) -> {
            if (isCompleteSuccessResponse(response)) {
                customerData = response.getBody();
                subscriptionPortOutRequested = customerData != null
                        && customerData.getSubscription() != null
                        && customerData.getSubscription().getPortOutRequested();
            }
        });

        // Loaded right after the subscription is registered and without waiting for the customer
        // response, so the config is set once processInit returns.
        prepaidSimManagementConfig = cms.getCMSObject("prepaidSimManagement", PrepaidSimManagementConfig.class);
    }
}
