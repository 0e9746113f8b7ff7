/*
 * Submit trigger for the activation screen. While a first SIM exists, it records the click, posts
 * an activation request built from the presenter's order and first SIM, and observes the response
 * once. A valid response is tracked as success and an error response as failure. showResult then
 * picks the next screen from whether a second SIM exists and whether the error body carried a
 * message. All state is read from the presenter through its static accessors at call time.
 */
package zalnorix.activation;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.errors.ErrorResponse;
import app.params.ParamKey;
import app.params.ParamSet;
import app.simcard.PendingSimcard;
import app.simcard.SimcardOrder;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;
import ensureLoggedIn.ActivationErrorState;
import navigation.commands.ActivationTrackingEvents;

public class ActivationSubmitAction extends ObservableTrigger {

    private final ActivationPresenter presenter;

    public ActivationSubmitAction(ActivationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Only the first SIM goes into the request, and it is dereferenced without a null check;
     * isEnabled returns false while it is null.
     */
    private ParamSet buildRequest() {
        SimcardOrder simcardOrder = new SimcardOrder();
        simcardOrder.setPendingSimcard(
                (new PendingSimcard(
                        ActivationPresenter.getFirstSim(presenter).getIccid(),
                        ActivationPresenter.getFirstSim(presenter).isMulticard()
                ))
        );
        simcardOrder.setSalcusOrderId(ActivationPresenter.getOrderId(presenter));
        simcardOrder.setFrontendOrderId(ActivationPresenter.getFrontendOrderId(presenter));

        // data cards with their own child subscription are activated under that subscription
        String subscriptionId = SimCardType.DATA_CARD.equals(ActivationPresenter.getFirstSim(presenter).getSimCardType()) &&
                StringUtils.isNotEmpty(
                        ActivationPresenter.getFirstSim(presenter).getChildSubscriptionId()) ?
                ActivationPresenter.getFirstSim(presenter).getChildSubscriptionId() :
                ActivationPresenter.getSubscriptionId(presenter);

        // Example: a data card with child subscription id "c1" is activated under "c1", while a
        // data card with an empty child id, or any other card type, uses the order's
        // subscriptionId.
        return ParamSet.builder()
                .setDataModel(simcardOrder)
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptionId);
    }

    /**
     * A response that is neither valid nor an error leads to no tracking and no navigation.
     */
    private void handleResponse(ApiResponse apiResponse) {
        if (ActivationPresenter.isActivationSuccess(presenter, apiResponse)) {
            // Passing null keeps showResult from looking for an error message.
            showResult("early_selfcare_sim_activation_success", null);
        } else if (ActivationPresenter.isActivationError(presenter, apiResponse)) {
            showResult("early_selfcare_sim_activation_error", apiResponse);
        }
    }

    @Override
    public boolean isEnabled(Object object) {
        return ActivationPresenter.getFirstSim(presenter) != null;
    }

    @Override
    public void execute(Object object) {
        ActivationPresenter.getRouter(presenter).trackStandardClick(presenter.getScreenName(), "to_next_page");
        ActivationPresenter.observeLiveData(
                presenter,
                ActivationPresenter.getCardActivationRequest(presenter).postData(buildRequest()),
                this::handleResponse
        );
    }

    public final void showResult(String trackingEvent, ApiResponse apiResponse) {
        // Holds the server's error message. It stays empty when there is no response, when the
        // body does not parse as ErrorResponse, or when the message itself is empty.
        String str = "";
        if (apiResponse != null) {
            // getData is cast to String, so the error body is read as raw JSON text.
            ErrorResponse errorResponse = ActivationPresenter.getJsonParser(presenter)
                    .fromJsonClassOrNull((String) apiResponse.getData(), ErrorResponse.class);
            if (errorResponse != null) {
                str = errorResponse.getMessage();
            }
        }
        ActivationData activationData = new ActivationData(
                ActivationPresenter.getSubscriptionId(presenter),
                ActivationPresenter.getOrderId(presenter),
                ActivationPresenter.getFirstSim(presenter),
                ActivationPresenter.getSecondSim(presenter),
                presenter.hasSecondSim()
        );
        final AnalyticsTracker tracker = ActivationPresenter.getRouterForAlert(presenter);
        final String screenName = presenter.getScreenName();
        // The tracking info is the error message when there is one, otherwise the order id.
        String orderId = StringUtils.isEmpty(str) ? ActivationPresenter.getOrderId(presenter) : str;
        tracker.trackCustomEventWithInfo(screenName, trackingEvent, orderId);
        // With two SIMs, the two-card event carries ERROR for an error response and HINT
        // otherwise. With one SIM, a non-empty message leads to the error event, and anything
        // else, including an error whose body yielded no message, leads to the waiting event.
        if (presenter.hasSecondSim()) {
            ActivationPresenter.getTracker(presenter).navigate(
                    ActivationTrackingEvents.twoCardsEvent(activationData, ActivationPresenter.isErrorResponse(presenter, apiResponse) ?
                            ActivationErrorState.ERROR : ActivationErrorState.HINT));
        } else if (StringUtils.isNotEmpty(str)) {
            ActivationPresenter.getTrackerForSuccess(presenter).navigate(ActivationTrackingEvents.errorEvent(activationData));
        } else {
            ActivationPresenter.getTrackerForError(presenter).navigate(ActivationTrackingEvents.waitingEvent(activationData));
        }
    }

}
