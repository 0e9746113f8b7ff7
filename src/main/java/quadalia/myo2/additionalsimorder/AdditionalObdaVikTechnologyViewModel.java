/*
 * Drives the SIM-technology screen, where the customer picks an eSIM or a plastic SIM. On load it
 * reads the customer, the subscriptions' SIM cards and the inactive SIM cards together. From these
 * it works out the maximum allowed and the current count of additional SIMs, and posts whether the
 * limit is reached to limitLiveData. That LiveData shows the MAX_SIM_AMOUNT error through
 * onLimitReached and also enables or disables the price trigger, which reads this object's state
 * through the static accessors. Button labels come from CMS.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics3.AppLogger;
import app.navigation.NavigationHelper;
import app.subscription.model.ActivationType;
import app.subscription.model.ContractStatus;
import app.viewmodel.ResponseCallback;
import quadalia.myo2.app_datamodels.contract.orderSIM.InactiveSimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.NotActivatedSimCard;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.StreamSupport;

public class AdditionalObdaVikTechnologyViewModel extends AbstractAdditionalObdaVikFragment {
    public final CMSResourceHelper cmsResourceHelper3;
    public String eSimLabel;
    public String plasticSublabel;
    public String eSimSublabel;
    public String plasticLabel;
    public final MutableLiveData limitLiveData = new MutableLiveData();
    /**
     * limitLiveData is declared above, so it is already set when this initializer runs. The
     * observer only keeps the reference to this and reads the repository and counts later, after
     * the constructor has assigned them.
     */
    public final ObservableTrigger limitObserver = new AdditionalObdaVikPriceObserver(this).bindLiveData(limitLiveData);
    /**
     * maxSimAmount and currentSimCount stay 0 until applyResponses runs with three valid
     * responses.
     */
    public int maxSimAmount;
    public final NavigationHelper navigator;
    public final CustomerRepository customerRepository;
    public final SimCardInfosMapper simCardInfosMapper;
    public final InactiveSimCardsRepository inactiveSimCardsRepository;
    public int currentSimCount;
    public final OrderInfoRepository orderInfoRepository;

    public AdditionalObdaVikTechnologyViewModel(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper cmsResourceHelper3, NavigationHelper navigator, CustomerRepository customerRepository, SimCardInfosMapper simCardInfosMapper, InactiveSimCardsRepository inactiveSimCardsRepository, OrderInfoRepository orderInfoRepository) {
        super(activityTracker, subscriptionManager, cmsResourceHelper3);
        this.cmsResourceHelper3 = cmsResourceHelper3;
        this.navigator = navigator;
        this.customerRepository = customerRepository;
        this.simCardInfosMapper = simCardInfosMapper;
        this.inactiveSimCardsRepository = inactiveSimCardsRepository;
        this.orderInfoRepository = orderInfoRepository;
    }

    /**
     * These static accessors give AdditionalObdaVikPriceObserver access to this view model's
     * fields.
     */
    public static OrderInfoRepository getOrderInfoRepository(AdditionalObdaVikTechnologyViewModel viewModel) {
        return viewModel.orderInfoRepository;
    }

    public static void observeReadData(AdditionalObdaVikTechnologyViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static MutableLiveData getLimitLiveData(AdditionalObdaVikTechnologyViewModel viewModel) {
        return viewModel.limitLiveData;
    }

    public static boolean isValidResponse(AdditionalObdaVikTechnologyViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static int getMaxSimAmount(AdditionalObdaVikTechnologyViewModel viewModel) {
        return viewModel.maxSimAmount;
    }

    public static int getCurrentSimCount(AdditionalObdaVikTechnologyViewModel viewModel) {
        return viewModel.currentSimCount;
    }

    public static NavigationHelper getNavigator(AdditionalObdaVikTechnologyViewModel viewModel) {
        return viewModel.navigator;
    }

    public static boolean isErrorResponse(AdditionalObdaVikTechnologyViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        // Must come first so getCommunicator() is set before any response or limit callback can
        // report an error.
        super.onLoad(savedInstanceState);
        // Each read uses the failure options from the base class; applyResponses receives the
        // three responses in the same order as the reads are listed.
        observeAll3(
                customerRepository.readData(getFailureOptions(), true),
                simCardInfosMapper.readData(getFailureOptions(), true),
                inactiveSimCardsRepository.readData(getFailureOptions(), true),
                (customer, subscriptions, inactiveSimCards) -> applyResponses((ApiResponse) customer, (ApiResponse) subscriptions, (ApiResponse) inactiveSimCards)
        );
        observeAndTrack(limitLiveData, this::onLimitReached);
        // Labels are read after the observers are set up; they are plain CMS fields and do not
        // depend on the responses.
        plasticLabel = cmsResourceHelper3.getStringField("additionalObdaVikPlasticSimButton", "label");
        plasticSublabel = cmsResourceHelper3.getStringField("additionalObdaVikPlasticSimButton", "sublabel");
        eSimLabel = cmsResourceHelper3.getStringField("additionalObdaVikESimButton", "label");
        eSimSublabel = cmsResourceHelper3.getStringField("additionalObdaVikESimButton", "sublabel");
    }

    public final void applyResponses(ApiResponse customer, ApiResponse subscriptions, ApiResponse inactiveSimCards) {
        // Counts are only derived when all three responses are valid. Otherwise, if at least one
        // is empty, NO_PRICES is shown, and any other mix leaves the state unchanged.
        if (isResponseValid(customer) && isResponseValid(subscriptions) && isResponseValid(inactiveSimCards)) {
            // Customers whose type equals SOHO use the SOHO limit key.
            maxSimAmount = readMaxSimAmount(StringUtils.equalsNullSafe(((Customer) customer.getData()).getCustomerType(), "SOHO"));
            // The current count adds eligible subscription SIMs to eligible inactive cards, e.g. 2
            // active plus 1 inactive gives 3; with a limit of 3 the posted value is true and the
            // error shows.
            currentSimCount = countEligibleSubscriptions((List) subscriptions.getData()) + countInactiveSimCards((InactiveSimCardModel) inactiveSimCards.getData());
            limitLiveData.setValue(currentSimCount >= maxSimAmount);
        } else if (isResponseEmpty(customer) || isResponseEmpty(subscriptions) || isResponseEmpty(inactiveSimCards)) {
            getCommunicator().showError(AdditionalObdaVikError.NO_PRICES);
        }
    }

    public String getESimLabel() {
        return eSimLabel;
    }

    public final int countInactiveSimCards(InactiveSimCardModel inactiveCards) {
        // Counts the inactive cards that pass isAdditionalActivationEligible; the long count is
        // narrowed to int.
        return (int) StreamSupport.stream(inactiveCards.getInactiveSimCards())
                .filter(simCard -> isAdditionalActivationEligible((NotActivatedSimCard) simCard))
                .count();
    }

    public final boolean isAdditionalActivationEligible(NotActivatedSimCard simCard) {
        // A card counts only if its next action is an additional-SIM activation, it is a
        // multicard, and it belongs to the current subscription; a null next action fails the
        // first check.
        return ActivationType.ADDITIONAL_SIMCARD_ACTIVATION.equals(simCard.getNextPossibleSimcardAction())
                && simCard.isMulticard()
                && StringUtils.equalsNullSafe(getSubscriptionManager().getCurrentSubscriptionId(), simCard.getSubscriptionId());
    }

    public final int countEligibleSubscriptions(List items) {
        return (int) StreamSupport.stream(items).filter(item -> isEligibleForAdditionalSim((SimCard) item)).count();
    }

    public static boolean isEligibleForAdditionalSim(SimCard item) {
        // A null or DEACTIVATED status excludes the card. Otherwise it counts when its next action
        // is UNKNOWN, NONE or an additional-SIM activation, and a null action matches none of
        // them.
        return item.getStatus() != null
                && item.getStatus() != ContractStatus.DEACTIVATED
                && (ActivationType.UNKNOWN.equals(item.getNextPossibleSimcardAction())
                || ActivationType.NONE.equals(item.getNextPossibleSimcardAction())
                || ActivationType.ADDITIONAL_SIMCARD_ACTIVATION.equals(item.getNextPossibleSimcardAction()));
    }

    public final int readMaxSimAmount(boolean soho) {
        int amount;
        try {
            // A missing CMS value defaults to "0", and an unparsable one falls back to 0 in the
            // catch; with a limit of 0, any count, even 0, reaches the limit.
            amount = Integer.parseInt(cmsResourceHelper3.getStringOrDefault(soho ? "maxNrAdditionalSimSoho" : "maxNrAdditionalSim", "0"));
        } catch (NumberFormatException e) {
            AppLogger.logDebugError("NumberFormatException, while parsing string to int for may sim card amount.", e);
            amount = 0;
        }
        return amount;
    }

    public final void onLimitReached(Boolean limitReached) {
        // Only true shows the error; false leaves the screen as it is.
        if (limitReached) {
            getCommunicator().showError(AdditionalObdaVikError.MAX_SIM_AMOUNT);
        }
    }

    public String getPlasticLabel() {
        return plasticLabel;
    }

    public String getPlasticSublabel() {
        return plasticSublabel;
    }

    public ObservableTrigger getLimitObserver() {
        return limitObserver;
    }

    public String getESimSublabel() {
        return eSimSublabel;
    }
}
