/*
 * Starts the early activation of a pending SIM card from its screen model. When triggered, it
 * records an analytics click, builds a request from the model's SIM card and the chosen
 * subscription, and posts it. It then observes the reply through the model's observeOnce. A
 * successful reply navigates to the confirmation screen and records a notification event. An error
 * reply is parsed into an error body whose first message selects the alert the current navigator
 * shows. All state is read through the static accessors of EarlyActivationFragment, so that
 * model's SIM card must be loaded before the trigger runs.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import app.errors.ErrorResponse;
import app.errors.MceErrorCode;
import app.params.ParamKey;
import app.params.ParamSet;
import app.simcard.PendingSimcard;
import app.simcard.SimcardOrder;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;

import quadalia.myo2.esim.util.ESimAlertType;

public class EarlyActivationCallback extends ObservableTrigger {

    public final EarlyActivationFragment fragment;

    public EarlyActivationCallback(EarlyActivationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The trigger is enabled only while the model holds a SIM card; the parameter is cast to
     * String but does not change the outcome.
     */
    @Override
    public boolean isEnabled(Object param) {
        return hasSimCard((String) param);
    }

    /**
     * Any parameter starts the same activation, because onResult does not read its argument.
     */
    @Override
    public void execute(Object param) {
        onResult((String) param);
    }

    public boolean hasSimCard(String nsUpdateId) {
        return EarlyActivationFragment.getSimCard(fragment) != null;
    }

    public void onResult(String ccResultID) {
        this.startEarlyActivation();
    }

    /**
     * A response that the model judges neither valid nor an error produces no navigation, alert or
     * tracking.
     */
    public final void handleResponse(ApiResponse response) {
        if (EarlyActivationFragment.isSuccess(fragment, response)) {

            EarlyActivationFragment.getNavigationHelper(fragment).navigate(ESimScreens.confirmationScreen());

            EarlyActivationFragment.getTracker(fragment).trackCustomInteraction(
                    fragment.getScreenName(),
                    "display - notification message",
                "notification - scheduled sim activation",
                    "-"
            );

        } else if (EarlyActivationFragment.isError(fragment, response)) {

            // The error body is read from the response data as a JSON string; if the parser
            // returns null, the final branch shows the generic activation-failure alert.
            ErrorResponse errorResponse =
                    (ErrorResponse) EarlyActivationFragment.getJsonParser(fragment).fromJsonClassOrNull(
                            (String) response.getData(),
                            ErrorResponse.class
                    );

            // The already-running SIM swap code and the pending subscription order code both show
            // the SIMSWAP_PROCESS alert, and a pending mandate confirmation shows SEPA_MANDATE.
            // The current context must be an EZalviLiaNavigator or the cast throws.
            if (errorResponse != null && MceErrorCode.MCE_SIMSWAP_ALREADY_IN_PROCESS.equals(errorResponse.getFirstErrorMessage())) {
                ((EZalviLiaNavigator) EarlyActivationFragment.getActivityTracker(fragment).getCurrentContext()).showError(ESimAlertType.SIMSWAP_PROCESS);
            } else if (errorResponse != null && MceErrorCode.MCE_SUBSCRIPTION_PENDING_ORDER.equals(errorResponse.getFirstErrorMessage())) {
                ((EZalviLiaNavigator) EarlyActivationFragment.getActivityTracker(fragment).getCurrentContext()).showError(ESimAlertType.SIMSWAP_PROCESS);
            } else if (errorResponse != null && MceErrorCode.MCE_PENDING_MANDATE_CONFIRMATION.equals(errorResponse.getFirstErrorMessage())) {
                ((EZalviLiaNavigator) EarlyActivationFragment.getActivityTracker(fragment).getCurrentContext()).showError(ESimAlertType.SEPA_MANDATE);
            } else {
                ((EZalviLiaNavigator) EarlyActivationFragment.getActivityTracker(fragment).getCurrentContext()).showError(ESimAlertType.MCE_ACTIVATION_FAILURE);
            }

        }
    }

    /**
     * Tracking runs before the request is built, so the click is recorded even if building throws,
     * for example when no SIM card has been loaded.
     */
    public final void startEarlyActivation() {
        EarlyActivationFragment.getTracker(fragment).trackCustomInteraction(
                fragment.getScreenName(),
                "click - early activation",
            "notification - scheduled sim activation",
                "-"
        );

        ParamSet parms = buildActivationRequest();
        LiveData liveData = EarlyActivationFragment.getRequestSender(fragment).postData(parms);
        EarlyActivationFragment.observe(fragment, liveData, response -> handleResponse((ApiResponse) response));
    }

    /**
     * The parameters hold a SimcardOrder wrapping the pending card's ICCID and multicard flag, the
     * subscription id, and FAILURE_SELF_HANDLED set to true; handleResponse then shows its own
     * alerts.
     */
    private ParamSet buildActivationRequest() {
        SimcardOrder simcardOrder = new SimcardOrder();
        PendingSimcard pending = new PendingSimcard(EarlyActivationFragment.getSimCard(fragment).getIccid(),
                EarlyActivationFragment.getSimCard(fragment).isMulticard());
        simcardOrder.setPendingSimcard(pending);

        String subscriptionId;
        // A DATA_CARD with a non-empty child subscription id uses that id. A DATA_CARD with an
        // empty child id, or any other card type, falls back to the subscription manager's current
        // subscription.
        if (SimCardType.DATA_CARD.equals(EarlyActivationFragment.getSimCard(fragment).getSimCardType())
                && StringUtils.isNotEmpty(EarlyActivationFragment.getSimCard(fragment).getChildSubscriptionId())) {
            subscriptionId = EarlyActivationFragment.getSimCard(fragment).getChildSubscriptionId();
        } else {
            subscriptionId = EarlyActivationFragment.getSubscriptionManager(fragment).getCurrentSubscriptionId();
        }

        return ParamSet.builder()
                .setDataModel(simcardOrder)
            .putString(ParamKey.SUBSCRIPTION_ID, subscriptionId)
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

}
