/*
 * Holds the screen state for early activation. It is constructed with its services, and in onLoad
 * it loads the current navigator's SIM profile and derives whether the next action is a SIM swap.
 * It exposes an EarlyActivationCallback as its activation trigger. That callback reaches the
 * services and response checks only through the static accessors here, which read fields or
 * delegate directly without extra checks. Because the callback reads simCard, activation must not
 * run before onLoad has set it.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import app.simcard.CardActivationRequest;

import app.subscription.model.ActivationType;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.udp.common.SimCard;

public class EarlyActivationFragment extends ViewModelBase {

    /**
     * Null until onLoad runs, so the callback's enable check reports false until then.
     */
    public SimCard simCard;
    /**
     * True only when the loaded card's next possible action is SIMCARD_SWAP; recomputed on every
     * onLoad.
     */
    public boolean simSwap = false;
    /**
     * Created in the field initializer with this, so it exists before the constructor body assigns
     * the services; it only reads them later, when triggered.
     */
    public final ObservableTrigger activationCallback = new EarlyActivationCallback(this);

    public final ActivityTracker activityTracker;
    public final AnalyticsTracker tracker;
    public final SubscriptionManager subscriptionManager;
    public final JsonParser jsonParser;
    public final NavigationHelper navigationHelper;
    public final CardActivationRequest requestSender;

    public EarlyActivationFragment(ActivityTracker activityTracker, AnalyticsTracker tracker,
                                   SubscriptionManager subscriptionManager, JsonParser jsonParser,
                                   NavigationHelper navigationHelper, CardActivationRequest requestSender) {
        this.activityTracker = activityTracker;
        this.tracker = tracker;
        this.subscriptionManager = subscriptionManager;
        this.jsonParser = jsonParser;
        this.navigationHelper = navigationHelper;
        this.requestSender = requestSender;
    }

    // accessors used by EarlyActivationCallback
    public static SimCard getSimCard(EarlyActivationFragment fragment) {
        return fragment.simCard;
    }

    public static AnalyticsTracker getTracker(EarlyActivationFragment fragment) {
        return fragment.tracker;
    }

    public static CardActivationRequest getRequestSender(EarlyActivationFragment fragment) {
        return fragment.requestSender;
    }

    /**
     * Delegates to the base model's observeOnce, passing the callback that receives the response.
     */
    public static void observe(EarlyActivationFragment fragment, LiveData data, ResponseCallback callback) {
        fragment.observeOnce(data, callback);
    }

    public static SubscriptionManager getSubscriptionManager(EarlyActivationFragment fragment) {
        return fragment.subscriptionManager;
    }

    /**
     * The callback tests this success check before the error check, so a response passing both
     * takes the success path.
     */
    public static boolean isSuccess(EarlyActivationFragment fragment, ApiResponse response) {
        return fragment.isResponseValid(response);
    }

    public static NavigationHelper getNavigationHelper(EarlyActivationFragment fragment) {
        return fragment.navigationHelper;
    }

    public static boolean isError(EarlyActivationFragment fragment, ApiResponse response) {
        return fragment.isResponseError(response);
    }

    public static JsonParser getJsonParser(EarlyActivationFragment fragment) {
        return fragment.jsonParser;
    }

    public static ActivityTracker getActivityTracker(EarlyActivationFragment fragment) {
        return fragment.activityTracker;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Requires the current context to be an EZalviLiaNavigator, or the cast throws. The
        // profile it returns must not be null, because the next line dereferences it.
        simCard = ((EZalviLiaNavigator) activityTracker.getCurrentContext()).getSimProfile();
        // equals is called on the constant, so a null next action yields false rather than
        // throwing.
        simSwap = ActivationType.SIMCARD_SWAP.equals(simCard.getNextPossibleSimcardAction());
    }

    public ObservableTrigger getActivationCallback() {
        return activationCallback;
    }

    public boolean isSimSwap() {
        return this.simSwap;
    }

}
