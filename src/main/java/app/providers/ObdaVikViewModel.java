/*
 * Decides where the SIM order flow goes once replacement prices are known. onLoad reads the SIM
 * card and screen from the current context, then requests order info. When isCurrentUdpEnabled is
 * false, it requests the SIM card list as well. The response handlers write true or false into
 * pricesLiveData, or show a generic error dialog. nextAction and loadPricesAction each add a
 * one-shot observer to pricesLiveData: on true they open the next screen, and on false they show
 * the error. nextAction checks isCurrentUdpEnabled again to choose which screen to open.
 */
package app.providers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import action.model.ObservableTrigger;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.order.OrderDetails;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.subscription.model.ContractStatus;
import app.subscription.model.ReplacementPrices;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.order_sim.OrderSIM_Activity;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;
import dialogs.AlertLevel;
import dialogs.DialogService;

import java.util.List;

public class ObdaVikViewModel extends ViewModelBase {

    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper cmsResourceHelper;
    public final DialogService dialogService;
    public final StringResourceFormatter stringProvider;
    public final NavigationHelper navigationHelper;
    public final ActivityTracker activityTracker;
    public final SimCardInfosMapper simCardInfosMapper;
    public final OrderInfoRepository orderInfoRepository;
    /**
     * simCard and simCardScreen are read from the host activity in onCreate, so that activity must
     * implement SimCardProvider.
     */
    public SimCard simCard;
    public SimCardScreen simCardScreen;

    /**
     * Holds whether prices were found: true, false, or unset until a handler writes it. A LiveData
     * observer added after a value was set receives that value once it is active, so tapping an
     * action after the result is already known still reacts.
     */
    public final MutableLiveData pricesLiveData = new MutableLiveData();

    public ObdaVikViewModel(SubscriptionManager subscriptionManager,
                             NavigationHelper navigationHelper,
                             ActivityTracker activityTracker,
                             SimCardInfosMapper simCardInfosMapper, OrderInfoRepository orderInfoRepository,
                             CMSResourceHelper cmsResourceHelper,
                             DialogService dialogService,
                             StringResourceFormatter stringProvider) {
        this.subscriptionManager = subscriptionManager;
        this.navigationHelper = navigationHelper;
        this.activityTracker = activityTracker;
        this.simCardInfosMapper = simCardInfosMapper;
        this.orderInfoRepository = orderInfoRepository;
        this.cmsResourceHelper = cmsResourceHelper;
        this.dialogService = dialogService;
        this.stringProvider = stringProvider;
    }

