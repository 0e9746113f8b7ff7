/*
 * Drives the screen where the user chooses to port a number in or out. processInit issues one
 * subscription read, derives two availability flags from that shared response, and may read a
 * bundle flag that changes how the port-out choice behaves. The port-in command tracks the click
 * and opens the port-in entry. The port-out command tracks the click and either opens the port-out
 * entry or, when the flag is set, first loads port-out data and moves to the info screen with it.
 * Fields set in processInit stay null or false until it runs.
 */
package quadalia.myo2.contract.allera.selection;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import model.Model;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.common.MobilePrideLinTargets;
import quadalia.myo2.contract.allera.data.PortOutRepository;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

/**
 * View model of the screen where the user chooses between porting a number in or porting it out.
 */
public class PortInOutSelectionViewModel extends ViewModelBase
{

    /**
     * Both flags are derived from the same subscription LiveData and are null until processInit.
     */
    private LiveData<Boolean> portInAvailable;
    private LiveData<Boolean> portOutAvailable;

    private final Command<Object> portIn = new DelegateCommand<>(
            (payload) -> navigateToPortIn());
    private final Command<Object> portOut = new DelegateCommand<>(
            (payload) -> navigateToPortOut());

    private final CMSResourceHelper cms;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final SubscriptionRepository subscriptionRepository;
    private final BaseSubSelector baseSubSelector;
    private final GATracker tracker;
    private final PortOutRepository portOutRepository;
    private final FeatureManager featureManager;
    private final PortInOutCustomErrorService portInOutCustomErrorService;

    /**
     * Stays false unless processInit finds SUBSCRIPTION_PORT_OUT_REQUESTED in the bundle.
     */
    private boolean subscriptionPortOutRequested;

    @Inject
    public PortInOutSelectionViewModel(
            final CMSResourceHelper cms,
            final TextAccessor textAccessor,
            final NavigationService navigationService,
            final SubscriptionRepository subscriptionRepository,
            final BaseSubSelector baseSubSelector,
            final GATracker tracker,
            final PortOutRepository portOutRepository,
            final FeatureManager featureManager,
            final PortInOutCustomErrorService portInOutCustomErrorService)
    {
        this.cms = cms;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        this.tracker = tracker;
        this.portOutRepository = portOutRepository;
        this.featureManager = featureManager;
        this.portInOutCustomErrorService = portInOutCustomErrorService;
    }

    @NonNull
    private ApiParameter getParameter()
    {
        // The subscription id is read when the request is built at click time, not captured during
        // init, and every call builds a new Model instance.
        return ApiParameter
                .create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID,
                        baseSubSelector.getCurrentSubscriptionId())
                .setDataModel(new Model());
    }

    private void issuePortOutRequest()
    {
        // Navigation needs a complete success response with a non-null body. A self-handled error
        // shows the not-found alert, whose callback finishes the flow. Any other response causes
        // no action here.
        bindOnce(portOutRepository.readData(getParameter(), true),
                response -> {
                    if (isCompleteSuccessResponse(response) && response.getBody() != null)
                    {
                        navigationService.navigate(MobilePrideLinTargets.toPortOutInfo(response.getBody()));
                    }
                    else if (isSelfHandledErrorResponse(response))
                    {
                        portInOutCustomErrorService.showNotFoundAlert(response, navigationService::finish);
                    }
                });
    }

    private void navigateToPortIn()
    {
        tracker.trackButtonClick(PortInOutSelectionFragment.TRACKING_SCREEN_NAME,
                "mnp_port_out_switch_to_o2");

        // Tracking happens before navigation, so the click is recorded even if navigation leaves
        // the screen.
        navigationService.navigate(MobilePrideLinTargets
                .toPortInEntry(true));
    }

    private void navigateToPortOut()
    {
        tracker.trackButtonClick(PortInOutSelectionFragment.TRACKING_SCREEN_NAME,
                "mnp_port_out_switch_to_other");

        // When the bundle flag is set, the entry screen is skipped and the user reaches the info
        // screen only after the port-out request returns.
        if (subscriptionPortOutRequested)
        {
            issuePortOutRequest();
        }
        else
        {
            navigationService.navigate(MobilePrideLinTargets.toPortOutEntry());
        }
    }

    public Command<Object> getPortIn()
    {
        return portIn;
    }

    public LiveData<Boolean> getPortInAvailable()
    {
        return portInAvailable;
    }

    public Command<Object> getPortOut()
    {
        return portOut;
    }

    public LiveData<Boolean> getPortOutAvailable()
    {
        return portOutAvailable;
    }

    public Spanned getText(String identifier)
    {
        // Looks up the CMS text by identifier and renders its HTML markup as styled text for the
        // view.
        return textAccessor.parseHtml(cms.getCMSResource(identifier));
    }

    @Override
    protected void processInit(@Nullable final Bundle bundle)
    {
        super.processInit(bundle);

        final LiveData<ApiResponse<Subscription>> subscriptionRequest = subscriptionRepository
                .readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true);

        // Port-in is offered only when the read succeeded with a body and the subscription lacks
        // the porting forbidden use case. A null or failed response yields false.
        portInAvailable = bind(subscriptionRequest,
                response -> response != null
                        && response.isSuccessful()
                        && response.getBody() != null
                        && !response.getBody()
                        .hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_PHONE_NUMBER_PORTING));

        // Port-out is stricter. Besides success and a body, it needs no out-porting forbidden use
        // case, a subscription that is not pre-active and a non-empty MSISDN. Example: an active
        // subscription with an empty MSISDN and no forbidden use cases yields port-in true but
        // port-out false.
        portOutAvailable = bind(subscriptionRequest,
                response -> response != null
                        && response.isSuccessful()
                        && response.getBody() != null
                        && !response.getBody()
                        .hasForbiddenUseCase(ForbiddenUseCaseEnum.SUBSCRIPTION_PHONE_NUMBER_OUT_PORTING)
                        && !response.getBody().isPreActive()
                        && StringUtils.isNotEmpty(response.getBody().getMsisdn())
        );

        // The stored value is cast and unboxed into the primitive field, so under this key it must
        // be a non-null Boolean.
        if (bundle != null && bundle.containsKey("SUBSCRIPTION_PORT_OUT_REQUESTED"))
        {
            this.subscriptionPortOutRequested =
                    (Boolean) bundle.getSerializable("SUBSCRIPTION_PORT_OUT_REQUESTED");
        }
    }
}
