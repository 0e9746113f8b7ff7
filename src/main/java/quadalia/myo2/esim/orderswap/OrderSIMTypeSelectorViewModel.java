/*
 * A view model that lets the user pick between ordering an eSIM and a replacement triple SIM for
 * the current subscription. On init it reads the selected card and entry page from the hosting
 * context, then loads order info (and, when UDP is off, also the subscription's SIM cards) and
 * posts a Boolean into orderInfosFetched saying whether replacement prices were found. Each of the
 * two commands binds an observer to that LiveData, which navigates on true or shows a warning
 * alert on false, then removes itself. The observers read selectedSimCard and
 * simCardDetailsEntryPage, which processInit sets.
 */
package quadalia.myo2.esim.orderswap;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.order_sim.OrderSIM_Activity;
import quadalia.myo2.udp.adddevice.api.CompleteOrderInfoModel;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.List;

import javax.inject.Inject;

public class OrderSIMTypeSelectorViewModel extends ViewModelBase {

    /**
     * Intent extra key under which the non-UDP triple-SIM path passes REPLACE_FRAGMENT to
     * OrderSIM_Activity; it is public, so other classes can use the same key.
     */
    public static final String EXTRA_FRAGMENT = "fragment";
    private static final String REPLACE_FRAGMENT = "REPLACE_FRAGMENT";

    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final ActivityContextProvider contextProvider;
    private final MultiCardRepository multiCardRepository;
    private final AlertService alertService;
    private final TextAccessor textAccessor;
    private final CMSResourceHelper cmsResourceHelper;
    private final OrderInfoRepository orderInfoRepository;
    /**
     * Outcome of the init load: true when replacement prices exist, false when they do not. On an
     * error response nothing is posted and an alert is shown instead.
     */
    private final MutableLiveData<Boolean> orderInfosFetched = new MutableLiveData<>();
    /**
     * Set in processInit from the hosting context and passed on to the navigation targets by the
     * commands.
     */
    private UnifiedSimCardModel selectedSimCard;
    private SimCardDetailsEntryPage simCardDetailsEntryPage;


    @Inject
    public OrderSIMTypeSelectorViewModel(BaseSubSelector baseSubSelector,
                                         NavigationService navigationService,
                                         ActivityContextProvider contextProvider,
                                         MultiCardRepository multiCardRepository,
                                         OrderInfoRepository orderInfoRepository,
                                         CMSResourceHelper cmsResourceHelper,
                                         AlertService alertService,
                                         TextAccessor textAccessor) {
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.contextProvider = contextProvider;
        this.multiCardRepository = multiCardRepository;
        this.orderInfoRepository = orderInfoRepository;
        this.cmsResourceHelper = cmsResourceHelper;
        this.alertService = alertService;
        this.textAccessor = textAccessor;
    }