    /**
     * Request params for order info: the current subscription id, and the isCurrentUdpEnabled flag
     * under UDO_FLOW.
     */
    private ParamSet buildSubscriptionParams() {
        return ParamSet.builder()
            .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId())
            .putBoolean(ParamKey.UDO_FLOW, subscriptionManager.isCurrentUdpEnabled());
    }

    @SuppressWarnings("unused")
    public String getCmsString(String key) {
        return cmsResourceHelper.getString(key);
    }

    @SuppressWarnings("unused")
    public ObservableTrigger getRetryAction() {
        return loadPricesAction;
    }
    /**
     * Retry path: once prices resolve to true, it opens IntentFactory.openEObdaVikSim for the
     * stored simCard and simCardScreen, regardless of isCurrentUdpEnabled.
     */
    public ObservableTrigger loadPricesAction = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            observeAndTrack(pricesLiveData,new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean pricesAvailable) {
                    if(pricesAvailable) {
                        navigationHelper.open(IntentFactory.openEObdaVikSim(simCard, simCardScreen));
                    }
                    else {
                        showGenericError();
                    }
                    // Removing the observer after the first value means each trigger handles a
                    // single result. Without this, every later setValue would navigate again or
                    // show the error again.
                    pricesLiveData.removeObserver(this);
                }
            });
        }
    };

    @SuppressWarnings("WeakerAccess")
    public ObservableTrigger getNextAction() {
        return nextAction;
    }
    public ObservableTrigger nextAction = new ObservableTrigger() {
        @Override
        public void execute(Object data) {
            observeAndTrack(pricesLiveData,new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean pricesAvailable) {
                    if(pricesAvailable) {
                      // When isCurrentUdpEnabled is true, the UDP order screen opens for simCard.
                      // Otherwise OrderSIM_Activity is started from the current context, with the
                      // fragment extra set to REPLACE_FRAGMENT.
                      if(subscriptionManager.isCurrentUdpEnabled()) {
                          navigationHelper.open(IntentFactory.openUdpOrderSim(simCard));
                      }
                      else{
                          Intent intent = new Intent(activityTracker.getCurrentContext(), OrderSIM_Activity.class);
                          intent.putExtra("fragment", "REPLACE_FRAGMENT");
                          activityTracker.getCurrentContext().startActivity(intent);
                      }
                    }
                    else {
                        showGenericError();
                    }
                    pricesLiveData.removeObserver(this);
                }
            });
        }
    };

    /**
     * Returns null when orderDetails has no prices for the iccid, so callers must check for null.
     * orderDetails itself must not be null.
     */
    public final ReplacementPrices getReplacementPrices(String iccid, OrderDetails orderDetails){
        ReplacementPrices prices = null;
        if(orderDetails.hasPricesForIccid(iccid)) {
            prices = orderDetails.getPricesForIccid(iccid).getReplacementPrices();
        }
        return prices;
    }



    @SuppressWarnings("WeakerAccess")
    public boolean isOrderSimFlow() {
        return subscriptionManager.isCurrentFms();
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // simCard is stored before the requests start, because handlePricesResponse reads its
        // iccid.
        simCard = ((SimCardProvider)activityTracker.getCurrentContext()).getSimCard();
        simCardScreen = ((SimCardProvider)activityTracker.getCurrentContext()).getScreen();

        // UDP subscriptions need only the order info, checked against the stored simCard. Other
        // subscriptions combine the SIM card list with the order info and take prices from an
        // active card.
        if(subscriptionManager.isCurrentUdpEnabled()) {
            observeOnce(orderInfoRepository.readData(buildSubscriptionParams(), true),
                this::handlePricesResponse
            );
        }
        else {
            // The lambda hands checkPrices's result back to observeUntilTrue. That result is true
            // only once an active card with prices has been found.
            observeUntilTrue(simCardInfosMapper.readData(subscriptionManager.getTrackingParams(), true),
                orderInfoRepository.readData(buildSubscriptionParams(), true),
                (simCards, orders) -> checkPrices((ApiResponse) simCards, (ApiResponse) orders)
            );
        }
    }

    /**
     * A valid response sets true or false depending on whether the order has prices for the stored
     * card's iccid. An error response shows the dialog. A response that is neither valid nor an
     * error changes nothing.
     */
    private void handlePricesResponse(ApiResponse<OrderDetails> response){
        if(isResponseValid(response)) {
            if(response.getData().hasPricesForIccid(simCard.getIccid())){
                pricesLiveData.setValue(true);
            }else {
                pricesLiveData.setValue(false);
            }
        }
        else if (isResponseError(response)) {
            showGenericError();
        }
    }

    /**
     * Prices resolve at the first card that is ACTIVE and has replacement prices; if no card
     * passes, false is set once after the scan. Example: cards [inactive, active with prices]
     * post true and return true. An empty list sets nothing and returns false.
     */
    public final Boolean checkPrices(ApiResponse<List<quadalia.myo2.app_datamodels.subscription.SimCard>> simCardResponse, ApiResponse<OrderDetails> orderResponse) {
        boolean pricesResolved = false;
        if(isResponseValid(simCardResponse) && isResponseValid(orderResponse)) {
            List<quadalia.myo2.app_datamodels.subscription.SimCard> simCards = simCardResponse.getData();
            OrderDetails orderInfo = orderResponse.getData();
            for (quadalia.myo2.app_datamodels.subscription.SimCard simCard : simCards) {
                ReplacementPrices replacementPrices = getReplacementPrices(simCard.getIccid(), orderInfo);
                if(replacementPrices != null && ContractStatus.ACTIVE.equals(simCard.getStatus())){
                    pricesResolved = true;
                    pricesLiveData.setValue(true);
                    break;
                }
            }
            // Because of the emptiness check, an empty card list leaves pricesLiveData unset, so
            // any action observer that is already waiting keeps waiting.
            if (!pricesResolved && !simCards.isEmpty()) {
                pricesLiveData.setValue(false);
            }
        }
        else if (isResponseError(simCardResponse)
            || isResponseError(orderResponse)
        ) {
            // An error in either response shows the dialog even if the other response was valid,
            // and pricesLiveData is left unset.
            showGenericError();
        }
        return pricesResolved;
    }

    /**
     * Builds a warning-level alert with the eSIM error title and text, and shows it. It is used
     * both for failed requests and for missing prices.
     */
    private void showGenericError() {
        dialogService.create().asViewAlert().withAnimations()
            .setTitle(stringProvider.formatString(StringResourceIds.esim_generic_error_title))
            .addText(stringProvider.formatString(StringResourceIds.esim_generic_error_text))
            .asLayoutChild()
            .setState(AlertLevel.WARNING)
            .build()
            .show();
    }


}