    /**
     * Shared by both init branches: the current subscription id plus the UDP flag, so the
     * order-info read is keyed to the same subscription and flow.
     */
    private ApiParameter getOrderInfoParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                .setValue(ApiParameterKeys.UDO_FLOW, baseSubSelector.isUdpEnabled());
    }

    /**
     * Returns null when the order info has no prices for the iccid; the non-UDP scan treats null
     * as "this card cannot be replaced".
     */
    private ReplacementPrices getReplacementPricesForSimcard(String iccid, CompleteOrderInfoModel orderInfos) {
        ReplacementPrices replacementPrices = null;
        if (orderInfos.hasPricesForIccid(iccid)) {
            replacementPrices = orderInfos.getPricesForIccid(iccid).getReplacementPrices();
        }
        return replacementPrices;
    }

    /**
     * Warning-level view alert with the generic eSIM error title and text, used both for failed
     * loads and when a command receives false.
     */
    private void showAlert() {
        alertService.create()
                .asViewAlert()
                .withAnimations()
                .setTitle(textAccessor.getText(R.string.esim_generic_error_title))
                .addText(textAccessor.getText(R.string.esim_generic_error_text))
                .asLayoutChild()
                .setState(AlertLevel.WARNING)
                .build()
                .show();
    }

    public String getCMSResource(String key) {
        return cmsResourceHelper.getCMSResource(key);
    }

    public Command<Object> getOrderESIM() {
        return orderESIM;
    }

    public Command<Object> getOrderTripleSIM() {
        return orderTripleSIM;
    }

    /**
     * On true, UDP flows navigate to the SIM replacement order for selectedSimCard, and other
     * flows start OrderSIM_Activity with the REPLACE_FRAGMENT extra; on false the alert is shown.
     */
    private Command<Object> orderTripleSIM = new Command<Object>() {

        @Override
        public void execute(Object data) {
            bind(orderInfosFetched, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean fetched) {
                    // fetched is unboxed here, so only non-null values may be posted to
                    // orderInfosFetched; this class posts only true or false.
                    if (fetched) {
                        if (baseSubSelector.isUdpEnabled()) {
                            navigationService.navigate(NavigationTargets.toSimReplacementOrder(selectedSimCard));
                        } else {
                            Intent intent = new Intent(contextProvider.getContext(), OrderSIM_Activity.class);
                            intent.putExtra(EXTRA_FRAGMENT, REPLACE_FRAGMENT);
                            contextProvider.getContext().startActivity(intent);
                        }
                    } else {
                        showAlert();
                    }
                    // Remove the observer once the result has been handled.
                    orderInfosFetched.removeObserver(this);
                }
            });
        }
    };

    /**
     * On true, navigates to the eSIM target with both the selected card and the entry page taken
     * in processInit; on false the alert is shown.
     */
    private Command<Object> orderESIM = new Command<Object>() {

        @Override
        public void execute(Object data) {
            bind(orderInfosFetched, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean fetched) {
                    if (fetched) {
                        navigationService.navigate(NavigationTargets.toEObdaVikSim(selectedSimCard, simCardDetailsEntryPage));
                    } else {
                        showAlert();
                    }
                    // Remove the observer once the result has been handled.
                    orderInfosFetched.removeObserver(this);
                }
            });
        }
    };


    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // The context must implement SimCardProvider, or this cast throws ClassCastException
        // before any data is loaded.
        selectedSimCard = ((SimCardProvider) contextProvider.getContext()).provideSimCard();
        simCardDetailsEntryPage = ((SimCardProvider) contextProvider.getContext()).provideSimCardEntryPage();

        // UDP flow: only order info is read, and the result depends solely on the selected card's
        // iccid.
        if (baseSubSelector.isUdpEnabled()) {
            bindOnce(orderInfoRepository.readData(getOrderInfoParameter(), true),
                    response -> {
                        // Responses that are neither complete successes nor errors are ignored, so
                        // nothing is posted for them.
                        if (isCompleteSuccessResponse(response)) {
                            if (response.getBody().hasPricesForIccid(selectedSimCard.getIccid())) {
                                orderInfosFetched.setValue(true);
                            } else {
                                orderInfosFetched.setValue(false);
                            }
                        } else if (isErrorResponse(response)) {
                            showAlert();
                        }
                    });

        } else {
            // Non-UDP flow: both the card list and the order info must succeed; a card qualifies
            // when it has replacement prices and its status is ACTIVE.
            multiBindOnce(
                    multiCardRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true),
                    orderInfoRepository.readData(getOrderInfoParameter(), true),
                    (ApiResponse<List<SimCard>> simCardsResponse, ApiResponse<CompleteOrderInfoModel> orderInfoResponse) -> {
                        if (isCompleteSuccessResponse(simCardsResponse) && isCompleteSuccessResponse(orderInfoResponse)) {
                            List<SimCard> body = simCardsResponse.getBody();
                            // The first ACTIVE card with replacement prices sets true and returns.
                            // If no card passes the test, false is set once after the scan. Example:
                            // cards [inactive, active with prices] give true. An empty list
                            // sets nothing.
                            for (SimCard simCard : body) {
                                // Prices are looked up against the order-info body for each card's
                                // own iccid, not against selectedSimCard.
                                if (getReplacementPricesForSimcard(simCard.getIccid(), orderInfoResponse.getBody()) != null
                                        && ContractStatus.ACTIVE.equals(simCard.getStatus())) {
                                    orderInfosFetched.setValue(true);
                                    return true;
                                }
                            }
                            if (!body.isEmpty()) {
                                orderInfosFetched.setValue(false);
                            }
                        } else if (isErrorResponse(simCardsResponse) || isErrorResponse(orderInfoResponse)) {
                            // Either response being an error is enough for the alert; if one
                            // succeeded and the other is neither success nor error, nothing
                            // happens.
                            showAlert();
                        }
                        // Reached on every path except the one where a qualifying card was found,
                        // so the lambda returns true only in that case.
                        return false;

                    });
        }
    }

}
